/*
 * Sets up the upgrade screen: onCreate builds a RecipeListState with list, item and pager
 * adapters, subscribes two asynchronous sources whose results pass through a delivery scheduler
 * into that state, and starts a load. onCreateView then binds the same state to the layout, sizes
 * the recycler and pager paddings, and fills the upgrade texts with a price read from shared
 * preferences. onCreate must finish before onCreateView or onResume run, because both read the
 * lateinit viewModel it assigns last; onResume reloads recipes on every return to the screen.
 */
package recipes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import bindings.BindingAdapters
import callbacks.ItemClickCallback
import calls.CallableAction
import clicks.FragmentClickListener
import com.google.android.gms.internal.play_billing.SharedHelpers
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import consumers.ViewModelAction
import app.recipe.DataSources
import app.databinding.PagerBinding
import app.databinding.RecipeListBinding
import delivery.Delivery
import disposal.HandleHelper
import functions.Defaults
import observers.CallbackObserver
import operators.CallableTask
import operators.ObserveOnObserver
import scheduling.SubscribeTask
import snapping.CardSnapper
import work.Callback
import workers.Workers

open class UpgradeFragment : Fragment() {

    /**
     * Starts at 20 but onCreateView overwrites both paddings with the
     * default_recycler_view_padding dimension before applying them.
     */
    var startPadding: Int = 20

    var endPadding: Int = 20

    lateinit var viewModel: RecipeListState

    /**
     * These three views are assigned in onCreateView, so reading them before the view exists
     * throws.
     */
    lateinit var counterView: TextView

    lateinit var titleView: TextView

    lateinit var actionButton: Button

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = (activity as BaseActivity)
        val repo = Callback(24)
        // This local shadows the property until the assignment at the end of onCreate, so
        // everything in between wires the new instance.
        val viewModel = RecipeListState().apply {
            loading = true
            repository = repo
            listAdapter = RecipeListAdapter().apply { items = ArrayList<Any>() }
            itemAdapter = RecipeAdapter().apply {
                maxCount = 10
                items = ArrayList<Any>()
            }
            // The pager adapter gets the hosting activity so that card clicks can start activities
            // from it.
            pageState = RecipeCardAdapter(activity)
        }
        activity.helper = DataSources()
        val source = DataSources.falseSource()
        val deliveryScheduler = Delivery.scheduler()
        val observer = CallbackObserver(1, ViewModelAction(viewModel, 6), Defaults.errorHandler)
        // A NullPointerException from subscribing passes through unchanged; any other throwable is
        // wrapped by SharedHelpers.subscribeFailure with the message "subscribeActual failed".
        try {
            // Wrapping the observer in ObserveOnObserver makes the source's results reach the view
            // model on the delivery scheduler rather than on the subscribing thread.
            source.subscribeActual(ObserveOnObserver(observer, deliveryScheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SharedHelpers.subscribeFailure(e, "subscribeActual failed", e)
        }
        // The subscription is held in the activity's disposables, not in any field of this
        // fragment.
        activity.disposables.add(observer)
        viewModel.listAdapter.clickListener = ItemClickCallback(9)
        viewModel.itemAdapter.listener = ItemClickCallback(9)

        // Run the task on the worker scheduler and hand the result to the delivery scheduler
        val task = CallableTask(CallableAction(10), 0)
        val pool = Workers.pool
        Defaults.requireNonNull(pool, "scheduler is null")
        val loadScheduler = Delivery.scheduler()
        val loadObserver = LoadObserver(viewModel, 1)
        try {
            val deliveringObserver = ObserveOnObserver(loadObserver, loadScheduler)
            try {
                val subscribeTask = SubscribeTask(deliveringObserver, task)
                // onSubscribe runs before the task is handed to the pool, so the observer already
                // holds the task when a result can arrive from a worker thread.
                deliveringObserver.onSubscribe(subscribeTask)
                val handle = pool.schedule(subscribeTask)
                HandleHelper.replace(subscribeTask.task, handle)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                BindingAdapters.throwIfFatal(e)
                // Inner failures other than a NullPointerException become a NullPointerException
                // with the original as cause, so the outer NullPointerException branch rethrows it
                // unchanged instead of wrapping it again through subscribeFailure.
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(e)
                throw wrapped
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SharedHelpers.subscribeFailure(e, "subscribeActual failed", e)
        }
        // onResume also calls loadRecipes, so on first display recipes are requested twice: once
        // here and once when the fragment resumes.
        viewModel.loadRecipes()
        // onCreateView reads this lateinit property, so onCreateView throws if it runs before this
        // assignment.
        this.viewModel = viewModel
        setHasOptionsMenu(true)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getActivity can be null when the fragment is detached; then the fullscreen call is
        // skipped.
        if (activity != null) {
            BindingAdapters.enableFullscreen(requireActivity().window, false)
        }
        return DataBindingUtil.inflate<PagerBinding>(inflater,
            R.layout.fragment_tags,
            container,
            false).let { viewDataBinding ->
            // Register the view model on the binding and request a rebind
            val recipeListBinding = viewDataBinding as RecipeListBinding
            // The cast throws ClassCastException if the inflated binding is not a
            // RecipeListBinding.
            recipeListBinding.updateRegistration(viewModel)
            recipeListBinding.viewModel = viewModel
            synchronized(recipeListBinding) {
                // Setting bit value 1 inside synchronized on the binding keeps this
                // read-modify-write of dirtyFlags from interleaving with other code that locks the
                // same binding.
                recipeListBinding.dirtyFlags = recipeListBinding.dirtyFlags or 1L
            }
            recipeListBinding.notifyPropertyChanged(24)
            recipeListBinding.requestRebind()
            // Both sides use the same dimension, so the list and pager get symmetric horizontal
            // insets and no vertical padding.
            startPadding = requireContext().resources.getDimensionPixelSize(
                R.dimen.default_recycler_view_padding)
            endPadding = requireContext().resources.getDimensionPixelSize(
                R.dimen.default_recycler_view_padding)
            viewDataBinding.listView.let { recyclerView ->
                CardSnapper().attachTo(recyclerView)
                recyclerView.setPadding(
                    startPadding,
                    0,
                    endPadding,
                    0)
            }

            viewDataBinding.pager.let { viewPager ->
                viewPager.pageMargin = resources.getDimensionPixelOffset(R.dimen.default_page_margin)
                // With clipToPadding off, neighbouring pages are drawn inside the side padding, so
                // they partly show beside the current card.
                viewPager.clipToPadding = false
                viewPager.setPadding(
                    startPadding,
                    0,
                    endPadding,
                    0)
            }

            viewDataBinding.layout.visibility = View.GONE

            counterView = viewDataBinding.subtitleView
            titleView = viewDataBinding.titleView
            actionButton = viewDataBinding.actionButton

            // The view is hidden, yet its text is still set below.
            counterView.visibility = View.GONE

            actionButton.setOnClickListener(FragmentClickListener(this, 9))
            val sharedPref = requireContext().getSharedPreferences(
                "pref.fitmencook", Context.MODE_PRIVATE)
            // A missing key yields the default, so the counter reads the upgrade_title string
            // followed by a space and "$3.99".
            val price = sharedPref.getString("UPGRADE_PRICE", "$3.99")

            counterView.text = "${getString(R.string.upgrade_title)} $price"
            // The price is passed as a format argument to upgrade_text rather than appended, so
            // its position comes from the string resource.
            titleView.text = resources.getString(R.string.upgrade_text, price)
            viewDataBinding.root
        }
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen always requests fresh recipes.
        viewModel.loadRecipes()
        // Skipped when activity is null.
        activity?.invalidateOptionsMenu()
    }

    final override fun onPause() {
        super.onPause()
        viewModel.javaClass
    }
}
