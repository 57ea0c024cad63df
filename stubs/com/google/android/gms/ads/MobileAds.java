// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served): accepts the
// calls and starts nothing. b = initialize; c and d are further start-up calls, also accepted.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /** initialize */
    public static void b(Context context) {
    }

    public static void c() {
    }

    public static void d() {
    }
}
