/*
 * Abstract base holding a coordinator, frame, collapsing toolbar and RecyclerView, set once by the
 * subclass constructor, plus the isCompact flag that RecipeHeaderBinding reads during its rebind
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingRecyclerBinding extends ViewDataBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    /**
     * A plain mutable field: assigning it marks nothing dirty, so it takes effect only on a later
     * pass that reads it.
     */
    public boolean isCompact;
    public final RecyclerView recyclerView;

    public CollapsingRecyclerBinding(View view, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView) {
        super(null, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.recyclerView = recyclerView;
    }
}
