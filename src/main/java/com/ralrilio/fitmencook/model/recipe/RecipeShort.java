/*
 * A lightweight recipe record holding its ids, its title and a list of tags that grows through
 * addTag and addTags. tagTitles joins the tag names into one comma-separated line for display.
 */
package com.ralrilio.fitmencook.model.recipe;

import android.text.TextUtils;

import java.util.ArrayList;

public class RecipeShort {

    private int recipeId;
    private int languageId;
    private String title;
    private ArrayList<RecipeTag> tags;

    public RecipeShort(int recipeId, int languageId, String title) {
        // Created in the constructor, so the tag methods never see a null list.
        tags = new ArrayList<>();
        this.recipeId = recipeId;
        this.languageId = languageId;
        this.title = title;
    }


    public String getTitle() {
        return title;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void addTag(RecipeTag tag) {
        tags.add(tag);
    }

    public void addTags(ArrayList<com.ralrilio.fitmencook.model.recipe.Tag> tags) {
        this.tags.addAll(tags);
    }

    /**
     * Returns the live list, so a caller that changes it changes this recipe's tags.
     */
    public ArrayList<RecipeTag> getTags() {
        return tags;
    }

    /**
     * For example, tags named "Vegan" and "Quick" give "Vegan, Quick"; with no tags the result is
     * an empty string.
     */
    public String tagTitles() {
        ArrayList<String> titles = new ArrayList<>();
        for (RecipeTag tag : tags) {
            titles.add(tag.getName());
        }
        return TextUtils.join(", ", titles);
    }
}
