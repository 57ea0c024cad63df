package app.recipelist;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.recipe.FaqAdapter;

/**
 * View model of a list screen: the binding puts adapter on its RecyclerView.
 */
public class RecipeListViewModel extends BaseObservable {
    public final Context context;
    public FaqAdapter adapter;

    public RecipeListViewModel(Context context) {
        this.context = context;
    }
}
