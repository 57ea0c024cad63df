/*
 * Holds one news feed entry's values exactly as they were passed to the constructor. Only the
 * title and the intro have getters.
 */
package com.ralrilio.fitmencook.model.recipe;

public class NewsFeedItem {

    private int id;
    private String title;
    private String intro;
    private int typeId;
    private int sortOrder;
    private String linkUrl;
    private String linkButtonTitle;
    private String videoUrl;
    private int videoStart;
    private boolean usOnly;

    /**
     * Stores every argument unchanged and without checks, so null strings remain null.
     */
    public NewsFeedItem(int id, String title, String intro, int typeId,
                        int sortOrder, String linkUrl, String linkButtonTitle,
                        String videoUrl, int videoStart, boolean usOnly) {
        this.id = id;
        this.title = title;
        this.intro = intro;
        this.typeId = typeId;
        this.sortOrder = sortOrder;
        this.linkUrl = linkUrl;
        this.linkButtonTitle = linkButtonTitle;
        this.videoUrl = videoUrl;
        this.videoStart = videoStart;
        this.usOnly = usOnly;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }
}
