package n7;

import io.reactivex.rxjava3.core.CompletableObserver;

/** Completable andThen under its renamed name: the first source, then the next one. */
public final class a_2 extends f7.a_2 {
    public final f7.a_2 first;
    public final f7.a_2 next;

    public a_2(f7.a_2 first, f7.a_2 next) {
        this.first = first;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        first.andThen(next).subscribe(observer);
    }
}
