/*
 * Pages through a recipe's nutrition entries, one page per entry, for the RecipeActivity it is
 * built with. instantiateItem inflates a page, binds it to a RecipeArgs for its position, attaches
 * it to the pager, and returns the root view itself as the page key. That is why isViewFromObject
 * compares by identity and destroyItem can cast the key back to a View.
 */
package app.recipe;

import com.ralrilio.fitmencook.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.NutritionBaseBinding;
import app.databinding.NutritionFactsBinding;

import app.recipe.ingredients.RecipeArgs;

import pager.ViewPager;

import paging.PagerAdapter;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.model.recipe.RecipeNutrition;

public final class NutritionPagerAdapter extends PagerAdapter {

    public final RecipeActivity activity;
    public final Recipe recipe;

    public NutritionPagerAdapter(RecipeActivity activity, Recipe recipe) {
        this.activity = activity;
        this.recipe = recipe;
    }

    @Override
    public int getCount() {
        return recipe.getNutrition().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewPager container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewPager container, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent is passed for its layout params, but attachToParent is false, so the view is
        // attached only once, by addView below.
        NutritionBaseBinding binding = (NutritionBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.view_nutrition,
                container,
                false);

        RecipeArgs args = new RecipeArgs(
                activity,
                recipe,
                position);

        NutritionFactsBinding factsBinding = (NutritionFactsBinding) binding;
        factsBinding.updateRegistration(args);
        factsBinding.nutritionItem = args;
        // Marks the binding dirty under its own lock before notifying, so the rebind requested
        // next picks up the new item; the views update on a later frame, not here.
        synchronized (factsBinding) {
            factsBinding.dirtyFlags |= 1L;
        }
        factsBinding.notifyPropertyChanged(14);
        factsBinding.requestRebind();

        container.addView(binding.getRoot());
        View v = binding.getRoot();

        String comment = ((RecipeNutrition) recipe.getNutrition().get(position)).getComments();
        TextView commentText = (TextView) v.findViewById(R.id.description_text);
        // An entry without comments hides the description text instead of leaving an empty line.
        if (comment != null) {
            commentText.setText(comment);
        } else {
            commentText.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((RecipeNutrition) recipe.getNutrition().get(position)).getSwitcherTitle();
    }
}
