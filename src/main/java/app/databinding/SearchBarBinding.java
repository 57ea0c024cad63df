/*
 * Base binding for a search bar layout that exposes its coordinator, text input and toolbar, plus
 * a mutable viewModel slot holding a RecipeSearchWatcher.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import search.RecipeSearchWatcher;

public abstract class SearchBarBinding extends ViewDataBinding {


    public RecipeSearchWatcher viewModel;


    public final CoordinatorLayout coordinator;

    public final EditText searchInput;

    public final Toolbar toolbar;

    public SearchBarBinding(View view, CoordinatorLayout coordinator, EditText searchInput, Toolbar toolbar) {
        // Declares one observed local field, unlike the other bases in this package, which pass 0.
        super(null, view, 1);

        this.coordinator = coordinator;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }
}
