package imageloading;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestManager under another name: glide = the Glide instance. */
public class GlideRequests extends GlideRequestManager {
    /** Options that decode to a Bitmap. */
    public static final RequestOptions BITMAP_OPTIONS = GlideRequestManager.BITMAP_OPTIONS;

    public final com.bumptech.glide.Glide glide;

    public GlideRequests(com.bumptech.glide.Glide glide, RequestManager manager) {
        super(glide, manager);
        this.glide = glide;
    }
}
