// Stand-in for a Google Mobile Ads ad-event listener interface, under the renamed name the app
// uses (play-services-ads is not served).
package j3;

public interface h {

    void onAdClicked();
}
