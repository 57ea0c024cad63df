/*
 * Receives recipe ids from the event stream the adapter subscribes to and passes each one to the
 * adapter's resetRecipeState, whichever variant it was built with.
 */
package app.tags

import kotlin.jvm.internal.Lambda

@Suppress("ForbiddenVoid")
class RecipeIdObserver(private val adapter: TagRecipesAdapter,
                       private val variant: Int)
    : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(recipeId: Int) {
        when (variant) {
            0 -> {
                adapter.resetRecipeState(recipeId)
            }
            else -> {
                adapter.resetRecipeState(recipeId)
            }
        }
    }
}
