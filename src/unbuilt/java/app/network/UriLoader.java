/*
 * Turns http and https Uri models into an ImageUrl with the same string and passes it to the
 * delegate loader with size and options unchanged.
 */
package app.network;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import options.Options;

import core.ImageUrl;
import core.LoadData;
import core.ModelLoader;

public final class UriLoader implements ModelLoader {

    public static final Set supportedSchemes =
            Collections.unmodifiableSet(
                    new HashSet<String>(Arrays.asList("http", "https")));

    public final ModelLoader delegate;

    public UriLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        ImageUrl glideUrl = new ImageUrl(uri.toString());
        return delegate.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // A Uri without a scheme yields null, which the set never contains, so such models are
        // refused.
        return supportedSchemes.contains(uri.getScheme());
    }
}
