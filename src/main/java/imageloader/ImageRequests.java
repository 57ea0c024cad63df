package imageloader;

import com.bumptech.glide.request.RequestOptions;

/** Request options the image requests apply. */
public final class ImageRequests {
    public static final RequestOptions BITMAP_OPTIONS = m2.h.j;

    private ImageRequests() {
    }
}
