package com.ralrilio.fitmencook.activities.main;

import android.databinding.Bindable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;
import com.ralrilio.fitmencook.activities.about.AboutActivity;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.recipes.RecipesActivity;
import com.ralrilio.fitmencook.activities.settings.PreferencesActivity;
import com.ralrilio.fitmencook.fragments.favorites.FavoritesFragment;
import com.ralrilio.fitmencook.fragments.shopping.ShoppingFragment;
import com.ralrilio.fitmencook.fragments.tags.TagsFragment;
import com.ralrilio.fitmencook.fragments.upgrade.UpgradeFragment;
import com.ralrilio.fitmencook.fragments.upgraded.UpgradedFragment;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.common.AdHeader;
import com.ralrilio.fitmencook.model.common.ListFooter;
import com.ralrilio.fitmencook.model.factories.TagFactory;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;
import com.ralrilio.fitmencook.model.recipe.Tag;
import com.ralrilio.fitmencook.utils.BillingUtil;

import java.util.ArrayList;

public class MainActivityViewModel extends BaseViewModel {
    @Bindable
    public final MenuAdapter tagsAdapter;

    public MainActivityViewModel(BaseActivity context) {
        super(context);

        Database database = new Database(context);
        // Tags are loaded synchronously while the model is built, for the language ModelConfig
        // reports.
        ArrayList<Tag> tags = new TagFactory(database, context).getTagsForLanguage(ModelConfig.getLanguageId(context));

        // Rows are ordered header, tags, footer, and MenuAdapter picks each row type from its
        // class. With 5 tags there are 7 rows: the header at 0 and the footer at 6.
        tagsAdapter = new MenuAdapter(context, this::showRecipesWithTag);
        ArrayList<Object> menuItems = new ArrayList<>();
        menuItems.add(new AdHeader());
        menuItems.addAll(tags);
        menuItems.add(new ListFooter());
        tagsAdapter.addItems(menuItems);
    }

    /**
     * Each selection builds a new fragment and sets the title. An unknown tabId leaves fragment
     * null, so the frame and title stay unchanged.
     */
    public void onNavigationTabSelect(int tabId) {
        Fragment fragment = null;
        String newFragmentTag = null;
        switch (tabId) {
            case R.id.action_recipes:
                fragment = TagsFragment.newInstance();
                newFragmentTag = "TagsFragment";
                context.setTitle(context.getString(R.string.app_name));
                break;
            case R.id.action_favorites:
                fragment = FavoritesFragment.newInstance();
                newFragmentTag = "FavoritesFragment";
                context.setTitle(context.getString(R.string.favorites));
                break;
            case R.id.action_shopping:
                fragment = ShoppingFragment.newInstance();
                newFragmentTag = "ShoppingFragment";
                context.setTitle(context.getString(R.string.shopping_list));
                break;
            // Purchase state is read on every tap, so selecting this tab again after buying shows
            // the thank-you fragment.
            case R.id.action_upgrade:
                boolean isUpgraded = BillingUtil.getInstance().isUpgradePurchased(context);
                if (isUpgraded) {
                    fragment = UpgradedFragment.newInstance();
                    newFragmentTag = "UpgradedFragment";
                    context.setTitle(context.getString(R.string.navigation_bar_thankyou));
                } else {
                    fragment = UpgradeFragment.newInstance();
                    newFragmentTag = "UpgradeFragment";
                    context.setTitle(context.getString(R.string.upgrade));
                }
                break;
        }

        if (fragment != null) {
            setNewFragment(fragment, newFragmentTag);
        }
    }

    /**
     * replace removes whatever sits in fragmentFrame. The tag allows lookup via findFragmentByTag.
     * commit is applied later and throws IllegalStateException if the activity has already saved
     * its state.
     */
    private void setNewFragment(Fragment fragment, String newFragmentTag) {
        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentFrame, fragment, newFragmentTag);
        ft.commit();
    }

    public void showAboutActivity() {
        AboutActivity.start(context);
    }

    final void showRecipesWithTag(Tag tag) {
        RecipesActivity.start(context, tag);
    }

    /**
     * Takes the same path as a click in the side menu.
     */
    public void onTagSelected(Tag tag) {
        showRecipesWithTag(tag);
    }

    public void onFavoriteSelected(RecipeShort item) {
        RecipeActivity.start(context, item.getRecipeId());
    }

    public void showSettingsActivity() {
        PreferencesActivity.start(context);
    }
}
