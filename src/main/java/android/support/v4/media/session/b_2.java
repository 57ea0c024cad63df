package android.support.v4.media.session;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Static helpers R8 merged under this name. D = RxJavaPlugins.onError (an undeliverable error). */
public final class b_2 {

    private b_2() {
    }

    public static void D(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
