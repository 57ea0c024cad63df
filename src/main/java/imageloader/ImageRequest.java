package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;

/** Glide's RequestBuilder under another name (applyOptions, load, into). */
public class ImageRequest extends m2.g_2 {

    public ImageRequest(Glide loader, ImageLoader requests, Class<?> resourceClass) {
        super(loader, requests, resourceClass);
    }

    public ImageRequest applyOptions(BaseRequestOptions<?> options) {
        a(options);
        return this;
    }

    public ImageRequest load(Object model) {
        e(model);
        return this;
    }

    public void into(ImageView view) {
        d(view);
    }
}
