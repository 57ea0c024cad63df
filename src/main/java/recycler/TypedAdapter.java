package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.Adapter of TypedHolders: each holder keeps its view type in f before bindItem
 * binds it.
 */
public abstract class TypedAdapter extends RecyclerView.Adapter<TypedHolder> {

    public abstract void bindItem(TypedHolder holder, int position);

    @Override
    public final void onBindViewHolder(TypedHolder holder, int position) {
        holder.f = holder.getItemViewType();
        bindItem(holder, position);
    }
}
