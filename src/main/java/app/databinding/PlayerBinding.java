/*
 * Base binding for the player screen that keeps typed references to its media3 PlayerView,
 * coordinator and toolbar, which PlayerScreenBinding maps from the layout and supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {


    public final PlayerView playerView;

    public final CoordinatorLayout coordinator;

    public final Toolbar toolbar;

    public PlayerBinding(View view, PlayerView playerView, CoordinatorLayout coordinator, Toolbar toolbar) {
        // Passes no binding component and declares no observed local fields.
        super(null, view, 0);

        this.playerView = playerView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
