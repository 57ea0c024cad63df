/*
 * Shows a tabbed pager whose tabs sit in the host activity's tab bar. onViewCreated finds the
 * pager. onStart, only under MainActivity, shows that tab bar, gives the pager a TabPagerAdapter
 * on the child fragment manager, links the tabs to it, and shows the activity's action button with
 * an ItemLambda as its listener. onDestroyView hides the tab bar again.
 */
package app.swipelist

import com.ralrilio.fitmencook.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ralrilio.fitmencook.activities.main.MainActivity
import E5.ItemLambda
import androidx.viewpager.widget.ViewPager

class MainTabsFragment : Fragment() {

    lateinit var viewPager: ViewPager
    /**
     * Belongs to the activity, not this view, and stays null when the host is not MainActivity.
     */
    var tabLayout: TabLayout? = null

    /**
     * viewPager is lateinit and is set only here. onStart() reads it, so this must run first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.shopping_pager)
    }

    override fun onStart() {
        super.onStart()
        if (activity != null && activity is MainActivity) {
            val activity = activity as MainActivity
            tabLayout = activity.findViewById(R.id.tab_layout)
            tabLayout?.visibility = View.VISIBLE
            // Runs on every start, so each return to the started state installs a new adapter.
            viewPager.adapter = TabPagerAdapter(childFragmentManager, context!!)
            tabLayout?.setupWithViewPager(viewPager)
            val refreshListener = ItemLambda(12, activity, this)
            activity.actionButton.visibility = View.VISIBLE
            activity.actionButtonListener = refreshListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_shopping_tabs, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the activity's tab bar that onStart() made visible.
        tabLayout?.visibility = View.GONE
    }
}
