/*
 * Handles row clicks in one of two ways picked by kind. Kind 0, which IngredientsAdapter attaches
 * to each ingredient row, flips the row's check box and strike-through, toggles the ingredient's
 * membership in the adapter's checkedIngredients list and publishes the new list size on the
 * adapter's countSubject. Any other kind opens a video through the target activity's card
 * navigator.
 */
package app.recipe.ingredients;

import android.view.View;

import com.ralrilio.fitmencook.model.recipe.Ingredient;

import java.util.ArrayList;

import subjects.StickyEventBus;

import app.recipe.ui.AbstractCardActivity;

public final class IngredientClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the three Object fields are cast to different types in each
     * branch, so what is passed in must match the kind.
     */
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object ingredient;

    public IngredientClickListener(Object target, Object holder, Object ingredient, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.ingredient = ingredient;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IngredientsAdapter adapter = (IngredientsAdapter) this.target;
                IngredientViewHolder viewHolder = (IngredientViewHolder) this.holder;
                Ingredient ingredient = (Ingredient) this.ingredient;
                // Throws a NullPointerException here if the adapter is null, before any view is
                // changed.
                adapter.getClass();
                viewHolder.setChecked(!viewHolder.checkBox.isChecked());
                ingredient.updateChecked();
                ArrayList<Ingredient> checkedIngredients = adapter.checkedIngredients;
                // Membership is toggled, not set from the check box: a list of 3 that holds this
                // ingredient drops to 2, and 2 is the size then published.
                if (checkedIngredients.contains(ingredient)) {
                    checkedIngredients.remove(ingredient);
                }
                else {
                    checkedIngredients.add(ingredient);
                }

                Integer num = checkedIngredients.size();
                StickyEventBus s = adapter.countSubject;
                s.onNext(num);
                return;
            default:
                AbstractCardActivity activity = (AbstractCardActivity) this.target;
                // For any kind but 0, holder and ingredient carry the two Strings passed to
                // playVideo.
                String str = (String) this.holder;
                String str2 = (String) this.ingredient;
                activity.getCardNavigator().playVideo(0, -1, str, str2);
                return;
        }
    }
}
