/*
 * Wraps an rx Scheduler so that code wanting a TaskScheduler gets one; workers and direct tasks
 * both come from the wrapped scheduler, which SchedulerProvider supplies as the main thread.
 */
package schedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A Scheduler that hands its work on to an rx scheduler.
 */
public class TaskScheduler extends Scheduler {
    public final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Delay, unit and the returned handle are all those of the wrapped scheduler.
        return scheduler.scheduleDirect(run, delay, unit);
    }
}
