/*
 * Binds the onboarding slide layout: mapBindings fills six slots, and the constructor passes the
 * pager, button, page indicator and two text views to the onboarding base class, while the root
 * PercentRelativeLayout only has its tag cleared. No data is bound, so the one pass the
 * constructor schedules just clears the pending flag.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

public final class IntroSlideBinding extends OnboardingBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.view_pager, 1);
        viewIdToIndex.put(R.id.onboarding_button, 2);
        viewIdToIndex.put(R.id.page_indicator, 3);
        viewIdToIndex.put(R.id.onboarding_skip, 4);
        viewIdToIndex.put(R.id.onboarding_remove_ads, 5);
    }

    public IntroSlideBinding(View view) {
        Object[] views = ViewDataBinding.mapBindings(view, 6, viewIdToIndex);
        // Slot 5 (onboarding_remove_ads) becomes the base's titleText and slot 4 (onboarding_skip)
        // becomes its subtitleText, following the base constructor's parameter order.
        super(view, (Button) views[2], (TextView) views[5], (TextView) views[4], (PageIndicatorView) views[3], (ViewPager2) views[1]);
        this.dirtyFlags = -1L;
        ((PercentRelativeLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until that pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }
}
