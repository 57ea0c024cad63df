// Stand-in for play-services-tasks' TaskCompletionSource (the Firebase internals hold one): the
// first result wins.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {

    private boolean complete;
    private Object result;

    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }
}
