/*
 * Shows a RecyclerView list that mixes String section titles and ShoppingItem rows.
 * getItemViewType maps each entry to a view type, onCreateViewHolder inflates a header or a
 * swipeable row for that type, and onBindViewHolder fills the holder from items at that position.
 * Row clicks go through ItemClickListener to the ShoppingListFragment, which checks or removes
 * items; the adapter's own methods only read items.
 */
package app.swipelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.shopping.ShoppingItem;
import app.recipe.data.TaggedDelegate;

import com.daimajia.swipe.SwipeLayout;
import com.ralrilio.fitmencook.R;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import repository.ShoppingRepository;

import settings.MeasurementSystem;
import settings.Preferences;

public class BookmarkAdapter extends ItemAdapter {
    public final Context context;
    public final ShoppingListFragment listener;
    public final ShoppingViewModel repository;
    /**
     * Indexed by adapter position; each entry is a String header or a ShoppingItem. Starts empty.
     */
    public ArrayList<Object> items;
    public final TaggedDelegate bitmapCache;
    public final int itemViewType = 1;
    public final int headerViewType = 2;

    public BookmarkAdapter(Context context, ShoppingViewModel bookmarkRepository, ShoppingListFragment shoppingListFragment) {
        this.context = context;
        this.listener = shoppingListFragment;
        this.repository = bookmarkRepository;
        ShoppingRepository shoppingRepositoryImp = new ShoppingRepository(context);
        // bindHolder uses this to format each item's text for the chosen measurement system.
        this.bitmapCache = new TaggedDelegate(shoppingRepositoryImp, 23);
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    private void bindHolder(ItemHolder holder, int i) {
        // Dispatches on the holder's stored view type; a holder of any type other than 0 or 1 is
        // left unbound.
        switch (holder.viewType) {
            case 0:
                ((HeaderHolder) holder).headerText.setText((String) this.items.get(i));
                return;
            case 1:
                SwipeItemHolder swipeItemHolder = (SwipeItemHolder) holder;
                swipeItemHolder.item = (ShoppingItem) this.items.get(i);
                // Read again on every bind, so a changed preference appears when rows are rebound.
                MeasurementSystem measurementSystem = Preferences.getMeasurementSystem(this.context);
                String formattedText = this.bitmapCache.formatIngredient(swipeItemHolder.item, measurementSystem);
                swipeItemHolder.titleView.setText(formattedText);
                // The extra text shows only when it is non-empty; otherwise the detail line is
                // hidden (0 is View.VISIBLE, 8 is View.GONE).
                if (swipeItemHolder.item.shoppingExtra != null && !swipeItemHolder.item.shoppingExtra.isEmpty()) {
                    swipeItemHolder.detailView.setText(swipeItemHolder.item.shoppingExtra);
                    swipeItemHolder.detailView.setVisibility(0);
                } else {
                    swipeItemHolder.detailView.setVisibility(8);
                }
                // Sets the strike-through and the checkbox from the item, because a recycled
                // holder may still carry the previous item's state.
                swipeItemHolder.applyStrike(swipeItemHolder.item.checked);
                return;
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int i) {
        bindHolder(holder, i);
    }

    @Override // ItemAdapter
    public int getItemViewType(int position) {
        // instanceof decides the type: 1 for ShoppingItem, 0 for String, -1 for anything else.
        if (this.items.get(position) instanceof ShoppingItem) {
            return 1;
        }
        if (this.items.get(position) instanceof String) {
            return 0;
        }
        return -1;
    }

    private ItemHolder createHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Types 0 and 2 both get a header; every other type, including -1, gets a swipeable row.
        if (i != 0 && i != 2) {
            SwipeItemHolder swipeItemHolder = new SwipeItemHolder(from.inflate(R.layout.expand_layout, viewGroup, false));
            // Listener kind 0 on the toggle area toggles the checked state; kind 1 on the swipe
            // layout removes the item.
            swipeItemHolder.toggleArea.setOnClickListener(new ItemClickListener(this, swipeItemHolder, 0));
            // AND with -17 clears the strike-through paint flag (16), so a newly created row
            // starts without a strike.
            swipeItemHolder.titleView.setPaintFlags(swipeItemHolder.titleView.getPaintFlags() & (-17));
            swipeItemHolder.detailView.setPaintFlags(swipeItemHolder.detailView.getPaintFlags() & (-17));
            swipeItemHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeItemHolder.swipeLayout.setOnClickListener(new ItemClickListener(this, swipeItemHolder, 1));
            return swipeItemHolder;
        }
        return new HeaderHolder(from.inflate(R.layout.bookmark_list_title, viewGroup, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
