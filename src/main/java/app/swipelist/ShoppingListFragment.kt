/*
 * Shows the shopping list in a RecyclerView through BookmarkAdapter. The list is backed by a
 * ShoppingViewModel scoped to the activity, so PersonaItemDialog on the same activity gets the
 * same instance. onCreate builds that view model before onCreateView creates the adapter,
 * subscribes to preference updates and draws once, and onDestroyView disposes the subscription.
 * The menu deletes bought or all items through DeleteItemsDialog and shares the list as text.
 * Deletions chain one Completable task per equivalent recipe-section item, and check toggles write
 * changes with ItemUpdateTask on BackgroundExecutor.
 */
package app.swipelist

import com.ralrilio.fitmencook.R
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.CombinedFactory
import com.google.android.gms.internal.measurement.AppGraph
import dialogs.DeleteItemsDialog
import app.di.MemoizedProvider
import app.di.binding.BindingFactory
import app.di.graph.GraphFactory
import app.di.module.ModuleFactory
import app.di.source.SourceFactory
import app.di.viewmodel.ViewModelFactory
import app.consumers.CallbackConsumer
import youtube.ActionHandler
import settings.Preferences
import shopping.ShoppingQueries
import base.BaseFragment
import app.model.shopping.ShoppingItem
import io.reactivex.rxjava3.core.Completable
import observers.CallbackObserver
import reactive.AndThenCompletable
import reactive.CompletedCompletable
import reactive.SourceCompletable
import observers.LambdaObserver
import shopping.SaveListAction
import shopping.ShoppingListRedraw
import disposal.HandleUtils
import app.recipe.ui.RecipeObserver

/**
 *  A Fragment that shows the shopping list.
 */
open class ShoppingListFragment : BaseFragment() {

    /**
     * Null until onCreate runs; the delete and toggle methods skip their work through ?.let while
     * it is null.
     */
    var viewModel : ShoppingViewModel? = null
    var recyclerView: RecyclerView? = null
    /**
     * Set in onCreateView; the share action reads it with !!, so sharing before the view exists
     * throws.
     */
    var adapter: BookmarkAdapter? = null
    /**
     * Preference-update subscription, made in onCreateView and disposed in onDestroyView.
     */
    var disposable: LambdaObserver? = null
    var emptyLayout: LinearLayout? = null
    var viewModelFactory : ViewModelFactory? = null

    /**
     * The view model is created here, before onCreateView() passes it to BookmarkAdapter.
     * Without this step onCreateView() would pass null.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the system never calls onCreateOptionsMenu or onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true)
        // Build the view model factory from its providers.
        val registry = AppGraph.registry
        val module = ModuleFactory(14)
        val firstProvider = SourceFactory(registry, 1)
        val secondProvider = SourceFactory(registry, 0)
        val moduleProvider = com.google.gson.internal.e(module, 3)
        val registryProvider = com.google.gson.internal.e(registry, 2)
        val registryFactory = BindingFactory(registry, 3)
        val mainProvider = GraphFactory(firstProvider, secondProvider, moduleProvider, registryProvider, registryFactory, 4)
        val moduleFactory = BindingFactory(module, 4)
        val secondaryProvider = CombinedFactory(10, moduleFactory, registryFactory)
        viewModelFactory = ViewModelFactory(MemoizedProvider(mainProvider), MemoizedProvider(secondaryProvider))
        // Scoped to the activity, so the factory is used only when no ShoppingViewModel exists
        // there yet; later calls return the existing instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory!!).get(ShoppingViewModel::class.java)
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // R.id.search must already be in the menu, because findItem returns null otherwise and
        // this line throws. It is hidden before this fragment's own items are added.
        menu.findItem(R.id.search).isVisible = false
        inflater.inflate(R.menu.menu_shopping_list, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_shopping, container, false)
        recyclerView = view.findViewById(R.id.shopping_list_recycler_view)
        emptyLayout = view.findViewById(R.id.shopping_empty_layout)
        val context = recyclerView?.context
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        val recipeAdapter =
            BookmarkAdapter(context, viewModel, this)
        adapter = recipeAdapter
        val owner = recipeAdapter.context
        // The list is observed only when the adapter's context is a LifecycleOwner. Otherwise no observer is
        // added.
        if (owner is LifecycleOwner) {
            // The observer is bound to viewLifecycleOwner, so LiveData drops it when this view is
            // destroyed, and the next onCreateView adds a new one.
            val job =
                recipeAdapter.repository
            // reload() runs first. If it did not set itemsLiveData, an empty MutableLiveData is
            // put there and reload() runs again, so observe() has a target; the cast assumes a
            // MutableLiveData.
            job.reload()
            if (job.itemsLiveData == null) {
                job.itemsLiveData = MutableLiveData<Array<ShoppingItem>>()
                job.reload()
            }
            (job.itemsLiveData as MutableLiveData<Array<ShoppingItem>>).observe(
                viewLifecycleOwner,
                RecipeObserver(recipeAdapter, 1)
            )
        }
        recyclerView?.adapter = adapter

        val preferences = Preferences.updates
        val consumer = ActionHandler(this, 15)

        // Preferences.updates must already be set, or the !! throws. The subscription is disposed
        // in onDestroyView().
        disposable = preferences!!
            .subscribeNext(CallbackConsumer(consumer, 2))

        // Draws the list state once at creation; the delete paths call refreshUi() again later.
        refreshUi()
        return view
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Throws if onDestroyView() runs without onCreateView() having assigned disposable.
        HandleUtils.dispose(disposable!!)
    }

    /**
     * Returns false for every item, including the two it handles, so normal menu processing
     * continues past this fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.boughtItemButton -> {

                val checkedLambda = ShoppingListLambda(0, this)
                val allLambda = ShoppingListLambda(1, this)
                val dialog = DeleteItemsDialog()
                val args = Bundle()
                // The Bundle carries only the key strings. The two callbacks go into
                // DeleteItemsDialog's shared fields below, set before show() so they are in place
                // when the dialog opens.
                args.putString("DELETE_CHECKED_KEY", "DELETE_SHOPPING_ITEM_DIALOG_CHECKED_ACTION")
                args.putString("DELETE_ALL_KEY", "DELETE_SHOPPING_ITEM_DIALOG_ALL_ACTION")
                dialog.arguments = args
                DeleteItemsDialog.deleteAllAction = allLambda
                DeleteItemsDialog.deleteCheckedAction = checkedLambda

                val fragmentManager = requireActivity().supportFragmentManager
                dialog.show(fragmentManager, "DELETE_SHOPPING_ITEM_DIALOG_TAG")
            }
            R.id.action_share -> {
                val string : String = resources.getString(R.string.shopping_list)
                val listAdapter = adapter!!
                val builder = StringBuilder()
                // Only ShoppingItem entries are written, each formatted with formatIngredient. A
                // newline follows each one except the entry at the last index: items [eggs, salt]
                // give eggs, a newline, then salt.
                for (i in 0 until listAdapter.items.size) {
                    val listItem = listAdapter.items[i]
                    if (listItem is ShoppingItem) {
                        val measurementSystem = Preferences.getMeasurementSystem(listAdapter.context)
                        builder.append(listAdapter.bitmapCache.formatIngredient(listItem, measurementSystem))
                        if (i < listAdapter.items.size - 1) {
                            builder.append("\n")
                        }
                    }
                }
                val shoppingList = builder.toString()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, string)
                sendIntent.putExtra(Intent.EXTRA_TEXT, shoppingList)

                val shareIntent: Intent = Intent.createChooser(sendIntent, string)
                // Throws IllegalStateException ("Fragment ... not attached to Activity") when detached.
                startActivity(shareIntent)
            }
        }
        return false
    }

    /**
     * Delete all the checked items.
     */
    open fun deleteCheckedItems() {

        var showUiAction: CallbackObserver? = null

        viewModel?.let {
            val items = it.shoppingList.items
            val removeItems: MutableList<ShoppingItem> = ArrayList()
            for (item: ShoppingItem in items) {
                if (item.checked) {
                    removeItems.add(item)
                }
            }
            Log.i("Shopping", "Removing items: " + removeItems.size);
            items.removeAll(removeItems)
            // Personal items are held separately in itemsLiveData, and each checked one is removed
            // by name, one call per entry.
            val personaLiveData = it.itemsLiveData
            if (personaLiveData != null) {
                val personaItems = personaLiveData.value
                if (personaItems != null) {

                    val checkedItems = personaItems.asList().filter{it.checked}

                    for (item in checkedItems) {
                        it.removePersonalItem(item.name, false)
                    }
                }
            }

            // As in removeItem, createItemTask runs for every entry of a removed item in the recipe
            // sections, and the tasks run one after the other. Example: eggs in 2 recipes and salt
            // in 1 give 3 calls, and dbOperation chains all three.
            var dbOperation: Completable? = null
            // With no recipe-sections value the array is empty, and no delete task is made.
            val sections = it.recipeSectionsLiveData?.value ?: arrayOf()
            for (item in removeItems.flatMap { removed -> sections.flatMap { section -> ShoppingQueries.findEquivalentItems(section.shoppingList, removed) } }) {
                val deleteTask = it.createItemTask(item)
                dbOperation = if (dbOperation == null) deleteTask else AndThenCompletable(dbOperation, deleteTask)
            }

            // With no checked shopping items, clearItems() runs at once and the already-completed
            // CompletedCompletable.INSTANCE is used.
            val completable: Completable = if (dbOperation == null) {
                // dbOperation is also null when checked items exist but none has an equivalent in
                // any section, so that case takes this branch too.
                it.clearItems()
                CompletedCompletable.INSTANCE
            } else {
                // SaveListAction is chained after the delete tasks.
                AndThenCompletable(dbOperation, SourceCompletable(SaveListAction(it, 2), 3))
            }

            // The observer wraps ShoppingRefreshAction, whose run() calls refreshUi().
            val refreshAction = CallbackObserver(ShoppingRefreshAction(1, this))
            completable.subscribe(refreshAction)
            showUiAction = refreshAction
        }

        // The subscription is made before this check, so the work runs either way; the observer
        // goes into disposables only while an activity is present.
        if (safeActivity() != null) {
            showUiAction?.let {
                disposables.add(it)
            }
        }
    }

    fun deleteAllItems() {

        var showUiAction: CallbackObserver? = null

        viewModel?.let {
            // ShoppingViewModelAction is passed as a CompletableOnSubscribe, and its subscribe()
            // hands the emitter to a ShoppingListClearTask on BackgroundExecutor.
            val dbOperation: Completable = SourceCompletable(
                ShoppingViewModelAction(it, 0),
                1
            )
            val refreshAction = CallbackObserver(ShoppingRefreshAction(0, this))
            dbOperation.subscribe(refreshAction)
            showUiAction = refreshAction
        }

        if (safeActivity() != null) {
            showUiAction?.let {
                disposables.add(it)
            }
        }
    }

    open fun removeItem(item: ShoppingItem) {

        // A selected item is treated as personal and removed by name only. Other items go through
        // the shopping list and the recipe sections.
        if (item.selected) {

            viewModel?.let {
                it.removePersonalItem(item.name, false)
            }

        } else {

            viewModel?.let {

                it.shoppingList.remove(item)
                var dbOperation : Completable? = null
                val shoppingLiveData = it.recipeSectionsLiveData
                shoppingLiveData?.let { liveData ->
                    val shoppingItems = liveData.value
                    shoppingItems?.let { recipeSections ->

                        val items: MutableList<ShoppingItem> = ArrayList()
                        // Example: an item equal to entries in 2 sections yields 2 delete tasks,
                        // chained in order.
                        for (section in recipeSections) {
                            items.addAll(ShoppingQueries.findEquivalentItems(section.shoppingList, item))
                        }

                        for (recipeItem in items) {
                            val deleteTask = it.createItemTask(recipeItem)
                            // As in deleteCheckedItems, every item gets a task, and they run one
                            // after the other.
                            dbOperation = if (dbOperation == null) deleteTask else AndThenCompletable(dbOperation!!, deleteTask)
                        }
                    }
                }

                // clearItems() runs either way: at once when no task exists, or through the
                // ShoppingViewModelAction given to the chain's observer.
                if (dbOperation == null) {
                    it.clearItems()
                } else {
                    dbOperation!!.subscribe(CallbackObserver(ShoppingViewModelAction(it, 2)))
                }
            }
        }

        // Runs in both branches as soon as the work starts, without waiting for the chain, unlike
        // the delete methods.
        refreshUi()
    }

    open fun toggleItemChecked(item: ShoppingItem) {

        viewModel?.let {

            // The check state is flipped on the given item and copied to its match in shoppingList
            // when findItem finds one.
            item.checked = !item.checked
            val shoppingListItem = ShoppingQueries.findItem(it.shoppingList, item)
            shoppingListItem?.let { listItem ->
                listItem.checked = item.checked
            }

            val shoppingLiveData = it.recipeSectionsLiveData
            var equivalentItems : MutableList<ShoppingItem> = ArrayList<ShoppingItem>()
            shoppingLiveData?.let { liveData ->
                val shoppingItems = liveData.value
                shoppingItems?.let { array ->

                    val items: MutableList<ShoppingItem> = ArrayList()
                    // Items of all sections are pooled, so equivalents from every recipe are found
                    // in one call.
                    for (section in array) {
                        items.addAll(section.shoppingList)
                    }
                    equivalentItems = ShoppingQueries.findEquivalentItems(items, item)
                }
            }

            // Example: toggling eggs found in 2 recipe sections gives 2 kind-1 tasks here plus the
            // kind-0 task below, 3 background writes in all.
            if (equivalentItems != null && equivalentItems.size > 0) {
                for (planItem in equivalentItems) {
                    planItem.checked = item.checked
                    val shoppingTask = ItemUpdateTask(planItem, it, 1)
                    BackgroundExecutor.executor.execute(shoppingTask)
                }

                shoppingLiveData?.let { liveData ->
                    val sections = liveData.value
                    // Assigning the same array back makes LiveData notify its observers of the
                    // changed check states; setting value must happen on the main thread.
                    liveData.value = sections
                }
            }

            val shoppingTask = ItemUpdateTask(item, it, 0)
            BackgroundExecutor.executor.execute(shoppingTask)
        }
    }

    fun refreshUi() {
        // Nothing runs when safeActivity() gives null; otherwise ShoppingListRedraw is posted to
        // the UI thread.
        safeActivity()?.runOnUiThread(ShoppingListRedraw(this, 21));
    }
}
