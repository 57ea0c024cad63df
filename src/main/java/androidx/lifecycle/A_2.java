package androidx.lifecycle;

/** Observer under its renamed name: c = onChanged. */
public interface A_2 extends Observer<Object> {

    void c(Object value);

    @Override
    default void onChanged(Object value) {
        c(value);
    }
}
