// Stand-in for Google Mobile Ads' AdRequest as built from the app's request parameters, under
// the renamed name the app uses (play-services-ads is not served): nothing is sent anywhere, so
// the parameters are not kept.
package g3;

public class AdRequest extends com.google.android.gms.ads.AdRequest {

    public AdRequest(Object params) {
    }
}
