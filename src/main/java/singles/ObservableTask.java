package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import reactive.SingleTask;
import single.SingleFromTask;

/** A Single whose value comes from a SingleTask (kind 0, the only kind: Single.create). */
public final class ObservableTask extends Single<Object> {
    public final SingleTask task;
    public final int kind;

    public ObservableTask(SingleTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        new SingleFromTask(task, kind).subscribe(observer);
    }
}
