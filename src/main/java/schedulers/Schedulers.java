package schedulers;

import reactive.Scheduler;

/** The schedulers of the home tab: DEFAULT runs blocking work (rxjava3's io scheduler). */
public final class Schedulers {
    public static final Scheduler DEFAULT = new Scheduler(io.reactivex.rxjava3.schedulers.Schedulers.io());

    private Schedulers() {
    }
}
