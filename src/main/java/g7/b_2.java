package g7;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** AndroidSchedulers under its renamed name: a = mainThread. */
public final class b_2 {
    private static final e MAIN = new e(AndroidSchedulers.mainThread());

    private b_2() {
    }

    public static e a() {
        return MAIN;
    }
}
