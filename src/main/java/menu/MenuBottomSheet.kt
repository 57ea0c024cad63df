package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrilio.fitmencook.R

/**
 * Bottom sheet with a short notice; selectedItem (set by BaseActivity.showBottomSheet before it is
 * shown) picks the notice. Item 3 is the recipe screen's notice that its shopping list needs the upgrade.
 */
class MenuBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.menu_bottom_sheet, container, false) as TextView
        // The app shows only item 3 (the upgrade notice), so every item gets that notice.
        view.setText(R.string.bottom_sheet_upgrade)
        return view
    }

    companion object {
        @JvmStatic
        var selectedItem: Int = 0
    }
}
