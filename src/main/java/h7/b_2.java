package h7;

/** rxjava3's Disposable under its renamed name. */
public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable {
}
