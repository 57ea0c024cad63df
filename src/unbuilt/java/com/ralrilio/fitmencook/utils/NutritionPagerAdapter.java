/*
 * Builds one page per nutrition entry of a recipe for a ViewPager. Page count, page titles and
 * page content all index the same list from recipe.getNutrition(). Each page inflates
 * view_nutrition, gives it a NutritionViewModel built for that position and shows or hides its
 * comments. The root view it returns is the object that isViewFromObject compares and
 * destroyItemObject removes.
 */
package com.ralrilio.fitmencook.utils;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.recipe.NutritionViewModel;
import com.ralrilio.fitmencook.databinding.ViewNutritionBinding;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.views.wrapContentViewPager.ObjectAtPositionPagerAdapter;

public class NutritionPagerAdapter extends ObjectAtPositionPagerAdapter {

    private final BaseActivity context;
    private Recipe recipe;

    public NutritionPagerAdapter(BaseActivity context, Recipe recipe) {
        this.context = context;
        this.recipe = recipe;
    }

    @Override
    public Object instantiateItemObject(ViewGroup container, int position) {
        // Inflated detached (false) and added to the container manually on the next lines; the
        // same root is returned as the page's key object.
        ViewNutritionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_nutrition, container, false);
        binding.setRecipeNutrition(new NutritionViewModel(context, recipe, position));
        container.addView(binding.getRoot());

        View root = binding.getRoot();
        String comments = recipe.getNutrition().get(position).getComments();
        TextView commentsView = (TextView) root.findViewById(R.id.descriptionView);
        // Without comments the description view is set to GONE, so it takes no space on the page,
        // not just hidden.
        if (comments != null) {
            commentsView.setText(comments);
        } else {
            commentsView.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public void destroyItemObject(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return recipe.getNutrition().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is matched to its view by identity, because instantiateItemObject returns the
        // root view itself.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return recipe.getNutrition().get(position).getSwitcherTitle();
    }
}
