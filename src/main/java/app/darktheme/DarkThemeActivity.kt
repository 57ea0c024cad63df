/*
 * An abstract base activity that, while mode equals MODE_ENABLED, inflates a layout, loads a fixed
 * store page into a WebView with JavaScript on and shows an Up arrow that leads back. Otherwise it
 * only runs the base setup. Both onCreate and onOptionsItemSelected branch on the same mode value.
 * The companion adds a static logger that turns a numeric status into a printed line.
 */
package app.darktheme

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import enums.EnumOrdinals

abstract class DarkThemeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun logThemeStatus(forcedMode: Int, message: Any?) {
            // The line is picked by the index that EnumOrdinals.ordinal returns for forcedMode.
            // For example, index 1 with message "x" prints "RECIPEBOX DARK THEME - REMAINS - x".
            // Any index outside 0 to 11 prints an empty line.
            println(
                when (EnumOrdinals.ordinal(forcedMode)) {
                    0 -> "RECIPEBOX DARK THEME - UPDATE APPLIED - $message"
                    1 -> "RECIPEBOX DARK THEME - REMAINS - $message"
                    2 -> "RECIPEBOX DARK THEME - FOLLOWING SYSTEM"
                    3 -> "RECIPEBOX DARK THEME - FOLLOWING SYSTEM BATTERY"
                    4 -> "RECIPEBOX DARK THEME - SYSTEM CONFIG $message"
                    5 -> "RECIPEBOX DARK THEME - SYSTEM CHANGED TO DARK"
                    6 -> "RECIPEBOX DARK THEME - SYSTEM CHANGED TO LIGHT"
                    7 -> "RECIPEBOX DARK THEME - CANNOT BE CHANGED BUT CURRENTLY LIGHT"
                    8 -> "RECIPEBOX DARK THEME - CANNOT BE CHANGED BUT CURRENTLY DARK"
                    9 -> "RECIPEBOX DARK THEME - DISABLED"
                    10 -> "RECIPEBOX DARK THEME - FORCED"
                    11 -> "RECIPEBOX DARK THEME - CANNOT BE CHANGED TO - $message"
                    else -> ""
                }
            )
        }

        const val MODE_ENABLED = 0

        /** The night mode the app starts from when nothing is stored: follow the system. */
        const val defaultMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    /**
     * This value is fixed when the activity is built and is never reassigned, so every later call
     * takes the same branch.
     */
    val mode: Int = MODE_ENABLED

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            MODE_ENABLED -> {
                // super.onCreate has to run before setContentView and findViewById.
                super.onCreate(savedInstanceState)
                setContentView(R.layout.welcome_store_activity)
                val myWebView = findViewById<WebView>(R.id.myWebView)
                // Setting a client means page loads inside the view are handled by
                // ThemeWebViewClient.
                myWebView.webViewClient = ThemeWebViewClient()
                myWebView.settings.javaScriptEnabled = true
                myWebView.settings.javaScriptCanOpenWindowsAutomatically = true
                myWebView.loadUrl("https://store.example/products/full-set")
                // This shows the Up arrow, whose press arrives below as android.R.id.home.
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            else -> {
                super.onCreate(savedInstanceState)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (mode) {
            MODE_ENABLED -> {
                return when (item.itemId) {
                    android.R.id.home -> {
                        // Up behaves like Back, and returning true marks the item as handled.
                        onBackPressed()
                        true
                    }
                    else -> {
                        // Any other item falls through to the base activity.
                        super.onOptionsItemSelected(item)
                    }
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }

        }
    }
}
