package androidx.lifecycle;

/**
 * MutableLiveData under its renamed name: e = observe, k = setValue, i = postValue,
 * d = getValue.
 */
public class z_2<T> extends MutableLiveData<T> {

    public z_2() {
        super();
    }

    public z_2(T value) {
        super(value);
    }

    /** observe */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue */
    public final void k(T value) {
        setValue(value);
    }

    /** postValue */
    public final void i(T value) {
        postValue(value);
    }

    /** getValue */
    public final T d() {
        return getValue();
    }
}
