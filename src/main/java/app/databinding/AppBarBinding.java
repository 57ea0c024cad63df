/*
 * Wraps an inflated layout whose root is a CoordinatorLayout, handing the frame, coordinator and
 * toolbar that mapBindings finds to the toolbar base class. No data is bound: the constructor
 * marks one pending pass, executeBindings only clears the flag, and field changes are never
 * handled.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding extends ToolbarLayoutBinding {
    /**
     * Keys view ids to slots 1 to 3 of the array mapBindings fills; slot 0 is read as the root
     * coordinator.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.frame_layout, 3);
    }

    public AppBarBinding(View view) {
        Object[] views = ViewDataBinding.mapBindings(view, 4, viewIdToIndex);
        AppBarLayout appBarLayout = (AppBarLayout) views[1];
        super(view, (FrameLayout) views[3], (CoordinatorLayout) views[0], (Toolbar) views[2]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 is the only flag used here; with requestRebind it schedules a single pass that
            // just clears it, after which hasPendingBindings reports false.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }
}
