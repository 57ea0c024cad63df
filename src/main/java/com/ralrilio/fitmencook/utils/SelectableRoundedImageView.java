/*
 * Clips the image view's drawing to a rounded rectangle that covers the whole view. The clip path
 * is built again on each draw from the view's current size.
 */
package com.ralrilio.fitmencook.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to rounded corners (8dp).
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8dp to pixels: a density of 2.0 gives a 16px radius.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // Each draw starts from an empty path, so rectangles from earlier draws do not pile up.
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw, so the image is drawn inside the rounded shape.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
