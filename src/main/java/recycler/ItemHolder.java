package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder with its view type as a field (set by ItemAdapter before each bind). */
public class ItemHolder extends RecyclerView.ViewHolder {
    public int viewType;

    public ItemHolder(View view) {
        super(view);
    }
}
