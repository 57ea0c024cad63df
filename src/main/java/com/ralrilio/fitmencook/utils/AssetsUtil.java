/*
 * Maps recipe and tag ids to their bundled images: recipe photos get a file URI under the app's
 * assets, and drawables get resource ids looked up by name at run time.
 */
package com.ralrilio.fitmencook.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.ralrilio.fitmencook.model.recipe.RecipeTag;

public class AssetsUtil {

    public static Uri getRecipeImageUri(int recipeId) {
        return Uri.parse("file:///android_asset/images/recipes/" + recipeId + ".jpg");
    }

    /**
     * Looks the drawable up by the name ic_tag_ plus the tag id, so tag id 7 gives ic_tag_7.
     * getIdentifier returns 0 when no such drawable exists.
     */
    public static int getResourceIdForTagDrawable(RecipeTag tag, Context context) {
        String drawableName = "ic_tag_" + tag.getTagId();
        Resources resources = context.getResources();

        return resources.getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * The drawable of a recipe's picture, named recipe_<recipeId>; 0 when there is none.
     */
    public static int getResourceIdForRecipeDrawable(int recipeId, Context context) {
        String drawableName = "recipe_" + recipeId;
        Resources resources = context.getResources();

        return resources.getIdentifier(drawableName, "drawable", context.getPackageName());
    }
}
