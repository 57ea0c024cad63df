package f7;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/** rxjava3's Scheduler under its renamed name: b = scheduleDirect. */
public class f_2 {
    public final Scheduler actual;

    public f_2(Scheduler actual) {
        this.actual = actual;
    }

    /** Runs the task on this scheduler; disposing the result cancels it. */
    public disposables.Disposable b(Runnable run) {
        final Disposable scheduled = actual.scheduleDirect(run);
        return new disposables.Disposable() {
            @Override
            public void dispose() {
                scheduled.dispose();
            }

            @Override
            public boolean isDisposed() {
                return scheduled.isDisposed();
            }
        };
    }
}
