package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.ralrilio.fitmencook.R;

public final class PlayerScreenBinding extends PlayerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots do not follow insertion order. recipe_player takes slot 3, which the private
        // constructor casts to PlayerView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.coordinator, 1);
        VIEW_IDS.put(R.id.recipe_player, 3);
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public long mDirtyFlags = -1;


    /**
     * @param root The root view.
     */
    public PlayerScreenBinding(View root) {
        // A size of 4 covers slot 3, the highest slot in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 4, PlayerScreenBinding.VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private PlayerScreenBinding(View root, Object[] bindings) {
        // Slot 1 becomes the coordinator and slot 2 the toolbar (slot 0 is the tagged root). A
        // change to VIEW_IDS must keep these indices in step.
        super(root, (PlayerView) bindings[3], (CoordinatorLayout) bindings[1], (Toolbar) bindings[2]);
        this.coordinator.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0 marks the binding pending until the first executeBindings.
            mDirtyFlags = 1;
        }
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
        return false;
    }

}
