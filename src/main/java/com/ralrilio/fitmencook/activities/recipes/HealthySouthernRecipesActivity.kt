/*
 * Card list screen whose companion holds a default sort index of 0: after the base onCreate runs,
 * it takes its title from title_healthy_southern_recipes and runs a RecipeLoadTask into the
 * inherited adapter for the saved category.
 */
package com.ralrilio.fitmencook.activities.recipes

import android.os.Bundle
import com.ralrilio.fitmencook.R
import data.Preferences
import app.recipe.ui.AbstractCardActivity
import app.recipe.ui.RecipeLoadTask

class HealthySouthernRecipesActivity : AbstractCardActivity() {

    companion object {
        const val defaultSortIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_healthy_southern_recipes)
        val task = RecipeLoadTask(this, adapter)
        task.execute(Preferences.getCategory(this))
    }

    override fun getCardId(): Int = 7
}
