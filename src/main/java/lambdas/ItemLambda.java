package lambdas;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;

import app.recipe.ingredients.RecipePresenter;

/**
 * Kind 7: the number of ticked ingredients becomes the add-to-shopping-list button's text, in the
 * plural form for that number ("Add 3 ingredients to shopping list").
 */
public final class ItemLambda implements functions.Consumer {

    public final int kind;
    public final RecipePresenter presenter;
    public final BaseActivity activity;

    public ItemLambda(int kind, RecipePresenter presenter, BaseActivity activity) {
        this.kind = kind;
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        int count = (Integer) value;
        presenter.buttonText = String.format(
                activity.getResources().getQuantityString(R.plurals.add_to_shopping_list, count), count);
        // binding id of buttonText
        presenter.notifyPropertyChanged(2);
    }
}
