// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served): no ad is drawn, so
// the width and height the app asks for are not kept. anchoredAdaptive marks an anchored
// adaptive banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 0);
    }
}
