package app.shopping

/** The shopping list look-ups under the name the item removal uses. */
typealias ShoppingLookup = shopping.ShoppingQueries
