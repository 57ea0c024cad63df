package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * A Completable built from its source, one branch per kind: 0 runs a list of Completables one
 * after the other, 1 runs a CompletableOnSubscribe (a shopping task, or the recipe screen's
 * CompletableTask as tasks.CallableSource) with an emitter, 2 and 3 run an Action.
 */
public final class SourceCompletable extends Completable {
    public final Object source;
    public final int kind;

    public SourceCompletable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable completable;
        switch (kind) {
            case 0:
                completable = Completable.concat((Iterable<? extends CompletableSource>) source);
                break;
            case 1:
                completable = Completable.create((CompletableOnSubscribe) source);
                break;
            default:
                completable = Completable.fromAction((Action) source);
                break;
        }
        completable.subscribe(observer);
    }
}
