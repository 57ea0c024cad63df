package U5

/** The multi-kind LiveData observer under this name (kind 1 rebuilds the shopping list). */
typealias RecipeObserver = app.recipe.ui.RecipeObserver
