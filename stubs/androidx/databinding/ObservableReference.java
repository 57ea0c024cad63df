// Stand-in for androidx.databinding.ObservableReference of the data-binding runtime (not served):
// how a WeakListener starts (b = addListener) and stops listening to one observed object.
package androidx.databinding;

public interface ObservableReference {
    /** addListener: starts listening to the target. */
    void b(Object target);

    /** removeListener: stops listening to the target. */
    void removeListener(Object target);
}
