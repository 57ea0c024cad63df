/*
 * Sends app usage events to the Facebook App Events logger. One instance is built when the class
 * loads, from FitMenCookApplication.instance, so that application object must exist before the
 * class is first used. Recipe events share one bundle of content type, recipe id and title.
 * Favourites events put the id under the SDK's content id key, and settings events send their new
 * value under "value".
 */
package com.ralrilio.fitmencook.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.ralrilio.fitmencook.FitMenCookApplication;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;

/**
 * Facebook events logger service
 */
public class EventsLogger {

    private static final String EVENT_NAME_RECIPE_FAVOURITED = "recipe_added_to_favourites";
    private static final String EVENT_NAME_RECIPE_REMOVED_FROM_FAVOURITES = "recipe" + "+" + "removed_from_favourites";

    public static final String EVENT_PARAM_RECIPE_ID = "recipe_id";
    private static final String CONTENT_TYPE_RECIPE = "recipe";

    /**
     * Built eagerly at class load; getInstance returns this same object every time.
     */
    private static EventsLogger ourInstance = new EventsLogger();

    private final AppEventsLogger appEventsLogger;

    private EventsLogger() {
        this.appEventsLogger =
                AppEventsLogger.newLogger(FitMenCookApplication.instance);
    }

    public static EventsLogger getInstance() {
        return ourInstance;
    }

    /**
     * Every recipe event gets content type recipe, the id as a decimal string under recipe_id and
     * the title as description; recipe must be non-null.
     */
    @NonNull
    private Bundle createRecipeBundle(Recipe recipe) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_RECIPE);
        parameters.putString(EVENT_PARAM_RECIPE_ID, Integer.toString(recipe.getRecipeId()));
        parameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, recipe.getTitle());
        return parameters;
    }

    public void logRecipeAddedToShopping(Recipe recipe) {
        Bundle parameters = createRecipeBundle(recipe);
        appEventsLogger.logEvent("recipe_added_to_shopping_list", parameters);
    }

    public void logSharedRecipe(Recipe recipe) {
        Bundle parameters = createRecipeBundle(recipe);
        appEventsLogger.logEvent("shared_recipe", parameters);
    }

    /**
     * No parameters are sent, so a null bundle is passed.
     */
    public void logSharedShoppingList() {
        appEventsLogger.logEvent("shared_shopping_list", null);
    }

    public void logRecipeAddedToGoogleFit(Recipe recipe) {
        Bundle parameters = createRecipeBundle(recipe);
        appEventsLogger.logEvent("recipe_added_to_googleFit", parameters);
    }

    /**
     * Logged under the SDK's standard viewed-content event name rather than a custom one.
     */
    public void logRecipeShown(Recipe recipe) {
        Bundle parameters = createRecipeBundle(recipe);
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, parameters);
    }

    /**
     * Unlike createRecipeBundle, this puts the id under the SDK's content id key, and takes the id
     * and title separately instead of a Recipe.
     */
    public void logRecipeAddedToFavourites(int id, String title) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_RECIPE);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, Integer.toString(id));
        parameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, title);
        appEventsLogger.logEvent(EVENT_NAME_RECIPE_FAVOURITED, parameters);
    }

    public void logRecipeRemovedFromFavourites(int id, String title) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_RECIPE);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, Integer.toString(id));
        parameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, title);
        appEventsLogger.logEvent(EVENT_NAME_RECIPE_REMOVED_FROM_FAVOURITES, parameters);
    }

    /**
     * The boolean goes into the bundle as a boolean under value; the unit and language events put
     * strings under the same key.
     */
    public void logChangedNotificationSetting(boolean value) {
        Bundle parameters = new Bundle();
        parameters.putBoolean("value", value);
        appEventsLogger.logEvent("settings_changed_notifications", parameters);
    }

    public void logChangedUnitsSetting(String unitType) {
        Bundle parameters = new Bundle();
        parameters.putString("value", unitType);
        appEventsLogger.logEvent("settings_changed_units", parameters);
    }

    public void logChangedLanguageSetting(String languageString) {
        Bundle parameters = new Bundle();
        parameters.putString("value", languageString);
        appEventsLogger.logEvent("settings_changed_language", parameters);
    }

    /**
     * Button and menu taps are logged by event name only, with no parameters.
     */
    public void logReviewButtonTapped() {
        appEventsLogger.logEvent("about_review_tapped");
    }

    public void logPrivacyButtonTapped() {
        appEventsLogger.logEvent("about_privacy_tapped");
    }

    public void logDisclaimerButtonTapped() {
        appEventsLogger.logEvent("about_disclaimer_tapped");
    }

    /**
     * Records the query with the first result's id and title, so firstRecipe must be non-null;
     * unlike recipe events, no content type is sent.
     */
    public void logSearchedForRecipes(String searchQuery, RecipeShort firstRecipe) {
        Bundle parameters = new Bundle();
        parameters.putString(EVENT_PARAM_RECIPE_ID, Integer.toString(firstRecipe.getRecipeId()));
        parameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, firstRecipe.getTitle());
        parameters.putString("search_query", searchQuery);
        appEventsLogger.logEvent("searched_for_recipes", parameters);
    }

    public void logFaqOpened() {
        appEventsLogger.logEvent("faq_tapped");
    }

    public void logSideMenuOpened() {
        appEventsLogger.logEvent("side_menu_tapped");
    }
}
