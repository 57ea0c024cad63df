// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads is not served): the class the
// app names when it adds network extras to a request.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
