/*
 * Shows a menu list in a RecyclerView: a header, then tag rows, then a footer. Each item's class
 * picks its view type, which chooses the layout and holder in onCreateViewHolder and the binding
 * in onBindViewHolder. Tag rows show the title and a drawable icon and report taps to the
 * listener, while the footer shows the app version. Items are only ever appended, through
 * addItems.
 */
package com.ralrilio.fitmencook.activities.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.model.common.AdHeader;
import com.ralrilio.fitmencook.model.common.ListFooter;
import com.ralrilio.fitmencook.model.recipe.Tag;
import com.ralrilio.fitmencook.utils.AssetsUtil;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final List<Object> items;
    /**
     * View type codes returned by getItemViewType and matched in both create and bind.
     */
    private final int HEADER = 0, ITEM = 1, FOOTER = 2;
    private final OnTagSelectedListener listener;

    public MenuAdapter(Context context, OnTagSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any type other than HEADER and FOOTER, including -1, gets the tag row layout and an
        // ItemViewHolder.
        if (viewType == HEADER) {
            View view = inflater.inflate(R.layout.menu_header_item, parent, false);
            viewHolder = new ViewHolder(view);
        } else if (viewType == FOOTER) {
            View view = inflater.inflate(R.layout.menu_footer_item, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.menu_list_item, parent, false);
            viewHolder = new ItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked as Tag, then AdHeader, then ListFooter; an object of any other class yields -1.
        return items.get(position) instanceof Tag ? ITEM : items.get(position) instanceof AdHeader ? HEADER : items.get(position) instanceof ListFooter ? FOOTER : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, so each cast below matches the holder built for it in
        // onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case HEADER:
                break;
            case ITEM:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Final so the click lambda keeps the tag from this binding.
                final Tag tag = (Tag) items.get(position);
                itemViewHolder.tagNameView.setText(tag.getTitle());

                // AssetsUtil derives the drawable id from the tag, and Glide loads it into the
                // icon.
                int resourceId = AssetsUtil.getResourceIdForTagDrawable(tag, context);
                Glide.with(context).load(resourceId).into(itemViewHolder.iconView);

                itemViewHolder.view.setOnClickListener(v -> {
                    // The listener is checked at tap time, so with a null listener the rows ignore
                    // taps.
                    if (null != listener) {
                        listener.onTagSelected(tag);
                    }
                });
                break;
            case FOOTER:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                try {
                    // Flags 0 asks for the basic package info, which carries the versionName used
                    // in the menu_about string.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                    footerViewHolder.appVersion.setText(context.getString(R.string.menu_about, packageInfo.versionName));
                } catch (PackageManager.NameNotFoundException e) {
                    // On failure the footer keeps its layout text and binding carries on.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(ArrayList<Object> items) {
        // Appends rather than replaces, so calling this twice with the same list shows every item
        // twice. notifyDataSetChanged then rebinds every row.
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    /** What a tap on a tag row calls. */
    public interface OnTagSelectedListener {
        void onTagSelected(Tag tag);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public final TextView tagNameView;
        public final ImageView iconView;

        public ItemViewHolder(View view) {
            super(view);

            this.view = view;
            tagNameView = (TextView) view.findViewById(R.id.tag_name);
            iconView = (ImageView) view.findViewById(R.id.tag_icon);
        }

    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView appVersion;

        public FooterViewHolder(View view) {
            super(view);

            appVersion = (TextView) view.findViewById(R.id.app_version);
        }
    }
}
