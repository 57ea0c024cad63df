// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (play-services-ads is not served): the
// mediation adapter type the app's listener forwards to; nothing makes one here.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
