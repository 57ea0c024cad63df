/*
 * Shows one nutrition record of a recipe. executeBindings takes the entry at item.index in
 * item.recipe.getNutrition() and writes calories, protein, fat, fiber, carbs and sugar into six
 * TextViews. It hides each value's container when that value is null. The constructor maps
 * fourteen views, keeps twelve, and sets bit 2 so the first pass runs. onFieldChange sets bit 1
 * when field 0 changes, and both bits feed the mask 3 that gates every view update.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrilio.fitmencook.model.recipe.RecipeNutrition;

import app.recipe.ingredients.RecipeArgs;
import app.util.BindingAdapters;

public final class NutritionFactsBinding extends NutritionBaseBinding {
	public final LinearLayout caloriesContainer;
	public final TextView caloriesText;
	public final LinearLayout carbsContainer;
	public final TextView carbsText;
	public final LinearLayout fatContainer;
	public final TextView fatText;
	public final LinearLayout fiberContainer;
	public final TextView fiberText;
	public long dirtyFlags;
	public final TextView proteinText;
	public final LinearLayout proteinContainer;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final LinearLayout sugarContainer;
	public final TextView sugarText;
	
	static {
		// Only the header text needs an id, at slot 13. Slots 1 to 12 are found by their binding
		// tags, which the constructor then clears.
		sViewsWithIds.put(R.id.description_text, 13);
	}
	
	public NutritionFactsBinding(View root) {
		super(null, root, 1);
		this.dirtyFlags = -1L;
		// Fourteen slots: 0 is the root, 1 to 12 are the six containers and six value texts, and
		// 13 is the header text.
		Object[] views = ViewDataBinding.mapBindings(root, 14, sViewsWithIds);
		TextView headerText = (TextView) views[13];
		((LinearLayout) views[0]).setTag(null);
		this.caloriesContainer = (LinearLayout) views[1];
		this.caloriesContainer.setTag(null);
		this.proteinText = (TextView) views[10];
		this.proteinText.setTag(null);
		this.fiberContainer = (LinearLayout) views[11];
		this.fiberContainer.setTag(null);
		this.fiberText = (TextView) views[12];
		this.fiberText.setTag(null);
		this.caloriesText = (TextView) views[2];
		this.caloriesText.setTag(null);
		this.fatContainer = (LinearLayout) views[3];
		this.fatContainer.setTag(null);
		this.fatText = (TextView) views[4];
		this.fatText.setTag(null);
		this.sugarContainer = (LinearLayout) views[5];
		this.sugarContainer.setTag(null);
		this.sugarText = (TextView) views[6];
		this.sugarText.setTag(null);
		this.carbsContainer = (LinearLayout) views[7];
		this.carbsContainer.setTag(null);
		this.carbsText = (TextView) views[8];
		this.carbsText.setTag(null);
		this.proteinContainer = (LinearLayout) views[9];
		this.proteinContainer.setTag(null);
		this.setRootTag(root);
		synchronized(this) {
			// Bit 2 marks the initial bind, so the first executeBindings passes the mask 3 test.
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		RecipeArgs item = this.nutritionItem;
		String calories = null;
		String protein = null;
		long itemDirty = dirtyFlags & 3L;
		String fiber;
		String fat;
		String carbs;
		String sugar;
		int caloriesVisibility;
		int fiberVisibility;
		int fatVisibility;
		int proteinVisibility;
		int carbsVisibility;
		int sugarVisibility;
		if(itemDirty != 0L) {
			RecipeNutrition nutrition;
			if(item != null) {
				// There is no bounds check here, so item.index must be a valid position in the
				// recipe's nutrition list.
				nutrition = (RecipeNutrition) item.recipe.getNutrition().get(item.index);
			}
			else {
				nutrition = null;
			}
			if(nutrition != null) {
				calories = nutrition.getCalories();
				fiber = nutrition.getFiber();
				fat = nutrition.getFat();
				protein = nutrition.getProtein();
				carbs = nutrition.getCarbs();
				sugar = nutrition.getSugar();
			}
			else {
				sugar = null;
				fiber = null;
				fat = null;
				protein = null;
				carbs = null;
			}
			boolean hasCalories = calories != null;
			boolean hasFiber = fiber != null;
			boolean hasFat = fat != null;
			boolean hasProtein = protein != null;
			boolean hasCarbs = carbs != null;
			boolean hasSugar = sugar != null;
			// Each value adds one bit of a pair to the local copy, for example 8 when calories is
			// present and 4 when it is absent. These bits never go back into the field and do not
			// change the later mask 3 tests.
			if(itemDirty != 0L) {
				dirtyFlags |= hasCalories ? 8L : 4L;
			}
			if((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= hasFiber ? 2048L : 1024L;
			}
			if((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= hasFat ? 512L : 256L;
			}
			if((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= hasProtein ? 128L : 64L;
			}
			if((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= hasCarbs ? 32L : 16L;
			}
			if((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= hasSugar ? 8192L : 4096L;
			}
			// 0 is View.VISIBLE and 8 is View.GONE, so a missing value removes its whole row. For
			// example, a null fat gives fatVisibility 8 and hides fatContainer.
			caloriesVisibility = hasCalories ? 0 : 8;
			fatVisibility = hasFat ? 0 : 8;
			proteinVisibility = hasProtein ? 0 : 8;
			carbsVisibility = hasCarbs ? 0 : 8;
			sugarVisibility = hasSugar ? 0 : 8;
			fiberVisibility = hasFiber ? 0 : 8;
		}
		else {
			fiber = null;
			fat = null;
			sugar = null;
			carbs = null;
			caloriesVisibility = 0;
			fiberVisibility = 0;
			sugarVisibility = 0;
			fatVisibility = 0;
			carbsVisibility = 0;
			proteinVisibility = 0;
		}
		// Visibility and text are set together, so a hidden row also has its text view set to the
		// null value.
		if((dirtyFlags & 3L) != 0L) {
			this.caloriesContainer.setVisibility(caloriesVisibility);
			BindingAdapters.setText(this.proteinText, protein);
			this.fiberContainer.setVisibility(fiberVisibility);
			BindingAdapters.setText(this.fiberText, fiber);
			BindingAdapters.setText(this.caloriesText, calories);
			this.fatContainer.setVisibility(fatVisibility);
			BindingAdapters.setText(this.fatText, fat);
			this.sugarContainer.setVisibility(sugarVisibility);
			BindingAdapters.setText(this.sugarText, sugar);
			this.carbsContainer.setVisibility(carbsVisibility);
			BindingAdapters.setText(this.carbsText, carbs);
			this.proteinContainer.setVisibility(proteinVisibility);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean onFieldChange(int fieldId, Object object) {
		// Only field 0 of the item counts as a change; any other id returns false.
		RecipeArgs args = (RecipeArgs) object;
		boolean changed;
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
				changed = true;
			}
		}
		else {
			changed = false;
		}
		return changed;
	}
}
