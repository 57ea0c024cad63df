package com.ralrilio.fitmencook;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.recipe.RecentRecipesSaver;
import app.recipe.data.TaggedDelegate;
import app.upgrade.UpgradeDialog;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import recipes2.RecipeCardAdapter;
import recipes2.UpgradeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the home tab of the main screen (cards, recently viewed recipes, tag grid, upgrade block). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private UpgradeFragment home;

    /** Errors the loads could not hand to anyone (a list touched off the main thread lands here). */
    private final List<Throwable> lost = new ArrayList<>();

    @Before
    public void catchLostErrors() {
        RxJavaPlugins.setErrorHandler(lost::add);
    }

    @After
    public void unpaid() {
        Purchases.Companion.setTestEntitlementActive(false);
        RxJavaPlugins.reset();
    }

    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The main screen as a returning user opens it: the home tab shows once the tags are in. */
    static ActivityController<MainActivity> openMain() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref.fitmencook", Context.MODE_PRIVATE)
                .edit().putBoolean("IS_ON_BOARDING_SHOWN", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> homeOf(main) != null && homeOf(main).viewModel.listAdapter.getItemCount() > 0, 10_000);
        StartApp.settle(100);
        return controller;
    }

    static UpgradeFragment homeOf(MainActivity main) {
        return (UpgradeFragment) main.getSupportFragmentManager().findFragmentByTag("TagsFragment");
    }

    /** Views recipes as the recipe screen records them, the last one first. */
    static void view(int... recipeIds) {
        Context context = RuntimeEnvironment.getApplication();
        TaggedDelegate recipes = new TaggedDelegate(Database.getInstance(context), 21);
        for (int id : recipeIds) {
            Recipe recipe = recipes.getRecipe(id, 2);
            Completable.create(new RecentRecipesSaver(recipe)).blockingAwait();
        }
    }

    private void open() throws InterruptedException {
        controller = openMain();
        main = controller.get();
        home = homeOf(main);
    }

    @Test
    public void homeTabShowsCardsRecentsAndTags() throws Exception {
        view(1, 2, 3);
        open();
        View root = home.getView();

        WrapContentViewPager pager = (WrapContentViewPager) findFirst(root, WrapContentViewPager.class);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue("the cards are drawn", pager.getHeight() > 0);

        RecyclerView recents = listOf(root, home.viewModel.itemAdapter);
        assertEquals(3, recents.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, recents.getVisibility());
        assertEquals(3, ((Recipe) home.viewModel.itemAdapter.items.get(0)).getRecipeId());
        assertEquals(Collections.emptyList(), lost);

        RecyclerView tags = listOf(root, home.viewModel.listAdapter);
        assertEquals("All recipes", text(tags.getChildAt(0), 0));
        assertEquals("12", text(tags.getChildAt(0), 1));
        assertEquals("Breakfast", text(tags.getChildAt(1), 0));
        assertEquals("2", text(tags.getChildAt(1), 1));

        // Not paid: the upgrade block with its price shows.
        assertEquals(View.VISIBLE, ((View) root.findViewById(R.id.upgrade_banner).getParent()).getVisibility());
        assertEquals("Upgrade for $3.99", home.counterView.getText().toString());
        assertEquals(View.VISIBLE, home.counterView.getVisibility());

        tags.getChildAt(1).performClick();
        Intent tag = shadowOf(main).getNextStartedActivity();
        assertEquals(TagRecipesActivityHelper.class.getName(), tag.getComponent().getClassName());
        assertEquals(1, ((RecipeTag) tag.getParcelableExtra("tag")).getTagId());

        recents.getChildAt(0).findViewById(R.id.recipe_image).performClick();
        Intent recipe = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals(3, recipe.getIntExtra("recipeId", -1));
    }

    @Test
    public void recentsKeepTheLastTen() throws Exception {
        view(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        open();
        assertEquals(10, home.viewModel.itemAdapter.getItemCount());
        assertEquals(12, ((Recipe) home.viewModel.itemAdapter.items.get(0)).getRecipeId());
        // Coming back to the tab reads the list again.
        view(1);
        controller.pause().stop().restart().start().resume();
        waitFor(() -> ((Recipe) home.viewModel.itemAdapter.items.get(0)).getRecipeId() == 1, 5_000);
        assertEquals(10, listOf(home.getView(), home.viewModel.itemAdapter).getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), lost);
    }

    @Test
    public void paidUserSeesNoUpgradeBlockUnpaidGetsThePrompt() throws Exception {
        open();
        home.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("UpgradeDialog"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("UpgradeDialog") instanceof UpgradeDialog);

        Purchases.Companion.setTestEntitlementActive(true);
        MainActivity paid = openMain().get();
        View root = homeOf(paid).getView();
        assertEquals(View.GONE, ((View) root.findViewById(R.id.upgrade_banner).getParent()).getVisibility());
        assertEquals(View.GONE, homeOf(paid).counterView.getVisibility());
        RecyclerView tags = listOf(root, homeOf(paid).viewModel.listAdapter);
        assertTrue("the tag grid stays", tags.isShown());
    }

    @Test
    public void featureCardsOpenTheirScreens() throws Exception {
        open();
        WrapContentViewPager pager = (WrapContentViewPager) findFirst(home.getView(), WrapContentViewPager.class);
        RecipeCardAdapter cards = (RecipeCardAdapter) pager.getAdapter();
        Class<?>[] screens = {NewRecipesActivity.class, MeatOnceADayOneActivity.class,
                HealthySouthernRecipesActivity.class};
        int[] images = {R.drawable.card_new_deneme, R.drawable.card_healthy_southern_comfort,
                R.drawable.card_menopause_diet};
        for (int i = 0; i < 4; i++) {
            View page = (View) cards.instantiateItem(pager, i);
            page.findViewById(R.id.imageView).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (i < 3) {
                assertEquals(screens[i].getName(), next.getComponent().getClassName());
                assertEquals(images[i], next.getIntExtra("card_image_res_id", 0));
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(Uri.parse("https://recipes.example/products/breadcrumbs-journal"), next.getData());
            }
        }
    }

    static View findFirst(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The RecyclerView showing this adapter. */
    static RecyclerView listOf(View view, Object adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = listOf(group.getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The n-th text of a tile. */
    static String text(View tile, int n) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collectTexts(tile, texts);
        return texts.get(n);
    }

    private static void collectTexts(View view, java.util.List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
