/*
 * Runs one no-argument player callback as a Runnable, chosen by kind: 0 invokes the view's init
 * listener, 1 tells every listener the player is ready, and any other kind reports an API change.
 */
package app.youtube.player

// Runs the player init callback or forwards a no-argument player event, chosen by [kind].
class ReadyEventNotifier(
    @JvmField val owner: PlayerBridge,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val player = owner.playerView
                val initListener = player.youTubePlayerInitListener
                // The init listener receives the player view itself, whereas the listener branches
                // pass getInstance().
                initListener.invoke(player)
            }
            1 -> {
                val playerView = owner.playerView
                val listenersGetter = playerView.getListeners()
                
                // The listener collection is read when run executes, so only listeners registered
                // by then are notified.
                for (listener in listenersGetter) {
                    listener.onReady(playerView.getInstance())
                }
            }
            else -> {
                val tracker = owner.playerView
                val listeners = tracker.getListeners()
                
                for (listener in listeners) {
                    listener.onApiChange(tracker.getInstance())
                }
            }
        }
    }
}
