/*
 * Drives an onboarding ViewPager2 in one of two modes, fixed by which public constructor is used.
 * Mode 0 wraps a LinearLayoutManager and, on each scroll frame, hides pages a full page or more
 * away and shifts the text and image of nearer pages by half their offset times the page width.
 * Mode 1 wraps the screen binding and its activity and, when a page is selected, sets the
 * indicator, subtitle, title and button label for that index.
 */
package onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.onboarding.view.OnBoardingActivity
import app.databinding.OnboardingBinding
import java.util.Locale

private const val KOTLIN_LAYOUT_MANAGER_NULL_CHILD =
    "LayoutManager returned a null child at pos %d/%d while transforming pages"

/**
 * variant picks which callback acts; primary and secondary are cast back there, so they must match
 * the constructor that set variant.
 */
class OnboardingPageChangeListener private constructor(
    private val variant: Int,
    private val primary: Any,
    var secondary: Any?,
) : ViewPager2.OnPageChangeCallback() {

    constructor(adapter: LinearLayoutManager) : this(0, adapter, null)

    constructor(binding: OnboardingBinding, activity: OnBoardingActivity) : this(1, binding, activity)

    override fun onPageScrolled(i: Int, v: Float, i1: Int) {
        if (variant != 0) return
        // The layout-manager constructor leaves secondary null, so scroll effects stay off until a
        // caller assigns it.
        if (secondary == null) return
        val adapter = primary as LinearLayoutManager
        val offset = -v
        var j = 0
        while (j < adapter.childCount) {
            val view = adapter.getChildAt(j)
                ?: throw IllegalStateException(
                    KOTLIN_LAYOUT_MANAGER_NULL_CHILD.format(
                        Locale.US, j, adapter.childCount
                    )
                )
            // Distance of this child from the scroll point, in pages: with i = 2 and v = 0.25,
            // child 3 gets 0.75 and child 4 gets 1.75, which is hidden.
            val position = adapter.getPosition(view) - i + offset
            // Pages less than one page width away stay visible with a parallax shift
            if (!(position <= -1f) && !(position >= 1f)) {
                val tvDescription = view.findViewById<TextView>(R.id.textView)
                tvDescription.translationX = -position * view.width / 2
                val ivBackground = view.findViewById<ImageView>(R.id.imageView)
                ivBackground.translationX = -position * view.width / 2
                view.alpha = 1f
            } else {
                view.alpha = 0f
            }
            j++
        }
    }

    override fun onPageSelected(i: Int) {
        if (variant != 1) return
        val binding = primary as OnboardingBinding
        binding.pageIndicator.apply {
            if (i < 6) setSelection(i)
            visibility = if (i < 4) View.VISIBLE else View.INVISIBLE
        }
        binding.subtitleText.visibility = if (i == 4) View.VISIBLE else View.INVISIBLE
        val activity = secondary as OnBoardingActivity
        activity.binding.button.text = when (i) {
            4 -> activity.getString(2132017683)
            5 -> activity.getString(2132017281)
            else -> activity.getString(2132017536)
        }
        binding.titleText.visibility =
            if (i == 5) View.VISIBLE else View.INVISIBLE
    }

    override fun onPageScrollStateChanged(i: Int) {
    }
}
