package model;

import android.content.Context;

import com.ralrilio.fitmencook.model.Database;

/**
 * Hands out the recipe database (SQLite asset) helper.
 */
public final class RecipeRepository {

    public static Database getInstance(Context context) {
        return Database.getInstance(context);
    }
}
