/*
 * Builds a flat list of rows from a Recipe's ingredient lists and binds them into a RecyclerView.
 * String items become section headers and Ingredient items become checkable rows, whose click
 * listener updates checkedIngredients and pushes the count on countSubject. Rows are formatted
 * with the given formatter and the measurement system read from Preferences at bind time, so
 * notifyDataSetChanged after a unit change reformats every visible row.
 */
package app.recipe.ingredients;

import androidx.recyclerview.widget.RecyclerView;
import recycler.TypedHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.model.recipe.Ingredient;
import com.ralrilio.fitmencook.model.recipe.IngredientList;
import com.ralrilio.fitmencook.model.recipe.Recipe;

import app.recipe.data.TaggedDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import subjects.StickyEventBus;

import units.MeasurementSystem;
import units.Preferences;

public final class IngredientsAdapter extends RecyclerView.Adapter<TypedHolder> {
    public final BaseActivity activity;
    /**
     * Mixes String headers and Ingredient entries in display order; getItemViewType tells them
     * apart by runtime type.
     */
    public final ArrayList items;
    public final StickyEventBus countSubject = new StickyEventBus();
    public final TaggedDelegate ingredientFormatter;
    /**
     * Starts with every ingredient of every list, so the first count published is the total
     * ingredient count; clicks then remove and re-add entries.
     */
    public final ArrayList checkedIngredients;

    public IngredientsAdapter(BaseActivity activity, TaggedDelegate ingredientFormatter, Recipe recipe) {
        this.activity = activity;
        items = new ArrayList();
        this.ingredientFormatter = ingredientFormatter;
        checkedIngredients = new ArrayList();
        Iterator iterator = recipe.iterator();

        while (iterator.hasNext()) {
            IngredientList list = (IngredientList) iterator.next();
            checkedIngredients.addAll(list.ingredients);
            // Headers appear only when there are two or more lists. For list A titled the same as
            // the recipe and list B titled Sauce, items become the base header text, A's
            // ingredients, Sauce, then B's ingredients; a single list yields ingredients only.
            if (recipe.getIngredientLists().size() > 1) {
                if (recipe.getTitle().equals(list.getTitle())) {
                    items.add(activity.getString(R.string.ingredients_section_base));
                } else {
                    items.add(list.getTitle());
                }
            }

            items.addAll(list.ingredients);
        }

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Ingredient rows are type 1, headers type 0 and anything else -1; onCreateViewHolder
        // treats -1 like 1 and inflates an ingredient row.
        return this.items.get(position) instanceof Ingredient ? 1 : (this.items.get(position) instanceof String ? 0 : -1);
    }

    @Override
    public final void onBindViewHolder(TypedHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                SectionHeaderViewHolder sectionHeader = (SectionHeaderViewHolder) holder;
                sectionHeader.titleText.setText((String) this.items.get(position));
                break;
            case 1:

                final IngredientViewHolder ingredientViewHolder = (IngredientViewHolder) holder;
                final Ingredient ingredient = (Ingredient) this.items.get(position);
                // A new listener is set on every bind because a recycled holder may now show a
                // different ingredient.
                ingredientViewHolder.rowView.setOnClickListener(new IngredientClickListener(this, ingredientViewHolder, ingredient, 0));
                ingredientViewHolder.setChecked(ingredient.isChecked());
                MeasurementSystem system = Preferences.getMeasurementSystem(activity);
                String ingredientString = ingredientFormatter.formatIngredient(ingredient, system);
                ingredientViewHolder.nameText.setText(ingredientString);
                // Visibility is set in both branches since a recycled holder keeps whatever
                // visibility its previous row left.
                if (Objects.isNull(ingredient.getPrep())) {
                    ingredientViewHolder.prepText.setVisibility(View.GONE);
                } else {
                    ingredientViewHolder.prepText.setVisibility(View.VISIBLE);
                    ingredientViewHolder.prepText.setText(ingredient.getPrep());
                }

            // Case 1 falls through to here, which only returns.
            default:
                return;
        }
    }

    @Override
    public final TypedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TypedHolder viewHolder;
        View view;
        if (viewType == 0) {
            view = inflater.inflate(R.layout.section_subheader, parent, false);
            viewHolder = new SectionHeaderViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.ingredient_entry, parent, false);
            viewHolder = new IngredientViewHolder(view);
        }

        return viewHolder;
    }

}
