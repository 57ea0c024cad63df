package functions;

/** rxjava3's Consumer for any value. */
public interface Consumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
