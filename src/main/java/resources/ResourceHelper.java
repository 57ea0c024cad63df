package resources;

import android.content.Context;

import modules.ImageResources;

/** The picture of a recipe (search results). */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** The drawable id of the recipe's picture, or 0 when it has none. */
    public static int getResourceId(Context context, int recipeId) {
        return ImageResources.getRecipeImageId(context, recipeId);
    }
}
