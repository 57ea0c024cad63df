/*
 * A checkbox that can tint its button from theme colors. Turning the flag on applies a four-state
 * tint list that is built once and cached in tintList, and turning it off clears the button tint.
 * onAttachedToWindow reapplies the theme tint when the flag is set but the button has no tint yet.
 */
package app.ui;

import support.InitCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import widget.CompatCheckBox;

public final class MaterialCheckBox extends CompatCheckBox {

    /**
     * The rows pair enabled or disabled with checked or unchecked; a negated attribute means that
     * state must be absent, and ColorStateList uses the first row that matches.
     */
    public static final int[][] stateColorStates = new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] colorStates = new int[stateColorStates.length];
            int colorPrimary = InitCallback.resolveColor(this, 2130968840);
            int colorControlActivated = InitCallback.resolveColor(this, 2130968859);
            int colorOnSurface = InitCallback.resolveColor(this, 2130968882);
            // Each entry is InitCallback.layerColor of colorOnSurface, a fraction and a second
            // resolved color, in the same order as the state rows; both disabled rows get the same
            // inputs.
            colorStates[0] = InitCallback.layerColor(colorOnSurface, 1.0F, colorPrimary);
            colorStates[1] = InitCallback.layerColor(colorOnSurface, 0.54F, colorControlActivated);
            colorStates[2] = InitCallback.layerColor(colorOnSurface, 0.38F, colorControlActivated);
            colorStates[3] = InitCallback.layerColor(colorOnSurface, 0.38F, colorControlActivated);
            tintList = new ColorStateList(stateColorStates, colorStates);
        }

        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Sets whether to use the Material theme colors attr for the checkbox tint.
     * @param useMaterialThemeColors Whether to use the Material theme colors attr for the checkbox
     *                               tint.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Passing false clears any button tint, including one set elsewhere.
            setButtonTintList(null);
        }
    }
}
