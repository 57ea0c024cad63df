package singles;

import dispatch.DisposableSlot;
import reactive.SingleObserver;

/**
 * Passes a Single's signals on to downstream; resource is released when the Single ends.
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
        resource.dispose();
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        resource.dispose();
        downstream.onError(e);
    }
}
