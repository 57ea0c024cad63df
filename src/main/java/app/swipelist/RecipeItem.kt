/*
 * Mutable recipe id and title, compared by value as a data class.
 */
package app.swipelist

data class RecipeItem(
    var recipeId : Int,
    var title : String
)
