package reactive;

import dispatch.DisposableSlot;

/** An rxjava3 Scheduler under the app's name: scheduleDirect returns the app's Disposable. */
public final class Scheduler {
    public final io.reactivex.rxjava3.core.Scheduler actual;

    public Scheduler(io.reactivex.rxjava3.core.Scheduler actual) {
        this.actual = actual;
    }

    /** Runs the task on this scheduler; disposing the result cancels it. */
    public disposables.Disposable scheduleDirect(Runnable run) {
        return new DisposableSlot(actual.scheduleDirect(run));
    }
}
