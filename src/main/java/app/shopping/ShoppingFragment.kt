package app.shopping

/** The shopping tab (bottom navigation i_shopping): the two-tab host. */
typealias ShoppingFragment = app.swipelist.MainTabsFragment
