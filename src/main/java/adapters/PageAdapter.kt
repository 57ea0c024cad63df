package adapters

/** PagerAdapter whose page callbacks take the pager itself (the feature-card pager of the home tab). */
typealias PageAdapter = paging.PagerAdapter
