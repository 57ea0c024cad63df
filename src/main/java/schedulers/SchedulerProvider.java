package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * The scheduler that delivers results on the main thread.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static TaskScheduler get() {
        return new TaskScheduler(AndroidSchedulers.mainThread());
    }
}
