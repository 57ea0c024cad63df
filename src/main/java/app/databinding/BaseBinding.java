/*
 * Abstract binding holding a LinearLayout and a visible flag, which ImageListBinding reads to show
 * or hide that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public boolean visible;
    public final LinearLayout layout;

    public BaseBinding(View view, LinearLayout linearLayout) {
        super(null, view, 0);
        this.layout = linearLayout;
    }
}
