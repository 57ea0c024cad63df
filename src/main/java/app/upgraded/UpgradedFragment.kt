/*
 * Inflates the purchased-upgrade layout and reads the stored night mode to decide whether the dark
 * theme is already on. It then gives the layout a ScreenHolder with the activity and that flag,
 * and binds it at once before returning the view.
 */
package app.upgraded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ToggleCardBinding
import app.toggle.ScreenHolder
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import preferences.PreferenceUtils

/**
 * The upgraded tab for paid users: a thank-you card that offers the dark theme until it is on, and
 * then a store rating.
 */
class UpgradedFragment : Fragment() {

    lateinit var binding: ToggleCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_purchased, container, false)
        val activity = requireActivity() as BaseActivity
        // The flag is true only when the stored mode equals MODE_NIGHT_YES; any other stored mode
        // counts as off.
        val darkTheme = PreferenceUtils.getNightMode(activity) == AppCompatDelegate.MODE_NIGHT_YES
        binding.state = ScreenHolder(activity, darkTheme)
        // Setting bit 1 under the binding's lock marks its bindings dirty, so the
        // executePendingBindings call below applies the new state now rather than on the next
        // frame.
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.executePendingBindings()
        return binding.root
    }
}
