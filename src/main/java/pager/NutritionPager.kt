package pager

/** The recipe screen's nutrition pager: the ViewPager that takes the height of its tallest page. */
typealias NutritionPager = com.ralrilio.fitmencook.views.wrapContentViewPager.WrapContentViewPager
