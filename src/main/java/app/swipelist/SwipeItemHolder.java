/*
 * Holds the views of one swipeable shopping row, looked up by id once in the constructor, plus the
 * ShoppingItem last bound to it. applyStrike keeps the title and detail strike-through and the
 * checkbox in step with one checked value.
 */
package app.swipelist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.model.shopping.ShoppingItem;

import com.daimajia.swipe.SwipeLayout;
import com.ralrilio.fitmencook.R;

import recycler.ItemHolder;

public final class SwipeItemHolder extends ItemHolder {
    public final CheckBox checkBox;
    public final TextView detailView;
    public ShoppingItem item;
    public final View root;
    public final SwipeLayout swipeLayout;
    public final View toggleArea;
    public final TextView titleView;

    /**
     * Paint flag 16 is strike-through; OR sets it, and AND with -17 (every bit except 16) clears
     * it, leaving the other paint flags unchanged.
     */
    public final void applyStrike(boolean checked) {
        TextView textView = this.titleView;
        TextView textView2 = this.detailView;
        if (checked) {
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            textView2.setPaintFlags(textView2.getPaintFlags() | 16);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & (-17));
            textView2.setPaintFlags(textView2.getPaintFlags() & (-17));
        }
        // Set last so the checkbox matches the strike; ItemClickListener reads it back to decide
        // the next toggle.
        this.checkBox.setChecked(checked);
    }

    public SwipeItemHolder(View view) {
        super(view);
        this.root = view;
        this.toggleArea = view.findViewById(R.id.toggleArea);
        this.swipeLayout = (SwipeLayout) view.findViewById(R.id.swipeLayout);
        this.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        this.titleView = (TextView) view.findViewById(R.id.txtTitle);
        this.detailView = (TextView) view.findViewById(R.id.source);
    }

    @Override // ItemHolder
    public final String toString() {
        return super.toString() + " '" + ((Object) this.detailView.getText()) + "'";
    }
}
