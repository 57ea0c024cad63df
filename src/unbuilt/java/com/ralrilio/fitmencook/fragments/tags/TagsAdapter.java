/*
 * Feeds a RecyclerView from one mixed list of ad headers, image headers and tags. getItemViewType
 * maps each object's class to an integer code, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills it. The list starts empty and only grows through addItems.
 * Tapping a tag row passes that tag to the listener given at construction.
 */
package com.ralrilio.fitmencook.fragments.tags;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.model.common.AdHeader;
import com.ralrilio.fitmencook.model.common.Header;
import com.ralrilio.fitmencook.model.recipe.Tag;
import com.ralrilio.fitmencook.utils.AssetsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    class AdHeaderViewHolder extends RecyclerView.ViewHolder {
        public final AdView banner;
        public AdHeaderViewHolder(View view) {
            super(view);
            banner = (AdView) view.findViewById(R.id.adView);
        }
    }
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView banner;

        public HeaderViewHolder(View view) {
            super(view);
            banner = (ImageView) view.findViewById(R.id.banner);
        }
    }
    /**
     * Keeps the row view and its three child views so that rebinding a recycled row needs no
     * further lookups.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mContentView;
        public final TextView mTagNameView;
        public final ImageView mIconView;
        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            mTagNameView = (TextView) view.findViewById(R.id.tag_name);
            mContentView = (TextView) view.findViewById(R.id.recipes_count);
            mIconView = (ImageView) view.findViewById(R.id.tag_icon);
        }
        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }

    /**
     * Holds Tag, AdHeader or Header objects; any other type gets view type -1.
     */
    private final List<Object> items;
    private final TagsFragment.OnTagsListFragmentInteractionListener listener;
    private Context context;

    /**
     * These codes link getItemViewType, onCreateViewHolder and onBindViewHolder, so all three must
     * use the same values.
     */
    private final int AD_HEADER = 0;
    private final int HEADER = 1;
    private final int ITEM = 2;

    public TagsAdapter(Context context, TagsFragment.OnTagsListFragmentInteractionListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == AD_HEADER) {
            view = inflater.inflate(R.layout.fragment_tags_ad_header_item, parent, false);
            viewHolder = new AdHeaderViewHolder(view);
        } else if (viewType == HEADER) {
            view = inflater.inflate(R.layout.fragment_tags_header_item, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else {
            // Every code other than AD_HEADER and HEADER, including -1, gets a tag row; a -1 row
            // matches no case when bound and stays empty.
            view = inflater.inflate(R.layout.fragment_tags_list_item, parent, false);
            viewHolder = new ItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Tests the classes in the order Tag, AdHeader, Header; for example, an AdHeader at
        // position 0 yields AD_HEADER (0).
        return items.get(position) instanceof Tag ? ITEM :  items.get(position) instanceof AdHeader ? AD_HEADER : items.get(position) instanceof Header ? HEADER : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case AD_HEADER:
                AdHeaderViewHolder adHeaderViewHolder = (AdHeaderViewHolder) holder;
                // The request is built on a background thread, and loadAd is then posted to the
                // main looper because views may only be changed on the UI thread. Each rebind of
                // this row starts a new ad request.
                AsyncTask.execute(() -> {
                    AdRequest adRequest = new AdRequest.Builder().build();

                    Handler mainHandler = new Handler(context.getMainLooper());
                    mainHandler.post(() -> {
                        adHeaderViewHolder.banner.loadAd(adRequest);
                    });
                });
                break;
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // The header always shows the same bundled banner drawable.
                Glide.with(context).load(R.drawable.app_banner).into(headerViewHolder.banner);
                break;
            case ITEM:
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                Tag tag = (Tag) items.get(position);
                viewHolder.mTagNameView.setText(tag.getTitle());
                // Formatting with the default locale shows the recipe count in the user's own
                // digits.
                viewHolder.mContentView.setText(String.format(Locale.getDefault(), "%d", tag.getRecipeCount()));
                int drawable = AssetsUtil.getResourceIdForTagDrawable(tag, context);
                Glide.with(context).load(drawable).into(viewHolder.mIconView);

                // The listener field is checked at click time rather than at bind time. The lambda
                // captures the tag bound at this position, and a later rebind replaces the click
                // listener.
                viewHolder.mView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onTagSelected(tag);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(ArrayList<Object> items) {
        // Items are appended, not replaced, so calling this twice with the same list shows every
        // entry twice.
        this.items.addAll(items);
        // Redraws every row, since the adapter does not report which positions were added.
        notifyDataSetChanged();
    }
}
