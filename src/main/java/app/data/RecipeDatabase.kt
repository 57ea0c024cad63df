package app.data

/** The recipe database (SQLite asset): the same helper as model.Database. */
typealias RecipeDatabase = com.ralrilio.fitmencook.model.Database
