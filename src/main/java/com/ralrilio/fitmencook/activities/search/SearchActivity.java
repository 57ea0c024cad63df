/*
 * Opens a recipe search whose view model is built from an optional tag and a favorites-only flag
 * taken from the launching intent. After binding, it focuses the search field and sets up toolbar
 * insets. It also gives the first RecyclerView found directly under the coordinator its own inset
 * listener. Leaving through any menu item clears focus from the search field.
 */
package com.ralrilio.fitmencook.activities.search;

import search.RecipeSearchWatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;

import util.ParcelUtils;

public class SearchActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SearchBarBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        Intent intent = getIntent();
        RecipeTag tag = (RecipeTag) ParcelUtils.unwrap(intent.getParcelableExtra("tag"));
        // A missing extra yields false, so only an explicit true restricts the search to
        // favorites.
        boolean isFavorites = intent.hasExtra("KEY_IS_FAVORITES_SEARCH") ? intent.getBooleanExtra("KEY_IS_FAVORITES_SEARCH", false) : false;
        RecipeSearchWatcher viewModel = new RecipeSearchWatcher(this, tag, isFavorites);
        SearchBinding viewBinding = (SearchBinding) baseBinding;
        viewBinding.updateRegistration(viewModel);
        viewBinding.viewModel = viewModel;
        synchronized (viewBinding) {
            viewBinding.mDirtyFlags |= 1L;
        }
        viewBinding.notifyPropertyChanged(10);
        viewBinding.requestRebind();

        setupToolbar();
        EditText editText = findViewById(R.id.edit_search);
        editText.requestFocus();
        if (baseBinding.toolbar.getParent() instanceof AppBarLayout) {
            applyInsetsListener((View) baseBinding.toolbar.getParent(), true, false, false);
        } else {
            applyInsetsListener(baseBinding.toolbar, true, false, false);
        }
        ViewGroup viewGroup = baseBinding.coordinator;
        int childCount = viewGroup.getChildCount();
        View recyclerView = null;
        // Only direct children of the coordinator are checked, and the search stops at the first
        // RecyclerView. If there is none, no list listener is added.
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RecyclerView) {
                recyclerView = child;
                break;
            }
        }
        if (recyclerView != null) {
            applyInsetsListener(recyclerView, false, true, false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // On the home path, focus is cleared after onBackPressed. For every other item it is
        // cleared before delegating to the superclass, and the field is looked up again each time.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            ((EditText) findViewById(R.id.edit_search)).clearFocus();
            return true;
        }
        ((EditText) findViewById(R.id.edit_search)).clearFocus();
        return super.onOptionsItemSelected(item);
    }
}
