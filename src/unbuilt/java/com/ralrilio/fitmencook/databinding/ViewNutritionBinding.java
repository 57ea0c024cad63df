/*
 * Fills the nutrition layout from a NutritionViewModel. For each of six values taken from the
 * model's RecipeNutrition (calories, fat, sugar, carbs, protein and fiber), it writes the text
 * into that row's TextView and shows the row only when the value is non-null. Its button gets a
 * listener that calls asyncAddNutritionDataToGoogleFit on the model with the tapped view.
 * setRecipeNutrition, or an observable change in the model reported through onFieldChange, sets a
 * dirty bit. executeBindings then snapshots and clears the bits and rewrites every row, every text
 * and the listener in one pass.
 */
package com.ralrilio.fitmencook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.recipe.NutritionViewModel;
import com.ralrilio.fitmencook.model.recipe.RecipeNutrition;

public class ViewNutritionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the descriptionView id to binding slot 14, so that view is found by id rather than by
     * tag. It is exposed as a public field and is not written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionView, 14);
    }

    public final TextView descriptionView;
    private OnClickListenerImpl mAddToGoogleFitClickListener;
    private NutritionViewModel mRecipeNutrition;
    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full rebind. Starting at -1 sets every
     * bit, so the binding counts as pending until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mContainer;
    private final LinearLayout mCaloriesRow;
    private final TextView mCaloriesText;
    private final LinearLayout mFatRow;
    private final TextView mFatText;
    private final LinearLayout mSugarRow;
    private final TextView mSugarText;
    private final LinearLayout mCarbsRow;
    private final TextView mCarbsText;
    private final LinearLayout mProteinRow;
    private final TextView mProteinText;
    private final LinearLayout mFiberRow;
    private final TextView mFiberText;
    private final Button mAddToGoogleFitButton;

    public ViewNutritionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Locates 15 views. Index 0 is the container, and indices 1 to 12 are pairs of a row
        // followed by its text, in the order calories, fat, sugar, carbs, protein and fiber. Index
        // 13 is the button, and index 14 is found by id. The assignments below follow a different
        // order than the indices, so each cast must match its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.descriptionView = (TextView) bindings[14];
        this.mContainer = (LinearLayout) bindings[0];
        // A view's tag is removed once the view is found. descriptionView is not touched, since it
        // was located by id.
        this.mContainer.setTag(null);
        this.mCaloriesRow = (LinearLayout) bindings[1];
        this.mCaloriesRow.setTag(null);
        this.mProteinText = (TextView) bindings[10];
        this.mProteinText.setTag(null);
        this.mFiberRow = (LinearLayout) bindings[11];
        this.mFiberRow.setTag(null);
        this.mFiberText = (TextView) bindings[12];
        this.mFiberText.setTag(null);
        this.mAddToGoogleFitButton = (Button) bindings[13];
        this.mAddToGoogleFitButton.setTag(null);
        this.mCaloriesText = (TextView) bindings[2];
        this.mCaloriesText.setTag(null);
        this.mFatRow = (LinearLayout) bindings[3];
        this.mFatRow.setTag(null);
        this.mFatText = (TextView) bindings[4];
        this.mFatText.setTag(null);
        this.mSugarRow = (LinearLayout) bindings[5];
        this.mSugarRow.setTag(null);
        this.mSugarText = (TextView) bindings[6];
        this.mSugarText.setTag(null);
        this.mCarbsRow = (LinearLayout) bindings[7];
        this.mCarbsRow.setTag(null);
        this.mCarbsText = (TextView) bindings[8];
        this.mCarbsText.setTag(null);
        this.mProteinRow = (LinearLayout) bindings[9];
        this.mProteinRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2, which the 0x3 mask in executeBindings still
            // treats as a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 7 is accepted, the same id setRecipeNutrition passes to
            // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
            case 7:
                setRecipeNutrition((NutritionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecipeNutrition(NutritionViewModel RecipeNutrition) {
        // Re-points the slot 0 observer to the new model, or drops it for null, so the model's
        // later property changes reach onFieldChange.
        updateRegistration(0, RecipeNutrition);
        this.mRecipeNutrition = RecipeNutrition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // This only schedules the pass. The views change when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    public NutritionViewModel getRecipeNutrition() {
        return mRecipeNutrition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecipeNutrition((NutritionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecipeNutrition(NutritionViewModel RecipeNutrition, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only one that marks the model dirty. Any other field id returns
            // false and schedules no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a model change arriving mid-pass
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeNutritionNutritionFat = null;
        android.view.View.OnClickListener recipeNutritionAddToGoogleFitAndroidViewViewOnClickListener = null;
        java.lang.String recipeNutritionNutritionSugar = null;
        java.lang.String recipeNutritionNutritionCarbs = null;
        java.lang.String recipeNutritionNutritionFiber = null;
        int caloriesRowVisibleGoneRecipeNutritionNutritionCaloriesNullable0 = 0;
        int fatRowVisibleGoneRecipeNutritionNutritionFatNullable0 = 0;
        int sugarRowVisibleGoneRecipeNutritionNutritionSugarNullable0 = 0;
        int carbsRowVisibleGoneRecipeNutritionNutritionCarbsNullable0 = 0;
        RecipeNutrition recipeNutritionNutrition = null;
        NutritionViewModel recipeNutrition = mRecipeNutrition;
        java.lang.String recipeNutritionNutritionProtein = null;
        int proteinRowVisibleGoneRecipeNutritionNutritionProteinNullable0 = 0;
        int fiberRowVisibleGoneRecipeNutritionNutritionFiberNullable0 = 0;
        java.lang.String recipeNutritionNutritionCalories = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the listener and the nutrition object stay null. Every text
                // then receives null, every row becomes GONE and the button loses its click
                // handler.
                if (recipeNutrition != null) {
                    // read recipeNutrition::asyncAddNutritionDataToGoogleFit
                    if (mAddToGoogleFitClickListener == null) {
                        mAddToGoogleFitClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the shared listener itself here because the model is
                    // non-null. From now on the listener calls into this model.
                    recipeNutritionAddToGoogleFitAndroidViewViewOnClickListener = mAddToGoogleFitClickListener.setValue(recipeNutrition);
                    // read recipeNutrition.nutrition
                    recipeNutritionNutrition = recipeNutrition.getNutrition();
                }
                // read recipeNutrition.nutrition != null
                boolean recipeNutritionNutritionNonNull0 = recipeNutritionNutrition != null;


                // When the model returns no nutrition object, all six strings stay null, and the
                // visibility step below hides every row.
                if (recipeNutritionNutritionNonNull0) {
                    // read recipeNutrition.nutrition.fat
                    recipeNutritionNutritionFat = recipeNutritionNutrition.getFat();
                    // read recipeNutrition.nutrition.sugar
                    recipeNutritionNutritionSugar = recipeNutritionNutrition.getSugar();
                    // read recipeNutrition.nutrition.carbs
                    recipeNutritionNutritionCarbs = recipeNutritionNutrition.getCarbs();
                    // read recipeNutrition.nutrition.fiber
                    recipeNutritionNutritionFiber = recipeNutritionNutrition.getFiber();
                    // read recipeNutrition.nutrition.protein
                    recipeNutritionNutritionProtein = recipeNutritionNutrition.getProtein();
                    // read recipeNutrition.nutrition.calories
                    recipeNutritionNutritionCalories = recipeNutritionNutrition.getCalories();
                }


                // read recipeNutrition.nutrition.fat != null
                boolean recipeNutritionNutritionFatNonNull = recipeNutritionNutritionFat != null;
                // read recipeNutrition.nutrition.sugar != null
                boolean recipeNutritionNutritionSugarNonNull = recipeNutritionNutritionSugar != null;
                // read recipeNutrition.nutrition.carbs != null
                boolean recipeNutritionNutritionCarbsNonNull = recipeNutritionNutritionCarbs != null;
                // read recipeNutrition.nutrition.fiber != null
                boolean recipeNutritionNutritionFiberNonNull = recipeNutritionNutritionFiber != null;
                // read recipeNutrition.nutrition.protein != null
                boolean recipeNutritionNutritionProteinNonNull = recipeNutritionNutritionProtein != null;
                // read recipeNutrition.nutrition.calories != null
                boolean recipeNutritionNutritionCaloriesNonNull = recipeNutritionNutritionCalories != null;


                // These six blocks record in the local flag copy which branch each value took,
                // with the higher bit meaning non-null: 0x2000/0x1000 fat, 0x200/0x100 sugar,
                // 0x800/0x400 carbs, 0x20/0x10 fiber, 0x8/0x4 protein and 0x80/0x40 calories. The
                // inner 0x3 test repeats the outer one, and mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeNutritionNutritionFatNonNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeNutritionNutritionSugarNonNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeNutritionNutritionCarbsNonNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeNutritionNutritionFiberNonNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeNutritionNutritionProteinNonNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(recipeNutritionNutritionCaloriesNonNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read recipeNutrition.nutrition.fat != null ? View.VISIBLE : View.GONE
                    fatRowVisibleGoneRecipeNutritionNutritionFatNullable0 = recipeNutritionNutritionFatNonNull ? View.VISIBLE : View.GONE;
                    // read recipeNutrition.nutrition.sugar != null ? View.VISIBLE : View.GONE
                    sugarRowVisibleGoneRecipeNutritionNutritionSugarNullable0 = recipeNutritionNutritionSugarNonNull ? View.VISIBLE : View.GONE;
                    // read recipeNutrition.nutrition.carbs != null ? View.VISIBLE : View.GONE
                    carbsRowVisibleGoneRecipeNutritionNutritionCarbsNullable0 = recipeNutritionNutritionCarbsNonNull ? View.VISIBLE : View.GONE;
                    // read recipeNutrition.nutrition.fiber != null ? View.VISIBLE : View.GONE
                    fiberRowVisibleGoneRecipeNutritionNutritionFiberNullable0 = recipeNutritionNutritionFiberNonNull ? View.VISIBLE : View.GONE;
                    // read recipeNutrition.nutrition.protein != null ? View.VISIBLE : View.GONE
                    proteinRowVisibleGoneRecipeNutritionNutritionProteinNullable0 = recipeNutritionNutritionProteinNonNull ? View.VISIBLE : View.GONE;
                    // read recipeNutrition.nutrition.calories != null ? View.VISIBLE : View.GONE
                    caloriesRowVisibleGoneRecipeNutritionNutritionCaloriesNullable0 = recipeNutritionNutritionCaloriesNonNull ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: fat "5 g" and sugar null give a VISIBLE fat row with text "5 g", and a GONE
            // sugar row whose text receives null. Whenever either 0x3 bit is set, all six rows,
            // all six texts and the listener are written, whichever values changed.
            this.mCaloriesRow.setVisibility(caloriesRowVisibleGoneRecipeNutritionNutritionCaloriesNullable0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mProteinText, recipeNutritionNutritionProtein);
            this.mFiberRow.setVisibility(fiberRowVisibleGoneRecipeNutritionNutritionFiberNullable0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFiberText, recipeNutritionNutritionFiber);
            // A null listener here removes any click handler left from an earlier model.
            this.mAddToGoogleFitButton.setOnClickListener(recipeNutritionAddToGoogleFitAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCaloriesText, recipeNutritionNutritionCalories);
            this.mFatRow.setVisibility(fatRowVisibleGoneRecipeNutritionNutritionFatNullable0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFatText, recipeNutritionNutritionFat);
            this.mSugarRow.setVisibility(sugarRowVisibleGoneRecipeNutritionNutritionSugarNullable0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSugarText, recipeNutritionNutritionSugar);
            this.mCarbsRow.setVisibility(carbsRowVisibleGoneRecipeNutritionNutritionCarbsNullable0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCarbsText, recipeNutritionNutritionCarbs);
            this.mProteinRow.setVisibility(proteinRowVisibleGoneRecipeNutritionNutritionProteinNullable0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NutritionViewModel value;
        public OnClickListenerImpl setValue(NutritionViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model stored by the most recent setValue call.
            this.value.asyncAddNutritionDataToGoogleFit(arg0); 
        }
    }
    public static ViewNutritionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewNutritionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewNutritionBinding)DataBindingUtil.<ViewNutritionBinding>inflate(inflater, com.ralrilio.fitmencook.R.layout.view_nutrition, root, attachToRoot, bindingComponent);
    }
    public static ViewNutritionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewNutritionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's layout tag is checked
        // here too.
        return bind(inflater.inflate(com.ralrilio.fitmencook.R.layout.view_nutrition, null, false), bindingComponent);
    }
    public static ViewNutritionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewNutritionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's inflation tag, including an untagged
        // view, with a RuntimeException that names the tag found.
        if (!"layout/view_nutrition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNutritionBinding(bindingComponent, view);
    }
}
