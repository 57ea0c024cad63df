/*
 * An Activity base that owns a LifecycleRegistry and routes key events through KeyEventDispatch,
 * with the platform's default dispatch available as a fallback.
 */
package app.lifecycle

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import app.input.KeyEventDispatch
import app.view.KeyEventComponent

abstract class LifecycleActivity : Activity(), LifecycleOwner, KeyEventComponent {
    val savedStateController = LifecycleRegistry(this)

    /**
     * Exposes the platform's own dispatch, so KeyEventDispatch can fall back to it through this
     * component.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView: View = window.decorView
        // The pre-hierarchy hook gets the first chance, and true consumes the event.
        return if (KeyEventDispatch.dispatchBeforeHierarchy(decorView, event)) true
        else KeyEventDispatch.dispatchKeyEvent(this, decorView, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView: View = window.decorView
        // Shortcut events skip the component path and fall back to Activity's default.
        return if (KeyEventDispatch.dispatchBeforeHierarchy(decorView, event)) true
        else super.dispatchKeyShortcutEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the androidx ReportFragment that forwards lifecycle events for this activity.
        ReportFragment.injectIfNeededIn(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Runs before super, so it happens before the platform saves instance state.
        savedStateController.g()
        super.onSaveInstanceState(outState)
    }
}
