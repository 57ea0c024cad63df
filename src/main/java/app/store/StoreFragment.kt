package app.store

/** The store tab: the bottom navigation's name for the web page fragment. */
typealias StoreFragment = web.WebFragment
