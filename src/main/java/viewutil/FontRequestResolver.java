package viewutil;

import android.view.View;

/** The same bottom-padding binding adapter as resources.FontRequestResolver.setDimension. */
public class FontRequestResolver extends resources.FontRequestResolver {

    public static void applyDimension(View view, float paddingFloat) {
        setDimension(view, paddingFloat);
    }
}
