/*
 * Binds an item card from an ItemState: the item's image goes into thumbnailView, its label into
 * titleView and its quantity into labelView. onFieldChange maps each observed id to one dirty bit.
 * executeBindings reads and clears the bits under the lock, then recomputes only the values whose
 * mask matches. Bit 1, for the whole item, and bit 16, set by the constructor, fall in every mask.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.measurement.AppGraph;
import com.google.android.gms.internal.play_billing.SharedHelpers;

import app.resources.ResourceHelper;
import recipes.ItemState;

public final class ThumbnailBinding extends ImageCardBinding {

    /**
     * Slots 4 and 5 hold the secondary and main item images by resource id; slots 0 to 3 are the
     * card root, thumbnail, title and label.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ImageView thumbnailView;
    public final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.item_image_secondary, 4);
        sparseIntArray.put(R.id.item_image, 5);
    }

    public ThumbnailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, viewIds));
    }

    private ThumbnailBinding(View view, Object[] views) {
        super(view, (CardView) views[0], (ImageView) views[5], (ImageView) views[4], (TextView) views[3]);
        this.dirtyFlags = -1L;
        ((CardView) views[0]).setTag(null);
        ImageView imageView = (ImageView) views[1];
        this.thumbnailView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) views[2];
        this.titleView = textView;
        textView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemState itemState = this.item;
        int imageRes = 0;
        String quantity;
        String title;
        if ((31 & dirtyFlags) != 0) {
            // Masks: 25 (bits 1, 8, 16) for quantity, 21 (bits 1, 4, 16) for the label, 19 (bits
            // 1, 2, 16) for the image. A null item leaves both strings null and the resource id at
            // 0.
            quantity = (dirtyFlags & 25) != 0 && itemState != null ? String.valueOf(itemState.item.getQuantity()) : null;
            title = (dirtyFlags & 21) != 0 && itemState != null ? itemState.item.getLabel() : null;
            if ((dirtyFlags & 19) != 0 && itemState != null) {
                // The Context comes from a global object registry, not from the view, and the
                // whole item is passed to ResourceHelper to resolve a resource id.
                imageRes = ResourceHelper.getImageResource((Context) ((inject.ObjectProvider) AppGraph.registry.z).get(), itemState.item);
            }
        } else {
            quantity = null;
            title = null;
        }
        if ((19 & dirtyFlags) != 0) {
            // Load the resolved image resource into the thumbnail
            ImageView imageView = this.thumbnailView;
            imageloading.GlideRequests glideRequests = imageloading.Glide.with(imageView.getContext());
            Integer numValueOf = Integer.valueOf(imageRes);
            glideRequests.getClass();
            // The request is built by hand, with the integer resource id as its model and Drawable
            // as the loaded type, and is flagged as having a model before into starts the load.
            imageloading.GlideRequestBuilder glideRequest = new imageloading.GlideRequestBuilder(glideRequests.glide, glideRequests, Drawable.class);
            glideRequest.model = numValueOf;
            glideRequest.hasModel = true;
            glideRequest.into(imageView);
        }
        if ((dirtyFlags & 21) != 0) {
            adapters.BindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 25) != 0) {
            adapters.BindingAdapters.setText(this.labelView, quantity);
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
        // Example: id 3 sets bit 8, which matches only mask 25, so the next pass rewrites the
        // quantity text and leaves the image and label alone; unknown ids return false.
        ItemState itemState = (ItemState) obj;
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
