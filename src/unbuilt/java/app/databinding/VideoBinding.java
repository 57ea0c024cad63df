/*
 * Base binding for a video screen that holds its toolbar and a YouTubePlayerView from the
 * android-youtube-player library, both supplied by VideoScreenBinding from the mapped layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoBinding extends ViewDataBinding {


    public final Toolbar toolbar;

    public final YouTubePlayerView youTubePlayerView;

    public VideoBinding(View view, Toolbar toolbar, YouTubePlayerView youTubePlayerView) {
        super(null, view, 0);

        this.toolbar = toolbar;
        this.youTubePlayerView = youTubePlayerView;
    }
}
