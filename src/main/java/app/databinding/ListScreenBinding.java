/*
 * Abstract base holding the views of a toolbar-and-list screen, assigned once in the constructor
 * for subclass bindings; isSticky is a plain mutable flag with no dirty bit here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public boolean isSticky;
    public final View separatorView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * view2 is stored as separatorView; subclasses must pass views in this parameter order, which
     * differs from the field order.
     */
    public ListScreenBinding(View view, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, View view2, RecyclerView recyclerView, Toolbar toolbar) {
        super(null, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.separatorView = view2;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
