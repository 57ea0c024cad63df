/*
 * A ViewModel holding a repository and a recipe type, whose observer starts null and is never
 * assigned within this class.
 */
package app.recipe.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class RecipesViewModel(val repository: RecipesRepository, val recipeType: Int) : ViewModel() {

    var observer: MutableLiveData<*>? = null
}
