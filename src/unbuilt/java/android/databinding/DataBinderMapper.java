/*
 * Resolves data-binding lookups for the app's layouts: it turns a layout resource id into its
 * generated binding, a view tag string into a layout id, and a numeric binding-variable id into
 * its variable name. A caller that starts from a tag can pass the id from getLayoutId straight to
 * getDataBinder, because both switches cover the same fifteen layouts; a layout added to one
 * switch must also be added to the other, or it will resolve in one step and yield null or 0 in
 * the other. The only shared state is the static name table in InnerBrLookup, which is read but
 * never written here.
 */
package android.databinding;

import android.view.View;

import com.ralrilio.fitmencook.databinding.ActivityAboutBinding;
import com.ralrilio.fitmencook.databinding.ActivityFaqBinding;
import com.ralrilio.fitmencook.databinding.ActivityMainBinding;
import com.ralrilio.fitmencook.databinding.ActivityRecipeBinding;
import com.ralrilio.fitmencook.databinding.ActivityRecipesBinding;
import com.ralrilio.fitmencook.databinding.ActivitySearchBinding;
import com.ralrilio.fitmencook.databinding.ActivityVideoPlayerBinding;
import com.ralrilio.fitmencook.databinding.FaqListItemBinding;
import com.ralrilio.fitmencook.databinding.FragmentFavoritesBinding;
import com.ralrilio.fitmencook.databinding.FragmentUpgradeBinding;
import com.ralrilio.fitmencook.databinding.FragmentUpgradePurchasedBinding;
import com.ralrilio.fitmencook.databinding.MenuFooterItemBinding;
import com.ralrilio.fitmencook.databinding.MenuHeaderItemBinding;
import com.ralrilio.fitmencook.databinding.ViewNutritionBinding;
import com.ralrilio.fitmencook.databinding.ViewTextTagBinding;

/**
 * Databinding mapper
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * Dispatches on the layout resource id and delegates to the matching generated binding's
     * static bind method, passing the view and component through unchanged; any id outside the
     * fifteen listed layouts falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
                case com.ralrilio.fitmencook.R.layout.activity_about:
                    return ActivityAboutBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.activity_faq:
                    return ActivityFaqBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.activity_main:
                    return ActivityMainBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.activity_recipe:
                    return ActivityRecipeBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.activity_recipes:
                    return ActivityRecipesBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.activity_search:
                    return ActivitySearchBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.activity_video_player:
                    return ActivityVideoPlayerBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.faq_list_item:
                    return FaqListItemBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.fragment_favorites:
                    return FragmentFavoritesBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.fragment_upgrade:
                    return FragmentUpgradeBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.fragment_upgrade_purchased:
                    return FragmentUpgradePurchasedBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.menu_footer_item:
                    return MenuFooterItemBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.menu_header_item:
                    return MenuHeaderItemBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.view_nutrition:
                    return ViewNutritionBinding.bind(view, bindingComponent);
                case com.ralrilio.fitmencook.R.layout.view_text_tag:
                    return ViewTextTagBinding.bind(view, bindingComponent);
        }
        // Reached for an unknown layout id, so callers must handle a null binding rather than
        // assume one exists.
        return null;
    }
    /**
     * The multi-view overload has no cases, so it returns null for every layout id, including the
     * fifteen that the single-view overload accepts.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }
    /**
     * Maps a view tag of the form "layout/<name>_0" to the resource id of that layout, for example
     * "layout/activity_main_0" to R.layout.activity_main, and returns 0 for null or for any tag
     * not listed.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        // Switching on the tag's String hash jumps to one candidate without comparing against all
        // fifteen strings in turn.
        switch(code) {
            case 872720679: {
                // The equals check is still required after the hash matches, because a different
                // string can share the same hash; on a mismatch the case breaks out and the method
                // returns 0.
                if(tag.equals("layout/fragment_upgrade_purchased_0")) {
                    return com.ralrilio.fitmencook.R.layout.fragment_upgrade_purchased;
                }
                break;
            }
            case -1509287266: {
                if(tag.equals("layout/fragment_favorites_0")) {
                    return com.ralrilio.fitmencook.R.layout.fragment_favorites;
                }
                break;
            }
            case -1774265581: {
                if(tag.equals("layout/activity_about_0")) {
                    return com.ralrilio.fitmencook.R.layout.activity_about;
                }
                break;
            }
            case 795851085: {
                if(tag.equals("layout/menu_footer_item_0")) {
                    return com.ralrilio.fitmencook.R.layout.menu_footer_item;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return com.ralrilio.fitmencook.R.layout.activity_search;
                }
                break;
            }
            case 1449949211: {
                if(tag.equals("layout/menu_header_item_0")) {
                    return com.ralrilio.fitmencook.R.layout.menu_header_item;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.ralrilio.fitmencook.R.layout.activity_main;
                }
                break;
            }
            case -1946998729: {
                if(tag.equals("layout/faq_list_item_0")) {
                    return com.ralrilio.fitmencook.R.layout.faq_list_item;
                }
                break;
            }
            case -166851933: {
                if(tag.equals("layout/fragment_upgrade_0")) {
                    return com.ralrilio.fitmencook.R.layout.fragment_upgrade;
                }
                break;
            }
            case -1591853750: {
                if(tag.equals("layout/activity_recipe_0")) {
                    return com.ralrilio.fitmencook.R.layout.activity_recipe;
                }
                break;
            }
            case -1019016460: {
                if(tag.equals("layout/view_nutrition_0")) {
                    return com.ralrilio.fitmencook.R.layout.view_nutrition;
                }
                break;
            }
            case -2102805269: {
                if(tag.equals("layout/activity_recipes_0")) {
                    return com.ralrilio.fitmencook.R.layout.activity_recipes;
                }
                break;
            }
            case 2035309793: {
                if(tag.equals("layout/activity_video_player_0")) {
                    return com.ralrilio.fitmencook.R.layout.activity_video_player;
                }
                break;
            }
            case 2084385838: {
                if(tag.equals("layout/view_text_tag_0")) {
                    return com.ralrilio.fitmencook.R.layout.view_text_tag;
                }
                break;
            }
            case -1655356004: {
                if(tag.equals("layout/activity_faq_0")) {
                    return com.ralrilio.fitmencook.R.layout.activity_faq;
                }
                break;
            }
        }
        // Also the result when a hash matches but the full string does not.
        return 0;
    }
    /**
     * Returns the variable name stored at index id, for example 0 gives "_all", 6 gives "recipe"
     * and 12 gives "upgradePurchased".
     */
    String convertBrIdToString(int id) {
        // The table has thirteen entries, so any id below 0 or at or above 13 returns null instead
        // of throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * As a nested static class, InnerBrLookup and its array are initialised only when
     * convertBrIdToString first reads sKeys, not when DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Each position is the numeric id of a binding variable, so the entries must keep this
         * order for the lookup to return the right name.
         */
        static String[] sKeys = new String[] {
            "_all"
            ,"adapter"
            ,"addToShoppingListText"
            ,"faqItem"
            ,"ingredientsAdapter"
            ,"model"
            ,"recipe"
            ,"recipeNutrition"
            ,"searchHint"
            ,"tagsAdapter"
            ,"text"
            ,"upgradePrice"
            ,"upgradePurchased"};
    }
}
