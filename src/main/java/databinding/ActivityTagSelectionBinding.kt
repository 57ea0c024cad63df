package databinding

import android.view.View
import androidx.core.view.ViewCompat
import com.ralrilio.fitmencook.R

/** The binding of activity_tag_selection. */
typealias ActivityTagSelectionBinding = app.databinding.ChipFilterBinding

/** The cover over the chip groups that unpaid users see (a tap opens the upgrade prompt). */
val ActivityTagSelectionBinding.chipGroupWrapper: View
    get() = ViewCompat.requireViewById(root, R.id.chipGroupWrapper)
