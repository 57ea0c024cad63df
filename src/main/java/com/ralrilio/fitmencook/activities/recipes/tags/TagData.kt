package com.ralrilio.fitmencook.activities.recipes.tags

import com.ralrilio.fitmencook.model.recipe.RecipeIngredient
import com.ralrilio.fitmencook.model.recipe.RecipeSection

/**
 * What the tag recipes screen hands to the tag selection screen it starts: all tags, all recipes
 * and the ids of the tags checked now.
 */
object TagData {
    @JvmField
    var tags: ArrayList<RecipeIngredient> = ArrayList()

    @JvmField
    var recipes: List<RecipeSection> = ArrayList()

    @JvmField
    var filteredTags: List<Int> = ArrayList()
}
