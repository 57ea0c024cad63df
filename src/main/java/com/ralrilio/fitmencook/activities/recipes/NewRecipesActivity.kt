/*
 * Card list screen with card id 1 and a default sort index of 0: after the base onCreate runs, it
 * starts a RecipeLoadTask into the inherited adapter for the Preferences category and sets no
 * title of its own.
 */
package com.ralrilio.fitmencook.activities.recipes

import android.os.Bundle
import data.Preferences
import app.recipe.ui.AbstractCardActivity
import app.recipe.ui.RecipeLoadTask

class NewRecipesActivity : AbstractCardActivity() {

    companion object {
        const val defaultSortIndex: Int = 0
    }

    override fun getCardId(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        RecipeLoadTask(this, adapter).execute(Preferences.getCategory(this))
    }
}
