package app.callbacks

/** The multi-mode handler under this name (ShoppingRecipeFragment uses mode 17). */
typealias FragmentCallback = youtube.ActionHandler
