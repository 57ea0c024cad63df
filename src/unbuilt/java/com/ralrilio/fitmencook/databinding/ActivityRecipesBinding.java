/*
 * Binds the recipe list screen to one boolean, upgradePurchased. When it is true, the ad banner is
 * hidden, no ad is requested and the list's bottom padding drops to zero. When it is false, the
 * banner is shown and requested and the list keeps the banner padding. The setter and
 * invalidateAll set dirty bits and request a rebind; executeBindings applies all three view
 * updates whenever either bit is set. inflate and bind create instances, and bind requires the
 * root view to carry this layout's tag.
 */
package com.ralrilio.fitmencook.databinding;

import com.ralrilio.fitmencook.R;

public class ActivityRecipesBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all three views through their binding tags, and the
        // constructor then clears those tags.
        sViewsWithIds = null;
    }
    public final android.widget.RelativeLayout activityRecipes;
    public final com.google.android.gms.ads.AdView adView;
    public final android.support.v7.widget.RecyclerView recipesList;
    private boolean mUpgradePurchased;
    /**
     * 0x1 means upgradePurchased was set and 0x2 means full invalidation. Both share one mask,
     * 0x3, so either bit refreshes everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecipesBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable slots: the only input is a plain boolean, so nothing is observed and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityRecipes = ((android.widget.RelativeLayout) bindings[0]);
        this.activityRecipes.setTag(null);
        this.adView = ((com.google.android.gms.ads.AdView) bindings[2]);
        this.adView.setTag(null);
        this.recipesList = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.recipesList.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit, so the first pass applies the default false and
        // shows the ad.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 12 = upgradePurchased
            if (12 == variableId) {
                // The value is cast to Boolean and unboxed, so a null variable throws
                // NullPointerException and a non-Boolean throws ClassCastException.
                setUpgradePurchased((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUpgradePurchased(boolean UpgradePurchased) {
        // Every call marks the flag and requests a rebind, even when the value is unchanged.
        this.mUpgradePurchased = UpgradePurchased;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getUpgradePurchased() {
        return mUpgradePurchased;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call made during the pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recipesListPaddingBottom = 0;
        boolean showAds = false;
        int adViewVisibility = 0;
        boolean upgradePurchased = mUpgradePurchased;

        if ((dirtyFlags & 0x3L) != 0) {


                if ((dirtyFlags & 0x3L) != 0) {
                    if(upgradePurchased) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                    else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                    }
                }


                        // read upgradePurchased ? @dimen/zero : @dimen/ad_banner_padding
                        recipesListPaddingBottom = ((upgradePurchased) ? (recipesList.getResources().getDimension(R.dimen.zero)) : (recipesList.getResources().getDimension(R.dimen.ad_banner_padding)));
                        // read !upgradePurchased
                        showAds = !upgradePurchased;
                        // read upgradePurchased ? View.GONE : View.VISIBLE
                        adViewVisibility = ((upgradePurchased) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.adView.setVisibility(adViewVisibility);

            // Ad visibility, the ad request and the list padding are all updated together from the
            // same boolean.
            com.ralrilio.fitmencook.utils.databinding.AdViewBinding.requestAd(this.adView, showAds);
                android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recipesList, recipesListPaddingBottom);
        }
    }

    /**
     * Overloads without a DataBindingComponent use the default one. Those given a parent inflate
     * through DataBindingUtil; the parentless ones inflate detached and then go through bind.
     */
    public static ActivityRecipesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecipesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRecipesBinding)android.databinding.DataBindingUtil.<ActivityRecipesBinding>inflate(inflater, com.ralrilio.fitmencook.R.layout.activity_recipes, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecipesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecipesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrilio.fitmencook.R.layout.activity_recipes, null, false), bindingComponent);
    }
    public static ActivityRecipesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecipesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checks the root tag to reject a view not inflated from activity_recipes, throwing a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_recipes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecipesBinding(bindingComponent, view);
    }
}
