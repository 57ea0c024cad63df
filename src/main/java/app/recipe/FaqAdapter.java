/*
 * Shows a list of TitleSubtitleItem entries through the faq_list_item data-binding layout.
 * onCreateViewHolder inflates a row and stores its binding on the holder, and onBindViewHolder
 * puts the item at that position into the binding.
 */
package app.recipe;

import recycler.Adapter;
import recycler.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TitleSubtitleBinding;

import com.ralrilio.fitmencook.R;

import items.TitleSubtitleItem;

import java.util.ArrayList;

public final class FaqAdapter extends Adapter {

    /**
     * Assigned from outside and read directly by getItemCount, so it must be set before the list
     * is first laid out.
     */
    public ArrayList items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FaqItemViewHolder viewHolder = (FaqItemViewHolder) holder;
        TitleSubtitleItem item = (TitleSubtitleItem) items.get(position);

        TitleSubtitleBinding binding = viewHolder.binding;
        binding.item = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(4);
        binding.requestRebind();
        // Runs the binding now rather than on the next frame, so a recycled row never shows the
        // previous item's text.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_list_item, parent, false);
        TitleSubtitleBinding binding = (TitleSubtitleBinding) DataBindingUtil.sMapper.getDataBinder(view, R.layout.faq_list_item);
        FaqItemViewHolder viewHolder = new FaqItemViewHolder(binding.getRoot());

        viewHolder.binding = binding;
        return viewHolder;
    }
}
