/*
 * Runs a JavaScript call in the player's WebView: mode 0 loads the video at startSeconds and any
 * other mode cues it.
 */
package youtube

class VideoCommandRunnable(
    private val webView: WebViewYouTubePlayer,
    private val videoId: String,
    private val startSeconds: Float,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // For example, id "abc" with 0.0f becomes javascript:loadVideo('abc', 0.0).
            0 -> webView.loadUrl("javascript:loadVideo('$videoId', $startSeconds)")

            else ->
                webView.loadUrl("javascript:cueVideo('$videoId', $startSeconds)")
        }
    }
}
