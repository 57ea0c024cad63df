/*
 * Lets a layout attribute requestAd start an ad load on an AdView; false leaves the view
 * untouched.
 */
package com.ralrilio.fitmencook.utils.databinding;

import android.databinding.BindingAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdViewBinding {

    @BindingAdapter("requestAd")
    public static void requestAd(AdView view, boolean requestAd) {
        if (requestAd) {
            // A default request with no extra targeting.
            AdRequest adRequest = new AdRequest.Builder().build();
            view.loadAd(adRequest);
        }
    }
}
