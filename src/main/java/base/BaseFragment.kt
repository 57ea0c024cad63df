package base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the shopping list fragments. It keeps their subscriptions: those of the view
 * (viewSubscriptions) end with the view, background tasks (taskSubscriptions, disposables) with
 * the fragment.
 */
open class BaseFragment : Fragment() {

    val disposables = CompositeDisposable()
    val taskSubscriptions = CompositeDisposable()
    val viewSubscriptions = CompositeDisposable()

    /** The activity while this fragment is added to it and it is not finishing, else null. */
    fun safeActivity(): FragmentActivity? {
        val activity = activity
        return if (isAdded && activity != null && !activity.isFinishing) activity else null
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        taskSubscriptions.clear()
        disposables.clear()
        super.onDestroy()
    }
}
