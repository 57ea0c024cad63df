/*
 * RelativeLayout params that also carry a LayoutInfo owner field, which stays null until assigned.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class AttributeLayoutParams extends RelativeLayout.LayoutParams implements LayoutInfoParams {

    public LayoutInfo owner;

    public AttributeLayoutParams(int width, int height) {
        super(width, height);
    }

    public AttributeLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    @Override
    public final void setBaseAttributes(TypedArray type, int widthAttr, int heightAttr) {
        width = type.getLayoutDimension(widthAttr, 0);
        height = type.getLayoutDimension(heightAttr, 0);
    }
}
