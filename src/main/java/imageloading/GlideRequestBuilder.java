/*
 * Wraps a Glide RequestBuilder for the one resource class fixed by manager.as. apply swaps in the
 * builder Glide returns, load only records the model, and into hands the model to Glide at that
 * point.
 */
package imageloading;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide's RequestBuilder: model = the model, hasModel = a model was set, apply, load and into as
 * Glide's.
 */
public class GlideRequestBuilder {
    public Object model;
    public boolean hasModel;
    private RequestBuilder<?> builder;

    public GlideRequestBuilder(Glide glide, GlideRequestManager requests, Class<?> resourceClass) {
        this.builder = requests.manager.as(resourceClass);
    }

    public GlideRequestBuilder apply(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public GlideRequestBuilder load(Object model) {
        this.model = model;
        hasModel = true;
        return this;
    }

    /**
     * hasModel decides rather than model != null, so load(null) still calls builder.load(null);
     * with no load at all, the bare builder targets the view.
     */
    public void into(ImageView view) {
        (hasModel ? builder.load(model) : builder).into(view);
    }
}
