package animators

import android.animation.ValueAnimator
import android.view.View

/** Moves the bar (kind 1: the bottom navigation) to the animator's current translation. */
class BarAnimatorUpdateListener(private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.translationY = animation.animatedValue as Float
    }
}
