package screens

/** The splash screen's route observer (kind 2) is RecipeObserver's routing branch. */
typealias ActivityObserver = app.recipe.ui.RecipeObserver
