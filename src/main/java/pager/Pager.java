package pager;

import android.view.ViewGroup;

/** The pager a PageAdapter fills, as the adapter sees it: its view id. */
public final class Pager {
    public final ViewGroup container;

    public Pager(ViewGroup container) {
        this.container = container;
    }

    public int getId() {
        return container.getId();
    }
}
