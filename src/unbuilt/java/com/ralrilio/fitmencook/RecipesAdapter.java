/*
 * Backs a RecyclerView list of recipe summaries, each row showing a picture, a title, up to five
 * tag icons and a favourite toggle. Rows are appended through addRecipes, and onBindViewHolder
 * fills each row by looking up its child views and loading images with Glide. Favourite state is
 * read and written through a FavouritesFactory built from the constructor's context. A tap on a
 * row is passed to the listener, and syncFavoriteState re-binds one row so that a favourite change
 * made elsewhere appears in the list.
 */
package com.ralrilio.fitmencook;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrilio.fitmencook.fragments.favorites.FavoritesFragment;
import com.ralrilio.fitmencook.model.factories.FavouritesFactory;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.utils.AssetsUtil;
import com.ralrilio.fitmencook.utils.EventsLogger;

import java.util.ArrayList;

import org.apmem.tools.layouts.FlowLayout;

public class RecipesAdapter extends RecyclerView.Adapter<RecipesAdapter.ViewHolder> {

    /**
     * Caps the tag icons per row: a recipe with seven tags shows only its first five.
     */
    public static final int MAX_VISIBLE_TAGS = 5;
    private final FavouritesFactory favouritesFactory;
    private ArrayList<RecipeShort> recipes = new ArrayList<>();
    private final FavoritesFragment.OnRecipeSelectedListener onClickListener;
    private final LayoutInflater layoutInflater;
    private final Context context;

    public RecipesAdapter(Context context, FavoritesFragment.OnRecipeSelectedListener onClickListener) {
        this.onClickListener = onClickListener;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        favouritesFactory = new FavouritesFactory(context);
    }

    /**
     * Stops at the first position whose id matches, so if an id appears twice only the first row
     * is refreshed; if no row matches, nothing happens. notifyItemChanged causes a re-bind, which
     * reads isFavourite again and redraws the button.
     */
    public void syncFavoriteState(int recipeId) {
        for (int i = 0; i < recipes.size(); i++) {
            if (recipes.get(i).getRecipeId() == recipeId) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewGroup layout;

        ViewHolder(ViewGroup layout) {
            super(layout);
            this.layout = layout;
        }

    }

    /**
     * Appends to the current list instead of replacing it, then redraws every row, because
     * positions other than the new ones are not tracked.
     */
    public void addRecipes(ArrayList<RecipeShort> recipes) {
        this.recipes.addAll(recipes);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recipes_list_item, parent, false);

        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        RecipeShort recipe = recipes.get(position);

        ImageView recipeImage = (ImageView) holder.layout.findViewById(R.id.recipeImage);
        TextView recipeName = (TextView) holder.layout.findViewById(R.id.recipeTitle);
        FlowLayout tagsView = (FlowLayout) holder.layout.findViewById(R.id.tags);
        // Recycled holders still contain the previous recipe's tag icons, so without clearing them
        // the icons would pile up across binds.
        tagsView.removeAllViews();

        // Glide is given the application-wide instance here, while the adapter's own context is
        // used only to resolve tag drawables.
        FitMenCookApplication context = FitMenCookApplication.instance;

        // Both bounds are checked, so a recipe with fewer than five tags shows all of them and an
        // empty tag list adds no icons.
        for (int i = 0; i < recipe.getTags().size() && i < MAX_VISIBLE_TAGS; i++) {
            RecipeTag tag = recipe.getTags().get(i);
            int tagDrawableId = AssetsUtil.getResourceIdForTagDrawable(tag, this.context);
            ImageView tagView = (ImageView) layoutInflater.inflate(R.layout.view_tag_icon, tagsView, false);
            tagsView.addView(tagView);
            Glide.with(context).load(tagDrawableId).into(tagView);
        }

        ImageButton favoriteButton = (ImageButton) holder.layout.findViewById(R.id.favoriteButton);

        int recipeId = recipe.getRecipeId();
        setFavoritesImage(favoriteButton, favouritesFactory.isFavourite(recipeId));
        // The listener calls isFavourite again at the time of the click instead of using the value
        // captured at bind time, so repeated taps toggle the state back and forth correctly.
        favoriteButton.setOnClickListener(view -> {
            if (favouritesFactory.isFavourite(recipeId)) {
                favouritesFactory.removeFromFavourites(recipeId);
                setFavoritesImage(favoriteButton, false);
                EventsLogger.getInstance().logRecipeRemovedFromFavourites(recipe.getRecipeId(), recipe.getTitle());
            } else {
                favouritesFactory.addToFavourites(recipeId);
                setFavoritesImage(favoriteButton, true);
                EventsLogger.getInstance().logRecipeAddedToFavourites(recipe.getRecipeId(), recipe.getTitle());
            }
        });

        recipeName.setText(recipe.getTitle());
        Glide.with(context).load(AssetsUtil.getRecipeImageUri(recipeId)).into(recipeImage);

        // Passes the RecipeShort bound at this position to the listener; the listener is replaced
        // on every bind, so a recycled row never reports an earlier recipe.
        holder.layout.setOnClickListener(view -> onClickListener.onRecipeSelected(recipe));
    }

    private void setFavoritesImage(ImageButton favoriteButton, boolean isFavorite) {
        if (isFavorite) {
            favoriteButton.setImageResource(R.drawable.ic_favourites_selected);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favourites);
        }
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    /**
     * Reads straight from the list, so a position outside 0 to getItemCount() minus 1 throws
     * IndexOutOfBoundsException.
     */
    public RecipeShort getItem(int position) {
        return recipes.get(position);
    }
}
