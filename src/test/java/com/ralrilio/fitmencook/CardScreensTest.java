/*
 * Robolectric tests of the card collection screens, which compare each screen with rows read
 * directly from the app's SQLite database. card and cardRecipes query newsFeedItems and
 * newsFeedItemRecipes by card id and the language id taken in setUp; open starts a screen and
 * waits for its adapter to fill; shownRecipes sorts the adapter's titles so they line up with the
 * title-ordered query. The tests cover the home card click, the title and intro of all nine
 * screens, the header button's video, link and hidden cases, and favourite updates up to the
 * screen's destruction.
 */
package com.ralrilio.fitmencook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.recipes.FeaturedRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.GetItDoneRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.HealthySouthernRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.KetoRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.MeatOnceADayOneActivity;
import com.ralrilio.fitmencook.activities.recipes.MediterraneanRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.NewRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.OtherRecipesActivity;
import com.ralrilio.fitmencook.activities.recipes.VeggieRecipesActivity;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.recipe.RecipeSection;
import com.ralrilio.fitmencook.video.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.AppCallbacks;
import app.dispatch.MultiRoleDispatcher;
import app.recipe.ui.AbstractCardActivity;
import events.EventSubject;
import providers.ProviderModule;
import settings.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the card collection screens (AbstractCardActivity and its nine subclasses). */
@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {

    private Context app;
    /**
     * The value of Preferences.getCategory, bound as languageId in every query below.
     */
    private int language;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Read before any screen opens in the test.
        language = Preferences.getCategory(app);
    }

    @Test
    public void homeCardOpensItsCollectionWithHeaderAndRecipes() throws Exception {
        Activity main = Screens.openMain().get();
        List<View> cards = new ArrayList<>();
        // Cards load in the background, so each poll rebuilds the list from scratch and waits up
        // to five seconds for at least two card images.
        Screens.waitFor(() -> {
            cards.clear();
            for (View view : Screens.views(main.getWindow().getDecorView())) {
                if (view.getId() == R.id.imageView) {
                    cards.add(view);
                }
            }
            return cards.size() >= 2;
        }, 5_000);
        // The second card image, index 1, must start the meat screen and pass the southern-comfort
        // drawable as its image extra.
        cards.get(1).performClick();
        // Waits up to two seconds for the started intent instead of reading it at once.
        Intent intent = StartApp.nextStarted(main, 2_000);
        assertEquals(MeatOnceADayOneActivity.class.getName(), intent.getComponent().getClassName());
        int image = intent.getIntExtra("card_image_res_id", -1);
        assertEquals(R.drawable.card_healthy_southern_comfort, image);

        AbstractCardActivity screen = open(intent);
        String[] card = card(screen.getCardId());
        assertEquals(app.getString(R.string.title_meat_recipes), screen.getTitle().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardImage).getVisibility());
        // Robolectric's drawable shadow records the resource a drawable was created from, which
        // shows that the image extra reached the header view.
        assertEquals(image, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.cardImage))
                .getDrawable()).getCreatedFromResId());
        // By the column order of the card query, card[1] is the intro and card[3] the link button
        // title.
        assertShown(screen, R.id.theme_text, card[1]);
        assertShown(screen, R.id.refresh, card[3]);
        // Both lists are sorted by title, so the recipes and their count are compared, not their
        // order on screen.
        assertEquals(cardRecipes(screen.getCardId()), shownRecipes(screen));
        ViewGroup banner = screen.findViewById(R.id.adContainer);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        RecyclerView list = screen.findViewById(R.id.rvRecipes);
        // The row drawn as the first child must show the adapter's first filtered section.
        RecipeSection first = screen.getAdapter().getFiltered().get(0);
        assertEquals(first.title, ((TextView) list.getChildAt(0).findViewById(R.id.tagRecipesItemTitle)).getText());
        list.getChildAt(0).performClick();
        Intent recipe = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), recipe.getComponent().getClassName());
        // The section's position is passed to the recipe screen as the recipeId extra.
        assertEquals(first.position, recipe.getIntExtra("recipeId", -1));
    }

    /** Each screen lists the recipes of its own news card under that card's intro, with its title. */
    @Test
    public void everyScreenLoadsItsCardAndTitle() throws Exception {
        // Each row holds the screen class, its title string resource (0 for the New screen), and
        // the id of the news card whose recipes it lists.
        Object[][] screens = {
                {FeaturedRecipesActivity.class, R.string.featured_title_action_bar_text, 3},
                {GetItDoneRecipesActivity.class, R.string.ready_recipes_title_action_bar_text, 2},
                {HealthySouthernRecipesActivity.class, R.string.title_healthy_southern_recipes, 7},
                {KetoRecipesActivity.class, R.string.title_keto_recipes, 6},
                {MeatOnceADayOneActivity.class, R.string.title_meat_recipes, 5},
                {MediterraneanRecipesActivity.class, R.string.title_mediterranean_recipes, 8},
                {OtherRecipesActivity.class, R.string.title_other_recipes, 4},
                {VeggieRecipesActivity.class, R.string.title_vegetarian_recipes, 5},
                {NewRecipesActivity.class, 0, 1},
        };
        for (Object[] row : screens) {
            Class<?> type = (Class<?>) row[0];
            AbstractCardActivity screen = open(new Intent(app, type));
            List<String> recipes = cardRecipes((Integer) row[2]);
            // A 0 title means the expected title is the recipe count, a space and the new-recipes
            // string; four recipes give "4 " followed by that string.
            String title = (Integer) row[1] == 0
                    ? recipes.size() + " " + app.getString(R.string.title_new_recipes)
                    : app.getString((Integer) row[1]);
            // The class name is the assertion message, so a failing row names its screen.
            assertEquals(type.getSimpleName(), recipes, shownRecipes(screen));
            // The New screen titles its collapsing header with the count; the others set the
            // screen title, which the header shows if it is there before the first layout.
            assertEquals(type.getSimpleName(), title, (Integer) row[1] == 0
                    ? collapsingTitle(screen) : screen.getTitle().toString());
            assertShown(screen, R.id.theme_text, card((Integer) row[2])[1]);
        }
    }

    /** The header button: video plays in the app, a link opens outside, neither hides it. */
    @Test
    public void headerButtonPlaysVideoOrOpensLink() throws Exception {
        AbstractCardActivity video = open(new Intent(app, NewRecipesActivity.class));
        String[] card = card(video.getCardId());
        // card[4] is the video column, which must be set for the New screen's card.
        assertNotNull(card[4]);
        Button button = video.findViewById(R.id.refresh);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent played = shadowOf(video).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(card[4], played.getStringExtra("video_url"));
        // card[0], the card title, travels with the video as the title extra.
        assertEquals(card[0], played.getStringExtra("title"));

        AbstractCardActivity link = open(new Intent(app, FeaturedRecipesActivity.class));
        card = card(link.getCardId());
        // With no button title in the database, the button must fall back to the now_title string.
        assertNull(card[3]);
        assertShown(link, R.id.refresh, app.getString(R.string.now_title));
        link.findViewById(R.id.refresh).performClick();
        Intent opened = shadowOf(link).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // card[2], the link URL, must be the data of the VIEW intent.
        assertEquals(card[2], opened.getDataString());

        // No link and no video: intro only. No card image passed: the image stays hidden.
        AbstractCardActivity plain = open(new Intent(app, OtherRecipesActivity.class));
        card = card(plain.getCardId());
        assertNull(card[2]);
        assertNull(card[4]);
        // The backdrop stays visible even when the card has no image, link or video.
        assertEquals(View.VISIBLE, plain.findViewById(R.id.viewBackdrop).getVisibility());
        assertShown(plain, R.id.theme_text, card[1]);
        assertEquals(View.GONE, plain.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.cardImage).getVisibility());
    }

    /** A favourite changed elsewhere redraws that row; after the screen closes the buses let go of it. */
    @Test
    public void favouriteChangeRedrawsRowUntilScreenCloses() throws Exception {
        // setup runs create, start and resume, and the controller is kept so the test can later
        // take the screen through pause, stop and destroy.
        org.robolectric.android.controller.ActivityController<OtherRecipesActivity> controller =
                Robolectric.buildActivity(OtherRecipesActivity.class, new Intent(app, OtherRecipesActivity.class)).setup();
        AbstractCardActivity screen = controller.get();
        // The rows must be laid out before the first child is read, which waitForRows waits for.
        waitForRows(screen);
        RecyclerView list = screen.findViewById(R.id.rvRecipes);
        int recipeId = screen.getAdapter().getFiltered().get(0).position;
        ImageButton favourite = list.getChildAt(0).findViewById(R.id.tagRecipesItemFavorite);
        // The first row starts with the outline heart, so its recipe must not already be a
        // favourite.
        assertEquals(R.drawable.ic_favorite_border_horizontal_margin_wrap,
                shadowOf(favourite.getDrawable()).getCreatedFromResId());

        // The favourite is stored first, then its id is published on the dispatcher's event bus;
        // the wait below polls up to five seconds for the row's heart to turn filled.
        new ProviderModule(app, 23).addFavorite(recipeId);
        ((EventSubject) MultiRoleDispatcher.getInstance().getEvents()).publish(recipeId);
        Screens.waitFor(() -> shadowOf(((ImageButton) list.getChildAt(0).findViewById(R.id.tagRecipesItemFavorite))
                .getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_horizontal_margin_wrap, 5_000);

        // The screen's subscription is live while it is open and must be disposed once destroy has
        // run.
        assertFalse(screen.getDisposable().isDisposed());
        RecipeSection first = screen.getAdapter().getFiltered().get(0);
        // The section is marked expanded so that the seen event has something to change; the flag
        // must still be true after the screen is gone.
        first.setIsExpanded(true);
        controller.pause().stop().destroy();
        assertTrue(screen.getDisposable().isDisposed());
        // Nor does the seen event reach its rows.
        ((EventSubject) AppCallbacks.getInstance().getSubject()).publish(recipeId);
        assertTrue(first.getExpanded());
    }

    /**
     * Starts any card screen from an intent and returns once it has rows; the cast fails if the
     * intent opens some other activity.
     */
    private AbstractCardActivity open(Intent intent) throws Exception {
        AbstractCardActivity screen = (AbstractCardActivity) Screens.start(intent).get();
        waitForRows(screen);
        return screen;
    }

    private static void waitForRows(AbstractCardActivity screen) throws InterruptedException {
        // An empty card never meets this condition; the extra 100 ms settle after it lets the rows
        // be laid out.
        Screens.waitFor(() -> screen.getAdapter().getItemCount() > 0, 5_000);
        StartApp.settle(100);
    }

    private static List<String> shownRecipes(AbstractCardActivity screen) {
        List<String> titles = new ArrayList<>();
        for (RecipeSection section : screen.getAdapter().getFiltered()) {
            titles.add(section.title);
        }
        // sort(null) uses the natural String order, so this list lines up with cardRecipes, which
        // the query orders by title.
        titles.sort(null);
        return titles;
    }

    private static String collapsingTitle(Activity screen) {
        CharSequence title = ((CollapsingToolbarLayout) screen.findViewById(R.id.collapsingToolbarLayout)).getTitle();
        // A header without a title gives null, not the text "null".
        return title == null ? null : title.toString();
    }

    private static void assertShown(Activity screen, int id, String text) {
        TextView view = screen.findViewById(id);
        // isShown is true only if the view and all its ancestors are visible, so text inside a
        // hidden header fails here even when it is correct.
        assertTrue(view.isShown());
        assertEquals(text, view.getText().toString());
    }

    /** The news card: title, intro, link, link button title, video. */
    private String[] card(int cardId) {
        // The cursor is closed by try-with-resources, and moveToFirst fails the test when the card
        // has no row in this language.
        try (Cursor c = db().rawQuery("SELECT title, intro, linkUrl, linkButtonTitle, videoUrl FROM newsFeedItems"
                + " WHERE newsFeedItemId = ? AND languageId = ?", args(cardId))) {
            assertTrue(c.moveToFirst());
            // The array keeps the SELECT order, 0 title, 1 intro, 2 link, 3 button title, 4 video,
            // and null columns stay null.
            return new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)};
        }
    }

    private List<String> cardRecipes(int cardId) {
        List<String> titles = new ArrayList<>();
        // The join matches both recipe id and language, so a recipe that exists only in another
        // language is not listed.
        try (Cursor c = db().rawQuery("SELECT recipes.title FROM newsFeedItemRecipes n JOIN recipes"
                + " ON recipes.recipeId = n.recipeId AND recipes.languageId = n.languageId"
                + " WHERE n.newsFeedItemId = ? AND n.languageId = ? ORDER BY recipes.title", args(cardId))) {
            while (c.moveToNext()) {
                titles.add(c.getString(0));
            }
        }
        // Without this check an empty card would equal an empty screen, and the comparisons would
        // pass with nothing shown.
        assertFalse(titles.isEmpty());
        return titles;
    }

    private String[] args(int cardId) {
        // The order matches the two placeholders in each query: card id first, then language.
        return new String[]{String.valueOf(cardId), String.valueOf(language)};
    }

    private SQLiteDatabase db() {
        return Database.getInstance(app).getReadableDatabase();
    }
}
