/*
 * Builds a Single whose value comes from a SingleTask: each subscription makes a fresh rxjava3
 * emitter through Single.create, wraps it in TaskEmitter so the task sees this package's
 * SingleEmitter type, and lets the task signal through it.
 */
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

import reactive.SingleTask;

/** A Single whose value comes from a SingleTask, run when an observer subscribes (Single.create). */
public class SingleFromTask extends Single<Object> {
    public final SingleTask task;
    /**
     * Kept only; subscribeActual never reads it.
     */
    public final int kind;

    public SingleFromTask(SingleTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // Single.create enforces one signal per subscriber: after the first onSuccess or onError,
        // later signals are dropped, and a late error goes to the global error handler.
        Single.create(emitter -> task.subscribe(new TaskEmitter(emitter))).subscribe(observer);
    }

    /** Hands the task's signals on to rxjava3's emitter. */
    static final class TaskEmitter implements SingleEmitter {
        final io.reactivex.rxjava3.core.SingleEmitter<Object> actual;

        TaskEmitter(io.reactivex.rxjava3.core.SingleEmitter<Object> actual) {
            this.actual = actual;
        }

        @Override
        public void onSuccess(Object value) {
            actual.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            actual.onError(error);
        }

        @Override
        public void setDisposable(Disposable d) {
            // Whatever is set here is disposed when the observer disposes or the emitter
            // terminates.
            actual.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            actual.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return actual.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            // Returns false when the emitter is already disposed or done, so the error is not
            // delivered.
            return actual.tryOnError(t);
        }
    }
}
