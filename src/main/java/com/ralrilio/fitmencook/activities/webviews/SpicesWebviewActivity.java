/*
 * Extends the dark-theme activity and, after its setup, sets the window title from the spices menu
 * string.
 */
package com.ralrilio.fitmencook.activities.webviews;

import app.darktheme.DarkThemeActivity;

import android.os.Bundle;

import com.ralrilio.fitmencook.R;

public final class SpicesWebviewActivity extends DarkThemeActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.menu_spices));
    }
}
