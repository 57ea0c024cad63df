package singles;

import reactive.SingleTask;
import single.SingleFromTask;

/** A Single whose value comes from a SingleTask (kind 0, the only kind), under the home tab's name. */
public final class ObservableTask extends SingleFromTask {

    public ObservableTask(SingleTask task, int kind) {
        super(task, kind);
    }
}
