/*
 * Once the player reports ready, this listener loads or cues the given video from 0 seconds and
 * then unregisters itself, so it acts only once. The video is loaded (mode 0) only when canPlay on
 * playerView.y and autoPlay both hold; otherwise it is just cued (mode 1).
 */
package youtube

import app.youtube.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import youtube.listener.AbstractYouTubePlayerListener

class CueVideoListener(
    private val videoId: String?,
    private val playerView: YouTubePlayerView,
    private val autoPlay: Boolean,
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // A null videoId posts nothing, but the listener is still removed.
        videoId?.let {
            val player = youTubePlayer as WebViewYouTubePlayer

            if (playerView.y.canPlay && autoPlay) {
                player.mainThreadHandler.post(VideoCommandRunnable(player, it, 0.0f, 0))
            } else {
                player.mainThreadHandler.post(VideoCommandRunnable(player, it, 0.0f, 1))
            }
        }

        (youTubePlayer as WebViewYouTubePlayer).listeners.remove(this)
    }
}
