/*
 * Declares six overlay lifecycle callbacks; InterstitialOverlayActivity calls five of them.
 */
package app.overlay;

public interface OverlayListener {
    void onOverlayBackPressed();

    void onOverlayClosed(int i);

    void onOverlayOpened();

    void onOverlayPaused();

    void onOverlayResumed();

    void onOverlayStopped();
}
