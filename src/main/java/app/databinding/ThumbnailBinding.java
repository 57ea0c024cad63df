package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.play_billing.c0_2;

import app.resources.ResourceHelper;
import recipes.ItemState;

public final class ThumbnailBinding extends ImageCardBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ImageView thumbnailView;
    public final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131427833, 4);
        sparseIntArray.put(2131427832, 5);
    }

    public ThumbnailBinding(View view) {
        this(view, ViewDataBinding.f(view, 6, viewIds));
    }

    private ThumbnailBinding(View view, Object[] objArrF) {
        // Base views are card slot 0, image 5, secondary image 4 and label 3. Thumbnail slot 1 and
        // title slot 2 are kept here.
        super(view, (CardView) objArrF[0], (ImageView) objArrF[5], (ImageView) objArrF[4], (TextView) objArrF[3]);
        this.dirtyFlags = -1L;
        ((CardView) objArrF[0]).setTag(null);
        ImageView imageView = (ImageView) objArrF[1];
        this.thumbnailView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) objArrF[2];
        this.titleView = textView;
        textView.setTag(null);
        this.labelView.setTag(null);
        i(view);
        synchronized (this) {
            // Bit 16 is in all three masks, so the first pass sets the image, title and label.
            this.dirtyFlags = 16L;
        }
        h();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemState itemState = this.item;
        int i = 0;
        String str;
        String str2;
        // Masks: 19 = 16|2|1 for the image, 21 = 16|4|1 for the title, 25 = 16|8|1 for the label.
        // 31 covers all five bits.
        if ((31 & j) != 0) {
            str = (j & 25) != 0 && itemState != null ? String.valueOf(itemState.item.getQuantity()) : null;
            str2 = (j & 21) != 0 && itemState != null ? itemState.item.getLabel() : null;
            // With a null item the resource id stays 0, and that 0 is still passed to the image
            // request below.
            if ((j & 19) != 0 && itemState != null) {
                i = ResourceHelper.getImageResource((Context) ((inject.ObjectProvider) k1_2.z.z).get(), itemState.item);
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((19 & j) != 0) {
            // Load the resolved image resource into the thumbnail
            ImageView imageView = this.thumbnailView;
            imageloading.GlideRequests glideRequests = imageloading.Glide.with(imageView.getContext());
            Integer numValueOf = Integer.valueOf(i);
            glideRequests.getClass();
            imageloading.GlideRequestBuilder glideRequest = new imageloading.GlideRequestBuilder(glideRequests.glide, glideRequests, Drawable.class);
            glideRequest.model = numValueOf;
            glideRequest.hasModel = true;
            glideRequest.into(imageView);
        }
        if ((j & 21) != 0) {
            // The title goes to titleView (slot 2), and the detail text goes to labelView (slot
            // 3).
            adapters.BindingAdapters.setText(this.titleView, str2);
        }
        if ((j & 25) != 0) {
            adapters.BindingAdapters.setText(this.labelView, str);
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
        ItemState itemState = (ItemState) obj;
        // obj is cast first, so a non-null object of another type throws. Ids map 0→1, 6→2, 17→4,
        // 3→8, and others return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i == 6) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i == 17) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (i != 3) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
}
