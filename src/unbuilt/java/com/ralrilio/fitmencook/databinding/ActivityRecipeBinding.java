/*
 * Binds the recipe screen's views to a RecipeActivityViewModel and a Recipe, and updates only the
 * view properties whose inputs have changed. The setters and the model's property callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, reads the model and recipe, and pushes to the views: the shopping button text, the
 * ingredient adapter, the tags, nutrition tab visibility, and ad visibility with its ad request.
 * The button text is two-way: edits to it flow back into the model through the inverse listener.
 * Instances come from inflate or bind, which require the root view to carry this layout's tag.
 */
package com.ralrilio.fitmencook.databinding;

public class ActivityRecipeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view with an id to its slot in the array filled by mapBindings, which is told
     * there are 25 slots. Slots 0 to 5 are missing here because those views are located through
     * their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.recipeImage, 8);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.toolbar, 9);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.recipeTitle, 10);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.buttonWatchVideo, 11);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.recipeIntro, 12);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.buttonRemoveServing, 13);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.buttonAddServing, 14);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.ingredientServesInfo, 15);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.buttonSwitchUnits, 16);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.ingredientUnitsInfo, 17);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.guideline, 18);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.ingredientListHeader, 19);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.servesComment, 20);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.stepsHeader, 21);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.recipeSteps, 22);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.nutritionHeader, 23);
        sViewsWithIds.put(com.ralrilio.fitmencook.R.id.nutrition, 24);
    }
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.Button buttonAddServing;
    public final android.widget.Button buttonAddShopping;
    /**
     * Two-way half of the shopping button text: when the button's text changes, this copies it
     * into the model so the model follows the view. executeBindings attaches it only on a full
     * invalidation, and the change is dropped while no model is set.
     */
    private android.databinding.InverseBindingListener buttonAddShoppingTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.addToShoppingListText
            //         is model.setAddToShoppingListText(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(buttonAddShopping);
            // localize variables for thread safety
            com.ralrilio.fitmencook.activities.recipe.RecipeActivityViewModel viewModel = mModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddToShoppingListText(callbackArg_0);
            }
        }
    };
    public final android.widget.Button buttonRemoveServing;
    public final android.widget.Button buttonSwitchUnits;
    public final android.widget.Button buttonWatchVideo;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.constraint.Guideline guideline;
    public final android.widget.TextView ingredientListHeader;
    public final android.support.v7.widget.RecyclerView ingredientRecyclerView;
    public final android.widget.TextView ingredientServesInfo;
    public final android.widget.TextView ingredientUnitsInfo;
    private final org.apmem.tools.layouts.FlowLayout tagsLayout;
    private final com.google.android.gms.ads.AdView adView;
    private final android.support.v4.view.PagerTabStrip nutritionTabs;
    public final com.ralrilio.fitmencook.views.wrapContentViewPager.WrapContentViewPager nutrition;
    public final android.widget.TextView nutritionHeader;
    public final android.widget.ImageView recipeImage;
    public final android.widget.TextView recipeIntro;
    public final android.widget.TextView recipeSteps;
    public final android.widget.TextView recipeTitle;
    public final android.widget.TextView servesComment;
    public final android.widget.TextView stepsHeader;
    public final android.support.v7.widget.Toolbar toolbar;
    private com.ralrilio.fitmencook.activities.recipe.RecipeActivityViewModel mModel;
    private com.ralrilio.fitmencook.model.recipe.Recipe mRecipe;
    /**
     * Bit meanings: 0x1 model replaced, 0x2 recipe replaced, 0x4 upgradePurchased changed, 0x8
     * ingredientsAdapter changed, 0x10 addToShoppingListText changed, 0x20 full invalidation. Each
     * update in executeBindings tests a mask of the bits its inputs depend on; for example 0x29 is
     * 0x1 plus 0x8 plus 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecipeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 declares one observable slot, which setModel uses for the model as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.appBarLayout = ((android.support.design.widget.AppBarLayout) bindings[6]);
        this.buttonAddServing = ((android.widget.Button) bindings[14]);
        this.buttonAddShopping = ((android.widget.Button) bindings[4]);
        // Views found by tag have that tag cleared once they are mapped; views found by id keep
        // their tags.
        this.buttonAddShopping.setTag(null);
        this.buttonRemoveServing = ((android.widget.Button) bindings[13]);
        this.buttonSwitchUnits = ((android.widget.Button) bindings[16]);
        this.buttonWatchVideo = ((android.widget.Button) bindings[11]);
        this.collapsingToolbar = ((android.support.design.widget.CollapsingToolbarLayout) bindings[7]);
        this.coordinatorLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        this.coordinatorLayout.setTag(null);
        this.guideline = ((android.support.constraint.Guideline) bindings[18]);
        this.ingredientListHeader = ((android.widget.TextView) bindings[19]);
        this.ingredientRecyclerView = ((android.support.v7.widget.RecyclerView) bindings[3]);
        this.ingredientRecyclerView.setTag(null);
        this.ingredientServesInfo = ((android.widget.TextView) bindings[15]);
        this.ingredientUnitsInfo = ((android.widget.TextView) bindings[17]);
        this.tagsLayout = ((org.apmem.tools.layouts.FlowLayout) bindings[1]);
        this.tagsLayout.setTag(null);
        this.adView = ((com.google.android.gms.ads.AdView) bindings[2]);
        this.adView.setTag(null);
        this.nutritionTabs = ((android.support.v4.view.PagerTabStrip) bindings[5]);
        this.nutritionTabs.setTag(null);
        this.nutrition = ((com.ralrilio.fitmencook.views.wrapContentViewPager.WrapContentViewPager) bindings[24]);
        this.nutritionHeader = ((android.widget.TextView) bindings[23]);
        this.recipeImage = ((android.widget.ImageView) bindings[8]);
        this.recipeIntro = ((android.widget.TextView) bindings[12]);
        this.recipeSteps = ((android.widget.TextView) bindings[22]);
        this.recipeTitle = ((android.widget.TextView) bindings[10]);
        this.servesComment = ((android.widget.TextView) bindings[20]);
        this.stepsHeader = ((android.widget.TextView) bindings[21]);
        this.toolbar = ((android.support.v7.widget.Toolbar) bindings[9]);
        setRootTag(root);
        // Leaves only the full-invalidation bit, which is part of every mask in executeBindings,
        // so the first pass sets every bound view and installs the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Schedules a pass of executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell this layout lacks that variable; a value
        // of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 5 = model, 6 = recipe
        if (5 == variableId) {
            setModel((com.ralrilio.fitmencook.activities.recipe.RecipeActivityViewModel) variable);
        }
        else if (6 == variableId) {
            setRecipe((com.ralrilio.fitmencook.model.recipe.Recipe) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.ralrilio.fitmencook.activities.recipe.RecipeActivityViewModel Model) {
        // Registers the model in observable slot 0, so its later property changes reach
        // onFieldChange with local field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.ralrilio.fitmencook.activities.recipe.RecipeActivityViewModel getModel() {
        return mModel;
    }
    public void setRecipe(com.ralrilio.fitmencook.model.recipe.Recipe Recipe) {
        // The recipe is not registered for observation, so changes made inside the same Recipe
        // object reach the views only after setRecipe or invalidateAll is called again.
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.ralrilio.fitmencook.model.recipe.Recipe getRecipe() {
        return mRecipe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other local field id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralrilio.fitmencook.activities.recipe.RecipeActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ralrilio.fitmencook.activities.recipe.RecipeActivityViewModel Model, int fieldId) {
        // field ids: 0 = all, 2 = addToShoppingListText, 4 = ingredientsAdapter, 12 = upgradePurchased
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddToShoppingListText = null;
        int recipeNutritionSize = 0;
        boolean recipeNutritionSizeGreaterThanOne = false;
        com.ralrilio.fitmencook.activities.recipe.RecipeActivityViewModel model = mModel;
        boolean modelUpgradePurchased = false;
        com.ralrilio.fitmencook.activities.recipe.IngredientsAdapter modelIngredientsAdapter = null;
        boolean modelNotUpgradePurchased = false;
        java.util.ArrayList<com.ralrilio.fitmencook.model.recipe.RecipeNutrition> recipeNutrition = null;
        com.ralrilio.fitmencook.model.recipe.Recipe recipe = mRecipe;
        java.util.ArrayList<com.ralrilio.fitmencook.model.recipe.Tag> recipeTags = null;

        int nutritionTabsVisibility = 0;
        int adViewVisibility = 0;

        // 0x3d combines every bit that involves the model. If the model is null, the values
        // derived from it stay at their defaults of false and null.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {
                        // With no model, upgradePurchased stays false, so the ad below is shown
                        // and requested.
                        if (model != null) {
                            // read model.upgradePurchased
                            modelUpgradePurchased = model.upgradePurchased;
                        }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(modelUpgradePurchased) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read !model.upgradePurchased
                        modelNotUpgradePurchased = !modelUpgradePurchased;
                        // read model.upgradePurchased ? View.GONE : View.VISIBLE
                        adViewVisibility = ((modelUpgradePurchased) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.addToShoppingListText
                            modelAddToShoppingListText = model.getAddToShoppingListText();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (model != null) {
                            // read model.ingredientsAdapter
                            modelIngredientsAdapter = model.ingredientsAdapter;
                        }
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // With a null recipe, both nutrition and tags stay null and are passed on as null.
                if (recipe != null) {
                    // read recipe.nutrition
                    recipeNutrition = recipe.getNutrition();
                    // read recipe.tags
                    recipeTags = recipe.getTags();
                }


                // read recipe.nutrition.size()
                recipeNutritionSize = ((recipeNutrition) == null) ? 0 : recipeNutrition.size();
                // read recipe.nutrition.size() > 1
                recipeNutritionSizeGreaterThanOne = (recipeNutritionSize) > (1);
                if((dirtyFlags & 0x22L) != 0) {
                    if(recipeNutritionSizeGreaterThanOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read recipe.nutrition.size() > 1 ? View.VISIBLE : View.GONE
                    nutritionTabsVisibility = ((recipeNutritionSizeGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Runs when the model is replaced, its text changes, or everything is invalidated;
                // with no model, the button text is set to null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAddShopping, modelAddToShoppingListText);
        }
        // Only invalidateAll sets 0x20, so the text watcher is installed on the first pass and on
        // later full invalidations, not on every text change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buttonAddShopping, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buttonAddShoppingTextListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // A null model passes a null adapter on to setAdapter.
                com.ralrilio.fitmencook.utils.databinding.RecyclerViewBindingAdapters.setAdapter(this.ingredientRecyclerView, modelIngredientsAdapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                com.ralrilio.fitmencook.utils.databinding.FlowLayoutBindingAdapters.setTags(this.tagsLayout, recipeTags);
            // The tags layout and the tab strip both depend only on the recipe, so they are
            // refreshed together.
            this.nutritionTabs.setVisibility(nutritionTabsVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // Example: upgradePurchased true hides the banner and passes false to requestAd;
                // false shows it and passes true.
                this.adView.setVisibility(adViewVisibility);

            com.ralrilio.fitmencook.utils.databinding.AdViewBinding.requestAd(this.adView, modelNotUpgradePurchased);
        }
    }

    /**
     * Overloads without a DataBindingComponent use the default one. Those given a parent inflate
     * through DataBindingUtil; the parentless ones inflate detached and then go through bind.
     */
    public static ActivityRecipeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecipeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRecipeBinding)android.databinding.DataBindingUtil.<ActivityRecipeBinding>inflate(inflater, com.ralrilio.fitmencook.R.layout.activity_recipe, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecipeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecipeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrilio.fitmencook.R.layout.activity_recipe, null, false), bindingComponent);
    }
    public static ActivityRecipeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecipeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checks the root tag to reject a view not inflated from activity_recipe, throwing a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_recipe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecipeBinding(bindingComponent, view);
    }
}
