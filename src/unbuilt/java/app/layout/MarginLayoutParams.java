/*
 * Margin layout params plus two flags, hasStartDivider and hasEndDivider, both false until set.
 */
package app.layout;

import android.view.ViewGroup;

public final class MarginLayoutParams extends ViewGroup.MarginLayoutParams {

    public boolean hasStartDivider;
    public boolean hasEndDivider;

    public MarginLayoutParams(int width, int height) {
        super(width, height);
    }
}
