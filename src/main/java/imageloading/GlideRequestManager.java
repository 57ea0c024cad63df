package imageloading;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestManager with its Glide instance: glide = the Glide instance, BITMAP_OPTIONS = the
 * options that decode to a Bitmap.
 */
public class GlideRequestManager {
    public static final RequestOptions BITMAP_OPTIONS = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final Glide glide;
    public final RequestManager manager;

    public GlideRequestManager(Glide glide, RequestManager manager) {
        this.glide = glide;
        this.manager = manager;
    }
}
