/*
 * Gives every YouTube player callback an empty body, so a subclass overrides only what it needs.
 * Quality, rate, API, current-second and loaded-fraction callbacks are final, so a subclass can
 * never react to them.
 */
package youtube.listener

import app.youtube.player.PlaybackRate
import app.youtube.player.YouTubePlayer

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: Int) {}
    final override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: Int) {}
    final override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {}
    final override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    final override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}
    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}
    final override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    override fun onError(youTubePlayer: YouTubePlayer, error: Int) {}
}
