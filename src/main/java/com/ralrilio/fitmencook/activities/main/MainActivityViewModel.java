/*
 * Builds the main menu's list and sends menu actions to other screens. The constructor reads the
 * tags for the configured language from the database, puts them between an ad header and a footer,
 * and hands that list to the adapter. Tag taps, favorite taps and the about and settings actions
 * each start an activity through the stored context.
 */
package com.ralrilio.fitmencook.activities.main;

import android.content.Intent;

import androidx.databinding.Bindable;

import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;
import com.ralrilio.fitmencook.activities.about.AboutActivity;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper;
import com.ralrilio.fitmencook.activities.settings.PreferencesActivity;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.common.AdHeader;
import com.ralrilio.fitmencook.model.common.ListFooter;
import com.ralrilio.fitmencook.model.factories.TagFactory;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;
import com.ralrilio.fitmencook.model.recipe.Tag;

import java.util.ArrayList;

public class MainActivityViewModel extends BaseViewModel {
    @Bindable
    public final MenuAdapter tagsAdapter;

    public MainActivityViewModel(BaseActivity context) {
        super(context);

        Database database = new Database(context);
        ArrayList<Tag> tags = new TagFactory(database, context).getTagsForLanguage(ModelConfig.getLanguageId(context));

        tagsAdapter = new main.MainAdapter(context, this::showRecipesWithTag);
        // The order matters because the adapter maps AdHeader, Tag and ListFooter to its header,
        // row and footer types. Three tags give five items: the header at 0, the tags at 1 to 3
        // and the footer at 4.
        ArrayList<Object> menuItems = new ArrayList<>();
        menuItems.add(new AdHeader());
        menuItems.addAll(tags);
        menuItems.add(new ListFooter());
        tagsAdapter.addItems(menuItems);
    }

    public void showAboutActivity() {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    final void showRecipesWithTag(Tag tag) {
        TagRecipesActivityHelper.start(context, tag);
    }

    public void onTagSelected(Tag tag) {
        showRecipesWithTag(tag);
    }

    public void onFavoriteSelected(RecipeShort item) {
        RecipeActivity.launch(context, item.getRecipeId(), false);
    }

    public void showSettingsActivity() {
        context.startActivity(new Intent(context, PreferencesActivity.class));
    }
}
