// Stand-in for Google Mobile Ads' AdRequest under its renamed name (play-services-ads is not
// served): the request built from the builder's parameters (a MultiRoleDispatcher of kind 2 holding
// app.ads.AdRequestParams); it carries their network extras and is sent nowhere.
package g3;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import app.ads.AdRequestParams;
import app.dispatch.MultiRoleDispatcher;

public final class g_2 extends AdRequest {
    private final AdRequestParams params;

    public g_2(MultiRoleDispatcher builder) {
        this.params = (AdRequestParams) builder.contextHolder;
    }

    @Override
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return params.networkExtras.getBundle(adapterClass.getName());
    }
}
