/*
 * Shows the saved shopping list in a RecyclerView and keeps storage in step with edits made there.
 * The Shopping is loaded once in onCreate through ShoppingFactory and handed to a
 * ShoppingItemAdapter. The adapter reports taps and swipe-layout clicks back through the listener
 * interface. Each handler changes the Shopping, saves it through the factory, and, when items are
 * removed, has the adapter rebuild its rows. The options menu shares the list as text or opens a
 * delete dialog, and clearing happens only when one of two broadcasts arrives.
 */
package com.ralrilio.fitmencook.fragments.shopping;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cantrowitz.rxbroadcast.RxBroadcast;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseFragment;
import com.ralrilio.fitmencook.dialogs.DeleteShoppingItemDialog;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.factories.ShoppingFactory;
import com.ralrilio.fitmencook.model.shopping.Shopping;
import com.ralrilio.fitmencook.model.shopping.ShoppingItem;
import com.ralrilio.fitmencook.utils.EventsLogger;

import rx.Subscription;
import rx.functions.Action1;

public class ShoppingFragment extends BaseFragment implements ShoppingItemAdapter.OnShoppingItemsListSelectionListener {

    private ShoppingItemAdapter shoppingItemAdapter;
    /**
     * Loaded once per fragment instance, so it outlives view recreation and is passed to each new
     * adapter; every handler below edits this same object before saving it.
     */
    private Shopping shopping;
    private ShoppingFactory shoppingFactory;

    /**
     * Set in onCreateView and released in onDestroyView, so its lifetime follows the view's.
     */
    private Subscription unitTypeChangedSubscription;

    public static ShoppingFragment newInstance() {
        return new ShoppingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        shoppingFactory = new ShoppingFactory(getActivity());
        shopping = shoppingFactory.get();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the unit-change updates so the adapter is not redrawn after its view is
        // destroyed; onCreateView subscribes again for the new view.
        unitTypeChangedSubscription.unsubscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shopping, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            shoppingItemAdapter = new ShoppingItemAdapter(getContext(), shopping, this);
            recyclerView.setAdapter(shoppingItemAdapter);

            // On a unit-type change every row is rebound, and each bind formats quantities with
            // the units read from ModelConfig at that moment, so the amounts shown follow the new
            // setting.
            unitTypeChangedSubscription = ModelConfig.getUnitTypeChangedSubject().subscribe(unitType -> {
                shoppingItemAdapter.notifyDataSetChanged();
            });
        }

        return view;
    }

    @Override
    protected void bindUICallback() {
        // Each broadcast action maps to one clearing routine: the first clears the whole list, the
        // second only checked items. Both subscriptions are held in subscriptionBag from
        // BaseFragment.
        subscriptionBag.add(RxBroadcast.fromBroadcast(getActivity(), new IntentFilter("DELETE_SHOPPING_ITEM_DIALOG_ALL_ACTION"))
                .subscribe(new Action1<Intent>() {
                    @Override
                    public void call(Intent intent) {
                        clearShopping();
                    }
                }));
        subscriptionBag.add(RxBroadcast.fromBroadcast(getActivity(), new IntentFilter("DELETE_SHOPPING_ITEM_DIALOG_CHECKED_ACTION"))
                .subscribe(new Action1<Intent>() {
                    @Override
                    public void call(Intent intent) {
                        clearSelectedShopping();
                    }
                }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_shopping_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu (Menu menu) {
        // Hidden each time the menu is prepared, so the inflated search entry never appears on
        // this screen.
        menu.findItem(R.id.search).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                String shoppingList = getResources().getString(R.string.shopping_list);
                // The body is the adapter's newline-joined text of the items without aisle titles;
                // the string resource serves as both the subject and the chooser title.
                String shareBody = shoppingItemAdapter.getShoppingListAsString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shoppingList);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, shoppingList));
                EventsLogger.getInstance().logSharedShoppingList();
                break;

            case R.id.action_delete:
                DeleteShoppingItemDialog dialog = DeleteShoppingItemDialog.newInstance();
                // Nothing is deleted here; clearing runs only when one of the broadcasts
                // subscribed in bindUICallback arrives.
                dialog.show(getActivity().getSupportFragmentManager(), "DELETE_SHOPPING_ITEM_DIALOG_TAG");
                break;
        }
        // Returns false even for the two cases handled above.
        return false;
    }

    @Override
    public void onShoppingItemSelected(ShoppingItem shoppingItem) {
        // The tapped item is re-fetched from the Shopping by its index among the adapter's item
        // rows, which skips aisle titles. Example: rows [Produce, A, B, Dairy, C] give C the index
        // 2.
        shoppingItem = shopping.get(shoppingItemAdapter.getPositionOfShoppingItem(shoppingItem));

        // No adapter refresh follows, because the adapter's click handler updates the row's
        // checkbox and strike-through itself.
        shoppingItem.updateChecked();

        // Update the shopping list in storage
        shoppingFactory.save(shopping);
    }

    @Override
    public void onShoppingItemDeleted(ShoppingItem shoppingItem) {
        // The index is found as in onShoppingItemSelected. Storage is written before the adapter
        // rebuilds its rows from the changed Shopping.
        shopping.clearItem(shoppingItemAdapter.getPositionOfShoppingItem(shoppingItem));

        // Update the shopping list in storage
        shoppingFactory.save(shopping);
        shoppingItemAdapter.refreshShopping(shopping);
    }

    /**
     * Reached from the first broadcast subscription. It saves the emptied list and rebuilds the
     * adapter, leaving zero rows.
     */
    public void clearShopping() {
        shopping.clear();

        // Update the shopping list in storage
        shoppingFactory.save(shopping);
        shoppingItemAdapter.refreshShopping(shopping);
    }

    /**
     * Removes only checked items, then saves and rebuilds, so aisle titles left with no items drop
     * out as well.
     */
    public void clearSelectedShopping() {
        shopping.clearCheckedItems();

        // Update the shopping list in storage
        shoppingFactory.save(shopping);
        shoppingItemAdapter.refreshShopping(shopping);
    }
}
