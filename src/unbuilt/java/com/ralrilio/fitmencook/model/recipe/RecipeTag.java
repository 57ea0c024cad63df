/*
 * Holds a tag's id, its colour as hex text and its title, and toString returns the title. The
 * package-private fields and the no-argument constructor are what the Parcelable wrapper's read
 * uses to rebuild a tag.
 */
package com.ralrilio.fitmencook.model.recipe;

import org.parceler.Parcel;

@Parcel
public class RecipeTag {
    int tagId;
    String colorAsHex;
    String title;

    public RecipeTag() {
    }

    public RecipeTag(int tagId, String colorAsHex, String title) {
        this.tagId = tagId;
        this.colorAsHex = colorAsHex;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getTagId() {
        return tagId;
    }

    public String getColorAsHex() {
        return colorAsHex;
    }

    @Override
    public String toString() {
        return title;
    }
}
