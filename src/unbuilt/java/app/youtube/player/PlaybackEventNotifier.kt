/*
 * Delivers one int-valued player event to the listeners held by the owner's player view, as a
 * Runnable whose value and kind are fixed at construction. Kind 0 reports a playback quality
 * change, kind 1 an error code, and any other kind a state change; the int is passed on unchanged.
 */
package app.youtube.player

// Forwards an int-coded player event, chosen by [kind], to every registered listener.
class PlaybackEventNotifier(
    @JvmField val owner: PlayerBridge,
    @JvmField val value: Int,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val intPair = owner.playerView
                val v = value
                // Listeners are fetched at run time, so each one registered when this runs gets
                // the player instance and the value.
                for (listener in intPair.getListeners()) {
                    listener.onPlaybackQualityChange(intPair.getInstance(), v)
                }
            }
            1 -> {
                val playerView = owner.playerView
                val errorCode = value
                for (listener in playerView.getListeners()) {
                    listener.onError(playerView.getInstance(), errorCode)
                }
            }
            else -> {
                val handler = owner.playerView
                val playerState = value
                val listeners = handler.getListeners()
    
                for (listener in listeners) {
                    listener.onStateChange(handler.getInstance(), playerState)
                }
            }
        }
    }
}
