/*
 * Card list screen: after the base onCreate runs, it sets the title from the menu_featured string
 * and starts a RecipeLoadTask that fills the inherited adapter for the category saved in
 * Preferences.
 */
package com.ralrilio.fitmencook.activities.recipes

import android.os.Bundle
import com.ralrilio.fitmencook.R
import data.Preferences
import app.recipe.ui.AbstractCardActivity
import app.recipe.ui.RecipeLoadTask

class FeaturedRecipesActivity : AbstractCardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.menu_featured)
        val task = RecipeLoadTask(this, adapter)
        task.execute(Preferences.getCategory(this))
    }

    override fun getCardId(): Int = 3
}
