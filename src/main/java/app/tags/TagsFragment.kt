package app.tags

/** The home tab (feature cards, recently viewed recipes, tag grid). */
typealias TagsFragment = recipes.UpgradeFragment
