package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ItemDecoration whose offsets are worked out from the child and its RecyclerView. */
public abstract class ItemDecoration extends RecyclerView.ItemDecoration {

    public abstract void getItemOffsets(Rect outRect, View child, RecyclerView parent);

    @Override
    public final void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, child, parent);
    }
}
