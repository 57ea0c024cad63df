/*
 * Abstract parent of NutritionFactsBinding, holding the RecipeArgs item the subclass reads. The
 * item is null until assigned, and DEFAULT_INDEX is the constant 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipe.ingredients.RecipeArgs;

public abstract class NutritionBaseBinding extends ViewDataBinding {
	public static final int DEFAULT_INDEX;
	public RecipeArgs nutritionItem;
	
	static {
		DEFAULT_INDEX = 0;
	}
	
	public NutritionBaseBinding(Object component, View root, int dirty) {
		super(component, root, dirty);
		return;
	}
}
