/*
 * Abstract binding base pairing a card with a selectable rounded image, plus a RecipeState
 * viewModel; the 1 passed to ViewDataBinding reserves one observable slot for that model.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrilio.fitmencook.utils.SelectableRoundedImageView;

import recipes.RecipeState;

public abstract class RoundedImageBinding extends ViewDataBinding {
    public final CardView cardView;
    public final SelectableRoundedImageView imageView;
    public RecipeState viewModel;

    public RoundedImageBinding(View view, CardView cardView, SelectableRoundedImageView selectableRoundedImageView) {
        super(null, view, 1);
        this.cardView = cardView;
        this.imageView = selectableRoundedImageView;
    }
}
