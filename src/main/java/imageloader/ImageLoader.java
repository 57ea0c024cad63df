package imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide.with under another name: the requests of a context, with loader = the Glide instance. */
public class ImageLoader extends imageloading.GlideRequests {
    public final Glide loader;

    public ImageLoader(Glide glide, RequestManager manager) {
        super(glide, manager);
        this.loader = glide;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.get(context), Glide.with(context));
    }
}
