/*
 * Shows shopping items grouped by recipe, backed by the view model's recipe-section live data, and
 * handles deleting, removing and checking items. onCreateView creates that live data on first use
 * with an empty array and starts a background load. It then observes the live data to rebuild the
 * adapter's flat list of headers and items. Deletion and removal build tasks from the view model
 * and subscribe an ActionObserver that runs FragmentRunnable when done, keeping the observer in
 * taskSubscriptions. Toggling a check updates the item and its matches, persists it in the
 * background and then clears the view model's items.
 */
package app.shopping.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FragmentCallback
import app.consumers.CallbackConsumer
import app.dialogs.DeleteItemDialog
import app.model.shopping.ShoppingItem
import app.preferences.Preferences
import app.queries.ShoppingQueries
import app.reactive.observers.ActionObserver
import app.reactive.tasks.EmptyTask
import app.reactive.tasks.ItemTask
import app.swipelist.BackgroundExecutor
import app.swipelist.ItemUpdateTask
import app.swipelist.ShoppingListFragment
import app.swipelist.ShoppingLoadTask
import app.swipelist.ShoppingViewModel
import app.swipelist.ShoppingViewModelAction
import app.ui.counts.ItemCountRunnable
import com.ralrilio.fitmencook.R

class ShoppingRecipeFragment : ShoppingListFragment() {
    /**
     * The bought-item button opens the delete dialog, and its static callbacks are reassigned on
     * each open to call this fragment. Returns false whether or not the item was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.boughtItemButton) {
            val dialog = DeleteItemDialog()
            val bundle = Bundle();
            // The arguments carry the action names for the checked-only and delete-all choices.
            bundle.putString("DELETE_CHECKED_KEY", "DELETE_RECIPE_ITEM_DIALOG_CHECKED_ACTION")
            bundle.putString("DELETE_ALL_KEY", "DELETE_RECIPE_ITEM_DIALOG_ALL_ACTION")
            dialog.arguments = bundle
            DeleteItemDialog.onDeleteAll = { deleteAllItems() }
            DeleteItemDialog.onDeleteChecked = { deleteCheckedItems() }
            dialog.show(requireActivity().supportFragmentManager, "DELETE_SHOPPING_ITEM_DIALOG_TAG")
        } else {
            super.onOptionsItemSelected(item)
        }
        return false;
    }

    override fun deleteCheckedItems() {
        viewModel?.let {
            // Flattens the checked items of every recipe section into one list; sections with 2
            // and 1 checked items give 3. The result is null when no sections are loaded.
            val checkedItems = it.recipeSectionsLiveData
                ?.value
                ?.map { r ->
                    r.shoppingList.filter { li -> li.checked }
                }
                ?.fold(arrayListOf<ShoppingItem>()) { t, u ->
                    t.addAll(
                        u
                    )
                    t
                }
            // Builds one task per checked item plus a final view model action task, all wrapped in
            // one ItemTask; with no sections loaded an EmptyTask is subscribed instead.
            val task = checkedItems
                ?.map { item -> it.createItemTask(item) }
                ?.toMutableList()
                ?.run {
                    add(ItemTask(ShoppingViewModelAction(it, 1), 2))
                    ItemTask(this, 0)
                }
                ?: EmptyTask.INSTANCE
            // Action 0 only refreshes the UI once the task completes.
            val observer = ActionObserver(FragmentRunnable(this, 0))
            task.subscribe(observer)
            observer
        }?.let {
            // Nothing is stored when viewModel is null.
            taskSubscriptions.add(it)
        }
    }


    override fun removeItem(item: ShoppingItem) {
        viewModel?.let {
            val task = it.createItemTask(item)
            // Action 1 clears the view model's items before refreshing the UI.
            val observer = ActionObserver(FragmentRunnable(this, 1))
            task.subscribe(observer)
            observer
        }?.let {
            taskSubscriptions.add(it)
        }

    }

    override fun toggleItemChecked(item: ShoppingItem) {
        viewModel?.let { model ->
            item.checked = !item.checked
            // Mirrors the new state onto the matching entry of the view model's shopping list, if
            // one is found.
            ShoppingQueries.findMatch(model.shoppingList, item)?.let { itemInList ->
                itemInList.checked = item.checked
            }
            // Items are matched by name, so every same-named item in the loaded data takes the new
            // state.
            model.itemsLiveData
                ?.value
                ?.let { shoppingItems ->
                    ShoppingQueries
                        .allItems(shoppingItems)
                        .filter { it.name == item.name }
                        .forEach {
                            it.checked = item.checked
                            model.setItemChecked(it.name, it.checked, false)
                        }

                }
            // Persistence runs on the background executor; the clear below runs at once without
            // waiting for it.
            BackgroundExecutor
                .executor
                .execute(ItemUpdateTask(item, model, 1));
            ShoppingViewModel.clearItems(model);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_shopping, container, false)
        recyclerView = view.findViewById(R.id.shopping_list_recycler_view)
        emptyLayout = view.findViewById<View>(R.id.shopping_empty_layout) as LinearLayout
        // The empty-state text is set to the no-recipe-selected string.
        view.findViewById<TextView>(R.id.shopping_empty_text)?.setText(R.string.no_recipe_selected)
        recyclerView?.let {
            val context = it.context
            it.layoutManager = LinearLayoutManager(context)

            viewModel?.let { viewModel ->
                val shoppingAdapter = ShoppingAdapter(context, viewModel, this)
                // Sections are observed only when the context is a LifecycleOwner, though the
                // observer is bound to viewLifecycleOwner.
                if (context is LifecycleOwner) {
                    var sections = viewModel.recipeSectionsLiveData
                    // On first use the live data is created holding an empty array, so observers
                    // get a value at once, and the sections load in the background.
                    if (sections == null) {
                        val liveData = MutableLiveData<Array<RecipeShoppingList>>()
                        viewModel.recipeSectionsLiveData = liveData
                        liveData.value = arrayOf()
                        BackgroundExecutor.executor.execute(ShoppingLoadTask(viewModel, 1))
                        sections = viewModel.recipeSectionsLiveData as MutableLiveData<Array<RecipeShoppingList>>
                    }
                    sections
                        .observe(viewLifecycleOwner) { lists ->
                            // Each non-empty list is shown as a header row followed by its items
                            shoppingAdapter.items = ArrayList()
                            // A list with no items gets no header; sections of 3, 0 and 2 items
                            // give 4 + 3 = 7 rows.
                            lists?.forEach { shoppingList ->
                                if (shoppingList.shoppingList.isNotEmpty()) {
                                    shoppingAdapter.items.add(shoppingList)
                                    shoppingAdapter.items.addAll(shoppingList.shoppingList)
                                }
                            }
                            shoppingAdapter.notifyDataSetChanged()
                            val itemCount = shoppingAdapter.items.count();
                            // The count includes header rows, and it is posted only while the
                            // fragment still has a view.
                            if (this.view != null) {
                                activity?.runOnUiThread(ItemCountRunnable(itemCount, this))
                            }
                        }
                }

                // The adapter is stored and attached even when the sections were not observed.
                adapter = shoppingAdapter
                it.adapter = shoppingAdapter
                // The preference-update subscription is kept both in disposable and in
                // viewSubscriptions.
                val subscription = Preferences.updates.subscribeNext(CallbackConsumer(FragmentCallback(this, 17), 4))
                disposable = subscription
                viewSubscriptions.add(subscription)
            }
        }
        return view
    }
}
