/*
 * Abstract base holding the onboarding pager, page indicator, button and two text views, assigned
 * once by the constructor for subclass bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final Button button;
    public final PageIndicatorView pageIndicator;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * The first TextView argument is stored as titleText and the second as subtitleText;
     * IntroSlideBinding relies on this order.
     */
    public OnboardingBinding(View view, Button button, TextView textView, TextView textView2, PageIndicatorView pageIndicatorView, ViewPager2 viewPager2) {
        super(null, view, 0);
        this.button = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.pageIndicator = pageIndicatorView;
        this.viewPager = viewPager2;
    }
}
