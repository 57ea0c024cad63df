// Stand-in for Firebase's FirebaseCrashlytics, under the renamed name the app uses (firebase-*
// is not served): a = its core. Nothing is recorded or sent.
package c5;

import g5.r_2;

public final class c_2 {

    public final r_2 a;

    public c_2(r_2 core) {
        this.a = core;
    }
}
