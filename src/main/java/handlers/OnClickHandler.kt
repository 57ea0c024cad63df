package handlers

import android.view.View
import app.databinding.OnboardingBinding
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity

/**
 * The onboarding links. Kind 11 (skip, on the paywall page): on to the last page. Kind 12 (remove
 * ads, on the last page): back to the paywall page.
 */
class OnClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            11 -> (target as OnboardingBinding).viewPager.currentItem = 5
            else -> (target as OnBoardingActivity).binding.viewPager.currentItem = 4
        }
    }
}
