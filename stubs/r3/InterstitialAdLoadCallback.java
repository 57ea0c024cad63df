// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback, under the renamed name the app
// uses (play-services-ads is not served).
package r3;

import g3.LoadAdError;

public abstract class InterstitialAdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
