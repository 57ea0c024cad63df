/*
 * Holds the views of one ingredient row; setChecked keeps the check box and the strike-through on
 * both texts in step.
 */
package app.recipe.ingredients;

import recycler.TypedHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrilio.fitmencook.R;

public final class IngredientViewHolder extends TypedHolder {
    public final View rowView;
    public final CheckBox checkBox;
    public final TextView nameText;
    public final TextView prepText;

    public IngredientViewHolder(View view) {
        super(view);
        rowView = view.findViewById(R.id.ingredient_clickable);
        checkBox = view.findViewById(R.id.ingredient_checkbox);
        nameText = view.findViewById(R.id.ingredient_text_name);
        prepText = view.findViewById(R.id.ingredient_text_prep);
    }

    /**
     * Bit 16 is Paint.STRIKE_THRU_TEXT_FLAG and -17 is its complement, so true clears the
     * strike-through and false sets it, leaving the other paint flags unchanged.
     */
    public final void setChecked(boolean z) {
        if (z) {
            nameText.setPaintFlags(nameText.getPaintFlags() & -17);
            prepText.setPaintFlags(prepText.getPaintFlags() & -17);
        }
        else {
            nameText.setPaintFlags(nameText.getPaintFlags() | 16);
            prepText.setPaintFlags(prepText.getPaintFlags() | 16);
        }

        checkBox.setChecked(z);
    }
}
