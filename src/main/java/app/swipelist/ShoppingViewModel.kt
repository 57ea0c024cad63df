/*
 * Holds the shopping store, its preference files and the LiveData fields that the load tasks post
 * to. reload() queues ShoppingLoadTask mode 0 on BackgroundExecutor. Personal items live as a
 * string set under FMC_PERSONAL_ITEMS in shoppingPrefs. Their checked state is kept in two sets:
 * FMCPersonalItemChecked in shoppingPrefs for the main list, and FMCRecipePersonalItemChecked in
 * checkedPrefs for recipe sections. Every change to the personal items is written first and then
 * followed by a reload.
 */
package app.swipelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.ItemLambda
import com.google.gson.Gson
import app.model.shopping.ShoppingItem
import app.shopping.recipe.RecipeShoppingList
import app.shopping.ShoppingListStore
import tasks.ItemTask
import java.util.HashSet

class ShoppingViewModel(val shoppingFactory: ShoppingListStore, val gson: Gson, val recipeRepository: ContentPage, val personalItemSectionTitle: String, val languageId: Int) : ViewModel() {
  /**
   * Both fields stay null until a caller assigns them, and the load tasks skip posting while they
   * are null.
   */
  var recipeSectionsLiveData: MutableLiveData<Array<RecipeShoppingList>>? = null
  var itemsLiveData: MutableLiveData<Array<ShoppingItem>>? = null

  /**
   * Loaded once here and replaced on each ShoppingLoadTask mode 0 run.
   */
  var shoppingList = shoppingFactory.loadList()

  /** The same list as shoppingList. */
  val shopping get() = shoppingList

  /**
   * Shared with ItemUpdateTask, which writes recipe item checked flags keyed by ingredientId.
   */
  val checkedPrefsEditor = shoppingFactory.checkedPrefs.edit()
  private val recipeCheckedPrefs = shoppingFactory.checkedPrefs
  private val personalItemsPrefs = shoppingFactory.shoppingPrefs
  private val personalItemsEditor = personalItemsPrefs.edit()

  fun reload() {
    BackgroundExecutor.executor.execute(ShoppingLoadTask(this, 0))
  }

  /**
   * Each stored name becomes an item with selected set to true. ItemUpdateTask uses that flag to
   * route check changes to setItemChecked. If nothing is stored, the result is an empty array.
   */
  fun getPersonalItems(isSeparateShops: Boolean = false) =
      personalItemsPrefs.getStringSet("FMC_PERSONAL_ITEMS", HashSet())
          ?.mapNotNull {
            ShoppingItem().apply {
              selected = true
              aisleTitle = personalItemSectionTitle
              name = it
              checked = (if (isSeparateShops) recipeCheckedPrefs else personalItemsPrefs)
                  .getStringSet(if (isSeparateShops) "FMCRecipePersonalItemChecked" else "FMCPersonalItemChecked", HashSet())
                  ?.contains(it) ?: false
            }
          }
          ?.toTypedArray() ?: emptyArray()

  fun addPersonalItem(personalItemString: String) {
    // The set from getStringSet is copied into a new HashSet because the returned instance must
    // not be modified.
    val personalItems = HashSet(personalItemsPrefs.getStringSet("FMC_PERSONAL_ITEMS", HashSet()))
    personalItems.add(personalItemString)
    personalItemsEditor.putStringSet("FMC_PERSONAL_ITEMS", personalItems)
    // commit finishes before reload queues the load task.
    personalItemsEditor.commit()
    reload()
  }

  fun removePersonalItem(personalItemString: String, isSeparateShops: Boolean?) {
    val personalItems = HashSet(personalItemsPrefs.getStringSet("FMC_PERSONAL_ITEMS", HashSet()))
    personalItems.remove(personalItemString)
    val removeInMain = { setItemChecked(personalItemString, false, false) }
    val removeInRecipes = { setItemChecked(personalItemString, false, true) }
    // A null argument clears the checked flag in both sets, true clears only the recipe set and
    // false clears only the main set.
    if (isSeparateShops == null) {
      removeInRecipes()
      removeInMain()
    } else if (isSeparateShops) removeInRecipes() else removeInMain()
    personalItemsEditor.putStringSet("FMC_PERSONAL_ITEMS", personalItems)
    personalItemsEditor.commit()
    reload()
  }

  fun setItemChecked(itemName: String, checked: Boolean, isSeparateShops: Boolean) {
    val prefs = if (isSeparateShops) recipeCheckedPrefs else personalItemsPrefs
    val mapKey = if (isSeparateShops) "FMCRecipePersonalItemChecked" else "FMCPersonalItemChecked"
    val editor = prefs.edit()
    // Adding a name that is already present, or removing one that is absent, leaves the set
    // unchanged.
    val checkedList = HashSet(prefs.getStringSet(mapKey, HashSet()))
    if (checked) {
      checkedList.add(itemName)
    } else {
      checkedList.remove(itemName)
    }
    editor.putStringSet(mapKey, checkedList)
    // apply writes asynchronously, unlike the commit used for the item set itself.
    editor.apply()
  }

  fun createItemTask(item: ShoppingItem) = ItemTask(ItemLambda(13, item, this), 1)

  /** Saves the current shopping list and reloads the items (see the companion clearItems). */
  fun clearItems() = clearItems(this)

  companion object {
    // Saves the current shopping list and reloads the items
    @JvmStatic
    fun clearItems(viewModel: ShoppingViewModel) {
      // The list is saved before reload, so the load task reads it back through loadList.
      viewModel.shoppingFactory.saveList(viewModel.shoppingList)
      viewModel.reload()
    }
  }
}
