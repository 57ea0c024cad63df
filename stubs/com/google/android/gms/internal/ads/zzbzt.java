// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): zzc makes the
// anchored adaptive banner size for a width in dp, at the standard banner height given.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class zzbzt {
    private zzbzt() {
    }

    public static AdSize zzc(Context context, int width, int height, int orientation) {
        return new AdSize(width, height);
    }
}
