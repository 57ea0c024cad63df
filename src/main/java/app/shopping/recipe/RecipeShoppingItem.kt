/*
 * Holds one shopping item id with its optional quantity in each of three measurement systems.
 */
package app.shopping.recipe

import com.ralrilio.fitmencook.model.recipe.IngredientQuantity

data class RecipeShoppingItem(
    val shoppingItemId: Int,
    val usQuantity: IngredientQuantity?,
    val imperialQuantity: IngredientQuantity?,
    val metricQuantity: IngredientQuantity?,
)
