/*
 * Binds the main activity layout and keeps the RecyclerView's adapter in step with the view model.
 * The constructor maps nine slots, passes the drawer, fab, frame, bottom navigation and toolbar to
 * the base class, and keeps the RecyclerView itself. onFieldChange turns notifications into dirty
 * bits. executeBindings copies and clears those bits under the lock, then sets the adapter from
 * viewModel when any of bits 1, 2 or 4 was set.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import main.MainAdapter;
import main.MainViewModel;

public final class MainBinding extends MainActivityBinding {
    /**
     * Slots 2 to 8 are keyed by id; slot 0 (the drawer root) and slot 1 (the RecyclerView) are not
     * in the table.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    static {
        viewIdToIndex.put(R.id.main_content, 2);
        viewIdToIndex.put(R.id.toolbar, 3);
        viewIdToIndex.put(R.id.tab_layout, 4);
        viewIdToIndex.put(R.id.frame_layout, 5);
        viewIdToIndex.put(R.id.navigation, 6);
        viewIdToIndex.put(R.id.fab, 7);
        viewIdToIndex.put(R.id.nav_view, 8);
    }

    public MainBinding(View view) {
        Object[] views = ViewDataBinding.mapBindings(view, 9, viewIdToIndex);
        NavigationView navigationView = (NavigationView) views[8];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[2];
        TabLayout tabLayout = (TabLayout) views[4];
        super(view, (DrawerLayout) views[0], (FloatingActionButton) views[7], (FrameLayout) views[5], (BottomNavigationView) views[6], (Toolbar) views[3]);
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        this.recyclerView = (RecyclerView) views[1];
        this.recyclerView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the first pass sets the adapter even if no field change
            // has arrived.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MainAdapter adapter;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.viewModel;
        // Mask 7 is the view model bit 1, field id 18's bit 2 and the initial bit 4. With flags 2
        // and a view model present, 2 & 7 = 2, so its adapter is applied; with a null view model
        // the list gets a null adapter.
        if ((dirtyFlags & 7) == 0 || mainViewModel == null) {
            adapter = null;
        } else {
            adapter = mainViewModel.adapter;
        }
        if ((dirtyFlags & 7) != 0) {
            this.recyclerView.setAdapter(adapter);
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
        MainViewModel mainViewModel = (MainViewModel) obj;
        boolean handled = true;
        // Id 0 sets bit 1 and id 18 sets bit 2; any other id returns false and leaves the flags
        // alone.
        if (i != 0) {
            if (i == 18) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
            } else {
                handled = false;
            }
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        }
        return handled;
    }
}
