package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.Adapter of TypedHolders: a = getItemCount, c = getItemViewType,
 * e = onBindViewHolder, f = onCreateViewHolder, d = notifyDataSetChanged; a (the field) sends
 * item changes (a.c(position) = notifyItemChanged).
 */
public abstract class TypedAdapter extends RecyclerView.Adapter<TypedHolder> {

    /** The adapter's change notices. */
    public final class Notices {
        /** notifyItemChanged */
        public void c(int position) {
            notifyItemChanged(position);
        }
    }

    public final Notices a = new Notices();

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(TypedHolder holder, int position);

    public abstract TypedHolder f(ViewGroup parent, int viewType);

    /** notifyDataSetChanged */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(TypedHolder holder, int position) {
        holder.f = holder.getItemViewType();
        e(holder, position);
    }

    @Override
    public final TypedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }
}
