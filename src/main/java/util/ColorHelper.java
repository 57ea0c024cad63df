/*
 * Resolves a colour resource id to its colour integer through ContextCompat, for the given
 * context.
 */
package util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resources (ContextCompat.getColor). */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
