package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import events.RecipeListener;
import recipes.ItemHolder;
import recipes.RecipeHolder;

/**
 * Row click of the home tab lists: kind 7 hands the recently viewed recipe at the holder's position
 * to its adapter's listener, kind 8 hands the tag at the holder's position to its adapter's click
 * listener.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public PositionClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        final int position = holder.getAdapterPosition();
        // A row that is being removed has no position any more.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (kind) {
            case 7: {
                final RecipeHolder recipeHolder = (RecipeHolder) holder;
                recipeHolder.adapter.listener.onItemClick(view.getContext(),
                        recipeHolder.adapter.items.get(position));
                return;
            }
            default: {
                final ItemHolder itemHolder = (ItemHolder) holder;
                ((RecipeListener) itemHolder.adapter.clickListener).onItemClick(view.getContext(),
                        itemHolder.adapter.items.get(position));
            }
        }
    }
}
