/*
 * Binds the video screen layout, which has no data variables. The root view is mapped into a
 * 3-slot array using VIEW_IDS: slots 1 and 2 go to VideoBinding as the toolbar and player, and
 * slot 0 is the ConstraintLayout root. mDirtyFlags is set to 1 at construction and cleared by
 * executeBindings, so hasPendingBindings reports true after construction until a pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoScreenBinding extends VideoBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.youTubePlayerView, 2);
    }

    public long mDirtyFlags = -1;


    public VideoScreenBinding(View root) {
        this(root, ViewDataBinding.f(root, 3, VideoScreenBinding.VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private VideoScreenBinding(View root, Object[] bindings) {
        super(root, (Toolbar) bindings[1], (YouTubePlayerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        i(root);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        h();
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
        // Every variable id is rejected, as the layout has none to set.
        return false;
    }

}
