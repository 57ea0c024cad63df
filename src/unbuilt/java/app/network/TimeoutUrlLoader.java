/*
 * Builds load data for image URLs, which are fetched over HTTP with a timeout taken from the load
 * options. When a dispatcher is supplied, equal URLs are folded onto one cached instance through
 * its LRU cache; handles accepts every model.
 */
package app.network;

import cache.LruCache;

import java.util.ArrayDeque;

import options.Option;
import options.Options;

import fetcher.HttpUrlFetcher;

import core.ImageUrl;
import core.LoadData;
import core.ModelCache;
import core.ModelKey;
import core.ModelLoader;
import app.dispatch.MultiRoleDispatcher;

public final class TimeoutUrlLoader implements ModelLoader {
    /**
     * Defaults to 2500 when the options do not set it.
     */
    public static final Option timeoutMillis =
            Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader" + ".Timeout");

    public final MultiRoleDispatcher factory;

    public TimeoutUrlLoader(MultiRoleDispatcher factory) {
        this.factory = factory;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        ImageUrl mockedModel = (ImageUrl) model;
        if (factory != null) {
            // Reuse an equal url instance from the cache, or cache this one
            ModelKey key = ModelKey.obtain(mockedModel);
            LruCache cache = (ModelCache) factory.cache;
            Object cachedObject = cache.get(key);
            ArrayDeque pool = ModelKey.pool;
            synchronized (pool) {
                pool.offer(key);
            }
            ImageUrl cached = (ImageUrl) cachedObject;
            if (cached == null) {
                // A miss obtains a fresh key for the put, because the lookup key has already gone
                // back to the pool and may be handed out again.
                cache.put(ModelKey.obtain(mockedModel), mockedModel);
            } else {
                mockedModel = cached;
            }
        }

        int timeout = (int) options.get(timeoutMillis);
        return new LoadData(mockedModel, new HttpUrlFetcher(mockedModel, timeout));
    }

    @Override
    public final boolean handles(Object glideUrl) {
        return true;
    }
}
