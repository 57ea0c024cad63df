package listeners

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import io.reactivex.rxjava3.functions.Consumer
import logging.EventLog
import preferences.PreferenceUtils

/**
 * What an activity does when the theme settings change: kind 0 (theme changed) recreates it with
 * the new theme; kind 1 (night mode changed) applies the stored night mode and recreates it. An activity
 * that is already finishing or destroyed is left alone.
 */
class ActivityCallback(private val activity: AppCompatActivity, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        if (activity.isFinishing || activity.isDestroyed) return
        when (kind) {
            0 -> activity.recreate()
            else -> {
                val mode = PreferenceUtils.getNightMode(activity)
                EventLog.logThemeStatus(1, PreferenceUtils.nightModeName(mode))
                theme.NightMode.set(mode)
                // The screens handle uiMode changes themselves (BaseActivity.onConfigurationChanged
                // recreates them while the system is followed); a chosen mode recreates them here.
                if (mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) activity.recreate()
            }
        }
    }
}
