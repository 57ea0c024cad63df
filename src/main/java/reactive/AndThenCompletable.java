/*
 * A Completable that subscribes to next only after first completes. An error from first goes
 * straight to the observer, and next is then not run.
 */
package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/** Completable andThen: the first source, then the next one. */
public final class AndThenCompletable extends Completable {
    public final Completable first;
    public final Completable next;

    public AndThenCompletable(Completable first, Completable next) {
        this.first = first;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        first.andThen(next).subscribe(observer);
    }
}
