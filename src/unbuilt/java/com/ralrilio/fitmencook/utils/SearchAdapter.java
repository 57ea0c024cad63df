/*
 * Lists short recipe results as rows with a title and an image, and reports taps through
 * RecipeSelectedListener. Callers swap the whole data set through setRecipes or clearRecipes, and
 * each swap calls notifyDataSetChanged so every row is rebound. A holder attaches its click
 * listener once when created; the listener reads the holder's current recipe field at tap time, so
 * a recycled row reports whichever recipe it was last bound to.
 */
package com.ralrilio.fitmencook.utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private ArrayList<RecipeShort> recipes;
    private final RecipeSelectedListener onClickListener;

    public SearchAdapter(RecipeSelectedListener onClickListener) {
        // Starts empty so getItemCount returns 0 before any results arrive.
        this.recipes = new ArrayList<>();
        this.onClickListener = onClickListener;
    }

    public void setRecipes(ArrayList<RecipeShort> recipes) {
        this.recipes = recipes;
        // Redraws every row, since no finer change information is available when the whole list is
        // replaced.
        notifyDataSetChanged();
    }

    public void clearRecipes() {
        recipes = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
        return new ViewHolder(layout, onClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecipeShort recipe = recipes.get(position);
        holder.setRecipe(recipe);
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public RecipeShort getItem(int position) {
        return recipes.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecipeShort recipe;
        ImageView image;
        TextView title;

        ViewHolder(ViewGroup layout, RecipeSelectedListener listener) {
            super(layout);
            image = (ImageView) layout.findViewById(R.id.recipeImage);
            title = (TextView) layout.findViewById(R.id.recipeTitle);
            // The lambda reads the recipe field when the row is tapped, not when the holder is
            // built, so it follows later setRecipe calls; before the first bind it is null.
            layout.setOnClickListener((v) -> listener.onRecipeSelected(recipe));
        }

        void setRecipe(RecipeShort recipe) {
            this.recipe = recipe;
            title.setText(recipe.getTitle());
            // Glide loads the image by recipe id into the recycled ImageView, replacing whatever
            // the row showed before.
            Glide.with(image.getContext())
                    .load(AssetsUtil.getRecipeImageUri(recipe.getRecipeId()))
                    .into(image);
        }
    }

    public interface RecipeSelectedListener {
        void onRecipeSelected(RecipeShort recipe);
    }
}
