package ui;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Window helpers the screens call under this name. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Whether the window's content is laid out inside the system bars. */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
