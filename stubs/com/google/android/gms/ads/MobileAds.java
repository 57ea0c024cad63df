// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served): accepts the
// calls and starts nothing. c and d are further start-up calls, also accepted.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void c() {
    }

    public static void d() {
    }
}
