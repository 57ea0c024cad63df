package bindings;

import android.view.Window;
import android.view.WindowManager;

import fatal.FatalErrors;

/** Window and error helpers of the home tab. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows (true) or hides (false) the window in full screen, without the status bar. */
    public static void enableFullscreen(Window window, boolean fullscreen) {
        if (fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Rethrows errors that must not be caught (rxjava3's Exceptions.throwIfFatal). */
    public static void throwIfFatal(Throwable error) {
        FatalErrors.throwIfFatal(error);
    }
}
