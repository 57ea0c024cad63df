// Stand-in for Google's ad consent SDK (com.google.ads.consent is not served).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    PERSONALIZED
}
