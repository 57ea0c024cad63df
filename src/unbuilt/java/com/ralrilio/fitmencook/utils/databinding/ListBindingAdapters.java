/*
 * Lets layouts set a ListView's adapter and item-click listener through the listViewAdapter and
 * onItemClick attributes.
 */
package com.ralrilio.fitmencook.utils.databinding;

import android.databinding.BindingAdapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class ListBindingAdapters {

    @BindingAdapter("listViewAdapter")
    public static void setListViewAdapter(ListView view, BaseAdapter adapter) {
        view.setAdapter(adapter);
        // Requests a redraw so the list draws its rows from the new adapter.
        view.invalidate();
    }

    @BindingAdapter("onItemClick")
    public static void setOnItemClickListener(ListView view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }
}
