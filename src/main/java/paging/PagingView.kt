package paging

/** The ViewPager the page adapters take as their container. */
typealias PagingView = pager.ViewPager
