package E5

import android.view.View
import app.recipe.DataSources
import app.swipelist.MainTabsFragment
import com.ralrilio.fitmencook.activities.main.MainActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import youtube.ActionHandler

/**
 * Click listener, one branch per kind: 12 is the floating button on the shopping tab. It runs the
 * paid check and hands the answer to ActionHandler mode 14 (add a personal item, or the upgrade
 * prompt).
 */
class ItemLambda(private val kind: Int, private val activity: Any?, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            12 -> {
                val mainActivity = activity as MainActivity
                val fragment = target as MainTabsFragment
                val disposable = DataSources().isUpgradePurchased()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { purchased -> ActionHandler(fragment, 14).invoke(purchased) }
                mainActivity.disposables.add(disposable)
            }
        }
    }
}
