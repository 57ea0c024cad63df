package imageloader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;

/** Glide's RequestBuilder under another name: imageloading.GlideRequest, with apply as applyOptions. */
public class ImageRequest extends imageloading.GlideRequest {

    public ImageRequest(Glide loader, ImageLoader requests, Class<?> resourceClass) {
        super(loader, requests, resourceClass);
    }

    public ImageRequest applyOptions(BaseRequestOptions<?> options) {
        apply(options);
        return this;
    }
}
