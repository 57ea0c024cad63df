/*
 * Exercises the main screen through the Screens helpers: main builds the activity from an optional
 * intent, selectTab and shown switch tabs and read the visible fragment, and idle drains pending
 * work. The first test walks every bottom-navigation tab with assertTab, then the drawer's tag
 * list, a relaunch at the shopping tab and a recreate. The second drives the coordinator's
 * nested-scroll calls by hand to move the bottom bar, and shows a snackbar to move the floating
 * button. The third publishes theme and night-mode events and feeds configuration changes.
 */
package com.ralrilio.fitmencook;

import android.content.Intent;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.ralrilio.fitmencook.activities.main.BottomNavigationFABBehavior;
import com.ralrilio.fitmencook.activities.main.BottomNavigationViewBehavior;
import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper;
import com.ralrilio.fitmencook.activities.search.SearchActivity;
import com.ralrilio.fitmencook.fragments.favorites.FavoritesFragment;
import com.ralrilio.fitmencook.model.recipe.Tag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding.MainBinding;
import app.swipelist.MainTabsFragment;
import parcel.ParcelWrapper;
import recipes.UpgradeFragment;
import settings.Preferences;
import web.WebFragment;

import static com.ralrilio.fitmencook.Screens.idle;
import static com.ralrilio.fitmencook.Screens.main;
import static com.ralrilio.fitmencook.Screens.selectTab;
import static com.ralrilio.fitmencook.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: the main screen's tabs, drawer, bars and theme handling. (The floating button and the
 * upgraded tab are in ShoppingTabTest and UpgradedTabTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void resetNightMode() {
        // The default night mode is process-wide static state, so it is put back to following the
        // system or later tests would inherit dark or light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Checks, after selecting a tab, five things: the fragment's type, its tag, that it resumed,
     * the screen title and the selected bottom item. The type's simple name is the failure
     * message.
     */
    private static void assertTab(MainActivity activity, int itemId, Class<?> type, String tag, int title) {
        selectTab(activity, itemId);
        Fragment fragment = shown(activity);
        assertTrue(type.getSimpleName(), type.isInstance(fragment));
        assertEquals(tag, fragment.getTag());
        assertTrue(fragment.isResumed());
        assertEquals(activity.getString(title), activity.getTitle().toString());
        assertEquals(itemId, activity.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void opensOnHomeSwitchesTabsListsTagsInTheDrawerAndOpensAtShopping() {
        // With no intent, the screen opens on the home fragment, titled with the tags string.
        ActivityController<MainActivity> controller = main(null);
        MainActivity activity = controller.get();
        Fragment home = shown(activity);
        assertTrue(home instanceof UpgradeFragment);
        assertEquals(activity.getString(R.string.str_tags), activity.getTitle().toString());
        assertTab(activity, R.id.i_shopping, MainTabsFragment.class, "ShoppingFragment", R.string.str_shopping_v2);
        assertTab(activity, R.id.i_favorites, FavoritesFragment.class, "FavoritesFragment", R.string.str_favorites);
        // clickMenuItem returns true only when the activity handled the item; from the favourites
        // tab the search intent carries the favourites flag.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.search));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue("searching from favourites searches them", search.getBooleanExtra("KEY_IS_FAVORITES_SEARCH", false));
        assertTab(activity, R.id.i_store, WebFragment.class, "StoreFragment", R.string.str_fitmencookstore);
        // Returning to the tags tab checks that the home fragment is shown again under its own
        // tag.
        assertTab(activity, R.id.i_tags, UpgradeFragment.class, "TagsFragment", R.string.str_tags);

        // The drawer: header, the tags of the language (All recipes first), footer with the version.
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        // Idling lets the drawer open and its list lay out before any view holder is looked up.
        idle();
        RecyclerView drawer = ((MainBinding) activity.binding).recyclerView;
        int rows = drawer.getAdapter().getItemCount();
        // More than four rows means the header, the footer and at least three tag rows.
        assertTrue("header, several tags, footer: " + rows, rows > 4);
        // Position 0 is the header, 1 is All recipes and 2 is the first real tag.
        TextView allRecipes = drawer.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tag_name);
        assertEquals(activity.getString(R.string.all_recipes), allRecipes.getText().toString());
        View tagRow = drawer.findViewHolderForAdapterPosition(2).itemView;
        String tagTitle = ((TextView) tagRow.findViewById(R.id.tag_name)).getText().toString();
        tagRow.performClick();
        Intent tagIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TagRecipesActivityHelper.class.getName(), tagIntent.getComponent().getClassName());
        // The tag extra is a wrapped parcelable, so it is unwrapped before its title is compared
        // with the clicked row.
        Tag tag = ParcelWrapper.unwrap(tagIntent.getParcelableExtra("tag"));
        assertEquals(tagTitle, tag.getTitle());
        // The footer is scrolled into view first, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        drawer.scrollToPosition(rows - 1);
        idle();
        TextView version = drawer.findViewHolderForAdapterPosition(rows - 1).itemView.findViewById(R.id.app_version);
        // The footer's text is menu_about formatted with the version "1.0".
        assertEquals(activity.getString(R.string.menu_about, "1.0"), version.getText().toString());

        // The recipe screen's "shopping list" item: the main screen comes back at the shopping tab.
        MainActivity.launch(activity, R.id.shopping_list, null);
        Intent atShopping = shadowOf(activity).getNextStartedActivity();
        controller.newIntent(atShopping);
        idle();
        assertTrue(shown(activity) instanceof MainTabsFragment);
        assertEquals(R.id.i_shopping, activity.binding.bottomNavigation.getSelectedItemId());
        MainActivity fresh = main(atShopping).get();
        assertTrue(shown(fresh) instanceof MainTabsFragment);
        assertEquals(fresh.getString(R.string.str_shopping_v2), fresh.getTitle().toString());

        // Recreated (e.g. turned), the screen stays on the tab the user chose.
        ActivityController<MainActivity> turned = main(null);
        selectTab(turned.get(), R.id.i_favorites);
        // recreate rebuilds the activity as a rotation would, and the favourites tab must survive
        // it.
        turned.recreate();
        idle();
        assertTrue(shown(turned.get()) instanceof FavoritesFragment);
        assertEquals(R.id.i_favorites, turned.get().binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void bottomBarHidesWhileScrollingAndTheButtonRisesAboveASnackbar() {
        MainActivity activity = main(null).get();
        selectTab(activity, R.id.i_shopping);
        View bar = activity.binding.bottomNavigation;
        CoordinatorLayout coordinator = (CoordinatorLayout) bar.getParent();
        assertTrue(((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior() instanceof BottomNavigationViewBehavior);
        View content = activity.binding.contentFrame;
        // The bar's measured height sets the scroll distances used below.
        float height = bar.getHeight();
        assertTrue(height > 0);

        // Scrolled more than half the bar's height: it hides; less: it comes back.
        assertTrue(coordinator.onStartNestedScroll(content, content, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
        coordinator.onNestedScrollAccepted(content, content, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        // Scrolling down twice the bar's height clamps its translation at that height, so it is
        // fully hidden. With a 100 px bar, 200 px down gives a translation of 100.
        coordinator.onNestedPreScroll(content, 0, (int) (height * 2), new int[2], ViewCompat.TYPE_TOUCH);
        assertEquals(height, bar.getTranslationY(), 0.01f);
        // Scrolling back 40 px of a 100 px bar is under half its height, so after the gesture
        // stops the bar settles hidden again.
        coordinator.onNestedPreScroll(content, 0, (int) (-height * 0.4f), new int[2], ViewCompat.TYPE_TOUCH);
        coordinator.onStopNestedScroll(content, ViewCompat.TYPE_TOUCH);
        // Idling lets the settle animation finish before the translation is read.
        idle();
        assertEquals(height, bar.getTranslationY(), 0.01f);
        // A new gesture must be started because onStopNestedScroll ended the last one.
        assertTrue(coordinator.onStartNestedScroll(content, content, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
        coordinator.onNestedScrollAccepted(content, content, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        // Scrolling back 60 px of a 100 px bar is over half its height, so the bar settles fully
        // shown at a translation of 0.
        coordinator.onNestedPreScroll(content, 0, (int) (-height * 0.6f), new int[2], ViewCompat.TYPE_TOUCH);
        coordinator.onStopNestedScroll(content, ViewCompat.TYPE_TOUCH);
        idle();
        assertEquals(0f, bar.getTranslationY(), 0.01f);

        View button = activity.actionButton;
        assertTrue(((CoordinatorLayout.LayoutParams) button.getLayoutParams()).getBehavior() instanceof BottomNavigationFABBehavior);
        // LENGTH_INDEFINITE keeps the snackbar on screen through the idle calls until dismiss is
        // called.
        Snackbar snackbar = Snackbar.make(coordinator, "Saved", Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        idle();
        assertTrue(snackbar.getView().getHeight() > 0);
        // The button's translation equals the snackbar's translation minus its height, so the
        // button rides just above the snackbar as it slides in.
        assertEquals(snackbar.getView().getTranslationY() - snackbar.getView().getHeight(), button.getTranslationY(), 0.01f);
        assertTrue(button.getTranslationY() < 0);
        snackbar.dismiss();
        idle();
        // After dismissal the button drops back to its resting place.
        assertEquals(0f, button.getTranslationY(), 0.01f);
    }

    @Test
    public void themeAndNightModeChangesRecreateTheScreen() {
        ActivityController<MainActivity> controller = main(null);
        MainActivity first = controller.get();
        // Publishing on themeChanged destroys the first instance; controller.get() then returns
        // the recreated one.
        Preferences.themeChanged.publish(1);
        idle();
        assertTrue("a theme change recreates the screen", first.isDestroyed());

        // Following the system: the system turning dark sets the night mode and recreates.
        MainActivity second = controller.get();
        Configuration night = new Configuration(second.getResources().getConfiguration());
        // The mask clears the current night bits before UI_MODE_NIGHT_YES is set, so only that
        // field of uiMode changes.
        night.uiMode = (night.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        // The qualifiers are switched as well, so resources resolve as night resources for the new
        // configuration.
        RuntimeEnvironment.setQualifiers("+night");
        controller.configurationChange(night);
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // While following the system, the change both sets MODE_NIGHT_YES and gives the controller
        // a new activity.
        assertNotSame(second, controller.get());

        // The theme setting changed to light: every screen applies it.
        android.content.Context context = controller.get();
        // commit writes the preference before nightModeChanged is published, so the listener reads
        // the light value.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.theme_preference_key), context.getString(R.string.theme_value_light))
                .commit();
        Preferences.nightModeChanged.publish(AppCompatDelegate.MODE_NIGHT_NO);
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // Not following the system: a system change leaves the chosen mode alone.
        Configuration dark = new Configuration(controller.get().getResources().getConfiguration());
        dark.uiMode = (dark.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        // Once light was chosen, the system turning dark must leave MODE_NIGHT_NO in place.
        controller.configurationChange(dark);
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertNotNull(controller.get());
    }
}
