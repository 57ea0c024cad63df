package workers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The worker pool background loads of the home tab run on: rxjava3's io scheduler. */
public final class Workers {
    public static final Pool pool = new Pool(Schedulers.io());

    private Workers() {
    }

    public static final class Pool {
        public final Scheduler scheduler;

        Pool(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        /** Runs the task on the pool; disposing the result cancels it. */
        public Disposable schedule(Runnable task) {
            return scheduler.scheduleDirect(task);
        }
    }
}
