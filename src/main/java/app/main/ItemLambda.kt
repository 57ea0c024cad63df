package app.main

import app.upgrade.UpgradeDialog
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.main.MainActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 4: the upgraded tab's purchase check. Paid: the thank-you fragment (args = [fragment, tag])
 * is shown under the tab's title. Not paid: the upgrade prompt opens instead.
 */
class ItemLambda(private val kind: Int, private val activity: MainActivity, private val args: Array<Any?>) :
    Consumer<Boolean> {

    override fun accept(purchased: Boolean) {
        if (purchased) {
            activity.title = activity.getString(R.string.str_upgraded)
            activity.showFragment(args)
        } else {
            UpgradeDialog().show(activity.supportFragmentManager, "UpgradeDialog")
        }
    }
}
