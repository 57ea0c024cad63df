/*
 * Binds the filter screen layout by mapping the root into a 15-slot view array with VIEW_IDS and
 * handing selected slots to ChipFilterBinding. The layout has no data variables, so mDirtyFlags is
 * the only binding state. The constructor sets it to 1, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.ralrilio.fitmencook.R;

public final class FilterScreenBinding extends ChipFilterBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. The constructor's
     * casts rely on these indices, so renumbering a slot means changing both places.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.coordinator, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.countryHeader, 3);
        VIEW_IDS.put(R.id.chipGroupFirst, 4);
        VIEW_IDS.put(R.id.cuisineHeader, 5);
        VIEW_IDS.put(R.id.chipGroupSecond, 6);
        VIEW_IDS.put(R.id.holidaysHeader, 7);
        VIEW_IDS.put(R.id.chipGroupThird, 8);
        VIEW_IDS.put(R.id.ingredientsHeader, 9);
        VIEW_IDS.put(R.id.chipGroupFourth, 10);
        VIEW_IDS.put(R.id.appBarContent, 11);
        VIEW_IDS.put(R.id.constraint_layout_buttons, 12);
        VIEW_IDS.put(R.id.primary_button, 13);
        VIEW_IDS.put(R.id.secondary_button, 14);
    }

    public long mDirtyFlags = -1;


    public FilterScreenBinding(View root) {
        // 15 is one more than the highest slot used (14), so every mapped index fits in the array.
        this(root, ViewDataBinding.mapBindings(root, 15, FilterScreenBinding.VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private FilterScreenBinding(View root, Object[] bindings) {
        super(root, (View) bindings[11], (ChipGroup) bindings[4], (ChipGroup) bindings[6],
                (CoordinatorLayout) bindings[0], (ChipGroup) bindings[10], (ChipGroup) bindings[8],
                (Button) bindings[13], (Toolbar) bindings[2], (Button) bindings[14]);
        ((CoordinatorLayout) this.coordinator).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings, which here only clears the flag because no expression depends
        // on data.
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        // Every variable id is rejected because the layout defines none.
        return false;
    }

}
