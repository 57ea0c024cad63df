package scheduling;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes the source when run (on the scheduler it was handed to) and passes its result on
 * (rxjava3's subscribeOn observer). task holds the scheduled work, so disposing cancels it too.
 */
public class SubscribeTask extends AtomicReference<Disposable>
        implements SingleObserver<Object>, Disposable, Runnable {
    public final SingleObserver<? super Object> downstream;
    public final SingleSource<?> source;
    public final AtomicReference<Disposable> task = new AtomicReference<>();

    public SubscribeTask(SingleObserver<? super Object> downstream, SingleSource<?> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(task);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
