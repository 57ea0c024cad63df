/*
 * Holds one AppContext reference that is set at construction and never reassigned.
 */
package app.task2;

import app.core.AppContext;

public final class TaskHolder {
    public final AppContext context;

    public TaskHolder(AppContext context) {
        this.context = context;
    }
}
