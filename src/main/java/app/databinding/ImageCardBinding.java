/*
 * Abstract binding base for an item card with two images and a label, plus the ItemState that
 * ThumbnailBinding reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import recipes.ItemState;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public ItemState item;
    public final ImageView imageView;
    public final TextView labelView;
    public final ImageView secondaryImageView;

    public ImageCardBinding(View view, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView) {
        // The 1 passed to ViewDataBinding reserves one observable slot, matching the single bound
        // item variable.
        super(null, view, 1);
        this.cardView = cardView;
        this.imageView = imageView;
        this.secondaryImageView = imageView2;
        this.labelView = textView;
    }
}
