/*
 * Receives a Single's result on the upstream thread, stores it, and schedules itself on scheduler
 * so that run delivers the result to downstream there. The inherited reference slot holds the
 * upstream subscription first and the scheduled task after the result arrives, so dispose cancels
 * whichever is current.
 */
package operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Passes a Single's value or error on to downstream on the given scheduler (observeOn). The other
 * names: ObserveOnObserver, SchedulerObserver, delivery.MainThreadObserver.
 */
public class ScheduledObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public final SingleObserver<? super T> downstream;
    public final Scheduler scheduler;
    T value;
    Throwable error;

    public ScheduledObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first subscription is kept; a second one is disposed and reported, and
        // downstream is not told again.
        if (DisposableHelper.setOnce(this, d)) {
            // Downstream gets this object, so its dispose also cancels a pending delivery.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        // The slot now holds the scheduled task instead of the finished upstream, so a later
        // dispose cancels the delivery.
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // A non-null error means onError ran, so the error goes downstream; otherwise the stored
        // value does.
        Throwable ex = error;
        if (ex != null) {
            downstream.onError(ex);
        } else {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
