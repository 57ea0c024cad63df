package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recipelist.RecipeListViewModel;

/**
 * Holds the recipe list views. viewModel stays null until assigned, and the subclass binds its
 * adapter to recipeList.
 */
public abstract class RecipeListBaseBinding extends ViewDataBinding {
	public final CoordinatorLayout coordinatorLayout;
	public final RecyclerView recipeList;
	public RecipeListViewModel viewModel;
	public final Toolbar toolbar;
	
	public RecipeListBaseBinding(View root, RecyclerView recipeList, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
		super(null, root, 1);
		this.recipeList = recipeList;
		this.coordinatorLayout = coordinatorLayout;
		this.toolbar = toolbar;
		return;
	}
}
