package app.recipe;

import recycler.ViewHolder;

import android.view.View;

import app.databinding.TitleSubtitleBinding;

public final class RecipeItemViewHolder extends ViewHolder {

    /**
     * Assigned in RecipeAdapter.onCreateViewHolder right after construction; null until then.
     */
    public TitleSubtitleBinding binding;

    public RecipeItemViewHolder(View v) {
        super(v);
    }
}
