package delivery;

import io.reactivex.rxjava3.core.Scheduler;

import mainthread.MainThread;

/** The scheduler results of the home tab are delivered on: the main thread. */
public final class Delivery {
    private Delivery() {
    }

    public static Scheduler scheduler() {
        return MainThread.scheduler();
    }
}
