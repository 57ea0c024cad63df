package cache;

/** Glide's disk cache strategies under the name the search results use. */
public final class DiskCacheStrategy {
    /** Glide's default strategy. */
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy DEFAULT =
            com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;

    private DiskCacheStrategy() {
    }
}
