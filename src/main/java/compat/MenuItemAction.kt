package compat

import android.view.MenuItem

/**
 * A menu item's reaction to a Boolean result. Kind 11 (the recipe menu's shopping_list item): the
 * item is shown only when the upgrade is purchased.
 */
class MenuItemAction(private val item: MenuItem, private val kind: Int) : functions.Consumer {
    override fun accept(value: Any) {
        item.isVisible = value as Boolean
    }
}
