package recycler;

import android.view.View;

/** A RecyclerView.ViewHolder (through RecyclerHolder) for the app's adapters. */
public class ViewHolder extends RecyclerHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
