package com.ralrilio.fitmencook.utils;

import android.content.Context;

import java.util.Locale;

public class LocaleHelper {

    /**
     * The language code of the locale the app's resources use now, e.g. "en" or "es".
     */
    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }
}
