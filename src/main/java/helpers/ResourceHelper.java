package helpers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.utils.AssetsUtil;

/**
 * Resource look-ups by model, and the ad binding adapter of the recipe screen.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    /** Requests an ad when active is true; false leaves any loaded ad as it is. */
    public static void setAdActive(AdView view, boolean active) {
        if (active) {
            AdRequest adRequest = new AdRequest.Builder().build();
            view.loadAd(adRequest);
        }
    }

    /** The drawable id of a tag's icon (0 when the tag has none). */
    public static int getTagIcon(Context context, RecipeTag tag) {
        return AssetsUtil.getResourceIdForTagDrawable(tag, context);
    }

    /** The drawable id of a recipe's picture. */
    public static int getRecipeImage(Context context, int recipeId) {
        return AssetsUtil.getResourceIdForRecipeDrawable(recipeId, context);
    }
}
