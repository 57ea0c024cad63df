package app.queries

/** The shopping list look-ups under the name the recipe tab uses. */
typealias ShoppingQueries = shopping.ShoppingQueries
