package tasks;

import com.ralrilio.fitmencook.activities.BaseActivity;

import app.recipe.DataSources;
import app.recipe.ingredients.RecipePresenter;

/**
 * Runs off the main thread: asks the screen's DataSources whether the upgrade is purchased (the
 * paid check answers false on any error) and hides the recipe screen's ads when it is. The
 * binding is told on the main thread.
 */
public final class DataLoadTask implements Runnable {

    public final RecipePresenter presenter;
    public final DataSources dataSources;
    public final BaseActivity activity;

    public DataLoadTask(RecipePresenter presenter, DataSources dataSources, BaseActivity activity) {
        this.presenter = presenter;
        this.dataSources = dataSources;
        this.activity = activity;
    }

    @Override
    public void run() {
        Boolean purchased = dataSources.isUpgradePurchased().blockingGet();
        activity.runOnUiThread(() -> {
            presenter.hideAds = Boolean.TRUE.equals(purchased);
            // binding id of hideAds
            presenter.notifyPropertyChanged(22);
        });
    }
}
