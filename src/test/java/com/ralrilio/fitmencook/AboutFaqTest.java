/*
 * Robolectric tests that open the about and FAQ screens from the recipe screen's menu and check
 * the intents their buttons and menu items start. button finds a view by its visible string,
 * opened clicks it and returns the data of the VIEW intent it started, and onlyBrowserFor makes a
 * URL resolvable only by a browser-like activity so the screen must use its web fallbacks. The
 * after hook clears the paid state so each test starts unpaid.
 */
package com.ralrilio.fitmencook;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ralrilio.fitmencook.activities.about.AboutActivity;
import com.ralrilio.fitmencook.activities.faq.FaqActivity;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import app.recipe.FaqAdapter;
import model.FaqItem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16 and 17: the about screen's links and the FAQ, both from the recipe screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class AboutFaqTest {

    /**
     * Runs after every test, failed ones included, so the paid state the FAQ test turns on does
     * not carry into later tests.
     */
    @After
    public void reset() {
        Purchases.setTestEntitlementActive(false);
    }

    /**
     * When the click starts nothing, getNextStartedActivity gives null and the action check
     * throws, so this helper also proves that an activity was started.
     */
    private static String opened(ShadowActivity about, View button) {
        button.performClick();
        Intent intent = about.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /**
     * findViewsWithText collects every view whose text matches the label, and get(0) takes the
     * first one in tree order; a label that is not on screen throws IndexOutOfBoundsException
     * here.
     */
    private static View button(AboutActivity about, int textId) {
        ArrayList<View> found = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(found, about.getString(textId), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Only web pages can be shown here: no store or Instagram app is installed. */
    private static void onlyBrowserFor(String url) {
        // Registers one resolving activity for exactly this ACTION_VIEW and URI; an intent with
        // other data, or one aimed at another package, still resolves to nothing.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void aboutButtonsOpenTheirLinksAndTheRateButtonFallsBackToTheWebStore() throws Exception {
        // The about screen is reached through the recipe screen's menu, so recipe 1 is opened
        // first.
        AboutActivity about = Screens.openFromMenu(Screens.openRecipe(1, false).get(), R.id.menu_about, AboutActivity.class);
        ShadowActivity shadow = shadowOf(about);
        String site = about.getString(R.string.about_site_url);
        assertEquals(site, opened(shadow, button(about, R.string.about_button_website)));
        assertEquals(about.getString(R.string.about_brand_url), opened(shadow, button(about, R.string.about_button_brand)));
        // The disclaimer and privacy pages are expected to be the site URL with disclaimer/ and
        // privacy/ appended.
        assertEquals(site + "disclaimer/", opened(shadow, button(about, R.string.about_button_disclaimer)));
        assertEquals(site + "privacy/", opened(shadow, button(about, R.string.about_button_privacy)));

        String instagram = about.getString(R.string.about_instagram_url);
        String webStore = "http://play.google.com/store/apps/details?id=" + about.getPackageName();
        onlyBrowserFor(instagram);
        onlyBrowserFor(webStore);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the Instagram and rate clicks pass only if their intents
        // match the browser entries registered just above.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        button(about, R.string.about_button_instagram).performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(instagram, intent.getDataString());
        assertNull("without the Instagram app any viewer opens it", intent.getPackage());
        // The rate button must end on the http store page built from this package name, the only
        // store URL that resolves here.
        assertEquals(webStore, opened(shadow, button(about, R.string.about_button_rate)));
    }

    @Test
    public void faqListsEveryNumberedQuestionAndOnlyPaidUsersCanContactSupport() throws Exception {
        // The same recipe screen is kept so the FAQ can be opened from it a second time once the
        // paid state changes.
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        FaqActivity faq = Screens.openFromMenu(recipe, R.id.menu_faq, FaqActivity.class);
        FaqAdapter adapter = faq.faqAdapter.adapter;
        int count = 0;
        // Counts faq_question_1, faq_question_2 and so on until getIdentifier returns 0; with
        // questions 1 to 3 defined it stops at 3, and a gap in the numbering ends the count early.
        while (faq.getResources().getIdentifier("faq_question_" + (count + 1), "string", faq.getPackageName()) != 0) {
            count++;
        }
        // The adapter must hold exactly one item per numbered question.
        assertEquals(count, adapter.getItemCount());
        FaqItem first = (FaqItem) adapter.items.get(0);
        assertEquals(faq.getString(R.string.faq_question_1), first.title);
        assertEquals(faq.getString(R.string.faq_answer_1), first.subtitle);
        assertTrue(Screens.texts(faq.getWindow().getDecorView()).contains(first.title));
        // While unpaid, the options menu has no visible item, so the contact action is hidden.
        assertFalse(shadowOf(faq).getOptionsMenu().hasVisibleItems());

        Purchases.setTestEntitlementActive(true);
        // The FAQ is opened again after the paid state is turned on, so its menu is built while
        // paid.
        faq = Screens.openFromMenu(recipe, R.id.menu_faq, FaqActivity.class);
        // clickMenuItem returns true only when the item exists and the click was handled.
        assertTrue(shadowOf(faq).clickMenuItem(R.id.contact_support));
        Intent mail = shadowOf(faq).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is a bare mailto:, so the recipient comes from EXTRA_EMAIL rather than from the
        // URI.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(faq.getString(R.string.faq_contact_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is checked only for Build.MODEL, so other device details in it may change
        // without breaking the test.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(Build.MODEL));
    }
}
