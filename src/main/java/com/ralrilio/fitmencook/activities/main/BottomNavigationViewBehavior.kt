/*
 * Hides and shows a BottomNavigationView as content in a CoordinatorLayout scrolls vertically.
 * During a scroll, onNestedPreScroll moves the bar by each dy, clamped between fully shown and
 * fully hidden. When the scroll stops, animateBarVisibility snaps the bar to whichever end is
 * nearer, using one reusable ValueAnimator that a new scroll cancels. It also anchors any Snackbar
 * to the top of the bar.
 */
package com.ralrilio.fitmencook.activities.main

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import animators.BarAnimatorUpdateListener
import kotlin.math.max
import kotlin.math.min

@Suppress("UNUSED_PARAMETER")
class BottomNavigationViewBehavior : CoordinatorLayout.Behavior<View>() {

    @JvmField
    var hideAnimator: ValueAnimator? = null
    @JvmField
    var scrollOffset = 0

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        child as BottomNavigationView
        if (dependency is SnackbarLayout) {
            if (dependency.layoutParams is CoordinatorLayout.LayoutParams) {
                (dependency.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    anchorId = child.id
                    anchorGravity = Gravity.TOP
                    gravity = Gravity.TOP
                    dependency.layoutParams = this
                }
            }
        }
        // Returns false even for a snackbar: only the snackbar's layout params are changed, so no
        // dependent-view callbacks follow.
        return false
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        child as BottomNavigationView
        return if (axes != ViewCompat.SCROLL_AXIS_VERTICAL) {
            false
        } else {
            // Saves the type. A value of 0 is ViewCompat.TYPE_TOUCH, which onStopNestedScroll
            // checks.
            scrollOffset = type
            // If there's a current animation ongoing - cancel it.
            hideAnimator?.cancel()
            // Only vertical scrolls are accepted, so horizontal ones never reach
            // onNestedPreScroll.
            true
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        child as BottomNavigationView
        // Snaps when the started scroll was a touch scroll or when this stop ends a fling
        // (TYPE_NON_TOUCH).
        if (scrollOffset == 0 || type == ViewCompat.TYPE_NON_TOUCH) {
            // Half the height is the cut-off. With a 56 px bar, a translation of 28 px or more
            // hides it and anything less shows it.
            if (child.translationY >= child.height.toFloat() * 0.5f) {
                animateBarVisibility(child, false)
            } else {
                animateBarVisibility(child, true)
            }
        }
    }

    // Animates the BottomNavigationView visibility by properly setting the starting value and duration.
    fun animateBarVisibility(view: BottomNavigationView, isVisible: Boolean) {
        // Built once and reused. Later calls cancel the running animation before restarting it.
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator().apply {
                interpolator = DecelerateInterpolator()
                duration = 300L
                hideAnimator = this
                addUpdateListener(BarAnimatorUpdateListener(view, 1))
            }
        } else {
            hideAnimator!!.cancel()
        }
        // The animation starts from the current translation, so an interrupted move continues
        // without a jump.
        val targetTranslation = if (isVisible) 0.0f else view.height.toFloat()
        hideAnimator?.setFloatValues(view.translationY, targetTranslation)
        hideAnimator?.start()
    }

    // Scroll the BottomNavigationView by setting its translation property.
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {

        child as BottomNavigationView
        // For example, with height 56 and translation 50, a dy of 20 clamps to 56 (hidden) and a
        // dy of -60 clamps to 0. consumed is left untouched, so the scrolling view still receives
        // the full dy.
        child.translationY = max(0.0f, min(child.height.toFloat(), child.translationY + dy))
    }
}
