package m2;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestManager under its renamed name: a = the Glide instance, j = the options that
 * decode to a Bitmap.
 */
public class h {
    public static final RequestOptions j = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final Glide a;
    public final RequestManager manager;

    public h(Glide glide, RequestManager manager) {
        this.a = glide;
        this.manager = manager;
    }
}
