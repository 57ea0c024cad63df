/*
 * Switches to Main first; loadRecipesCoroutine still moves the blocking load onto IO.
 */
package recipes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecipesViewModel.reloadRecipesCoroutine(categoryId: Int) {
    withContext(Dispatchers.Main) { loadRecipesCoroutine(categoryId) }
}
