// Stand-in for Google's ad consent SDK (com.google.ads.consent is not served): no consent has
// been collected, so the status is UNKNOWN (the app then asks for non-personalized ads).
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {

    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }
}
