package singles;

import delivery.Delivery;
import dispatch.DisposableSlot;
import reactive.SingleObserver;

/**
 * Hands a Single's signals on to downstream on the main thread (the observe-on step between the
 * background load and the observer that fills the adapters); resource holds the scheduled hand-over.
 */
public final class SingleSubscribeOn implements SingleObserver {
    public final SingleObserver downstream;
    public final DisposableSlot resource;

    public SingleSubscribeOn(SingleObserver downstream, DisposableSlot resource) {
        this.downstream = downstream;
        this.resource = resource;
    }

    @Override
    public void onSubscribe(disposables.Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        resource.set(Delivery.scheduler().scheduleDirect(() -> downstream.onSuccess(value)));
    }

    @Override
    public void onError(Throwable e) {
        resource.set(Delivery.scheduler().scheduleDirect(() -> downstream.onError(e)));
    }
}
