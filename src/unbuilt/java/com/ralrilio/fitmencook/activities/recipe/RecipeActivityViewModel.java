/*
 * Backs the recipe screen's data binding. It builds the ingredient formatter chain and the
 * IngredientsAdapter, and keeps the shopping-list button text in step with the adapter's selection
 * count. It also checks in the background whether the upgrade has been purchased. onStop ends the
 * count subscription.
 */
package com.ralrilio.fitmencook.activities.recipe;

import android.databinding.Bindable;
import android.os.AsyncTask;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;
import com.ralrilio.fitmencook.model.formatters.IngredientFormatter;
import com.ralrilio.fitmencook.model.formatters.QuantityFormatter;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.utils.BillingUtil;

import rx.Subscription;

public class RecipeActivityViewModel extends BaseViewModel {

    @Bindable public String addToShoppingListText = "";
    @Bindable public boolean upgradePurchased;
    @Bindable public final IngredientsAdapter ingredientsAdapter;
    Subscription subscription;

    public RecipeActivityViewModel(BaseActivity context, Recipe recipe) {
        super(context);

        QuantityFormatter quantityFormatter = new QuantityFormatter(context);
        IngredientFormatter ingredientFormatter = new IngredientFormatter(quantityFormatter);
        ingredientsAdapter = new IngredientsAdapter(context, ingredientFormatter, recipe);
        // Each emitted count picks the plural form and fills it in; for 5 selected ingredients,
        // the quantity string for 5 is formatted with 5.
        subscription = ingredientsAdapter.selectedIngredientsCount.subscribe(value -> {
            setAddToShoppingListText(String.format(context.getResources().getQuantityString(R.plurals.add_to_shopping_list, value), value));
        });

        // Emits the starting count, which is every recipe ingredient, after subscribing so the
        // text is set before any tap.
        ingredientsAdapter.selectedIngredientsCount.onNext(ingredientsAdapter.getSelectedIngredients().size());

        // The billing check runs off the main thread; the field is written there and the binding
        // is then told to refresh it.
        AsyncTask.execute(() -> {
            upgradePurchased = BillingUtil.getInstance().isUpgradePurchased(context);
            // binding id of upgradePurchased
            notifyPropertyChanged(12);
        });
    }

    public void onStop() {
        // Once unsubscribed, later taps in the adapter no longer update the text.
        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    public String getAddToShoppingListText() {
        return addToShoppingListText;
    }

    /**
     * Notifies the binding so the layout shows the new text.
     */
    public void setAddToShoppingListText(String addToShoppingListText){
        this.addToShoppingListText = addToShoppingListText;
        // binding id of addToShoppingListText
        notifyPropertyChanged(2);
    }
}
