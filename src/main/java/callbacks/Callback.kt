package callbacks

import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import io.reactivex.rxjava3.functions.Consumer

/**
 * The onboarding screen's small callbacks. Kind 8: window insets of the edge-to-edge root, which
 * keeps its content clear of the system bars by padding. Kind 9: an error that is only logged
 * (the paywall then has no package to sell).
 */
class Callback(private val kind: Int) : OnApplyWindowInsetsListener, Consumer<Any> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun accept(value: Any) {
        Log.e("OnBoardingActivity", "Onboarding request failed", value as? Throwable)
    }
}
