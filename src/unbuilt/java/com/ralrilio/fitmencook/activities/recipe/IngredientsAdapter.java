/*
 * Shows a recipe's ingredients as a checkable RecyclerView list, with a String header row before
 * each ingredient list when the recipe has more than one list. The constructor flattens the recipe
 * into one mixed list of Strings and Ingredients. getItemViewType picks the row kind from each
 * element's class, and onCreateViewHolder and onBindViewHolder build and fill the matching holder.
 * Tapping an ingredient row flips its check mark and strike-through and toggles it in the
 * selection. It then pushes the new selection size through selectedIngredientsCount for
 * subscribers.
 */
package com.ralrilio.fitmencook.activities.recipe;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.formatters.IngredientFormatter;
import com.ralrilio.fitmencook.model.recipe.Ingredient;
import com.ralrilio.fitmencook.model.recipe.IngredientList;
import com.ralrilio.fitmencook.model.recipe.Recipe;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

public class IngredientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Rows in display order; each element is either a String header or an Ingredient, and its
     * class alone decides the row type.
     */
    private final List<Object> items;
    private IngredientFormatter formatter;
    /**
     * Starts with every ingredient of the recipe and is then toggled by row taps; its size is what
     * selectedIngredientsCount emits.
     */
    private ArrayList<Ingredient> selectedIngredients;
    /**
     * Package-visible so a view model can subscribe; as a BehaviorSubject it hands its latest
     * count to a subscriber that joins after an emission.
     */
    BehaviorSubject<Integer> selectedIngredientsCount = BehaviorSubject.create();
    private final int SECTION = 0;
    private final int ITEM = 1;

    public IngredientsAdapter(Context context, IngredientFormatter ingredientFormatter, Recipe recipe) {
        this.context = context;
        this.items = new ArrayList<>();
        this.formatter = ingredientFormatter;
        selectedIngredients = new ArrayList<>();

        //add initial ingredients to list
        for (IngredientList ingredientList : recipe) {
            selectedIngredients.addAll(ingredientList.ingredients);
            if (recipe.getIngredientLists().size() > 1) {
                // The list whose title equals the recipe's title is labelled with the localized
                // main-section string instead of repeating the title.
                if(recipe.getTitle().equals(ingredientList.getTitle())){
                    items.add(context.getString(R.string.screen_recipe_ingredients_list_main_section));
                } else {
                    items.add(ingredientList.getTitle());
                }
            }
            items.addAll(ingredientList.ingredients);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;
        if(viewType == SECTION){
            View sectionView = inflater.inflate(R.layout.recipe_ingredient_section, parent, false);
            viewHolder = new SectionViewHolder(sectionView);
        } else {
            View ingredientView = inflater.inflate(R.layout.recipe_ingredient_item, parent, false);
            viewHolder = new ItemViewHolder(ingredientView);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // An element that is neither an Ingredient nor a String yields -1, which
        // onCreateViewHolder inflates as an item row and onBindViewHolder leaves unfilled.
        if(items.get(position) instanceof Ingredient){
            return ITEM;
        }else if(items.get(position) instanceof String){
            return SECTION;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, which came from getItemViewType for this position, so
        // the casts below match the element stored there.
        switch (holder.getItemViewType()){
            case SECTION:
                SectionViewHolder sectionItemHolder = (SectionViewHolder) holder;
                String section = (String) items.get(position);
                sectionItemHolder.name.setText(section);
                break;
            case ITEM:
                final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                final Ingredient ingredient = (Ingredient) items.get(position);
                // A fresh listener is set on every bind because holders are recycled; it captures
                // this position's ingredient and holder.
                itemHolder.container.setOnClickListener(v -> {
                    // Toggles from the check box's current state, then keeps selectedIngredients
                    // in step. ArrayList.contains and remove rely on Ingredient equality, and
                    // remove drops only the first match.
                    itemHolder.setChecked(!itemHolder.checkBox.isChecked());
                    ingredient.updateChecked();

                    if (selectedIngredients.contains(ingredient)) {
                        selectedIngredients.remove(ingredient);
                    } else {
                        selectedIngredients.add(ingredient);
                    }

                    // Emits after every tap so subscribers, such as the shopping-list button text,
                    // see the new count.
                    selectedIngredientsCount.onNext(selectedIngredients.size());
                });

                // Reset on each bind so a recycled holder does not keep the previous row's check
                // state.
                itemHolder.setChecked(ingredient.isChecked());
                // Units are read at bind time, so rows reflect the current unit setting whenever
                // they are rebound.
                itemHolder.name.setText(formatter.format(ingredient, ModelConfig.getCurrentUnits(context)));

                String prep = ingredient.getPrep();
                // Visibility is set in both branches because a recycled holder may still carry the
                // other state from an earlier row.
                if(prep == null){
                    itemHolder.prep.setVisibility(View.GONE);
                } else {
                    itemHolder.prep.setVisibility(View.VISIBLE);
                    itemHolder.prep.setText(ingredient.getPrep());
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //=========================================
    //Getters and Setters
    //=========================================
    public ArrayList<Ingredient> getSelectedIngredients() {
        return selectedIngredients;
    }

    //=========================================
    //View holders
    //=========================================
    private class SectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;

        public SectionViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
        }
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View container;
        public final CheckBox checkBox;
        public final TextView name;
        public final TextView prep;

        public ItemViewHolder(View view) {
            super(view);

            container = view.findViewById(R.id.ingredientLayout);
            checkBox = (CheckBox) view.findViewById(R.id.ingredientCheckBox);
            name = (TextView) view.findViewById(R.id.ingredientName);
            prep = (TextView) view.findViewById(R.id.ingredientPrepExtra);
        }

        /**
         * Checked rows are drawn plain and unchecked rows are struck through; setting or clearing
         * only the strike-through bit keeps the views' other paint flags.
         */
        public void setChecked(boolean checked) {
            if (checked) {
                name.setPaintFlags(name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                prep.setPaintFlags(prep.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                name.setPaintFlags(name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                prep.setPaintFlags(prep.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            checkBox.setChecked(checked);
        }
    }
}
