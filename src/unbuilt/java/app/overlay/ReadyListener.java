/*
 * Declares a single no-argument callback method, onReady, returning nothing.
 */
package app.overlay;

public interface ReadyListener {
    void onReady();
}
