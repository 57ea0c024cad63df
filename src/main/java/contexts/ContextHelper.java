package contexts;

import android.content.Context;

import localization.LocaleContextWrapper;

/**
 * Wraps the base context the application and its activities are attached to, so resources are
 * read through the app's locale wrapper.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static Context wrap(Context context) {
        return new LocaleContextWrapper(context);
    }
}
