package listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge padding: adds the system bars' insets to the view's own padding on the chosen
 * sides (sides = left and right, top, bottom), so its content clears the status and navigation
 * bars. The insets are handed on unchanged, so sibling views get them too.
 */
class InsetsListener(private val sides: Boolean, private val top: Boolean, private val bottom: Boolean) :
    OnApplyWindowInsetsListener {

    private var initialPadding: IntArray? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val padding = initialPadding
            ?: intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
                .also { initialPadding = it }
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            padding[0] + if (sides) bars.left else 0,
            padding[1] + if (top) bars.top else 0,
            padding[2] + if (sides) bars.right else 0,
            padding[3] + if (bottom) bars.bottom else 0
        )
        return insets
    }
}
