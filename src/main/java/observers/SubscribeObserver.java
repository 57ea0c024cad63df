/*
 * Runs as a scheduled task that subscribes to the source and relays its success or error straight
 * to downstream. upstream holds the source's Disposable once onSubscribe arrives, and dispose
 * cancels both that Disposable and task.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import app.disposables.AtomicDisposable;
import io.reactivex.rxjava3.core.SingleSource;
import reactive.SingleObserver;

/**
 * Subscribes the source when run (on the scheduler it was handed to) and passes its result on.
 * task holds the scheduled work, so disposing cancels it too.
 */
public final class SubscribeObserver implements Runnable, disposables.Disposable, SingleObserver {
    public final SingleObserver downstream;
    public final SingleSource<?> source;
    public final AtomicDisposable task = new AtomicDisposable();
    public final AtomicReference<disposables.Disposable> upstream = new AtomicReference<>();

    public SubscribeObserver(SingleObserver downstream, SingleSource<?> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(disposables.Disposable d) {
        upstream.set(d);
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
    public void dispose() {
        // getAndSet(null) makes the upstream dispose happen once, even if dispose is called again
        // or from two threads.
        final disposables.Disposable d = upstream.getAndSet(null);
        if (d != null) {
            d.dispose();
        }
        task.dispose();
    }

    public boolean isDisposed() {
        // Only task is consulted, so this reflects whether dispose has run rather than whether the
        // source has finished.
        return task.isDisposed();
    }
}
