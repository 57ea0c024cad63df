/*
 * Turns a Shopping into a flat list of rows for a RecyclerView, mixing aisle-title Strings with
 * ShoppingItem entries, and binds each row to a section or item layout. refreshShopping builds
 * that list and must run before any binding, which the constructor ensures. Item rows report taps
 * and swipe-layout clicks to the listener and draw the checked state as strike-through.
 * getPositionOfShoppingItem maps a row's item back to its index among items only, so the listener
 * can find it in the Shopping. getShoppingListAsString formats the same items as plain text for
 * sharing.
 */
package com.ralrilio.fitmencook.fragments.shopping;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.formatters.IngredientFormatter;
import com.ralrilio.fitmencook.model.formatters.QuantityFormatter;
import com.ralrilio.fitmencook.model.shopping.Shopping;
import com.ralrilio.fitmencook.model.shopping.ShoppingItem;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that can display a {@link ShoppingItem} and makes a call to the
 * specified {@link com.ralrilio.fitmencook.fragments.shopping.ShoppingItemAdapter.OnShoppingItemsListSelectionListener}.
 */
public class ShoppingItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnShoppingItemsListSelectionListener listener;
    public Shopping shoppingList;
    /**
     * Row model: a String is an aisle title and a ShoppingItem is an item row; getItemViewType
     * tells them apart by type alone.
     */
    private ArrayList<Object> items;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int SECTION = 0;
    private final int ITEM = 1;
    private final IngredientFormatter formatter;
    private Context context;

    public ShoppingItemAdapter(Context context, Shopping shopping, OnShoppingItemsListSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        QuantityFormatter quantityFormatter = new QuantityFormatter(context);
        this.formatter = new IngredientFormatter(quantityFormatter);
        // Builds items before the adapter is attached, so getItemCount never reads a null list.
        refreshShopping(shopping);
    }

    public void refreshShopping(Shopping shopping) {
        this.shoppingList = shopping;

        items = new ArrayList<>();
        // A title is added once, just before the first item that carries it, because contains
        // compares by equals. Later items with the same title follow in iteration order wherever
        // they fall. Example: aisles Produce, Dairy, Produce give [Produce, i1, Dairy, i2, i3].
        for(ShoppingItem shoppingItem : shoppingList) {
            if (!items.contains(shoppingItem.getAisleTitle())) {
                items.add(shoppingItem.getAisleTitle());
            }
            items.add(shoppingItem);
        }

        // Rebinds every row because the whole list was replaced.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Any type other than SECTION, including the -1 returned for unknown entries, gets the
        // item layout.
        if (viewType == SECTION) {
            View view = inflater.inflate(R.layout.fragment_shopping_list_section, parent, false);
            viewHolder = new SectionViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.fragment_shopping_list_item, parent, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof ShoppingItem) {
            return ITEM;
        } else if (items.get(position) instanceof String) {
            return SECTION;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case SECTION:
                SectionViewHolder sectionViewHolder = (SectionViewHolder)holder;
                String section = (String)items.get(position);
                sectionViewHolder.name.setText(section);
                break;

            case ITEM:
                final ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
                itemViewHolder.item = (ShoppingItem)items.get(position);

                final ShoppingItem shoppingItem = (ShoppingItem)items.get(position);
                // Holders are recycled, so strike-through left over from a previously bound
                // checked item is cleared before setChecked applies this item's state.
                itemViewHolder.quantityAndNameView.setPaintFlags(itemViewHolder.quantityAndNameView.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG);
                itemViewHolder.detailsView.setPaintFlags(itemViewHolder.detailsView.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG);
                // The listener is told first, then the row toggles its own view. The fragment does
                // not refresh the adapter after a tap, so this toggle is what updates the screen.
                itemViewHolder.container.setOnClickListener(view -> {
                    listener.onShoppingItemSelected(itemViewHolder.item);
                    itemViewHolder.setChecked(!itemViewHolder.checkBox.isChecked());
                });

                String formattedShoppingItem = formatShoppingItemText(itemViewHolder.item);
                itemViewHolder.quantityAndNameView.setText(formattedShoppingItem);

                // The details line is shown only for non-null, non-empty extra text. Otherwise
                // GONE removes its space, which matters for recycled rows that showed details
                // before.
                if (itemViewHolder.item.getShoppingExtra() != null && !itemViewHolder.item.getShoppingExtra().isEmpty()) {
                    itemViewHolder.detailsView.setText(itemViewHolder.item.getShoppingExtra());
                    itemViewHolder.detailsView.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.detailsView.setVisibility(View.GONE);
                }
                itemViewHolder.setChecked(shoppingItem.isChecked());

                itemViewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

                // Clicking the swipe layout asks the listener to delete the item; shoppingItem is
                // captured at bind time rather than read from the holder.
                itemViewHolder.swipeLayout.setOnClickListener(view -> {
                    listener.onShoppingItemDeleted(shoppingItem);
                });
                break;
        }
    }

    private String formatShoppingItemText(ShoppingItem item) {
        // Units are read on every call, so rebinding after a unit change reformats quantities.
        return formatter.format(item, ModelConfig.getCurrentUnits(context));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public String getShoppingListAsString() {
        StringBuilder result = new StringBuilder();

        // Only item rows are written. The newline test uses the index in items, which includes
        // titles. Each title is followed by its item, so the last row is always an item and the
        // text has no trailing newline. Example: [Produce, A, Dairy, B] gives A, a newline, then
        // B.
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof ShoppingItem) {
                ShoppingItem shoppingItem = (ShoppingItem) o;
                String formattedShoppingItem = formatShoppingItemText(shoppingItem);
                result.append(formattedShoppingItem);
                if (i < items.size() - 1) {
                    result.append("\n");
                }
            }
        }

        return result.toString();
    }

    /**
     * Counts item rows only and stops at the one identical (==) to the argument, so the result is
     * an index in the order refreshShopping walked the Shopping. Example: [Produce, A, B, Dairy,
     * C] gives 2 for C. An empty list gives -1; an argument not present gives the item count minus
     * one.
     */
    public int getPositionOfShoppingItem(ShoppingItem shoppingItem) {
        int index = -1;
        for (Object o : items) {
            if (!(o instanceof ShoppingItem)) {
                continue;
            }

            index = index + 1;

            if(shoppingItem == o) {
                break;
            }
        }
        return index;
    }

    private class SectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;

        public SectionViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public final View container;
        public final SwipeLayout swipeLayout;
        public final CheckBox checkBox;
        public final TextView quantityAndNameView;
        public final TextView detailsView;
        /**
         * Replaced on every bind, so the click handler reports the item currently shown.
         */
        public ShoppingItem item;

        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
            container = view.findViewById(R.id.shoppingItemLayout);
            swipeLayout = (SwipeLayout)view.findViewById(R.id.swipeLayout);
            checkBox = (CheckBox)view.findViewById(R.id.checkbox);
            quantityAndNameView = (TextView) view.findViewById(R.id.quantity_and_name);
            detailsView = (TextView) view.findViewById(R.id.details);
        }

        /**
         * Keeps the strike-through on both text lines and the checkbox in one state; called on
         * bind and on tap.
         */
        public void setChecked(boolean checked) {
            if (checked) {
                quantityAndNameView.setPaintFlags(quantityAndNameView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                detailsView.setPaintFlags(detailsView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                quantityAndNameView.setPaintFlags(quantityAndNameView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                detailsView.setPaintFlags(detailsView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            checkBox.setChecked(checked);
        }

        @Override
        public String toString() {
            // Appends the details text in quotes to the default holder description.
            return super.toString() + " '" + detailsView.getText() + "'";
        }
    }

    /**
     * Implemented by ShoppingFragment. Both callbacks pass the row's ShoppingItem, and the
     * receiver turns it into an index with getPositionOfShoppingItem.
     */
    public interface OnShoppingItemsListSelectionListener {
        void onShoppingItemSelected(ShoppingItem item);
        void onShoppingItemDeleted(ShoppingItem item);
    }
}
