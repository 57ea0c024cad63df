/*
 * Holds a section-title row's view and looks up its headerText TextView once, at construction, for
 * BookmarkAdapter to fill.
 */
package app.swipelist;

import android.view.View;
import android.widget.TextView;

import com.ralrilio.fitmencook.R;

import recycler.ItemHolder;

public final class HeaderHolder extends ItemHolder {
    public final TextView headerText;

    public HeaderHolder(View view) {
        super(view);
        this.headerText = (TextView) view.findViewById(R.id.headerText);
    }
}
