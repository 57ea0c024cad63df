/*
 * Holds one rounded-image binding for a RecipeAdapter row and sends taps on its card view to a
 * PositionClickListener built from this holder and the code 7.
 */
package recipes;

import recycler.RecyclerHolder;

import listeners.PositionClickListener;

import app.databinding.RoundedImageBinding;

public final class RecipeHolder
        extends RecyclerHolder {
    public final RecipeAdapter adapter;
    public final RoundedImageBinding binding;

    public RecipeHolder(RecipeAdapter adapter, RoundedImageBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        final var onClickListener = new PositionClickListener(this, 7);
        binding.cardView.setOnClickListener(onClickListener);
    }
}
