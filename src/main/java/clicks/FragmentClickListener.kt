package clicks

import android.view.View
import androidx.fragment.app.Fragment
import app.upgrade.UpgradeDialog
import web.WebFragment

/**
 * Button clicks of the tab fragments. Kind 6: the store page's retry button reloads the page.
 * Kind 9: the home tab's upgrade button opens the upgrade prompt.
 */
class FragmentClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            6 -> (fragment as WebFragment).binding.webView.reload()
            else -> UpgradeDialog().show(fragment.parentFragmentManager, "UpgradeDialog")
        }
    }
}
