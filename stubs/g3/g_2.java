// Stand-in for Google Mobile Ads' AdRequest under its renamed name (play-services-ads is not
// served): the request built from the builder's parameters (a MultiRoleDispatcher of kind 2 holding
// app.ads.AdRequestParams); it is sent nowhere, so they are not kept.
package g3;

import com.google.android.gms.ads.AdRequest;

import app.dispatch.MultiRoleDispatcher;

public final class g_2 extends AdRequest {

    public g_2(MultiRoleDispatcher builder) {
    }
}
