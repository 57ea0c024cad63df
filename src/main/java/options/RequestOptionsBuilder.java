package options;

import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under the name the search results use. */
public class RequestOptionsBuilder extends RequestOptions {
}
