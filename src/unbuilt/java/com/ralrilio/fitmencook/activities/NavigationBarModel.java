/*
 * Observable model for navigation-bar bindings; it holds a Context and offers recipe, favorite and
 * shopping list actions.
 */
package com.ralrilio.fitmencook.activities;

import android.content.Context;
import android.databinding.BaseObservable;

public class NavigationBarModel extends BaseObservable {

    private Context context;

    public NavigationBarModel(Context context) {
        this.context = context;
    }

    public void goToRecipes() {
    }

    public void goToFavorites() {
    }

    public void goToShoppingList() {
    }
}
