package imageloader;

import com.bumptech.glide.request.RequestOptions;

/** Request options the image requests apply. */
public final class ImageRequests {
    public static final RequestOptions BITMAP_OPTIONS = imageloading.GlideRequestManager.BITMAP_OPTIONS;

    private ImageRequests() {
    }
}
