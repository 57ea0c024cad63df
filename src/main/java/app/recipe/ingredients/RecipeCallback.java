/*
 * Reacts to one result value in one of three ways chosen by mode: an error opens a bottom sheet, a
 * new measurement system relabels units and rebinds the ingredient list, and a Boolean
 * ads-disabled flag drives ad loading. When ads are enabled it counts recipe views in shared
 * preferences and requests an interstitial once the count reaches 5. It then loads both banners
 * and attaches a RecipeAdListener to the one that matches the recipe type.
 */
package app.recipe.ingredients;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;

import app.dispatch.MultiRoleDispatcher;

import functions.Consumer;

import units.MeasurementSystem;

public final class RecipeCallback implements Consumer {

    public final int mode;

    public final RecipeActivity activity;

    public RecipeCallback(RecipeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        RecipeActivity activity = this.activity;
        switch (mode) {
            case 0:
                Throwable throwable = (Throwable) result;
                activity.showBottomSheet(3);
                return;
            case 1:
                MeasurementSystem system = (MeasurementSystem) result;
                activity.updateUnitsLabel(system);
                // The adapter reads the measurement system from Preferences on each bind, so
                // rebinding every row is what reformats the amounts.
                activity.viewModel.adapter.notifyDataSetChanged();
                return;
            // Any mode other than 0 or 1 expects a Boolean that is true when ads are disabled;
            // then nothing below runs and the view counter is left alone.
            default:
                Boolean adsDisabled = (Boolean) result;
                activity.getClass();
                if (!adsDisabled.booleanValue()) {
                    SharedPreferences prefs =
                            PreferenceManager.getDefaultSharedPreferences(activity);
                    // With no stored value this reads 1 and stores 2; reads of 1 to 4 each add
                    // one, and a read of 5 requests the interstitial instead. Only a loaded
                    // interstitial resets the count to 1, so a failed load leaves 5 and the next
                    // view tries again.
                    int amount = prefs.getInt("seen_recipe", 1);
                    if (amount < 5) {
                        prefs.edit().putInt("seen_recipe", amount + 1).apply();
                    } else {
                        Log.i("RecipeActivity", "should show interstitialad");
                        try {
                            ConsentInformation consentInfo =
                                    ConsentInformation.getInstance(activity);
                            // The npa extra is 0 only for personalized consent and 1 for any other
                            // status, which asks for non-personalized ads.
                            String s1 = consentInfo.getConsentStatus() == ConsentStatus.PERSONALIZED ? "0" : "1";
                            Bundle bundle = new Bundle();
                            bundle.putString("npa", s1);
                            MultiRoleDispatcher disp =
                                    new MultiRoleDispatcher(2);
                            disp.addAdMobExtras(bundle);
                            AdRequest adRq = new AdRequest(disp);
                            InterstitialAd.load(activity,
                                    activity.getString(R.string.interstitial_banner_ad_unit_id), adRq,
                                    new RecipeInterstitialListener(activity));
                        } catch (Exception e) {
                            // A failure while building or requesting the interstitial is only
                            // logged, so the banner loading below still runs.
                            e.printStackTrace();
                        }
                    }

                    ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
                    String npa = consentInformation.getConsentStatus() == ConsentStatus.PERSONALIZED ? "0" : "1";
                    Bundle profile = new Bundle();
                    profile.putString("npa", npa);
                    MultiRoleDispatcher adParams = new MultiRoleDispatcher(2);
                    adParams.addAdMobExtras(profile);
                    AdRequest request = new AdRequest(adParams);
                    // Both banners load the same request, but a listener goes on only one of them:
                    // the top ad for normal recipes and the bottom ad for book recipes.
                    activity.topAdView.loadAd(request);
                    activity.bottomAdView.loadAd(request);
                    if (!activity.recipe.getIsBookRecipe()) {
                        AdView ad = activity.findViewById(R.id.top_ad);
                        ad.setAdListener(new RecipeAdListener(activity, ad, 0));
                    } else {
                        AdView ad = activity.findViewById(R.id.bottom_ad);
                        ad.setAdListener(new RecipeAdListener(activity, ad, 1));
                    }

                }
                return;
        }
    }
}
