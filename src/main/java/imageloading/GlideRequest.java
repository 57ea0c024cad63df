/*
 * Narrows GlideRequestBuilder's chain so that apply and load return GlideRequest, and callers
 * reach into without casts; each method hands on to the builder.
 */
package imageloading;

import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide's RequestBuilder under another name (apply, load, into). */
public class GlideRequest extends GlideRequestBuilder {

    public GlideRequest(com.bumptech.glide.Glide glide, GlideRequests requests, Class<?> resourceClass) {
        super(glide, requests, resourceClass);
    }

    public GlideRequest apply(BaseRequestOptions<?> options) {
        super.apply(options);
        return this;
    }

    /**
     * This only records the model; Glide sees it when into runs.
     */
    public GlideRequest load(Object model) {
        super.load(model);
        return this;
    }

    public void into(ImageView view) {
        super.into(view);
    }
}
