// Stand-in for play-services-tasks' RuntimeExecutionException (not served).
package com.google.android.gms.tasks;

/** Thrown by Task.getResult() of a failed task; the cause is the task's exception. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
