package app.swipelist

import com.ralrilio.fitmencook.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.CallbackFragment
import com.google.android.material.tabs.TabLayout
import com.ralrilio.fitmencook.activities.main.MainActivity
import E5.ItemLambda
import androidx.viewpager.widget.ViewPager

class MainTabsFragment : CallbackFragment() {

    lateinit var viewPager: ViewPager
    var tabLayout: TabLayout? = null

    /**
     * viewPager is lateinit and is set only here. s() reads it, so this must run first.
     */
    override fun J(view: View) {

        viewPager = view.findViewById(R.id.shopping_pager)
    }

    override fun s() {
        super.c0 = true
        // Tabs and the action button are set up only when hosted by MainActivity. Otherwise
        // nothing changes.
        if (g() != null && g() is MainActivity) {
            val activity = g() as MainActivity
            tabLayout = activity.findViewById(R.id.tab_layout)
            tabLayout?.visibility = View.VISIBLE
            // The adapter is set before setupWithViewPager, which builds the tabs from the
            // adapter's pages.
            viewPager.adapter = TabPagerAdapter(h(), i()!!)
            tabLayout?.setupWithViewPager(viewPager)
            val refreshListener = ItemLambda(12, activity, this)
            activity.actionButton.visibility = View.VISIBLE
            activity.actionButtonListener = refreshListener
        }
    }

    override fun x(inflater: LayoutInflater, container: ViewGroup?): View? {

        return inflater.inflate(R.layout.fragment_shopping_tabs, container, false)
    }

    override fun y() {
        // Hides the activity's tab bar that s() made visible.
        tabLayout?.visibility = View.GONE
        super.c0 = true
    }
}
