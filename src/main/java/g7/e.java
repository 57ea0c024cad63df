package g7;

import io.reactivex.rxjava3.core.Scheduler;

/** The main-thread scheduler under its renamed type. */
public class e extends f7.f_2 {
    public e(Scheduler actual) {
        super(actual);
    }
}
