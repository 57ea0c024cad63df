/*
 * Handles player events in one of two roles chosen by mode. In mode 1, onReady marks the view
 * ready, runs every action queued in view.D with the player, empties the queue and unregisters
 * itself. In mode 0, a state change to 4 posts task 7 on the main thread, but only while view.E
 * and view.y.B are both false. Any other pairing of mode and event falls through to the base
 * listener.
 */
package youtube

import app.youtube.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import dispatch.TaskRunnable
import youtube.listener.AbstractYouTubePlayerListener

internal class LegacyPlayerListener(
    private val view: LegacyYouTubePlayerView,
    private val mode: Int,
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        when (mode) {
            1 -> {
                view.youTubePlayerReady = true

                view.D.forEach { action ->
                    action(youTubePlayer)
                }

                // The queue is cleared after draining so queued actions never run twice.
                view.D.clear()

                (youTubePlayer as WebViewYouTubePlayer).listeners.remove(this)
            }

            else -> super.onReady(youTubePlayer)
        }
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: Int,
    ) {
        when (mode) {
            0 -> {
                if (state == 4 && !view.E) {
                    if (!view.y.B) {
                        val player = youTubePlayer as WebViewYouTubePlayer
                        player.mainThreadHandler.post(TaskRunnable(player, 7))
                    }
                }
            }

            else -> super.onStateChange(youTubePlayer, state)
        }
    }
}
