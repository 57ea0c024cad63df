/*
 * Single-shot observer that delivers a loaded list to a RecipeListState: kind 0 replaces the item
 * adapter's list, and any other kind appends to the list adapter. The upstream Disposable is
 * handed over in onSubscribe and kept in an AtomicReference. Every terminal callback disposes it,
 * so each instance handles one result.
 */
package recipes;

import disposables.Disposable;

import reactive.SingleObserver;

import disposal.DisposableHelper;

import queries.ShoppingQueries;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadObserver
        implements SingleObserver, Disposable {
    public final RecipeListState owner;
    public final int kind;
    /**
     * Starts empty; onSubscribe fills it, and dispose and isDisposed read it.
     */
    public final AtomicReference upstream;

    public LoadObserver(RecipeListState owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.upstream = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        ShoppingQueries.setOnce(upstream, disposable, this.getClass());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) upstream.get());
    }

    @Override
    public void onError(final Throwable t) {
        // Errors are swallowed: the observer only disposes, and the state and adapters are left as
        // they were.
        this.dispose();
    }

    @Override
    public final void onSuccess(Object response) {
        switch (kind) {
            case 0:
                // The response must be an ArrayList or this cast throws; the adapter takes this
                // list object itself in place of its old one.
                final ArrayList list = (ArrayList) response;
                final RecipeListState state = owner;
                state.itemAdapter.items = list;
                state.itemAdapter.notifyDataSetChanged();
                // Binding properties 11 and 12 are signalled only after the adapter refresh, so
                // bound views read the updated state.
                state.notifyPropertyChanged(11);
                state.notifyPropertyChanged(12);
                this.dispose();
                return;
            default:
                final ArrayList list2 = (ArrayList) response;
                final RecipeListState state2 = owner;
                // Appends instead of replacing, so loads accumulate: 20 items plus a result of 10
                // gives 30.
                state2.listAdapter.items.addAll(list2);
                state2.listAdapter.notifyDataSetChanged();
                state2.notifyPropertyChanged(19);
                this.dispose();
        }
    }
}
