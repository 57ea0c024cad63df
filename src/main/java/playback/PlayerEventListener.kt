package playback

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Watches the video player of [activity]: a playback error is logged with the [videoUrl], shown in
 * a toast, and closes the screen.
 */
class PlayerEventListener(private val activity: Activity, private val videoUrl: String) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Log.e("VideoActivity", "Playback failed for $videoUrl", error)
        Toast.makeText(activity, "Failed to play video", Toast.LENGTH_LONG).show()
        activity.finish()
    }
}
