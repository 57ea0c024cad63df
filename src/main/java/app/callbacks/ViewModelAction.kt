package app.callbacks

/**
 * The multi-mode handler under this name. TagRecipesCallback hands it mode 5 only when
 * RecipesViewModel.request is set, which never happens.
 */
typealias ViewModelAction = youtube.ActionHandler
