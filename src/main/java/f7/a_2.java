package f7;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/** Completable under its renamed name: a = subscribe(observer). */
public abstract class a_2 extends Completable {

    /** subscribe */
    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }
}
