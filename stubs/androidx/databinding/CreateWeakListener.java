// Stand-in for androidx.databinding.CreateWeakListener of the data-binding runtime (not served):
// a factory of the listener that ties local field 0 of a binding to one observed object.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface CreateWeakListener {
    WeakListener create(ViewDataBinding viewDataBinding, ReferenceQueue<ViewDataBinding> referenceQueue);
}
