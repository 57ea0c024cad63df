package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView.ViewHolder whose f is its item view type (set when bound). */
public class TypedHolder extends RecyclerView.ViewHolder {

    public int f;

    public TypedHolder(View itemView) {
        super(itemView);
    }
}
