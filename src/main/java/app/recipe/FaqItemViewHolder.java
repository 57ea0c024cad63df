package app.recipe;

import recycler.ViewHolder;

import android.view.View;

import app.databinding.TitleSubtitleBinding;

public final class FaqItemViewHolder extends ViewHolder {

    /**
     * Assigned in FaqAdapter.onCreateViewHolder right after construction; null until then.
     */
    public TitleSubtitleBinding binding;

    public FaqItemViewHolder(View v) {
        super(v);
    }
}
