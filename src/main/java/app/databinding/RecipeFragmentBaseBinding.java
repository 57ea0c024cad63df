/*
 * Abstract base for the recipe fragment binding: it holds the views the concrete binding updates,
 * the presenter read for ads, button text and adapter, and the recipe read for tags and nutrition.
 * The presenter arrives through setViewModel, which the subclass implements to register it and
 * schedule a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ralrilio.fitmencook.model.recipe.Recipe;

import app.recipe.ingredients.RecipePresenter;

public abstract class RecipeFragmentBaseBinding extends ViewDataBinding {
    public final Button button;
    public final PercentRelativeLayout percentLayout;
    public RecipePresenter viewModel;
    /**
     * Assigning it sets no dirty bit; the subclass reads it only on a pass whose flags meet mask
     * 0x42, such as the constructor's first pass.
     */
    public Recipe recipe;
    public final AdView bottomAdView;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;
    public final TextView textView;
    public final View divider;
    public final AdView topAdView;
    public final RecyclerView recyclerView;
    public RecipeFragmentBaseBinding(View view, PercentRelativeLayout percentRelativeLayout, AdView adView, AdView adView2, Button button, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView, View view2) {
        // One observable field slot, used for the presenter.
        super(null, view, 1);
        this.percentLayout = percentRelativeLayout;
        this.topAdView = adView;
        this.bottomAdView = adView2;
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.divider = view2;
    }

    public abstract void setViewModel(RecipePresenter recipePresenter);
}
