/*
 * Handles clicks on one shopping row, bound to a BookmarkAdapter and that row's SwipeItemHolder.
 * Each click reads the holder's current adapter position and does nothing if it is -1. Otherwise
 * it passes the ShoppingItem at that position to the adapter's ShoppingListFragment, which either
 * toggles its checked state or removes it.
 */
package app.swipelist;

import android.view.View;

import app.model.shopping.ShoppingItem;

public final class ItemClickListener implements View.OnClickListener {
    // 0: toggle the checked state, otherwise remove the item
    public final int kind;
    public final BookmarkAdapter adapter;
    public final SwipeItemHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onCheckboxClick(view);
                return;
            default:
                onDeleteClick(view);
                return;
        }
    }

    private void onCheckboxClick(View view) {
        int position = this.holder.getAdapterPosition();
        if (position != -1) {
            ShoppingItem shoppingItem = (ShoppingItem) this.adapter.items.get(position);
            this.adapter.listener.toggleItemChecked(shoppingItem);
            // Updates the row at once, using the inverse of the checkbox's current state.
            this.holder.applyStrike(!this.holder.checkBox.isChecked());
        }
    }

    private void onDeleteClick(View view) {
        int position = this.holder.getAdapterPosition();
        if (position != -1) {
            this.adapter.listener.removeItem((ShoppingItem) this.adapter.items.get(position));
        }
    }

    public ItemClickListener(BookmarkAdapter bookmarkAdapter, SwipeItemHolder swipeItemHolder, int i) {
        this.kind = i;
        this.adapter = bookmarkAdapter;
        this.holder = swipeItemHolder;
    }
}
