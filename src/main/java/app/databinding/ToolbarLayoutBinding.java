/*
 * Abstract base holding the frame, coordinator and toolbar of a toolbar screen, assigned once in
 * the constructor; AppBarBinding supplies them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(View view, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        // No data binding component and no observable field slots.
        super(null, view, 0);
        this.frameLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
