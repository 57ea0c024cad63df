/*
 * Builds and updates the layered background of a MaterialButton. The layers are a fill shape
 * tinted with backgroundTint and stroked with strokeColor, a transparent underlay stroked with a
 * theme color or none, and a ripple masked by a third shape, all inset by the four inset fields.
 * updateDrawables creates the stack and stores it in layerDrawable. getShapeDrawable and
 * getInnerShape index back into that stack, so they return null until it has run.
 * setShapeAppearance, updateInsets and refreshColors either rebuild the stack or change its shapes
 * in place.
 */
package ui.button;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.ShapeDrawableLayer;
import shape.ShapeDrawableState;

import compat.ViewCompat;

import common.InitCallback;

import ripple.RippleUtils;
import ripple.WrapperDrawable;
import ripple.WrapperState;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public int insetBottom;
    public final MaterialButton button;
    /**
     * Passed to setCompatShadow on the fill shape after each rebuild.
     */
    public int checkedState;
    public int cornerRadius;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public Drawable rippleMask;
    /**
     * After updateDrawables this is the RippleDrawable itself, or the plain layer stack on the
     * wrapper path.
     */
    public LayerDrawable layerDrawable;
    public ShapeAppearanceModel shapeAppearance;
    public boolean hasPendingUpdate;
    /**
     * When true, updateInsets and the API 22 branch of setShapeAppearance skip the rebuild;
     * setShapeAppearance then edits the existing shapes instead.
     */
    public boolean skipUpdates = false;
    public boolean isCheckable = false;
    public boolean isEnabledState = true;
    /**
     * Chooses the underlay stroke: the theme color when true, color 0 (no visible stroke) when
     * false.
     */
    public boolean useThemeStroke = false;
    public static final boolean USE_INSET_DRAWABLE;

    static {
        // Fixed true, so updateDrawables and getShapeDrawable always take the
        // inset-and-RippleDrawable path.
        USE_INSET_DRAWABLE = true;
        // True on API 22 and lower, where setShapeAppearance rebuilds the drawables instead of
        // editing them.
        IS_LEGACY_API = Build.VERSION.SDK_INT <= 22;
    }

    public static final boolean IS_LEGACY_API;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel model) {
        this.button = button;
        shapeAppearance = model;
    }

    public final ShapeDrawableLayer getInnerShape() {
        LayerDrawable layer = layerDrawable;
        // Three or more layers give layer 2, exactly two give layer 1, and fewer give null. On the
        // ripple path the layers are the content and the mask shape.
        if (layer != null && ((LayerDrawable) layer).getNumberOfLayers() > 1) {
            if (((LayerDrawable) layer).getNumberOfLayers() > 2) {
                return (ShapeDrawableLayer) ((LayerDrawable) layer).getDrawable(2);
            }
            return (ShapeDrawableLayer) ((LayerDrawable) layer).getDrawable(1);
        }
        return null;
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean drawable) {
        LayerDrawable layer = layerDrawable;
        if (layer == null || ((LayerDrawable) layer).getNumberOfLayers() <= 0) {
            return null;
        }
        // Ripple layer 0 is the InsetDrawable, whose inner LayerDrawable holds the underlay at
        // index 0 and the fill at index 1; false returns the fill, true the underlay.
        if (USE_INSET_DRAWABLE) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) ((LayerDrawable) layer).getDrawable(0))
                    .getDrawable()).getDrawable(!drawable ? 1 : 0);
        }
        return (MaterialShapeDrawable) ((LayerDrawable) layer).getDrawable(!drawable ? 1 : 0);
    }

    // Applies a new shape model; on API 22 and lower, unless updates are skipped,
    // the drawables are rebuilt and the padding restored.
    public final void setShapeAppearance(ShapeAppearanceModel model) {
        shapeAppearance = model;
        if (IS_LEGACY_API && !skipUpdates) {
            WeakHashMap map = ViewCompat.tags;
            MaterialButton button = this.button;
            // Padding is read before the rebuild and written back after it, because installing a
            // new background can replace the button's padding.
            int paddingStart = button.getPaddingStart();
            int paddingTop = button.getPaddingTop();
            int paddingEnd = button.getPaddingEnd();
            int paddingBottom = button.getPaddingBottom();
            updateDrawables();
            button.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // The null checks let this run before updateDrawables has built anything; the model is
            // then only stored in the field.
            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearanceModel(model);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearanceModel(model);
            }
            if (getInnerShape() != null) {
                getInnerShape().setShapeAppearanceModel(model);
            }
        }
    }

    public final void updateInsets(int top, int bottom) {
        WeakHashMap map = ViewCompat.tags;
        MaterialButton mButton = this.button;
        int start = mButton.getPaddingStart();
        int paddingTop = mButton.getPaddingTop();
        int end = mButton.getPaddingEnd();
        int paddingBottom = mButton.getPaddingBottom();
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        // The fields change even when skipUpdates is set, so the next rebuild uses the new insets.
        insetBottom = bottom;
        insetTop = top;
        if (!skipUpdates) {
            updateDrawables();
        }
        // Padding shifts by the inset change: paddingTop 20, old insetTop 6 and new top 4 give 20
        // + 4 - 6 = 18.
        mButton.setPaddingRelative(start, (paddingTop + top) - oldInsetTop, end,
                (paddingBottom + bottom) - oldInsetBottom);
    }

    public final void updateDrawables() {
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shapeAppearance);
        MaterialButton button = this.button;
        drawable.initializeElevationOverlay(button.getContext());
        // Fill shape: background tint, with the tint mode applied only when one is set.
        drawable.setTintList(backgroundTint);
        PorterDuff.Mode mode = backgroundTintMode;
        if (mode != null) {
            drawable.setTintMode(mode);
        }
        float cornerSize = cornerRadius;
        ColorStateList cornerColor = strokeColor;
        ShapeDrawableState state = drawable.state;
        // The corner value and stroke color are written straight into the shape's state object, so
        // invalidateSelf and onStateChange are called here for the drawable to pick them up; the
        // stroke is touched only when it differs.
        state.cornerRadius = cornerSize;
        drawable.invalidateSelf();
        if (state.strokeColor != cornerColor) {
            state.strokeColor = cornerColor;
            drawable.onStateChange(drawable.getState());
        }
        MaterialShapeDrawable drawable2 = new MaterialShapeDrawable(shapeAppearance);
        // Underlay: tint 0 is fully transparent, so only its stroke can show.
        drawable2.setTint(0);

        float cornerSize2 = cornerRadius;
        int strokeColor = this.useThemeStroke
                ? InitCallback.getColor(button, 2130968882)
                : 0;
        ShapeDrawableState state2 = drawable2.state;
        state2.cornerRadius = cornerSize2;
        drawable2.invalidateSelf();
        ColorStateList colorStateList = ColorStateList.valueOf(strokeColor);
        if (state2.strokeColor != colorStateList) {
            state2.strokeColor = colorStateList;
            drawable2.onStateChange(drawable2.getState());
        }
        Drawable rippleDrawable;
        if (USE_INSET_DRAWABLE) {
            MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(
                    shapeAppearance);
            rippleMask = materialShapeDrawable3;
            // Tinted -1, opaque white, so the ripple is masked by the whole shape.
            materialShapeDrawable3.setTint(-1);
            // The content is the inset stack with the underlay first and the fill on top;
            // getShapeDrawable relies on this order.
            rippleDrawable = new RippleDrawable(
                    RippleUtils.sanitizeRippleDrawableColor(rippleColor),
                    new InsetDrawable(new LayerDrawable(
                            new Drawable[]{drawable2, drawable}), insetLeft, insetTop,
                            insetRight, insetBottom),
                    rippleMask);
            // RippleDrawable extends LayerDrawable, so the cast holds and the getters can index
            // into it.
            layerDrawable = (LayerDrawable) rippleDrawable;
        } else {
            MaterialShapeDrawable materialShapeDrawable4 = new MaterialShapeDrawable(
                    shapeAppearance);
            // Wrapper path: the mask shape is set not to draw, carries the ripple tint, and sits
            // as the top layer of the inset stack.
            WrapperState drawableState = new WrapperState();
            drawableState.delegate = materialShapeDrawable4;
            drawableState.shouldDraw = false;
            WrapperDrawable wrapperDrawable = new WrapperDrawable(drawableState);
            rippleMask = wrapperDrawable;
            wrapperDrawable.setTintList(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            LayerDrawable layerDrawable = new LayerDrawable(
                    new Drawable[]{drawable2, drawable, rippleMask});
            this.layerDrawable = layerDrawable;
            rippleDrawable = new InsetDrawable(
                    layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }

        button.setInternalBackground(rippleDrawable);
        // Gives the new fill the checked shadow value and the button's current drawable state, so
        // it matches the present state at once.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setCompatShadow(checkedState);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Pushes the current cornerRadius, strokeColor and theme-stroke choice into the existing
     * shapes without rebuilding. It does nothing before updateDrawables, and the underlay is only
     * updated when the fill exists.
     */
    public final void refreshColors() {
        // Stays 0 unless useThemeStroke is set, leaving the underlay without a visible stroke.
        int color = 0;
        MaterialShapeDrawable drawable = getShapeDrawable(false);
        MaterialShapeDrawable drawable2 = getShapeDrawable(true);
        if (drawable != null) {
            float cornerSize = cornerRadius;
            ColorStateList tintList = strokeColor;
            ShapeDrawableState state = drawable.state;
            state.cornerRadius = cornerSize;
            drawable.invalidateSelf();
            if (state.strokeColor != tintList) {
                state.strokeColor = tintList;
                drawable.onStateChange(drawable.getState());
            }
            if (drawable2 != null) {
                float cornerSize2 = cornerRadius;
                if (useThemeStroke) {
                    color = InitCallback.getColor(button, 2130968882);
                }
                ShapeDrawableState state2 = drawable2.state;
                state2.cornerRadius = cornerSize2;
                drawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(color);
                if (state2.strokeColor != valueOf) {
                    state2.strokeColor = valueOf;
                    drawable2.onStateChange(drawable2.getState());
                }
            }
        }
    }
}
