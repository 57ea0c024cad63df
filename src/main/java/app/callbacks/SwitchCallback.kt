package app.callbacks

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import io.reactivex.rxjava3.functions.Consumer

/**
 * kind 17: insets listener of a bottom ad container, which gets the bottom system-bar inset as its
 * bottom padding. kind 23: error consumer that prints the error.
 */
class SwitchCallback(val kind: Int) : OnApplyWindowInsetsListener, Consumer<Throwable> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return insets
    }

    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
