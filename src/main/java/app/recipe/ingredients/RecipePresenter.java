/*
 * Sets up the recipe screen's ingredient list. It builds the adapter with a formatter over the
 * activity's resources, subscribes to the adapter's checked-count stream and publishes the
 * starting count. It then stores a new DataSources on the activity and hands it to a DataLoadTask
 * run on AsyncTask's background executor.
 */
package app.recipe.ingredients;

import android.os.AsyncTask;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.model.recipe.Recipe;

import app.recipe.DataSources;

import app.recipe.data.TaggedDelegate;

import lambdas.ItemLambda;

import observers.LambdaObserver;

import presenter.BasePresenter;

import resources.ActivityResources;

import tasks.DataLoadTask;

public final class RecipePresenter extends BasePresenter {
    public final IngredientsAdapter adapter;
    public final boolean showBottomAd;
    public final LambdaObserver subscription;

    public boolean hideAds = true;
    public String buttonText = "";

    public RecipePresenter(RecipeActivity activity, Recipe recipe) {
        super(activity);
        ActivityResources resources = new ActivityResources(activity);
        TaggedDelegate ingredientFormatter = new TaggedDelegate(resources, 23);
        this.adapter = new IngredientsAdapter(activity, ingredientFormatter, recipe);
        this.showBottomAd = recipe.getIsBookRecipe();

        subscription = adapter.countSubject.subscribeNext(new ItemLambda(7, this, activity));
        // The starting count is the total number of ingredients, because checkedIngredients begins
        // holding all of them.
        adapter.countSubject.onNext(adapter.checkedIngredients.size());

        DataSources helper = activity.dataSources = new DataSources();
        AsyncTask.execute(new DataLoadTask(this, helper, activity));
    }

}
