/*
 * Card list screen: after the base onCreate runs, it takes its title from
 * title_mediterranean_recipes and starts a RecipeLoadTask that fills the inherited adapter for the
 * category saved in Preferences.
 */
package com.ralrilio.fitmencook.activities.recipes

import android.os.Bundle
import com.ralrilio.fitmencook.R
import data.Preferences
import app.recipe.ui.AbstractCardActivity
import app.recipe.ui.RecipeLoadTask

class MediterraneanRecipesActivity : AbstractCardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_mediterranean_recipes)
        val task = RecipeLoadTask(this, adapter)
        task.execute(Preferences.getCategory(this))
    }

    override fun getCardId(): Int = 8
}
