// Stand-in for androidx.databinding.WeakListener of the data-binding runtime (not served): holds
// the binding weakly, the observed target and the way to listen to it.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakListener extends WeakReference<ViewDataBinding> {
    /** How to add and remove the listener on the target. */
    public ObservableReference mObservable;
    /** The object listened to, or null. */
    public Object mTarget;

    public WeakListener(ViewDataBinding binder, ObservableReference observable, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(binder, referenceQueue);
        this.mObservable = observable;
    }

    /** Stops listening to the old target and starts on the new one. */
    void setTarget(Object object) {
        unregister();
        mTarget = object;
        if (mTarget != null) {
            mObservable.addListener(mTarget);
        }
    }

    /** Stops listening; true if there was a target. */
    public boolean unregister() {
        boolean unregistered = false;
        if (mTarget != null) {
            mObservable.removeListener(mTarget);
            unregistered = true;
        }
        mTarget = null;
        return unregistered;
    }

    /** The binding, or null once it was collected (then the listener unregisters itself). */
    ViewDataBinding getBinder() {
        ViewDataBinding binder = get();
        if (binder == null) {
            unregister();
        }
        return binder;
    }
}
