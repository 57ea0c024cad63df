package app.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge insets on the recipe screen. Kind 16 (the logo over the recipe picture) adds the
 * status bar's height to the view's top padding; kind 15 (the ad frame at the bottom) adds the
 * navigation bar's height to its bottom padding. The view's own padding is kept under the inset.
 */
class ItemLambda(private val kind: Int) : OnApplyWindowInsetsListener {

    private var initialPadding: Int? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (kind == 16) {
            val top = initialPadding ?: view.paddingTop.also { initialPadding = it }
            view.setPadding(view.paddingLeft, top + bars.top, view.paddingRight, view.paddingBottom)
        } else {
            val bottom = initialPadding ?: view.paddingBottom.also { initialPadding = it }
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom + bars.bottom)
        }
        return insets
    }
}
