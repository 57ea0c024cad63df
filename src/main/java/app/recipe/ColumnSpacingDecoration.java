/*
 * Spaces items in a two-column grid. Each column gets the full spacing on its outer edge and half
 * of it on its inner edge, so the gap between the columns equals the edge gap, and only the first
 * row gets top space.
 */
package app.recipe;

import recycler.ItemDecoration;
import recycler.ViewHolder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ColumnSpacingDecoration extends ItemDecoration {

    public final int spacing;

    public ColumnSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                  View child,
                  RecyclerView parent) {

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        int position = -1;
        if (holder != null) {
            RecyclerView owner = (RecyclerView) child.getParent();
            if (owner != null) {
                position = owner.getChildAdapterPosition(child);
            }
        }
        // For example, with spacing 16, column 0 gets left 16 and right 8, and column 1 gets left
        // 8 and right 16.
        int column = position % 2;
        outRect.left = spacing - column * spacing / 2;
        outRect.right = (column + 1) * spacing / 2;
        if (position < 2) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
