package imageloading;

import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide's RequestBuilder under another name (apply, load, into). */
public class GlideRequest extends m2.g_2 {

    public GlideRequest(com.bumptech.glide.Glide glide, GlideRequests requests, Class<?> resourceClass) {
        super(glide, requests, resourceClass);
    }

    public GlideRequest apply(BaseRequestOptions<?> options) {
        a(options);
        return this;
    }

    public GlideRequest load(Object model) {
        e(model);
        return this;
    }

    public void into(ImageView view) {
        d(view);
    }
}
