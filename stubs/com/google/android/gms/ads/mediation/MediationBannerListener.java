// Stand-in for Google Mobile Ads' MediationBannerListener (play-services-ads is not served): the
// calls the app's listener forwards.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;

public interface MediationBannerListener {

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClicked(AbstractAdViewAdapter adapter);
}
