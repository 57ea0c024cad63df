package com.ralrilio.fitmencook.model.recipe;

/**
 * A tag with the number of recipes carrying it, as the factories build it. It is the tag model
 * RecipeIngredient under its older constructor order (id, title, colour, count).
 */
public class Tag extends RecipeIngredient {

    public Tag(int tagId, String title, String colorAsHex, int recipeCount) {
        super(tagId, recipeCount, colorAsHex, title);
    }

    public String getTitle() {
        return title;
    }
}
