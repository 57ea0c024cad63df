/*
 * Declares two callbacks, for an integer result code and visibility changes.
 */
package app.overlay;

public interface OverlayCallback {
    void onResultCode(int code);

    void onVisibilityChanged(boolean visible);
}
