package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter whose rows are ItemHolders: binds hand the holder on as an ItemHolder with
 * its view type filled in.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.viewType = holder.getItemViewType();
        onBindViewHolder(itemHolder, position);
    }
}
