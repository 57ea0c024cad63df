/*
 * Moves a floating action button up so that a Snackbar in the same CoordinatorLayout does not
 * cover it. CoordinatorLayout uses layoutDependsOn to link the button to any SnackbarLayout. It
 * then calls onDependentViewChanged as the snackbar moves and onDependentViewRemoved when the
 * snackbar goes away.
 */
package com.ralrilio.fitmencook.activities.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

@Suppress("UNUSED_PARAMETER")
class BottomNavigationFABBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<FloatingActionButton>() {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        return dependency is SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        var isShifted = false
        if (dependency is SnackbarLayout) {
            val currentTranslationY = child.translationY
            val dependencyTranslationY = dependency.translationY
            val dependencyHeight = dependency.height.toFloat()
            // For example, a 48 px snackbar sliding in from translation 48 to 0 moves the button
            // from 0 to -48, which keeps it just above the bar.
            val newTranslationY = dependencyTranslationY - dependencyHeight
            child.translationY = newTranslationY
            isShifted = currentTranslationY != newTranslationY
        }
        // True only when the button actually moved, which tells CoordinatorLayout that its
        // position changed.
        return isShifted
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View) {
        child.translationY = 0.0f // reset
    }
}
