package faq;

import android.content.Context;

/**
 * The FAQ screen's name for app.recipelist.RecipeListViewModel.
 */
public class RecipeListViewModel extends app.recipelist.RecipeListViewModel {
    public RecipeListViewModel(Context context) {
        super(context);
    }
}
