/*
 * Binds the recipe header layout, switching the list between a compact and a normal look from the
 * inherited isCompact flag. The constructor maps eleven slots, hands the coordinator, frame,
 * collapsing toolbar and RecyclerView to the base class, and schedules the first pass.
 * executeBindings reads isCompact when bit 1 or 2 is pending and picks the list padding dimension
 * and the frame visibility. It then applies the visibility directly and passes the dimension
 * through FontRequestResolver.applyDimension.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import viewutil.FontRequestResolver;

/**
 * Only the constructor sets a bit (2), and onFieldChange handles no ids. So isCompact is
 * applied on the first pass, and later assignments take effect only on a pass with bit 1 or 2 set.
 */
public final class RecipeHeaderBinding extends CollapsingRecyclerBinding {
    /**
     * Slots 3 to 10 are keyed by id; slots 0, 1 and 2 are the coordinator, RecyclerView and frame
     * passed to the base class.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 3);
        viewIdToIndex.put(R.id.collapsingToolbarLayout, 4);
        viewIdToIndex.put(R.id.cardImage, 5);
        viewIdToIndex.put(R.id.toolbar, 6);
        viewIdToIndex.put(R.id.nested_scroll_view, 7);
        viewIdToIndex.put(R.id.card_content, 8);
        viewIdToIndex.put(R.id.text_description, 9);
        viewIdToIndex.put(R.id.more_button, 10);
    }

    public RecipeHeaderBinding(View view) {
        SparseIntArray sparseIntArray = viewIdToIndex;
        Object[] views = ViewDataBinding.mapBindings(view, 11, sparseIntArray);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
        FrameLayout frameLayout = (FrameLayout) views[2];
        AppBarLayout appBarLayout = (AppBarLayout) views[3];
        Button button = (Button) views[10];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) views[4];
        LinearLayout linearLayout = (LinearLayout) views[8];
        ImageView imageView = (ImageView) views[5];
        NestedScrollView nestedScrollView = (NestedScrollView) views[7];
        RecyclerView recyclerView = (RecyclerView) views[1];
        TextView textView = (TextView) views[9];
        Toolbar toolbar = (Toolbar) views[6];
        super(view, coordinatorLayout, frameLayout, collapsingToolbarLayout, recyclerView);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 falls inside mask 3, which every later step checks.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int visibility = 0;
        float dimension;
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a bit set while the pass runs survives and
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isCompact = this.isCompact;
        // Example: flags 2 with isCompact true give 2 & 3 = 2, so compact is true; the compact
        // padding is looked up and the frame becomes GONE. With no bit of 3 set, compact is false
        // but nothing is applied.
        boolean compact = (dirtyFlags & 3) != 0 ? isCompact : false;
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (compact) {
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            // Compact picks the compact padding and hides the frame. Otherwise it picks the normal
            // padding and shows the frame.
            dimension = this.recyclerView.getResources().getDimension(compact ? R.dimen.card_list_padding_compact : R.dimen.card_list_padding);
            if (compact) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        } else {
            // This value is never applied: the apply step below is guarded by the same mask 3.
            dimension = 0.0f;
        }
        if ((dirtyFlags & 3) != 0) {
            // Visibility and padding always change together, since both come from the same compact
            // value.
            this.frameLayout.setVisibility(visibility);
            FontRequestResolver.applyDimension(this.recyclerView, dimension);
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
        // No id is handled, so field notifications never mark this binding dirty.
        return false;
    }
}
