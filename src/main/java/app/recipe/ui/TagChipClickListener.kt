/*
 * Handles tag chip clicks on the helper screen. Kind 0 always shows the upgrade prompt. Any other
 * kind, once the upgrade is purchased, fills the shared TagData holder with the tag list, all
 * recipes and the tags of checked chips, then opens TagSelectionActivity for a result.
 */
package app.recipe.ui

import android.content.Intent
import com.ralrilio.fitmencook.activities.recipes.tags.TagData
import android.view.View
import androidx.core.view.children
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper
import com.ralrilio.fitmencook.activities.recipes.tags.TagSelectionActivity
import com.ralrilio.fitmencook.model.recipe.RecipeIngredient
import com.ralrilio.fitmencook.model.recipe.RecipeSection

class TagChipClickListener(val helper: TagRecipesActivityHelper, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                helper.showUpgrade()
            }

            else -> {



                if (helper.upgradePurchased) {
                    val intent = Intent(helper, TagSelectionActivity::class.java)

                    TagData.tags = helper.tagList as ArrayList<RecipeIngredient>
                    TagData.recipes = helper.allRecipes as List<RecipeSection>
                    // Tags of the currently checked chips
                    TagData.filteredTags =
                        helper.chipGroup.children
                            .filter { ChipMapper.CHECKED_MAPPER(it) as Boolean }
                            .map { ChipMapper.TAG_MAPPER(it) as Int }
                            .toList()

                    // Any result handling has to match request code 999.
                    helper.startActivityForResult(intent, 999)
                } else {
                    helper.showUpgrade()
                }
            }
        }
    }
}
