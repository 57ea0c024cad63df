/*
 * Keeps the user's favourite recipe ids in a private SharedPreferences file as a JSON array of
 * strings. Every public method loads the whole list through getFavouriteIdsFromSharedPreferences,
 * changes it in memory, and writes it back synchronously. When the key still holds a string set
 * instead of JSON, the read falls back to updateStringSetToJson, which rewrites the set as JSON
 * under the same key.
 */
package com.ralrilio.fitmencook.model.factories;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public class FavouritesFactory
{
    /**
     * Used both as the preferences file name and as the single key inside that file.
     */
    protected static final String NAME = "FMCFavourites";
    private Context context;

    public FavouritesFactory(Context context)
    {
        this.context = context;
    }

    public boolean isFavourite(int recipeId)
    {
        boolean favourite = false;

        SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);

        // Skips parsing when nothing has been stored yet, so a fresh install reports every recipe
        // as not a favourite.
        if(prefs.contains(NAME))
        {
            ArrayList<String> favouriteIdsArray = getFavouriteIdsFromSharedPreferences(prefs);

            String recipeIdString = String.valueOf(recipeId);
            // Ids are stored as strings, so the int is converted before the lookup. For example,
            // recipe 42 is matched against "42".
            favourite = favouriteIdsArray.contains(recipeIdString);
        }

        return favourite;
    }

    public void addToFavourites(int recipeId)
    {
        SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        ArrayList<String> favouriteIdsArray = getFavouriteIdsFromSharedPreferences(prefs);

        String recipeIdString = String.valueOf(recipeId);

        // Adding an id that is already present leaves the list unchanged. A new id goes to index
        // 0, so the list runs from newest to oldest.
        if(!favouriteIdsArray.contains(recipeIdString))
            favouriteIdsArray.add(0, recipeIdString);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(NAME, new Gson().toJson(favouriteIdsArray));
        // commit() writes synchronously, so a later read in the same process sees the change.
        editor.commit();
    }

    public void removeFromFavourites(int recipeId)
    {
        SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        ArrayList<String> favouriteIdsArray = getFavouriteIdsFromSharedPreferences(prefs);

        // Passing a String calls remove(Object), which drops the first matching id. Passing the
        // int would call remove(int) and treat it as a list index. If the id is absent, nothing
        // changes.
        favouriteIdsArray.remove(String.valueOf(recipeId));

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(NAME, new Gson().toJson(favouriteIdsArray));
        editor.commit();
    }

    @NonNull
    private ArrayList<String> getFavouriteIdsFromSharedPreferences(SharedPreferences prefs)
    {
        String favouritesJson;
        // If the key holds a string set from the older format, getString throws
        // ClassCastException, and the catch block then tries the migration.
        try
        {
            favouritesJson = prefs.getString(NAME, null);
            if(favouritesJson != null)
            {
                Type type = new TypeToken<ArrayList<String>>() {}.getType();
                return new Gson().fromJson(favouritesJson, type);
            }
        }
        catch (Exception e)
        {
            ArrayList<String> favouritesArray = updateStringSetToJson(prefs);
            if(favouritesArray != null)
                return favouritesArray;
        }
        // Reached when nothing is stored or the migration finds no set, so callers always get a
        // list they can modify.
        return new ArrayList<>();
    }

    @Nullable
    private ArrayList<String> updateStringSetToJson(SharedPreferences prefs)
    {
        //Try and convert from string set to string->json->array
        Set<String> favourites = prefs.getStringSet(NAME, null);
        if(favourites != null)
        {
            // A Set has no defined order, so the migrated list may not be in newest-first order.
            ArrayList<String> favouritesArray = new ArrayList<>(favourites);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(NAME, new Gson().toJson(favouritesArray));
            // Writing a String under the same key replaces the old set, so later reads parse the
            // JSON directly.
            editor.commit();
            return favouritesArray;
        }
        return null;
    }

    public String[] getFavouriteIds()
    {
        SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        ArrayList<String> favouriteIdsArray = getFavouriteIdsFromSharedPreferences(prefs);
        // The array keeps the stored order, newest first for ids added through addToFavourites.
        return favouriteIdsArray.toArray(new String[0]);
    }
}
