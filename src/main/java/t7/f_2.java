package t7;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** rxjava3's Schedulers under its renamed name: b = io. */
public final class f_2 {
    public static final f7.f_2 b = new f7.f_2(Schedulers.io());

    private f_2() {
    }
}
