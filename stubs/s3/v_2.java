// Stand-in for Google Mobile Ads' MediationBannerListener, under the renamed name the app uses
// (play-services-ads is not served): the calls the app's listener forwards.
package s3;

import com.google.ads.mediation.AbstractAdViewAdapter;

import g3.LoadAdError;

public interface v_2 {

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClicked(AbstractAdViewAdapter adapter);
}
