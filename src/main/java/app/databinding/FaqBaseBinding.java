package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recipelist.RecipeListViewModel;

/**
 * Holds the FAQ list views. viewModel stays null until assigned, and the subclass binds its
 * adapter to faqList.
 */
public abstract class FaqBaseBinding extends ViewDataBinding {
	public final CoordinatorLayout coordinatorLayout;
	public final RecyclerView faqList;
	public RecipeListViewModel viewModel;
	public final Toolbar toolbar;
	
	public FaqBaseBinding(View root, RecyclerView faqList, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
		super(null, root, 1);
		this.faqList = faqList;
		this.coordinatorLayout = coordinatorLayout;
		this.toolbar = toolbar;
		return;
	}
}
