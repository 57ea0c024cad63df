package observers;

/** A subscription that can be disposed (rxjava3's Disposable under the app's name). */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
