/*
 * Loads shopping data off the main thread and publishes it through the view model's LiveData
 * fields, which are updated only when they are non-null. Mode 0 merges the stored list with the
 * personal items, posts the sorted result and then queues mode 1 on the same executor. Mode 1
 * reads recipe names from the database and builds one section for each recipe. Each section holds
 * copies of matching list items, with per-recipe quantities and checked state. It then adds the
 * personal-items section and posts all sections to recipeSectionsLiveData.
 */
package app.swipelist

import app.model.shopping.ShoppingItem
import app.shopping.recipe.RecipeShoppingItem
import app.shopping.recipe.RecipeShoppingList

// Mode 0 loads the main shopping list and then starts the load of the recipe sections
class ShoppingLoadTask(private val viewModel: ShoppingViewModel, private val mode: Int) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        viewModel.shoppingList = viewModel.shoppingFactory.loadList()
        val shoppingItems = viewModel.shoppingList.filterNotNull().toMutableList()
        shoppingItems.addAll(viewModel.getPersonalItems())
        // The difference is clamped to -1..1, so sortOrder 5 against 2 gives 3, which becomes 1.
        shoppingItems.sortWith(Comparator { lhs, rhs -> (lhs.sortOrder - rhs.sortOrder).coerceAtMost(1).coerceAtLeast(-1) })
        viewModel.itemsLiveData?.postValue(shoppingItems.toTypedArray<ShoppingItem>())
        BackgroundExecutor.executor.execute(ShoppingLoadTask(viewModel, 1))
      }
      else -> {
        // Each stored value is parsed from a JSON string into the items of one recipe, keyed by
        // recipe id.
        val gsonTypeHashmap = viewModel.shoppingFactory.recipeMap
          .mapValues {
            viewModel.gson.fromJson(it.value as String?, Array<RecipeShoppingItem>::class.java)
          }
        val shoppingCheckedHashmap = viewModel.shoppingFactory.recipeItemCheckedMap
        val shoppingList = viewModel.shoppingFactory.loadList()
        val shoppingListHashmap = shoppingList.associateBy({ it.ingredientId }, { it })
        val languageId = viewModel.languageId
        // One placeholder per key, so two recipes give "recipeId in (?,?) and languageId = ?",
        // with the keys followed by languageId as the arguments.
        val cursor = viewModel.recipeRepository.db.readableDatabase.query(
            "recipes",
            arrayOf("recipeId, title"),
            "recipeId in (${(gsonTypeHashmap.keys.joinToString(",") { "?" })}) and languageId = ?",
            gsonTypeHashmap.keys.toList().plus(languageId.toString()).toTypedArray(),
            null,
            null,
            "title"
        )
        // Rows come back ordered by title and fill the slot at their cursor position. Slots that
        // no row fills keep recipeId 0.
        val tempRecipeResults = Array(gsonTypeHashmap.keys.size) { RecipeItem(0, "") }
        while (cursor.moveToNext()) {
          tempRecipeResults[cursor.position].apply {
            recipeId = cursor.getInt(0)
            title = cursor.getString(1)
          }
        }
        cursor.close()
        val mappedItems = tempRecipeResults.mapNotNull { recipe ->
          val sectionItems = gsonTypeHashmap[recipe.recipeId.toString()]?.mapNotNull {
            // Recipe items whose shoppingItemId has no entry in the loaded list are dropped.
            shoppingListHashmap[it.shoppingItemId]?.copy()?.apply {
              imperialQuantity = it.imperialQuantity
              metricQuantity = it.metricQuantity
              usQuantity = it.usQuantity
              // A missing id, or a value that is not a Boolean, counts as unchecked.
              checked = shoppingCheckedHashmap[it.shoppingItemId.toString()] as? Boolean ?: false
              // Every item in a section gets the recipe id, so the later per-section sort compares
              // them as equal.
              sortOrder = recipe.recipeId
            }
          }?.toMutableList()
          if (sectionItems != null) RecipeShoppingList(recipe.recipeId, recipe.title, sectionItems) else null
        }.toMutableList()
        val personalItemsList = viewModel.getPersonalItems(true).toMutableList()
        // The personal section uses id -1 and is built with the recipe-section checked set.
        mappedItems.add(RecipeShoppingList(-1, viewModel.personalItemSectionTitle, personalItemsList, true))
        mappedItems.sortWith(Comparator { lhs, rhs -> (lhs.sortOrder - rhs.sortOrder).coerceAtMost(1).coerceAtLeast(-1) })
        mappedItems.forEach { section -> section.shoppingList.sortWith(Comparator { lhs, rhs -> (lhs.sortOrder - rhs.sortOrder).coerceAtMost(1).coerceAtLeast(-1) }) }
        viewModel.recipeSectionsLiveData?.postValue(mappedItems.toTypedArray())
      }
    }
  }
}
