/*
 * Holds one inflated card binding for a RecipeListAdapter row and sends taps on its card view to a
 * PositionClickListener built from this holder and the code 8.
 */
package recipes;

import recycler.RecyclerHolder;

import listeners.PositionClickListener;

import app.databinding.ImageCardBinding;

public final class ItemHolder
        extends RecyclerHolder {
    public final RecipeListAdapter adapter;
    public final ImageCardBinding binding;

    public ItemHolder(RecipeListAdapter adapter, ImageCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.cardView.setOnClickListener(new PositionClickListener
                (this, 8));
    }
}
