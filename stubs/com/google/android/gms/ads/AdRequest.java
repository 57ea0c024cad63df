// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served): nothing is sent
// anywhere, so the network extras the app adds are not kept, neither through the Builder nor
// through the app's own request builder (a MultiRoleDispatcher of kind 2 holding
// app.ads.AdRequestParams).
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    protected AdRequest() {
    }

    public AdRequest(Object builder) {
    }

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
