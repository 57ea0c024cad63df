/*
 * Holds a recipe card's image and title views and its RecipeSection; all three are null until
 * assigned.
 */
package app.recipe;

import recycler.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrilio.fitmencook.model.recipe.RecipeSection;

public final class RecipeCardViewHolder extends ViewHolder {

	public ImageView image;
	public TextView title;
	public RecipeSection details;

	public RecipeCardViewHolder(View v) {
		super(v);
	}
}
