/*
 * Drives the main screen's home tab under Robolectric. view first records recipes as recently
 * viewed, then open starts the main screen and keeps its controller, activity and home fragment in
 * fields that the tests read. Each test inspects the fragment's views through the Screens helpers
 * and the adapters of its view model, and checks each click by reading the next intent the
 * activity started. RxJava errors with no subscriber to take them are collected in lost, and
 * several tests assert that list stays empty. The @After hook clears the paid flag and the RxJava
 * handler so the next test starts unpaid with default error handling.
 */
package com.ralrilio.fitmencook;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilio.fitmencook.activities.main.MainActivity;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.recipes.HealthySouthernRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.MeatOnceADayOneActivity;
import com.ralrilio.fitmencook.activities.recipes.NewRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.views.wrapContentViewPager.WrapContentViewPager;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.recipe.RecentRecipesSaver;
import app.recipe.data.TaggedDelegate;
import app.upgrade.UpgradeDialog;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import recipes.RecipeCardAdapter;
import recipes.UpgradeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the home tab of the main screen (cards, recently viewed recipes, tag grid, upgrade block). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Kept as a field so recentsAreReadAgainWhenTheTabComesBack can drive the activity through a
     * pause-to-resume cycle after opening.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The home fragment whose viewModel adapters, counterView and actionButton the tests read
     * directly.
     */
    private UpgradeFragment home;

    /** Errors the loads could not hand to anyone (a list touched off the main thread lands here). */
    private final List<Throwable> lost = new ArrayList<>();

    /**
     * Runs before each test, so any error RxJava cannot deliver is appended to lost instead of
     * going to RxJava's default handling, where a test would not see it.
     */
    @Before
    public void catchLostErrors() {
        RxJavaPlugins.setErrorHandler(lost::add);
    }

    @After
    public void unpaid() {
        // Without this reset, a test that turned the entitlement on would leave later tests in
        // this class in the paid state.
        Purchases.Companion.setTestEntitlementActive(false);
        RxJavaPlugins.reset();
    }

    /** Views recipes as the recipe screen records them, the last one first. */
    static void view(int... recipeIds) {
        Context context = RuntimeEnvironment.getApplication();
        // The recipe screen's own loader is used, so the recipe saved here is the same object that
        // screen would record.
        TaggedDelegate recipes = new TaggedDelegate(Database.getInstance(context), 21);
        for (int id : recipeIds) {
            Recipe recipe = recipes.getRecipe(id, 2);
            // blockingAwait makes each save finish before the next id is handled, so the save
            // order is the call order: with view(1, 2, 3), recipe 3 is saved last.
            Completable.create(new RecentRecipesSaver(recipe)).blockingAwait();
        }
    }

    /**
     * Must run after view, because the recents list is read when the tab first loads.
     */
    private void open() throws InterruptedException {
        controller = Screens.openMain();
        main = controller.get();
        home = Screens.homeOf(main);
    }

    @Test
    public void homeTabShowsCardsRecentsAndTags() throws Exception {
        view(1, 2, 3);
        open();
        View root = home.getView();

        WrapContentViewPager pager = Screens.first(root, WrapContentViewPager.class);
        // Four card pages; featureCardsOpenTheirScreens clicks the same four.
        assertEquals(4, pager.getAdapter().getCount());
        // A height above zero shows the wrap-content pager measured its pages instead of
        // collapsing to nothing.
        assertTrue("the cards are drawn", pager.getHeight() > 0);

        // The recents list is picked by the adapter it shows, not by a view id.
        RecyclerView recents = Screens.listOf(root, home.viewModel.itemAdapter);
        assertEquals(3, recents.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, recents.getVisibility());
        // Recipes were viewed as 1, 2, 3, so the last one, 3, heads the list.
        assertEquals(3, ((Recipe) home.viewModel.itemAdapter.items.get(0)).getRecipeId());
        // An empty list here means the recents load reported no error through the RxJava handler.
        assertEquals(Collections.emptyList(), lost);

        RecyclerView tags = Screens.listOf(root, home.viewModel.listAdapter);
        // Each tag row carries the tag's name first and its recipe count second: the All recipes
        // row shows 12 and Breakfast shows 2 for the data the tests use.
        assertEquals("All recipes", Screens.texts(tags.getChildAt(0)).get(0));
        assertEquals("12", Screens.texts(tags.getChildAt(0)).get(1));
        assertEquals("Breakfast", Screens.texts(tags.getChildAt(1)).get(0));
        assertEquals("2", Screens.texts(tags.getChildAt(1)).get(1));
        // The tag list reported again (as a load does) rebinds the grid, which keeps one spacing.
        home.viewModel.notifyPropertyChanged(19);
        // Idling lets the posted rebind run before the decorations are counted.
        Screens.idle();
        assertEquals(1, tags.getItemDecorationCount());

        // Not paid: the upgrade block with its price shows.
        assertEquals(View.VISIBLE, ((View) root.findViewById(R.id.upgrade_banner).getParent()).getVisibility());
        // While unpaid, the counter view shows the price text.
        assertEquals("Upgrade for $3.99", home.counterView.getText().toString());
        assertEquals(View.VISIBLE, home.counterView.getVisibility());

        // Breakfast is the second row, and its click passes the tag with id 1 to the tag screen.
        tags.getChildAt(1).performClick();
        Intent tag = shadowOf(main).getNextStartedActivity();
        assertEquals(TagRecipesActivityHelper.class.getName(), tag.getComponent().getClassName());
        assertEquals(1, ((RecipeTag) tag.getParcelableExtra("tag")).getTagId());

        // The first recents row is recipe 3, the most recent one, so the recipe screen is asked
        // for id 3.
        recents.getChildAt(0).findViewById(R.id.recipe_image).performClick();
        Intent recipe = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals(3, recipe.getIntExtra("recipeId", -1));
    }

    /** The recents list is read again when the tab comes back (at most ten: RecipeScreenTest). */
    @Test
    public void recentsAreReadAgainWhenTheTabComesBack() throws Exception {
        view(1, 2);
        open();
        // After view(1, 2), recipe 2 is the most recent.
        assertEquals(2, ((Recipe) home.viewModel.itemAdapter.items.get(0)).getRecipeId());
        // Viewing 1 again, while the tab is open, makes it the most recent without adding a row.
        view(1);
        controller.pause().stop().restart().start().resume();
        // The reload is asynchronous, so the test polls for up to 5000 ms until recipe 1 heads the
        // list.
        Screens.waitFor(() -> ((Recipe) home.viewModel.itemAdapter.items.get(0)).getRecipeId() == 1, 5_000);
        // The count stays at 2 after recipe 1 is viewed again, so it moved to the front and was
        // not added twice.
        assertEquals(2, Screens.listOf(home.getView(), home.viewModel.itemAdapter).getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), lost);
    }

    @Test
    public void paidUserSeesNoUpgradeBlockUnpaidGetsThePrompt() throws Exception {
        open();
        home.actionButton.performClick();
        // Idling the main looper commits the dialog's fragment transaction before the manager is
        // searched by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("UpgradeDialog") instanceof UpgradeDialog);

        // A second main screen is opened after the flag is set, so the paid state is read on
        // creation.
        Purchases.Companion.setTestEntitlementActive(true);
        MainActivity paid = Screens.openMain().get();
        View root = Screens.homeOf(paid).getView();
        // The banner's parent is checked because the whole upgrade block hides, not only the
        // banner.
        assertEquals(View.GONE, ((View) root.findViewById(R.id.upgrade_banner).getParent()).getVisibility());
        assertEquals(View.GONE, Screens.homeOf(paid).counterView.getVisibility());
        RecyclerView tags = Screens.listOf(root, Screens.homeOf(paid).viewModel.listAdapter);
        assertTrue("the tag grid stays", tags.isShown());
    }

    @Test
    public void featureCardsOpenTheirScreens() throws Exception {
        open();
        WrapContentViewPager pager = Screens.first(home.getView(), WrapContentViewPager.class);
        RecipeCardAdapter cards = (RecipeCardAdapter) pager.getAdapter();
        Class<?>[] screens = {NewRecipesActivity.class, MeatOnceADayOneActivity.class,
                HealthySouthernRecipesActivity.class};
        int[] images = {R.drawable.card_new_deneme, R.drawable.card_healthy_southern_comfort,
                R.drawable.card_menopause_diet};
        for (int i = 0; i < 4; i++) {
            // instantiateItem builds each page directly, so all four can be clicked without
            // swiping the pager.
            View page = (View) cards.instantiateItem(pager, i);
            page.findViewById(R.id.imageView).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // The first three cards open app screens and pass their card image; the fourth opens a
            // web address with ACTION_VIEW.
            if (i < 3) {
                assertEquals(screens[i].getName(), next.getComponent().getClassName());
                assertEquals(images[i], next.getIntExtra("card_image_res_id", 0));
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(Uri.parse("https://recipes.example/products/breadcrumbs-journal"), next.getData());
            }
        }
    }
}
