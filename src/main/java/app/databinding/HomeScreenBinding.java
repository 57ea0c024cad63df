/*
 * Binds the home list layout and sets the list's padding from the inherited isSticky value. The
 * constructor maps the root into an 8-slot array and passes the coordinator, placeholder frame,
 * divider, list and toolbar to ListScreenBinding. It then sets mDirtyFlags to 2 so that the first
 * executeBindings pass applies the padding. Each pass snapshots and clears the flags under the
 * lock, then works only from that copy.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilio.fitmencook.R;

import resources.FontRequestResolver;

public final class HomeScreenBinding extends ListScreenBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.coordinator, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.update_placeholder, 4);
        VIEW_IDS.put(R.id.appBarContent, 5);
        VIEW_IDS.put(R.id.filter_chip_group, 6);
        VIEW_IDS.put(R.id.divider, 7);
    }

    public long mDirtyFlags = -1;

    public HomeScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, HomeScreenBinding.VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private HomeScreenBinding(View root, Object[] bindings) {
        super(root, (CoordinatorLayout) bindings[0], (FrameLayout) bindings[4], (View) bindings[7],
                (RecyclerView) bindings[1], (Toolbar) bindings[3]);
        ((CoordinatorLayout) this.coordinatorLayout).setTag(null);
        ((RecyclerView) this.recyclerView).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSticky = this.isSticky;
        float listViewPadding = 0;
        // Bits under mask 3 trigger the padding update. For example, the initial value 2 gives 2 &
        // 3 = 2, so the first pass enters this branch. When isSticky is true it picks
        // list_item_padding, otherwise list_item_padding_reduced, resolved to pixels through the
        // list's Resources.
        if ((dirtyFlags & 0x3L) != 0) {
            long flag = (dirtyFlags & 3);
            if (flag != 0) {
                dirtyFlags |= (isSticky ? 8 : 4); // bool ? 8 : 4
            }

            Resources res = this.recyclerView.getResources();
            int id = isSticky ? R.dimen.list_item_padding : R.dimen.list_item_padding_reduced;
            listViewPadding = res.getDimension(id);
        }
        // When neither bit is set, the padding is left as it is rather than reset to the 0 default
        // above.
        if ((dirtyFlags & 3) != 0) FontRequestResolver.setDimension(this.recyclerView, listViewPadding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
