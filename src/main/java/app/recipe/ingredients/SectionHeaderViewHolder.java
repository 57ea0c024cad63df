/*
 * Holds the title TextView of a section header row, which IngredientsAdapter creates for view type
 * 0 and fills with the header String.
 */
package app.recipe.ingredients;

import recycler.TypedHolder;

import android.view.View;
import android.widget.TextView;

import com.ralrilio.fitmencook.R;

public final class SectionHeaderViewHolder extends TypedHolder {
    public final TextView titleText;

    public SectionHeaderViewHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.section_title_text);
    }
}
