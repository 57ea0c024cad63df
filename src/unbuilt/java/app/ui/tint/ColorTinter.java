/*
 * Computes a tinted form of a color from a float offset. It uses settings read once from the
 * Context in the constructor: an enable flag, a base value, a tint color, a color to match and the
 * display density.
 */
package app.ui.tint;

import X1.w_2;

import android.content.Context;
import android.graphics.Color;

public final class ColorTinter {
    /**
     * Rounds to 5. It is passed with tintColor to I.a_2.d.
     */
    public static final int cornerOffset = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int baseValue;
    public final int tintColor;
    public final int matchColor;
    public final float density;

    public ColorTinter(Context context) {
        boolean enabled = a.a_2.x(context, 2130969015, false);
        int baseValue = w_2.d0(context, 2130969014, 0);
        int tintColor = w_2.d0(context, 2130969013, 0);
        int matchColor = w_2.d0(context, 2130968882, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.baseValue = baseValue;
        this.tintColor = tintColor;
        this.matchColor = matchColor;
        this.density = density;
    }

    /**
     * Returns color unchanged when tinting is disabled or when I.a_2.d(color, 0xFF) differs from
     * matchColor.
     */
    public final int applyTint(float offset, int color) {
        if (!this.enabled || I.a_2.d(color, 0xFF) != matchColor) {
            return color;
        }

        // Tint strength grows with the logarithm of the offset in dp, capped at 1.
        float offsetRatio = 0;
        // A zero or negative density or offset keeps the ratio at 0. Example: offset 8 at density
        // 2 gives log1p(4) ≈ 1.609, times 4.5 plus 2 ≈ 9.24, which is a ratio of about 0.092.
        if (!(density <= 0) && !(offset <= 0)) {
            offsetRatio =
                    Math.min(
                            ((float) Math.log1p(offset / density) * 4.5F + 2.0F) / 100.0F,
                            1.0F);
        }

        int scaledAlpha = Color.alpha(color);
        int scaledColor =
                w_2.v0(
                        I.a_2.d(color, 0xFF), offsetRatio, baseValue);
        // Blends in the tint only when the ratio is positive and tintColor is nonzero. The alpha
        // saved from the input is applied again on return.
        if (offsetRatio > 0 && tintColor != 0) {
            scaledColor =
                    I.a_2.b(
                            I.a_2.d(tintColor, cornerOffset),
                            scaledColor);
        }
        return I.a_2.d(scaledColor, scaledAlpha);
    }
}
