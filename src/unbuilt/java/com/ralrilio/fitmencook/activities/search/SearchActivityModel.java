/*
 * Backs the search screen: each edit of the search field runs a recipe search in the current
 * language and fills a SearchAdapter with the results. Picking a result opens that recipe and logs
 * the query. The constructor normalises the optional tag, creates the adapter with this model as
 * its listener, and opens the one Database that every search uses. The tag narrows both the search
 * and the hint text.
 */
package com.ralrilio.fitmencook.activities.search;

import android.databinding.Bindable;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.factories.RecipeFactory;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.utils.EventsLogger;
import com.ralrilio.fitmencook.utils.SearchAdapter;

public class SearchActivityModel extends BaseViewModel implements TextWatcher,SearchAdapter.RecipeSelectedListener {

    private final Database database;
    private final RecipeFactory recipeFactory;
    private final RecipeTag recipeTag;
    @Bindable
    public final SearchAdapter adapter;
    private String searchString;

    public SearchActivityModel(BaseActivity context, RecipeTag recipeTag) {
        super(context);

        // A tag with id 0 counts as no tag, so searches are unscoped and the hint is the plain
        // search text.
        if (recipeTag == null || recipeTag.getTagId() == 0) {
            this.recipeTag = null;
        } else {
            this.recipeTag = recipeTag;
        }
        adapter = new SearchAdapter(this);

        database = new Database(context);
        recipeFactory = new RecipeFactory(database);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Stored so that onRecipeSelected can log the query that led to the pick.
        searchString = editable.toString();

        // Empty text clears the list instead of searching, for example after the last character is
        // deleted.
        if (searchString.isEmpty()) {
            adapter.clearRecipes();
        } else {
            adapter.setRecipes(
                    recipeFactory.searchForLanguage(searchString, recipeTag, ModelConfig.getLanguageId(context)));
        }
    }

    @Override
    public void onRecipeSelected(RecipeShort recipeShort) {
        RecipeActivity.start(context, recipeShort.getRecipeId());

        EventsLogger.getInstance().logSearchedForRecipes(searchString, recipeShort);
    }

    @Bindable
    public String getSearchHint() {

        // With a tag, the search_in_tags format string is filled with the tag title; without one,
        // the plain search string is used.
        return recipeTag == null ? context.getString(R.string.search) :
                String.format(context.getString(R.string.search_in_tags), recipeTag.getTitle());
    }
}
