package app.databinding;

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
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131428080, 2);
        sparseIntArray.put(2131427901, 3);
        sparseIntArray.put(2131428103, 4);
        sparseIntArray.put(2131427789, 5);
        sparseIntArray.put(2131427790, 6);
        sparseIntArray.put(2131427791, 7);
        sparseIntArray.put(2131427703, 8);
    }

    public TextRowBinding(View view) {
        this(view, ViewDataBinding.f(view, 9, viewIds));
    }

    private TextRowBinding(View view, Object[] objArrF) {
        // The title is slot 1 and the button slot 4. Slots 2 to 8 come from viewIds, and slot 0 is
        // the scroll root.
        super(view, (TextView) objArrF[1], (Button) objArrF[4]);
        TextView textView8 = (TextView) objArrF[8];
        LinearLayout linearLayout = (LinearLayout) objArrF[5];
        ImageView imageView = (ImageView) objArrF[6];
        TextView textView7 = (TextView) objArrF[7];
        TextView textView3 = (TextView) objArrF[3];
        TextView textView2 = (TextView) objArrF[2];
        this.dirtyFlags = -1L;
        ((NestedScrollView) objArrF[0]).setTag(null);
        this.titleView.setTag(null);
        i(view);
        synchronized (this) {
            // Bit 4 joins bits 1 and 2 in mask 7, so the first pass sets the title.
            this.dirtyFlags = 4L;
        }
        h();
    }

    @Override
    public final void b() {
        long j;
        TextViewModel textViewModel;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
            // viewModel is read under the same lock as the flags, so both belong to one snapshot.
            textViewModel = this.viewModel;
        }
        // A null viewModel sets the title text to null.
        if ((j & 7) == 0 || textViewModel == null) {
            str = null;
        } else {
            str = textViewModel.text;
        }
        if ((j & 7) != 0) {
            adapters.BindingAdapters.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g(int i, Object obj) {
        // obj is cast first, so a non-null object of another type throws. Id 0 sets bit 1, id 21
        // sets bit 2, and others return false.
        TextViewModel textViewModel = (TextViewModel) obj;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i != 21) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
