/*
 * Wraps a mutable list of RecipeDto; data-class equality compares the whole list.
 */
package recipes

data class AllRecipes(
    val items: ArrayList<RecipeDto>
)
