package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose holders are RecyclerHolders. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
}
