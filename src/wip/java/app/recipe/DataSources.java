package app.recipe;

import single.SingleFromTask;
import single.SingleStage;

public final class DataSources {

    /**
     * Chains CallbackTask kinds 4 and 5. The outer stage is given an Exception with a fixed
     * message.
     */
    public static SingleStage unavailableSource() {
        return new SingleStage(
                new SingleStage(
                        new SingleFromTask(new CallbackTask(4), 0),
                        new CallbackTask(5),
                        0
                ),
                new Exception("Unable to retrieve Data"),
                1);
    }

    /**
     * Same shape using kinds 1 and 2, with false in place of the Exception.
     */
    public static SingleStage falseSource() {
        return new SingleStage(
                new SingleStage(
                        new SingleFromTask(new CallbackTask(1), 0),
                        new CallbackTask(2),
                        0
                ),
                false,
                1);
    }
}
