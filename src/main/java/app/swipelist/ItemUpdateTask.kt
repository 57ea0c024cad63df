package app.swipelist

import app.model.shopping.ShoppingItem

// Mode 0 persists a check change from the main list, any other mode one from a recipe section
class ItemUpdateTask(private val item: ShoppingItem, private val viewModel: ShoppingViewModel, private val mode: Int) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        // Selected items, such as those built by getPersonalItems, keep their checked state by
        // name in a string set instead of in the saved list.
        if (item.selected) {
          viewModel.setItemChecked(item.name, item.checked, false)
        } else {
          viewModel.shoppingFactory.saveList(viewModel.shoppingList)
        }
      }
      else -> if (item.selected) {
        viewModel.setItemChecked(item.name, item.checked, true)
      } else {
        val checkedPrefsEditor = viewModel.checkedPrefsEditor
        // Recipe items store their checked state under the ingredient id as a string key.
        checkedPrefsEditor.putBoolean(item.ingredientId.toString(), item.checked)
        checkedPrefsEditor.apply()
      }
    }
  }
}
