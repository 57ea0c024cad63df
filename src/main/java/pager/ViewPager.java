package pager;

import android.content.Context;
import android.util.AttributeSet;

/** androidx ViewPager under the name the pager adapters take as their container. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
