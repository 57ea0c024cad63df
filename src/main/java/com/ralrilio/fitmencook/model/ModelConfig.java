/*
 * Stores and reads the user's unit choice in default SharedPreferences, derives a numeric language
 * id from the current locale, and exposes static RxJava subjects for change events. The unit
 * setters write the preference first and then emit the new UnitType, so a subscriber that calls
 * getCurrentUnits during onNext already sees the new value.
 */
package com.ralrilio.fitmencook.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.utils.LocaleHelper;

import java.util.Locale;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class ModelConfig
{
    public enum UnitType implements units.MeasurementSystem
    {
        US, METRIC, IMPERIAL
    }

    public enum Language
    {
        /**
         * These ids are what getLanguageId returns and what NewsFeedFactory.getItemsForLanguage
         * matches against the languageId column.
         */
        SPANISH(1), ENGLISH(2);

        private final int id;
        Language(int id) { this.id = id; }
        public int id() { return id; }
    }

    /**
     * A PublishSubject replays nothing, so a subscriber only receives changes made after it
     * subscribes.
     */
    private static PublishSubject<UnitType> unitTypeChangedSubject = PublishSubject.create();
    private static PublishSubject<String> languageChangedSubject = PublishSubject.create();

    public static PublishSubject<UnitType> getUnitTypeChangedSubject()
    {
        return unitTypeChangedSubject;
    }

    public static PublishSubject<String> getLanguageChangedSubject()
    {
        return languageChangedSubject;
    }

    public static void setMetricUnits(Context context)
    {
        int unitsValueId = R.string.pref_value_metric;

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the emit that follows can be read back at once.
        putUnitsToSharedPreferences(context, unitsValueId);

        unitTypeChangedSubject.onNext(UnitType.METRIC);
    }

    public static void setUsUnits(Context context)
    {
        int unitsValueId = R.string.pref_value_us;

        putUnitsToSharedPreferences(context, unitsValueId);

        unitTypeChangedSubject.onNext(UnitType.US);
    }

    /**
     * The stored value is the text of the given string resource, saved under the key from
     * prefs_key_units.
     */
    private static void putUnitsToSharedPreferences(Context context, int unitsValueId)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit()
                .putString(context.getString(R.string.prefs_key_units),
                        context.getString(unitsValueId))
                .apply();
    }

    public static UnitType getCurrentUnits(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String unitsString = prefs.getString(
            context.getString(R.string.prefs_key_units),
            null
        );
        // When nothing is stored the result is METRIC. Otherwise valueOf requires the stored text
        // to match an enum constant name exactly, and any other text throws
        // IllegalArgumentException.
        return unitsString == null ? UnitType.METRIC : UnitType.valueOf(unitsString);
    }

    public static int getLanguageId(Context context)
    {
        String language = LocaleHelper.getLanguage(context);
        // Only a language code equal to Locale("es") gives SPANISH (1). Every other language, such
        // as "fr", falls back to ENGLISH (2).
        return language.equals(new Locale("es").getLanguage()) ? Language.SPANISH.id : Language.ENGLISH.id;
    }
}
