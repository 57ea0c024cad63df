/*
 * Shows a list of FAQ entries in a RecyclerView. Each row is inflated from the faq_list_item
 * layout and wrapped in its generated data binding, and the holder hands the FaqItem at each
 * position to that binding. The list passed to the constructor is kept by reference and is read on
 * every bind and count.
 */
package com.ralrilio.fitmencook.utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.databinding.FaqListItemBinding;
import com.ralrilio.fitmencook.model.FaqItem;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    private ArrayList<FaqItem> items;

    public FaqAdapter(ArrayList<FaqItem> items) {
        this.items = items;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_list_item, parent, false);
        // The view is inflated with attachToParent false because RecyclerView adds the row itself,
        // and bind then wraps that existing view.
        FaqListItemBinding binding = FaqListItemBinding.bind(view);
        return new FaqViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        FaqItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder {

        private FaqListItemBinding binding;

        FaqViewHolder(FaqListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FaqItem item) {
            binding.setFaqItem(item);
            // Forces the binding to apply now, so a recycled row shows its new item before it is
            // measured, not on the next frame.
            binding.executePendingBindings();
        }
    }
}
