package m2;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Glide.with under its renamed name: c = with(Context). */
public final class b_2 {

    private b_2() {
    }

    public static h c(Context context) {
        return new h(Glide.get(context), Glide.with(context));
    }
}
