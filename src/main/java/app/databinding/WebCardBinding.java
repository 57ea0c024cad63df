/*
 * Binds a web content card that has no bound values. The constructor maps eight views, passes the
 * web view, progress bar, error card and retry button to CardBinding, and schedules one pass that
 * only clears dirtyFlags. After that pass hasPendingBindings reports false, and onFieldChange
 * never marks the binding dirty.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public final class WebCardBinding extends CardBinding {
    /**
     * Slots 1 to 7 are found by resource id; slot 0 is the ConstraintLayout root, the only view
     * whose tag is cleared.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 1);
        sparseIntArray.put(R.id.progress_bar, 2);
        sparseIntArray.put(R.id.error_card, 3);
        sparseIntArray.put(R.id.web_error_text, 4);
        sparseIntArray.put(R.id.retry_button, 5);
        sparseIntArray.put(R.id.start_guideline, 6);
        sparseIntArray.put(R.id.end_guideline, 7);
    }

    public WebCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, viewIds));
    }

    private WebCardBinding(View view, Object[] views) {
        // The error card in slot 3 becomes cardView and the retry button in slot 5 becomes button.
        super(view, (CardView) views[3], (ProgressBar) views[2], (Button) views[5], (WebView) views[1]);
        Guideline guideline = (Guideline) views[7];
        Guideline guideline1 = (Guideline) views[6];
        TextView textView = (TextView) views[4];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }
}
