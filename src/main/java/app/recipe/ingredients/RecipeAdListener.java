/*
 * Adapts Google Mobile Ads banner callbacks to two uses, switching on the final mode field for
 * every event. RecipeCallback attaches it to one AdView with mode 0 for the top ad or mode 1 for
 * the bottom ad; both modes behave the same here. Load events change visibility only in modes 0
 * and 1. Failures reach the mediation listener in any other mode, while impression, close, open
 * and click events reach it only in mode 2 and otherwise fall back to the AdListener defaults.
 */
package app.recipe.ingredients;

import android.view.View;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;

import j3.h;
import j3.i_2;
import j3.m_2;

/**
 * Serves two roles chosen by mode. In modes 0 and 1, target is the RecipeActivity and owner the
 * AdView, and loads and failures show or hide the activity's ad container. In mode 2, target is a
 * MediationBannerListener that receives events together with the AbstractAdViewAdapter owner.
 */
public final class RecipeAdListener extends AdListener implements m_2, i_2, h {

    public final int mode;

    public final Object owner;

    public final Object target;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.mode) {
            case 0:
               RecipeActivity activity = (RecipeActivity) this.target;
               activity.adContainer.setVisibility(View.GONE);
                return;
            case 1:
                RecipeActivity activity2 = (RecipeActivity) this.target;
                activity2.adContainer.setVisibility(View.GONE);
                return;
            // Any mode other than 0 or 1 takes this branch, so target must then be a
            // MediationBannerListener and owner an AbstractAdViewAdapter.
            default:
                MediationBannerListener listener = (MediationBannerListener) this.target;
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) this.owner;
                listener.onAdFailedToLoad(adapter, adError);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                RecipeActivity activity = (RecipeActivity) this.target;
                // The container is shown again because a failure hides it; the AdView inside is
                // shown as well.
                activity.adContainer.setVisibility(View.VISIBLE);
                AdView adView = (AdView) this.owner;
                adView.setVisibility(View.VISIBLE);
                return;
            case 1:
                RecipeActivity activity2 = (RecipeActivity) this.target;
                activity2.adContainer.setVisibility(View.VISIBLE);
                AdView adView2 = (AdView) this.owner;
                adView2.setVisibility(View.VISIBLE);
                return;
            // Mode 2 does not forward loads; the mediation listener hears only failures,
            // impressions, closes, opens and clicks from this class.
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 2:
                MediationBannerListener listener = (MediationBannerListener) this.target;
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) this.owner;
                listener.onAdImpression(adapter);
                return;
            default:
                super.onAdImpression();
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 2:
                MediationBannerListener listener = (MediationBannerListener) this.target;
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) this.owner;
                listener.onAdClosed(adapter);
                return;
            default:
                super.onAdClosed();
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.mode) {
            case 2:
                MediationBannerListener listener = (MediationBannerListener) this.target;
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) this.owner;
                listener.onAdOpened(adapter);
                return;
            default:
                super.onAdOpened();
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 2:
                MediationBannerListener listener = (MediationBannerListener) this.target;
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) this.owner;
                listener.onAdClicked(adapter);
                return;
            default:
                super.onAdClicked();
        }
    }

    /**
     * The mode is stored as given; only 0 and 1 suit the activity and AdView passed here.
     */
    public RecipeAdListener(RecipeActivity activity, AdView ad, int mode) {
        this.mode = mode;
        this.target = activity;
        this.owner = ad;
    }

    /**
     * Fixes mode to 2, the only mode in which impression, close, open and click events are
     * forwarded.
     */
    public RecipeAdListener(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
        super();
        this.mode = 2;
        this.owner = adapter;
        this.target = listener;
    }
    
}
