// Stand-in for Firebase's CrashlyticsCore, under the renamed name the app uses (firebase-* is
// not served): b = its data-collection arbiter.
package g5;

public final class r_2 {

    public final u_2 b;

    public r_2(u_2 arbiter) {
        this.b = arbiter;
    }
}
