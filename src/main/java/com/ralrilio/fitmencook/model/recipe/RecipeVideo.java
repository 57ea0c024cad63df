/*
 * Holds a video's url and start offset and derives the video id from the url.
 */
package com.ralrilio.fitmencook.model.recipe;

import org.parceler.Parcel;

@Parcel
public class RecipeVideo {
    String url;
    int start;

    public RecipeVideo() {
    }

    public RecipeVideo(String url, int start) {
        this.url = url;
        this.start = start;
    }

    public int getStart() {
        return start;
    }

    public String getUrl() {
        return url;
    }

    /**
     * If the url contains ?v=, returns what follows the last '='; otherwise returns what follows
     * the last '/'. Urls ending in ?v=abc and in /abc both yield abc.
     */
    public String getVideoId() {
        String videoId;

        if (url.contains("?v="))
            videoId = url.substring(url.lastIndexOf('=') + 1, url.length());
        else
            videoId = url.substring(url.lastIndexOf('/') + 1, url.length());
        return videoId;
    }
}
