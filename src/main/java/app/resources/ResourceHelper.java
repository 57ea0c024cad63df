package app.resources;

import android.content.Context;

import com.ralrilio.fitmencook.model.recipe.RecipeTag;

/** The drawable id of a tag's icon, as helpers.ResourceHelper.getTagIcon. */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static int getImageResource(Context context, RecipeTag tag) {
        return helpers.ResourceHelper.getTagIcon(context, tag);
    }
}
