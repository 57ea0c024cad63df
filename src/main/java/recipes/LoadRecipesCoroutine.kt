/*
 * Runs loadRecipesBlock on the IO dispatcher, then posts the result to recipes with postValue.
 */
package recipes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecipesViewModel.loadRecipesCoroutine(categoryId: Int) {
    val items = withContext(Dispatchers.IO) { loadRecipesBlock(categoryId) }
    recipes.postValue(items)
}
