// Stand-in for a Google Mobile Ads ad-event listener interface, under the renamed name the app
// uses (play-services-ads is not served): the app calls none of its members.
package j3;

public interface i_2 {
}
