/*
 * Gives the lifecycle library a view model for a requested class. ShoppingViewModel comes from the
 * first provider and every other class from the second, and the result is checked against the
 * requested class before it is returned.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.swipelist.ShoppingViewModel;

import providers.Provider;

/**
 * The view-model factory of the screens: the shopping list's ShoppingViewModel, and the card
 * screens' view model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final Provider shoppingViewModel;
    private final Provider cardViewModel;

    public ViewModelFactory(Provider shoppingViewModel, Provider cardViewModel) {
        this.shoppingViewModel = shoppingViewModel;
        this.cardViewModel = cardViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Object model = modelClass == ShoppingViewModel.class ? shoppingViewModel.get() : cardViewModel.get();
        // Any class other than ShoppingViewModel gets the card provider's object, so an unmatched
        // class is rejected here instead of failing later at the caller's cast.
        if (!modelClass.isInstance(model)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        return modelClass.cast(model);
    }
}
