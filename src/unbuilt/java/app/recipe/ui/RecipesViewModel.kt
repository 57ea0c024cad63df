package app.recipe.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.z_2

/**
 * Keeps observer with the model, so it outlives activity recreation.
 */
class RecipesViewModel(val repository: RecipesRepository, val recipeType: Int) : ViewModel() {

    var observer: z_2<*>? = null
}
