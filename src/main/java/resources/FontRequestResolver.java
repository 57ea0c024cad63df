package resources;

import android.view.View;

/**
 * Padding binding adapter of the bindings (the data-binding library's
 * ViewBindingAdapter.setPaddingBottom): the bottom padding from a dimension in pixels.
 */
public class FontRequestResolver {

    public static void setDimension(View view, float paddingFloat) {
        final int padding = pixelsToDimensionPixelSize(paddingFloat);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    private static int pixelsToDimensionPixelSize(float pixels) {
        final int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
