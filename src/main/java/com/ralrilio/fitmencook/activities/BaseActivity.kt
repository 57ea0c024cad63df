/*
 * Sets up every activity that extends it. The base context is wrapped for locale before attach. In
 * onCreate the window is made edge-to-edge and a DisposableSet is created, and onDestroy disposes
 * that set. When the saved night mode follows the system, a configuration change copies the
 * system's night bit into AppCompat's default mode and recreates the activity. The other members
 * are helpers that subclasses call after inflating their layout: toolbar setup, showing the menu
 * bottom sheet and attaching an insets listener.
 */
package com.ralrilio.fitmencook.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.ralrilio.fitmencook.R
import app.disposables.DisposableSet
import extensions.wrap
import listeners.ActivityCallback
import listeners.InsetsListener
import localization.LocaleContextWrapper
import logging.EventLog
import menu.MenuBottomSheet
import preferences.PreferenceUtils
import app.recipe.DataSources
import settings.Preferences

/**
 * Base class for activities providing boilerplate code and common functionality across activities
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * This class never assigns it, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: DataSources
    lateinit var disposables: DisposableSet

    /** The DataSources a screen keeps while its purchase checks run (set by the screens). */
    @JvmField
    var dataSources: DataSources? = null

    /**
     * Final so subclasses cannot skip the locale wrapping. The context goes through wrap() first,
     * and the result then goes through LocaleContextWrapper.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper(newBase.wrap()))
    }


    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Acts only when the user setting follows the system. With an explicit light or dark
        // setting, the change is ignored here.
        if (PreferenceUtils.getNightMode(this) == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // Keeps only the night bits of uiMode. For example, a dark system yields
            // UI_MODE_NIGHT_YES.
            val nightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
            EventLog.logThemeStatus(5, nightMode)
            when (nightMode) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    EventLog.logThemeStatus(7, null)
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    EventLog.logThemeStatus(6, null)
                }
            }
            // Runs for any night value, including undefined, so the activity is rebuilt with the
            // new mode.
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars. Views then pad
        // themselves through applyInsetsListener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Created before super.onCreate, so it already exists for anything that runs during that
        // call.
        disposables = DisposableSet(0)
        super.onCreate(savedInstanceState)
        Preferences.themeChanged.register(ActivityCallback(this, 0))
        Preferences.nightModeChanged.register(ActivityCallback(this, 1))
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Call this after setContentView with a layout that holds R.id.toolbar. Otherwise
     * supportActionBar can be null and the !! below throws.
     */
    fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }


    fun showBottomSheet(item: Int) {
        // The selection goes into a static field on MenuBottomSheet rather than the fragment's
        // arguments, and it is set before the sheet is shown.
        MenuBottomSheet.selectedItem = item
        MenuBottomSheet().show(supportFragmentManager, MenuBottomSheet::class.java.name)
    }

    companion object {
        const val EMPTY_FLAG = 0

        @JvmStatic
        fun applyInsetsListener(target: View?, consumeTop: Boolean, consumeBottom: Boolean, consumeLeft: Boolean) {
            // A null target is ignored.
            target?.let {
                // InsetsListener takes the side insets first, so the order differs from this
                // method's parameters.
                ViewCompat.setOnApplyWindowInsetsListener(it, InsetsListener(consumeLeft, consumeTop, consumeBottom))
            }
        }
    }
}
