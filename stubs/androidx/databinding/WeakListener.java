// Stand-in for androidx.databinding.WeakListener of the data-binding runtime (not served): holds
// the binding weakly, the observed target (b) and the way to listen to it (a); a() = unregister.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakListener extends WeakReference<ViewDataBinding> {
    /** mObservable: how to add and remove the listener on the target. */
    public ObservableReference a;
    /** mTarget: the object listened to, or null. */
    public Object b;

    public WeakListener(ViewDataBinding binder, ObservableReference observable, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(binder, referenceQueue);
        this.a = observable;
    }

    /** setTarget: stops listening to the old target and starts on the new one. */
    void setTarget(Object object) {
        a();
        b = object;
        if (b != null) {
            a.b(b);
        }
    }

    /** unregister: stops listening; true if there was a target. */
    public boolean a() {
        boolean unregistered = false;
        if (b != null) {
            a.removeListener(b);
            unregistered = true;
        }
        b = null;
        return unregistered;
    }

    /** The binding, or null once it was collected (then the listener unregisters itself). */
    ViewDataBinding getBinder() {
        ViewDataBinding binder = get();
        if (binder == null) {
            a();
        }
        return binder;
    }
}
