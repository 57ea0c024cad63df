/*
 * Spreads spacing between grid columns so that the content of every cell is the same width; the
 * caller sets spacing and spanCount, and spanCount must be at least 1. lastWasLeftColumn carries
 * over between calls, so the offsets for middle columns assume that items arrive in position
 * order.
 */
package app.recipe;

import recycler.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends ItemDecoration {

	public int spacing;
	public int spanCount;
	public boolean lastWasLeftColumn;

	@Override
	public void getItemOffsets(Rect outRect, View child, RecyclerView parent) {
		float columnWidth = parent.getWidth();
		int lineWidth = (int) ((columnWidth - (float) spacing * (spanCount - 1)) / spanCount);
		// This is what each cell gives up. For example, width 1000, span 3 and spacing 30 give
		// lineWidth 313 and a share of 333, so 20; a middle item after a left one then gets 10 on
		// each side, and every gap adds up to 30.
		int halfTemplateHalfWidth = parent.getWidth() / spanCount - lineWidth;

		int position = parent.getChildLayoutPosition(child);

		if (position < spanCount)
			outRect.top = 0;
		else
			outRect.top = spacing;

		if (position % spanCount == 0) {
			outRect.left = 0;
			outRect.right = halfTemplateHalfWidth;
			lastWasLeftColumn = true;
		} else if ((position + 1) % spanCount == 0) {
			lastWasLeftColumn = false;
			outRect.right = 0;
			outRect.left = halfTemplateHalfWidth;
		} else {
			if (lastWasLeftColumn) {
				lastWasLeftColumn = false;
				outRect.left = spacing - halfTemplateHalfWidth;

				if ((position + 2) % spanCount == 0)
					outRect.right = outRect.left;
				else
					outRect.right = spacing / 2;
			} else {
				if ((position + 2) % spanCount == 0) {
					lastWasLeftColumn = false;
					outRect.left = spacing / 2;
					outRect.right = spacing - halfTemplateHalfWidth;
				} else {
					lastWasLeftColumn = false;
					outRect.left = spacing / 2;
					outRect.right = spacing / 2;
				}
			}
		}

		outRect.bottom = 0;
	}
}
