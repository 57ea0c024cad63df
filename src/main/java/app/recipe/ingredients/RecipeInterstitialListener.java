/*
 * Receives the interstitial load result requested by RecipeCallback. A loaded ad is shown at once
 * over the activity and the seen_recipe counter is reset to 1, restarting the count toward the
 * next interstitial. A failed load does nothing, so the counter keeps its value and the next
 * recipe view requests again.
 */
package app.recipe.ingredients;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;

public final class RecipeInterstitialListener extends InterstitialAdLoadCallback {
    public final RecipeActivity activity;

    public RecipeInterstitialListener(RecipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object result) {
        InterstitialAd ad = (InterstitialAd) result;
        ad.show(activity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit().putInt("seen_recipe", 1).apply();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }
}
