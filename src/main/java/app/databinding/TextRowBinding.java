/*
 * Binds an upgrade screen whose only bound value is the title text taken from a TextViewModel. The
 * constructor maps nine views into slots, keeps the title view and upgrade button through
 * ActionRowBinding, and schedules a first pass with bit 4 set. onFieldChange marks bit 1 or bit 2
 * when the model changes. executeBindings writes the text whenever any of the three bits is set.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.content.TextViewModel;

public final class TextRowBinding extends ActionRowBinding {
    /**
     * Slots 2 to 8 are found by resource id; slot 0 is the scroll view and slot 1 the title view.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.upgrade_title, 2);
        sparseIntArray.put(R.id.upgrade_subtitle, 3);
        sparseIntArray.put(R.id.upgrade_button, 4);
        sparseIntArray.put(R.id.upgrade_features, 5);
        sparseIntArray.put(R.id.upgrade_image, 6);
        sparseIntArray.put(R.id.upgrade_features_text, 7);
        sparseIntArray.put(R.id.upgrade_footer, 8);
    }

    public TextRowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, viewIds));
    }

    private TextRowBinding(View view, Object[] views) {
        super(view, (TextView) views[1], (Button) views[4]);
        TextView textView8 = (TextView) views[8];
        LinearLayout linearLayout = (LinearLayout) views[5];
        ImageView imageView = (ImageView) views[6];
        TextView textView7 = (TextView) views[7];
        TextView textView3 = (TextView) views[3];
        TextView textView2 = (TextView) views[2];
        this.dirtyFlags = -1L;
        ((NestedScrollView) views[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        TextViewModel textViewModel;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            // Unlike the other bindings here, viewModel is read inside the lock, together with the
            // flags.
            textViewModel = this.viewModel;
        }
        // A null model, or a pass with no bit in mask 7, leaves title null. Example:
        // onFieldChange(21) sets bit 2; 2 & 7 is nonzero, so the model's text is read and written
        // to titleView.
        if ((dirtyFlags & 7) == 0 || textViewModel == null) {
            title = null;
        } else {
            title = textViewModel.text;
        }
        if ((dirtyFlags & 7) != 0) {
            adapters.BindingAdapters.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        TextViewModel textViewModel = (TextViewModel) obj;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        // Ids other than 0 and 21 mark nothing and return false.
        if (i != 21) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
