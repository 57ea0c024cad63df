// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads is not served).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
