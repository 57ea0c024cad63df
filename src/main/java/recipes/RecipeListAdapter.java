/*
 * Recycler adapter with two modes fixed at construction. The no-argument form binds
 * RecipeIngredient rows into data-bound thumbnails. The RecipeSearchWatcher form binds
 * RecipeSection rows into cards whose image Glide loads from a resource id. viewType picks the
 * branch in count, create and bind alike. items holds the rows for the active mode, so its
 * elements must match that mode's type or the casts in onBindViewHolder fail.
 */
package recipes;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ThumbnailBinding;
import app.recipe.RecipeCardViewHolder;

import androidx.databinding.DataBindingUtil;

import com.ralrilio.fitmencook.model.recipe.RecipeIngredient;
import com.ralrilio.fitmencook.model.recipe.RecipeSection;

import resources.ResourceHelper;

import imageloading.Glide;
import imageloading.GlideRequest;
import imageloading.GlideRequests;

import java.util.ArrayList;

import app.ui.clicks.ViewClickDispatcher;

import search.RecipeSearchWatcher;

import options.RequestOptionsBuilder;

import cache.DiskCacheStrategy;

public final class RecipeListAdapter
        extends RecyclerAdapter {
    public ArrayList items;
    /**
     * Set by the constructor: 0 for ingredient thumbnails, 1 for section cards.
     */
    public final int viewType;

    /**
     * Leaves items null, so it must be assigned before the RecyclerView asks for a count or binds
     * a row.
     */
    public RecipeListAdapter() {
        viewType = 0;
        super();
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                // Both modes count every item; unlike RecipeAdapter there is no cap.
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder
            (RecyclerHolder holder, int n) {
        switch (viewType) {
            case 0:
                final ItemHolder itemHolder = (ItemHolder) holder;
                final RecipeIngredient ingredient =
                        (RecipeIngredient) items.get(n);
                final ItemState itemState =
                        new ItemState();
                itemState.item = ingredient;
                final ThumbnailBinding thumbnailBinding = (ThumbnailBinding) itemHolder.binding;
                // The binding registers the new ItemState, takes it as item, is marked dirty under
                // its lock, and rebinds.
                thumbnailBinding.updateRegistration(itemState);
                thumbnailBinding.item = itemState;
                synchronized (thumbnailBinding) {
                    thumbnailBinding.dirtyFlags |= 1L;
                }
                thumbnailBinding.notifyPropertyChanged(24);
                thumbnailBinding.requestRebind();
                // Both image views are hidden (8 is View.GONE) on every bind, so ingredient rows
                // always show without them.
                itemHolder.binding.imageView.setVisibility(8);
                itemHolder.binding.secondaryImageView.setVisibility(8);
                return;
            default:
                final RecipeCardViewHolder card =
                        (RecipeCardViewHolder) holder;
                final RecipeSection section =
                        (RecipeSection) items.get(n);
                card.details = section;
                card.title.setText(section.title);
                final ImageView image = card.image;
                // The image comes from a drawable resource id looked up from section.position, not
                // from a remote address.
                final int resourceId =
                        ResourceHelper.getResourceId(image.getContext(), section.position);
                final GlideRequests requests = Glide.with(image.getContext());
                final GlideRequest request = new GlideRequest(requests.glide, requests, Bitmap.class);
                // The request decodes to a Bitmap with the shared bitmap options, loads the
                // resource id, applies the default disk cache strategy, then targets the card
                // image.
                request.apply(GlideRequests.BITMAP_OPTIONS);
                request.load(resourceId);
                request.apply(new RequestOptionsBuilder().diskCacheStrategy(DiskCacheStrategy.DEFAULT));
                request.into(image);
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder
            (ViewGroup parent, int n) {
        switch (viewType) {
            case 0:
                // Ingredient rows use a data-binding layout; their card click is wired inside
                // ItemHolder.
                return new ItemHolder(this, DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), 2131624022, parent, false));
            default:
                ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext())
                        .inflate(2131624103, parent,
                                false);
                RecipeCardViewHolder cardViewHolder = new RecipeCardViewHolder(view);
                cardViewHolder.image = (ImageView) view.findViewById(2131427916);
                cardViewHolder.title = (TextView) view.findViewById(2131427919);
                // Section rows use a plain layout; a click anywhere on the row goes to a
                // ViewClickDispatcher built with code 6, the holder and the watcher.
                view.setOnClickListener(new ViewClickDispatcher
                        (6, cardViewHolder, (RecipeSearchWatcher) clickListener));
                return cardViewHolder;
        }
    }

    /**
     * Only the one-argument constructor sets this; it is cast to RecipeSearchWatcher each time a
     * section row is created, so mode 1 depends on it.
     */
    public Object clickListener;

    public RecipeListAdapter(RecipeSearchWatcher searchWatcher) {
        viewType = 1;
        super();
        // Starts with an empty list, so the count is 0 until sections are added.
        items = new ArrayList<>();
        clickListener = searchWatcher;
    }
}
