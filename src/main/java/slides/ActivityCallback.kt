package slides

import android.content.Intent
import android.util.Log
import com.ralrilio.fitmencook.activities.main.MainActivity
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity

/**
 * The end of the paywall purchase. Kind 0 (the purchase went through; the value tells whether the
 * upgrade is now active): onboarding is done, so the main screen opens (unless onboarding was
 * opened from settings) and onboarding closes. Kind 1 (cancelled or refused): the error is logged
 * and the last page follows, whose link leads back to the paywall.
 */
class ActivityCallback(private val activity: OnBoardingActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (!activity.intent.getBooleanExtra("isFromSettings", false)) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
                activity.finish()
            }
            else -> {
                Log.w("OnBoardingActivity", "Purchase not completed", value as? Throwable)
                activity.binding.viewPager.currentItem = 5
            }
        }
    }
}
