/*
 * Builds a fresh GlideRequests on each call, pairing Glide's process-wide instance with the
 * context's RequestManager.
 */
package imageloading;

import android.content.Context;

/** Glide.with under another name. */
public final class Glide {
    private Glide() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(com.bumptech.glide.Glide.get(context), com.bumptech.glide.Glide.with(context));
    }
}
