/*
 * Callable that, when enabled, builds a CallableTask from the stored context and config and posts
 * it to the context's executor, wrapped in a DispatchRunnable with a new FirebaseTask.
 */
package app.task2;

import app.completion.FirebaseTask;
import app.config.TaskConfig;
import app.core.AppContext;
import app.core.AppExecutors;
import app.task.DispatchRunnable;
import app.work.CallableTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class FetchTask implements Callable<Object> {
    public final boolean enabled;
    public final AppContext context;
    public final TaskConfig config;

    public FetchTask(boolean enabled, AppContext context, TaskConfig config) {
        this.enabled = enabled;
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object call() {
        // When disabled, nothing is scheduled; call returns null either way, so callers get no
        // handle on the posted work from the result.
        if (enabled) {
            AppContext context = this.context;
            TaskConfig config = this.config;
            CallableTask baseTask = new CallableTask(4, context, config);
            ExecutorService executorService = AppExecutors.executorService;
            FirebaseTask t = new FirebaseTask();
            Executor executor = context.executor;
            executor.execute(new DispatchRunnable(baseTask, executor, t, 4));
        }
        return null;
    }
}
