/*
 * Delivers one float-valued player event to the listeners held by the owner's player view,
 * packaged as a Runnable that fixes the value and event kind when it is constructed. Kind 0
 * reports the current second, kind 1 the video duration, and any other kind the loaded fraction.
 */
package app.youtube.player

// Forwards a float player event, chosen by [kind], to every registered listener.
class FloatEventNotifier(
    @JvmField val owner: PlayerBridge,
    @JvmField val fraction: Float,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val playerTracker = owner.playerView
                val fraction = this.fraction
                // The listener collection is read when run executes, not at construction, so it
                // reaches whoever is registered at that moment, each receiving the player
                // instance.
                for (listener in playerTracker.getListeners()) {
                    listener.onCurrentSecond(playerTracker.getInstance(), fraction)
                }
            }
            1 -> {
                val tracker = owner.playerView
                val fractionVal = this.fraction
                for (listener in tracker.getListeners()) {
                    listener.onVideoDuration(tracker.getInstance(), fractionVal)
                }
            }
            else -> {
                val player = owner.playerView
                
                val f = this.fraction
                val listeners = player.getListeners()
                for (listener in listeners) {
                    listener.onVideoLoadedFraction(player.getInstance(), f)
                }
            }
        }
    }
}
