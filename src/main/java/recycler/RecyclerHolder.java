package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView.ViewHolder the app's list adapters hold. */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
