// Stand-in for com.rd.PageIndicatorView (romandanylyk pageindicatorview, not served): a row of
// dots, one per page, with the selected page's dot filled in the selected colour. Attributes
// (app:): piv_count, piv_selectedColor, piv_unselectedColor, piv_radius, piv_padding.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralrilio.fitmencook.R;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0x66FFFFFF;
    private float radius;
    private float padding;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        padding = 8 * density;
        // Only these five attributes are read. The library also reads others, such as
        // piv_viewPager and piv_animationType.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
            count = a.getInt(R.styleable.PageIndicatorView_piv_count, count);
            selectedColor = a.getColor(R.styleable.PageIndicatorView_piv_selectedColor, selectedColor);
            unselectedColor = a.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, unselectedColor);
            radius = a.getDimension(R.styleable.PageIndicatorView_piv_radius, radius);
            padding = a.getDimension(R.styleable.PageIndicatorView_piv_padding, padding);
            a.recycle();
        }
    }

    /** Selects the page's dot; a position outside the dots selects none. */
    public void setSelection(int position) {
        // The position is stored as given. The library's setSelection clamps it into 0 to count -
        // 1 instead.
        selection = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWidth = count * 2 * radius + Math.max(0, count - 1) * padding;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + padding;
        }
    }
}
