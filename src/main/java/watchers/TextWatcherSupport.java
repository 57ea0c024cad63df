package watchers;

import android.os.Build;

/** The platform version the bindings read before swapping text watchers. */
public final class TextWatcherSupport {
    public static final int version = Build.VERSION.SDK_INT;

    private TextWatcherSupport() {
    }
}
