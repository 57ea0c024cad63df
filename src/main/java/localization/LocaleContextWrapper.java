package localization;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context the app attaches its application and activities to. The app keeps the device
 * locale, so it hands every call on to the wrapped context; wrapping a wrapper is not repeated.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base instanceof LocaleContextWrapper ? ((LocaleContextWrapper) base).getBaseContext() : base);
    }
}
