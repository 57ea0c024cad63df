/*
 * Binds the recipe fragment layout to a RecipePresenter and a Recipe. Presenter notifications and
 * setViewModel OR bits into dirtyFlags. executeBindings copies and clears those bits under the
 * lock and derives extra bits as it goes. It then updates only the views whose mask meets the
 * flags: the ad container and ad views from hideAds and showBottomAd, the button text, the list
 * adapter, and the tag layout and tab strip from the recipe. The constructor's bit 64 lies in
 * every mask, so the first pass applies everything and also installs the button's text watcher.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.model.recipe.RecipeIngredient;
import com.ralrilio.fitmencook.model.recipe.RecipeNutrition;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.views.wrapContentViewPager.WrapContentViewPager;

import app.recipe.ingredients.IngredientsAdapter;
import app.recipe.ingredients.RecipePresenter;

import adapters.BindingAdapters;
import callbacks.CallbackDispatcher;
import helpers.ResourceHelper;
import text.StringBuilders;
import watchers.TextChangeWatcher;
import watchers.TextWatcherSupport;

import java.util.ArrayList;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Dirty bits: 1 is the view model (setViewModel or onFieldChange id 0), and 4, 8, 16 and 32 are
 * onFieldChange ids 22, 8, 7 and 2. Bit 64 is set once by the constructor. Masks: 0x45 ad
 * container, 0x4d ad views, 0x61 button text, 0x51 adapter, 0x42 recipe, 0x40 text watcher.
 */
public final class RecipeFragmentBinding extends RecipeFragmentBaseBinding {
    /**
     * Keys view ids to slots 8 to 47; slots 0 to 7 hold the views this class binds and are not
     * keyed here.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Created before the first pass because the 0x40 step wraps it in a TextChangeWatcher attached
     * to the button.
     */
    public final CallbackDispatcher watcherListener;
    public long dirtyFlags;
    public final FlowLayout tagsLayout;
    public final PagerTabStrip tabStrip;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 8);
        viewIdToIndex.put(R.id.collapsingToolbarLayout, 9);
        viewIdToIndex.put(R.id.recipe_img, 10);
        viewIdToIndex.put(R.id.toolbar, 11);
        viewIdToIndex.put(R.id.nested_scroll_view, 12);
        viewIdToIndex.put(R.id.recipe_title, 13);
        viewIdToIndex.put(R.id.header_container, 14);
        viewIdToIndex.put(R.id.recipe_intro, 15);
        viewIdToIndex.put(R.id.more_button, 16);
        viewIdToIndex.put(R.id.related_recipe, 17);
        viewIdToIndex.put(R.id.serves_comment, 18);
        viewIdToIndex.put(R.id.related_recipe_title, 19);
        viewIdToIndex.put(R.id.related_recipe_image, 20);
        viewIdToIndex.put(R.id.black_container, 21);
        viewIdToIndex.put(R.id.black_text, 22);
        viewIdToIndex.put(R.id.black_button, 23);
        viewIdToIndex.put(R.id.black_image_start, 24);
        viewIdToIndex.put(R.id.black_image_end, 25);
        viewIdToIndex.put(R.id.servings, 26);
        viewIdToIndex.put(R.id.guideline_start, 27);
        viewIdToIndex.put(R.id.shop_container, 28);
        viewIdToIndex.put(R.id.shop_text, 29);
        viewIdToIndex.put(R.id.shop_button, 30);
        viewIdToIndex.put(R.id.shop_image, 31);
        viewIdToIndex.put(R.id.guideline_end, 32);
        viewIdToIndex.put(R.id.upgrade_banner, 33);
        viewIdToIndex.put(R.id.promo_layout, 34);
        viewIdToIndex.put(R.id.promo_container, 35);
        viewIdToIndex.put(R.id.promo_title, 36);
        viewIdToIndex.put(R.id.book_store_button, 37);
        viewIdToIndex.put(R.id.book_button, 38);
        viewIdToIndex.put(R.id.promo_text, 39);
        viewIdToIndex.put(R.id.spice_button, 40);
        viewIdToIndex.put(R.id.promo_subtext, 41);
        viewIdToIndex.put(R.id.separator, 42);
        viewIdToIndex.put(R.id.section_text, 43);
        viewIdToIndex.put(R.id.steps_label, 44);
        viewIdToIndex.put(R.id.recipe_steps, 45);
        viewIdToIndex.put(R.id.nutrition_label, 46);
        viewIdToIndex.put(R.id.nutrition_list, 47);
    }

    public RecipeFragmentBinding(View view) {
        SparseIntArray sparseIntArray = viewIdToIndex;
        // 48 slots: the root at 0, the bound views at 1 to 7, and the id-keyed views after them.
        Object[] views = ViewDataBinding.mapBindings(view, 48, sparseIntArray);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[33];
        PercentRelativeLayout percentRelativeLayout = (PercentRelativeLayout) views[2];
        AdView adView = (AdView) views[3];
        AdView adView2 = (AdView) views[4];
        AppBarLayout appBarLayout = (AppBarLayout) views[8];
        Button button = (Button) views[23];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[21];
        ImageView imageView = (ImageView) views[24];
        ImageView imageView2 = (ImageView) views[25];
        TextView textView = (TextView) views[22];
        Button button2 = (Button) views[38];
        Button button3 = (Button) views[6];
        Button button4 = (Button) views[37];
        Button button5 = (Button) views[40];
        Button button6 = (Button) views[16];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) views[9];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
        Guideline guideline = (Guideline) views[27];
        Guideline guideline2 = (Guideline) views[32];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[35];
        TextView textView2 = (TextView) views[36];
        PercentRelativeLayout percentRelativeLayout2 = (PercentRelativeLayout) views[34];
        RecyclerView recyclerView = (RecyclerView) views[5];
        TextView textView3 = (TextView) views[39];
        TextView textView4 = (TextView) views[41];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) views[14];
        NestedScrollView nestedScrollView = (NestedScrollView) views[12];
        WrapContentViewPager wrapContentViewPager = (WrapContentViewPager) views[47];
        TextView textView5 = (TextView) views[46];
        ImageView imageView3 = (ImageView) views[10];
        TextView textView6 = (TextView) views[15];
        TextView textView7 = (TextView) views[45];
        TextView textView8 = (TextView) views[13];
        ImageView imageView4 = (ImageView) views[20];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) views[17];
        TextView textView9 = (TextView) views[19];
        TextView textView10 = (TextView) views[43];
        View view2 = (View) views[42];
        Button button7 = (Button) views[30];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) views[28];
        ImageView imageView5 = (ImageView) views[31];
        TextView textView11 = (TextView) views[29];
        TextView textView12 = (TextView) views[44];
        TextView textView13 = (TextView) views[18];
        TextView textView14 = (TextView) views[26];
        Toolbar toolbar = (Toolbar) views[11];
        // Besides the bound views, the base's constraintLayout, textView and divider get the
        // related-recipe container (slot 17), its title (slot 19) and the separator (slot 42).
        super(view, percentRelativeLayout, adView, adView2, button3, coordinatorLayout, recyclerView, constraintLayout5, textView9, view2);
        this.watcherListener = new CallbackDispatcher(this, 29);
        this.dirtyFlags = -1L;
        this.percentLayout.setTag(null);
        this.topAdView.setTag(null);
        this.bottomAdView.setTag(null);
        this.button.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        FlowLayout flowLayout = (FlowLayout) views[1];
        this.tagsLayout = flowLayout;
        flowLayout.setTag(null);
        PagerTabStrip pagerTabStrip = (PagerTabStrip) views[7];
        this.tabStrip = pagerTabStrip;
        pagerTabStrip.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 64 is part of every mask executeBindings checks (0x7d, 0x4d, 0x45, 0x61, 0x51,
            // 0x42, 0x40), so the first pass sets every bound view.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copy then clear inside the lock: a bit raised while this pass runs stays set and
            // schedules another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecipePresenter recipePresenter = this.viewModel;
        Recipe recipe = this.recipe;
        // Visibility values used below: 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        boolean adsShown;
        int adContainerVisibility;
        String buttonText;
        IngredientsAdapter adapter;
        // 0x7d is every presenter-driven bit (1, 4, 8, 16, 32) plus the initial 64; bit 2 belongs
        // only to the recipe mask 0x42, so a pass with just that bit skips this block.
        if ((j & 0x7dL) != 0L) {
            long adFlags = j & 0x4dL;
            if (adFlags != 0L) {
                boolean hideAds;
                // A null presenter counts as ads not hidden: adsShown is true, and the later step
                // then shows the top ad because showBottomAd reads as false.
                if (recipePresenter != null) {
                    hideAds = recipePresenter.hideAds;
                } else {
                    hideAds = false;
                }
                adsShown = !hideAds;
                if (adFlags != 0L) {
                    if (!hideAds) {
                        // When ads are not hidden, this adds 0x40000 and 0x1000, so the 0x41000
                        // block reads showBottomAd and derives showTopAd. When they are hidden it
                        // adds 0x20800 instead, which that block ignores, leaving both ads false.
                        j |= 0x41000L;
                    } else {
                        j |= 0x20800L;
                    }
                }
                if ((j & 0x45L) != 0L) {
                    j |= !hideAds ? 65536L : 32768L;
                }
                // The container is GONE only when ads are hidden on a pass meeting 0x45 (bits 1, 4
                // or 64); otherwise it is VISIBLE. A pass with bit 8 alone computes VISIBLE but
                // does not apply it.
                adContainerVisibility = (j & 0x45L) != 0L && hideAds ? 8 : 0;
            } else {
                adContainerVisibility = 0;
                adsShown = false;
            }
            // Button text is read on 0x61 (bits 1, 32, 64) and the adapter on 0x51 (bits 1, 16,
            // 64); both are null with no presenter.
            buttonText = (j & 0x61L) != 0L && recipePresenter != null ? recipePresenter.buttonText : null;
            adapter = (j & 0x51L) != 0L && recipePresenter != null ? recipePresenter.adapter : null;
        } else {
            buttonText = null;
            adapter = null;
            adContainerVisibility = 0;
            adsShown = false;
        }
        long recipeFlags = j & 0x42L;
        ArrayList<RecipeIngredient> tags;
        int tabStripVisibility;
        if (recipeFlags != 0L) {
            ArrayList<RecipeNutrition> nutrition;
            // A null recipe gives null tags and a nutrition count of 0.
            if (recipe != null) {
                nutrition = recipe.getNutrition();
                tags = recipe.getTags();
            } else {
                tags = null;
                nutrition = null;
            }
            // The tab strip is only shown when there is more than one nutrition entry
            boolean multipleNutrition = (nutrition != null ? nutrition.size() : 0) > 1;
            if (recipeFlags != 0L) {
                j |= multipleNutrition ? 16384L : 8192L;
            }
            // Example: one nutrition entry gives 1 > 1 false, so the strip is GONE; two entries
            // show it.
            if (!multipleNutrition) {
                tabStripVisibility = 8;
            } else {
                tabStripVisibility = 0;
            }
        } else {
            tags = null;
            tabStripVisibility = 0;
        }
        boolean showBottomAd;
        boolean showTopAd;
        // Reached only when ads are not hidden, because only that branch sets bits inside 0x41000.
        if ((j & 0x41000L) != 0L) {
            if (recipePresenter != null) {
                showBottomAd = recipePresenter.showBottomAd;
            } else {
                showBottomAd = false;
            }
            // Exactly one of the two ads is chosen here: the top ad whenever showBottomAd is
            // false.
            if ((j & 0x40000L) != 0L) {
                showTopAd = !showBottomAd;
            } else {
                showTopAd = false;
            }
        } else {
            showTopAd = false;
            showBottomAd = false;
        }
        long adViewFlags = j & 0x4dL;
        int bottomAdVisibility;
        int topAdVisibility;
        if (adViewFlags != 0L) {
            // adsShown false forces both ads off; when ads are hidden both are already false
            // because the 0x41000 block was skipped.
            if (!adsShown) {
                showBottomAd = false;
            }
            if (!adsShown) {
                showTopAd = false;
            }
            if (adViewFlags != 0L) {
                j |= showBottomAd ? 256L : 128L;
            }
            if ((j & 0x4dL) != 0L) {
                j |= showTopAd ? 1024L : 512L;
            }
            // Example with ads allowed and showBottomAd true: bottom is 0 (VISIBLE) and top is 8
            // (GONE); with showBottomAd false the values swap.
            bottomAdVisibility = showBottomAd ? 0 : 8;
            topAdVisibility = showTopAd ? 0 : gone;
        } else {
            topAdVisibility = 0;
            showTopAd = false;
            bottomAdVisibility = 0;
            showBottomAd = false;
        }
        // Each step is applied only when its mask was met, so views outside this pass's bits keep
        // their last values.
        if ((j & 0x45L) != 0L) {
            this.percentLayout.setVisibility(adContainerVisibility);
        }
        if ((j & 0x4dL) != 0L) {
            this.topAdView.setVisibility(topAdVisibility);
            // Each ad view also gets its shown flag through ResourceHelper.setAdActive, right
            // after its visibility is set.
            ResourceHelper.setAdActive(this.topAdView, showTopAd);
            this.bottomAdView.setVisibility(bottomAdVisibility);
            ResourceHelper.setAdActive(this.bottomAdView, showBottomAd);
        }
        if ((j & 0x61L) != 0L) {
            BindingAdapters.setText(this.button, buttonText);
        }
        // Only bit 64 reaches this step, because onFieldChange and setViewModel set only bits 1 to
        // 32. The watcher is therefore installed on the first pass and is not replaced by later
        // notifications.
        if ((j & 0x40L) != 0L) {
            // Swap the text watcher tracked in the button's tag for a new one
            Button button = this.button;
            CallbackDispatcher listener = this.watcherListener;
            TextChangeWatcher watcher;
            if (listener == null) {
                watcher = null;
            } else {
                watcher = new TextChangeWatcher(listener);
            }
            int version = TextWatcherSupport.version;
            // The tag under R.id.textWatcher remembers the watcher from an earlier pass, so that
            // watcher is removed before the new one is added and the button never carries both.
            Object tag = button.getTag(R.id.textWatcher);
            button.setTag(R.id.textWatcher, watcher);
            TextWatcher textWatcher = (TextWatcher) tag;
            if (textWatcher != null) {
                button.removeTextChangedListener(textWatcher);
            }
            if (watcher != null) {
                button.addTextChangedListener(watcher);
            }
        }
        // A null adapter, as with no presenter, detaches the list's current adapter.
        if ((j & 0x51L) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
        // Tags go to StringBuilders.showTags even when null, and the tab strip visibility computed
        // above is applied.
        if ((j & 0x42L) != 0L) {
            StringBuilders.showTags(this.tagsLayout, tags);
            this.tabStrip.setVisibility(tabStripVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        RecipePresenter recipePresenter = (RecipePresenter) obj;
        boolean z = false;
        if (i != 0) {
            // Each recognised id ORs its own bit and returns true; any other id returns false and
            // leaves the flags unchanged.
            if (i == 22) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            if (i != 8) {
                if (i != 7) {
                    if (i != 2) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        // Id 0 is the presenter itself, bit 1, which lies in every presenter mask.
        synchronized (this) {
            this.dirtyFlags |= 1;
            z = true;
        }
        return z;
    }

    @Override
    public final void setViewModel(RecipePresenter recipePresenter) {
        updateRegistration(recipePresenter);
        this.viewModel = recipePresenter;
        // Bit 1 meets 0x7d and its parts, so a new presenter refreshes ads, button text and
        // adapter on the next pass. It is not in 0x42, so tags and the tab strip stay as they
        // were.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
