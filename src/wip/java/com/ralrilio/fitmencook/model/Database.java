package com.ralrilio.fitmencook.model;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class Database extends SQLiteAssetHelper
{
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "fitmencook.android.sqlite";
    private static final String TAG = "Database";

    /**
     * setForcedUpgrade means raising DATABASE_VERSION replaces the device copy with the bundled
     * asset database.
     */
    public Database(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgrade();
    }
}
