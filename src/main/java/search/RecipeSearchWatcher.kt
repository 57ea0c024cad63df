/*
 * Filters recipes as the user types into a search field. After each edit the text is reduced to
 * letters, whitespace and apostrophes, then turned into a raw query over recipes joined with their
 * tags for the current language. That query takes an optional tag condition and a flag for
 * membership in the newest news feed. The rows are read into sections and can be narrowed to saved
 * tag ids. The result goes into the adapter, which is cleared when the text is empty.
 */
package search

import recipes.RecipeListAdapter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import base.ActivityHelper
import com.ralrilio.fitmencook.activities.search.SearchActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import com.ralrilio.fitmencook.model.recipe.RecipeTag
import app.recipe.data.TaggedDelegate
import settings.ProviderModule
import storage.AppDatabase
import storage.Preferences
import summaries.SummaryLoader
import java.util.regex.Pattern

class RecipeSearchWatcher(activity: SearchActivity?,  tag: RecipeTag?, val filterEnabled : Boolean) : ActivityHelper(activity), TextWatcher{

    var query : String = ""
    /**
     * A tag whose tagId is 0 is treated as no tag, so no tag condition is added to the query.
     */
    val tag : RecipeTag? = if(tag != null && tag.tagId != 0) tag else null
    val adapter = RecipeListAdapter(this)
    val database : TaggedDelegate = TaggedDelegate(AppDatabase.getInstance(activity), 21)
    /**
     * The activity must be non-null here; a null activity throws when the watcher is constructed.
     */
    val preferences = ProviderModule(activity!!.baseContext, 23)

    override fun afterTextChanged(s: Editable) {
        query = s.toString()

        // Empty text clears the list without touching the database.
        if(query.length == 0) {
            adapter.items = ArrayList<RecipeSection>()
            adapter.notifyDataSetChanged()
        }

        else {

            val languageId = Preferences.getLanguageId(context)
            // Keep only letters, whitespace and apostrophes
            val cleaned = Pattern.compile("[^\\p{L}\\s']").matcher(query).replaceAll("").trim()

            // Text made only of stripped characters, such as "123!", cleans to empty and yields an
            // empty list without running a query.
            val found : List<RecipeSection> = if (cleaned.isEmpty()) {
                ArrayList()
            } else {
                val appDatabase = database.source as AppDatabase
                // Takes the first summary for the language; without one the id is 0, which no
                // feed row has.
                val newsFeedId = SummaryLoader(appDatabase, 13).loadForLanguage(languageId).firstOrNull()?.id ?: 0
                // Apostrophes are doubled for the SQL string literals
                val escaped = cleaned.trim().replace("'", "''")
                // The conditions go in a fixed order: the tag filter first, then an opened word
                // group, which the title alternative below closes.
                val conditions = StringBuilder()
                if (tag != null) {
                    conditions.append(" AND recipeTags.tagId=" + tag.tagId)
                }
                // The text was trimmed and is non-empty, so the split on whitespace runs always
                // gives a real word in words[0].
                val words = TextUtils.split(escaped, "\\s+")
                // For "chicken rice" this builds (ingredientStringForSearch LIKE '%chicken%' AND
                // ingredientStringForSearch LIKE '%rice%' OR recipes.title LIKE '%chicken rice%').
                // AND binds tighter than OR, so a row matches when every word is in the
                // ingredients or the whole text is in the title.
                conditions.append(" AND ( ingredientStringForSearch LIKE '%" + words[0] + "%'")
                for (i in 1 until words.size) {
                    conditions.append(" AND ingredientStringForSearch LIKE '%" + words[i] + "%'")
                }
                val sql = "SELECT recipes.recipeId, recipes.languageId, recipes.title, recipeTags.tagId, colorAsHex, tags.title, CASE WHEN EXISTS (SELECT 1 from newsFeedItemRecipes nfi WHERE nfi.newsFeedItemId = ? AND nfi.recipeId = recipes.recipeId AND nfi.languageId = recipes.languageId) THEN 1 ELSE 0 END as inNewestNewsFeed FROM recipes INNER JOIN recipeTags ON recipes.recipeId=recipeTags.recipeId AND recipes.languageId=recipeTags.languageId INNER JOIN tags ON recipeTags.tagId=tags.tagId AND recipeTags.languageId=tags.languageId WHERE recipes.languageId=?" +
                        conditions.append(" OR recipes.title LIKE '%" + escaped + "%' )").toString() +
                        " ORDER BY recipes.title, sortOrder"
                // Bind order matters: newsFeedId fills the feed placeholder and languageId fills
                // the second one.
                val cursor = appDatabase.readableDatabase.rawQuery(sql, arrayOf(newsFeedId.toString(), languageId.toString()))
                // The sections are fully read before the cursor is closed on the next line.
                val results = TaggedDelegate.readSections(cursor)
                cursor.close()
                results
            }

            val sections = found.filter { section ->
                if(filterEnabled)
                {
                    // Saved ids are read again for each section. A section is kept only if its
                    // position equals one of them, and with filterEnabled false every section
                    // passes.
                    val ids = preferences.getSavedTagIds().map { it.toInt() }.toList()
                    ids.contains(section.position)
                } else true
            } as ArrayList<RecipeSection>

            adapter.items = sections
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Only afterTextChanged reacts to edits; this callback and onTextChanged are left empty.
     */
    override fun beforeTextChanged(s : CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

}
