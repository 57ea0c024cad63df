/*
 * Binds a list screen whose only bound value is the visible flag, which shows or hides the inner
 * LinearLayout. The constructor maps the inflated views into slots, stores the layout through
 * BaseBinding and schedules a first pass. executeBindings then applies the visibility whenever bit
 * 1 or bit 2 of dirtyFlags is set.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding extends BaseBinding {
    /**
     * Slots 2 and 3 are found by resource id; slot 0 is the scroll view and slot 1 the layout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.favorites_empty_image, 2);
        sparseIntArray.put(R.id.recipeList, 3);
    }

    public ImageListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, viewIds));
    }

    private ImageListBinding(View view, Object[] views) {
        super(view, (LinearLayout) views[1]);
        ImageView imageView = (ImageView) views[2];
        RecyclerView recyclerView = (RecyclerView) views[3];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[1]).setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 falls inside mask 3, so the first pass always sets visibility; if visible is
            // still false at that point, the layout becomes GONE.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean visible = this.visible;
        long visibleDirty = dirtyFlags & 3;
        int visibility = View.VISIBLE;
        if (visibleDirty != 0) {
            if (visibleDirty != 0) {
                dirtyFlags |= visible ? 8L : 4L;
            }
            if (!visible) {
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.layout.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj) {
        // No observed field exists, so a change never marks a bit here.
        return false;
    }
}
