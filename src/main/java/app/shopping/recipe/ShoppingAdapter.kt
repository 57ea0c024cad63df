/*
 * Extends the bookmark adapter so one flat list can mix section headers with shopping items.
 * RecipeShoppingList entries become header rows: personal lists use the header view type and
 * recipe lists use type 0. ShoppingItem rows, and any creation or binding not handled here, fall
 * through to the base adapter.
 */
package app.shopping.recipe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.shopping.ShoppingItem
import app.swipelist.BookmarkAdapter
import app.swipelist.HeaderHolder
import app.swipelist.ShoppingListFragment
import app.swipelist.ShoppingViewModel
import app.ui.clicks.ViewClickDispatcher
import com.ralrilio.fitmencook.R

class ShoppingAdapter(context: Context?, viewModel: ShoppingViewModel?, fragment: ShoppingListFragment?) :
    BookmarkAdapter(context, viewModel, fragment) {

    override fun getItemViewType(position: Int): Int {
        if (items[position] is ShoppingItem) {
            return itemViewType;
        }
        if (items[position] is RecipeShoppingList) {
            // Personal lists use the header view type, recipe lists use type 0
            return if ((items[position] as RecipeShoppingList).isPersonalShoppingList) headerViewType else 0
        }
        // Any other element type yields -1, which this class passes to the base adapter for
        // creation and binding.
        return -1;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Both header types bind the list name; the cast holds because getItemViewType gives
            // these types only to RecipeShoppingList entries.
            0, headerViewType -> {
                (holder as HeaderHolder).headerText.text = (items[position] as RecipeShoppingList).name
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only type 0 is inflated here, with a click dispatcher; other types, including the
        // personal header type unless it equals 0, come from the base adapter.
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.category_header, parent, false)
            val holder = HeaderHolder(view)
            view.setOnClickListener(ViewClickDispatcher(4, holder, this))
            holder
        } else {
            super.onCreateViewHolder(parent, viewType)
        };
    }
}
