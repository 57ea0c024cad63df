/*
 * Opens the app's SQLite database from a copy bundled in the assets, using SQLiteAssetHelper.
 * getInstance hands out one shared helper that is built lazily.
 */
package com.ralrilio.fitmencook.model;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class Database extends SQLiteAssetHelper
{
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "fitmencook.android.sqlite";
    private static final String TAG = "Database";
    private static Database instance;

    public Database(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // With a forced upgrade, when the database on the device has a version below
        // DATABASE_VERSION, SQLiteAssetHelper replaces it with the asset copy instead of running
        // upgrade scripts.
        setForcedUpgrade();
    }

    /**
     * One helper for the whole app, built on the application context.
     */
    public static synchronized Database getInstance(Context context)
    {
        // Synchronized so that two first calls at the same moment cannot build two helpers. Once
        // the helper exists, the context passed to later calls is ignored.
        if (instance == null)
            instance = new Database(context.getApplicationContext());
        return instance;
    }
}
