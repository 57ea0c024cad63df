/*
 * Builds the about screen by inflating its layout through data binding and attaching a settings
 * view model created with this activity. It then sets up the toolbar and window-inset listeners.
 * The action bar's up arrow goes back the same way as the system back button.
 */
package com.ralrilio.fitmencook.activities.about;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.SettingsBaseBinding;
import app.databinding.SettingsBinding;

import about.SettingsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingsBaseBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        SettingsViewModel viewModel = new SettingsViewModel(this);
        SettingsBinding viewBinding = (SettingsBinding) baseBinding;
        // Registering lets the binding observe the view model, but assigning the field alone does
        // not refresh the views, so the dirty bit is set under the binding's own lock and a rebind
        // is requested.
        viewBinding.updateRegistration(viewModel);
        viewBinding.viewModel = viewModel;
        synchronized (viewBinding) {
            viewBinding.dirtyFlags |= 1L;
        }
        viewBinding.notifyPropertyChanged(10);
        viewBinding.requestRebind();
        setupToolbar();
        // When the toolbar sits inside an AppBarLayout, the listener goes on that parent so it
        // covers the whole bar rather than only the toolbar.
        if (baseBinding.toolbar.getParent() instanceof AppBarLayout) {
            applyInsetsListener((View) baseBinding.toolbar.getParent(), true, false, false);
        } else {
            applyInsetsListener(baseBinding.toolbar, true, false, false);
        }
        View nestedScrollView = findViewById(R.id.nested_scroll_view);
        // The layout may have no nested scroll view; in that case no listener is added for it.
        if (nestedScrollView != null) {
            applyInsetsListener(nestedScrollView, false, true, false);
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
