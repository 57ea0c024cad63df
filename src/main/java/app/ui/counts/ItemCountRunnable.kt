package app.ui.counts

/** The empty-state runnable under the name the recipe tab uses. */
typealias ItemCountRunnable = app.shopping.ItemCountRunnable
