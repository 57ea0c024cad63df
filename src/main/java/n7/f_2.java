package n7;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** The subscribeOn task under its renamed name: z = the slot of the scheduled work. */
public final class f_2 extends scheduling.SubscribeTask {
    public final AtomicReference<Disposable> z = task;

    public f_2(SingleObserver<? super Object> downstream, SingleSource<?> source) {
        super(downstream, source);
    }
}
