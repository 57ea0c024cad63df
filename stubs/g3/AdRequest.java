// Stand-in for Google Mobile Ads' AdRequest as built from the app's request parameters, under
// the renamed name the app uses (play-services-ads is not served): nothing is sent anywhere.
package g3;

public class AdRequest extends com.google.android.gms.ads.AdRequest {

    /** The app's request parameters this request was made from. */
    public final Object params;

    public AdRequest(Object params) {
        this.params = params;
    }
}
