package H6

/** The multi-mode handler under this name (ShoppingListFragment uses mode 15). */
typealias ActionHandler = youtube.ActionHandler
