// Stand-in for androidx.databinding.ObservableReference of the data-binding runtime (not served):
// how a WeakListener starts and stops listening to one observed object.
package androidx.databinding;

public interface ObservableReference {
    /** Starts listening to the target. */
    void addListener(Object target);

    /** Stops listening to the target. */
    void removeListener(Object target);
}
