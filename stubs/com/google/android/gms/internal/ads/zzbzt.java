// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): zzc makes the
// anchored adaptive banner size for a width in dp, at the standard banner height given.
package com.google.android.gms.internal.ads;

import android.content.Context;

import g3.h;

public final class zzbzt {
    private zzbzt() {
    }

    public static h zzc(Context context, int width, int height, int orientation) {
        return new h(width, height);
    }
}
