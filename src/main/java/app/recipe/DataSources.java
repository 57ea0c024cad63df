package app.recipe;

import com.revenuecat.purchases.Package;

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

    /**
     * The paid check: true when the upgrade is purchased, false when it is not or cannot be told.
     */
    public SingleStage<Boolean> isUpgradePurchased() {
        return falseSource();
    }

    /**
     * The first package on offer (the onboarding paywall), or the "Unable to retrieve Data" error.
     */
    public static SingleStage<Package> loadPackages() {
        return unavailableSource();
    }

    /**
     * The paid check the tag selection screen runs before it offers the multi-tag filter.
     */
    public static SingleStage<Boolean> recipes() {
        return falseSource();
    }

    /**
     * The paid check the recipe screen runs before it adds to the shopping list (and to decide on
     * ads).
     */
    public static SingleStage<Boolean> loadShoppingList() {
        return falseSource();
    }
}
