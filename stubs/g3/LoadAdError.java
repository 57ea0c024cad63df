// Stand-in for Google Mobile Ads' LoadAdError, under the renamed name the app uses
// (play-services-ads is not served): the app reads nothing from it, so it carries nothing.
package g3;

public class LoadAdError {
}
