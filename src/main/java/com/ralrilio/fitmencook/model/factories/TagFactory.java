/*
 * Builds the recipe tag list for one language from the SQLite database, with each tag carrying the
 * number of recipes it covers. getTagsForLanguage runs a joined, grouped query and reads each row
 * by the column positions in TagConfig. It then calls allRecipeTag for the language's total recipe
 * count and puts that synthetic entry first. Both methods open a readable database from the shared
 * Database helper and close their own cursor.
 */
package com.ralrilio.fitmencook.model.factories;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.recipe.Tag;

import java.util.ArrayList;

public class TagFactory {
    private Database db;
    private Context context;

    public TagFactory(Database db, Context context) {
        this.db = db;
        this.context = context;
    }

    public ArrayList<Tag> getTagsForLanguage(int languageId) {
        // The inner joins leave out tags with no recipes in this language. Grouping by title
        // merges rows that share a title into one tag, and COUNT counts the joined recipe rows.
        // The selected column order must match TagConfig.
        String sql = "SELECT tags.tagId, tags.title, tags.colorAsHex, COUNT(recipes.recipeId)" +
                " FROM tags" +
                " INNER JOIN recipeTags ON tags.tagId=recipeTags.tagId AND tags.languageId=recipeTags.languageId" +
                " INNER JOIN recipes ON recipeTags.recipeId=recipes.recipeId AND recipeTags.languageId=recipes.languageId" +
                " WHERE tags.languageId=?" +
                " GROUP BY tags.title" +
                " ORDER BY tags.sortOrder";
        String[] params = { String.valueOf(languageId) };
        SQLiteDatabase database = db.getReadableDatabase();
        Cursor c = database.rawQuery(sql, params);
        ArrayList<Tag> tags = new ArrayList<>();
        while (c.moveToNext()) {
            Tag tag = new Tag(c.getInt(TagConfig.TAG_ID),
                    c.getString(TagConfig.TITLE),
                    c.getString(TagConfig.COLOR),
                    c.getInt(TagConfig.COUNT));
            tags.add(tag);
        }
        // Inserted at index 0 after the loop, so the all-recipes entry always comes first whatever
        // the sortOrder values are.
        tags.add(0, allRecipeTag(languageId));

        c.close();
        return tags;
    }

    private Tag allRecipeTag(int languageId) {
        String sql = "SELECT COUNT(id)" +
                " FROM recipes" +
                " WHERE languageId=?";
        String[] params = { String.valueOf(languageId) };
        SQLiteDatabase database = db.getReadableDatabase();
        Cursor c = database.rawQuery(sql, params);
        // An aggregate COUNT always yields one row, so moveToFirst succeeds and a language with no
        // recipes gets a count of 0.
        c.moveToFirst();
        int count = c.getInt(0);
        c.close();

        // Uses tag id 0 and colour "000000" for the localized all-recipes title.
        return new Tag(0, context.getString(R.string.all_recipes), "000000", count);
    }

    /**
     * Cursor column indexes for the tag query; they must follow the SELECT order tagId, title,
     * colorAsHex, count.
     */
    private interface TagConfig {
        int TAG_ID = 0;
        int TITLE = 1;
        int COLOR = 2;
        int COUNT = 3;
    }
}
