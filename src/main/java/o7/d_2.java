package o7;

import io.reactivex.rxjava3.core.SingleObserver;

/** The observeOn observer under its renamed name (scheduler as f7.f_2). */
public final class d_2 extends operators.ScheduledObserver<Object> implements f7.h {
    public d_2(SingleObserver<? super Object> downstream, f7.f_2 scheduler) {
        super(downstream, scheduler.actual);
    }
}
