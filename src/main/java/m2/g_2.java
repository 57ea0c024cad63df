package m2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide's RequestBuilder under its renamed name: E = the model, F = a model was set, a = apply,
 * e = load, d = into.
 */
public class g_2 {
    public Object E;
    public boolean F;
    private RequestBuilder<?> builder;

    public g_2(Glide glide, h requests, Class<?> resourceClass) {
        this.builder = requests.manager.as(resourceClass);
    }

    public g_2 a(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public g_2 e(Object model) {
        E = model;
        F = true;
        return this;
    }

    public void d(ImageView view) {
        (F ? builder.load(E) : builder).into(view);
    }
}
