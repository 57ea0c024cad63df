// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served): the app reads
// nothing from it, so it carries nothing.
package com.google.android.gms.ads;

public class LoadAdError {
}
