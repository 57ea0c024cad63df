// Stand-in for play-services-tasks' Task (not served; the Play review library returns these).
package com.google.android.gms.tasks;

/**
 * The result of work that completes later. Listeners run on the main thread once it is complete
 * (at once, posted, if it already is).
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; throws RuntimeExecutionException (wrapping the failure) when it failed. */
    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** addOnCompleteListener under the renamed name the app calls. */
    public Task<TResult> g(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }
}
