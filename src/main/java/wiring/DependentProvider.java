package wiring;

import android.app.Application;

import app.shopping.ShoppingListStore;

import com.google.gson.Gson;

import providers.Provider;
import shared.Holder;

/** A singleton made from another provider's product: 18 = the shopping list store (from the Context). */
public final class DependentProvider implements Provider {

    private final inject.ObjectProvider dependency;

    public DependentProvider(int kind, Holder module, inject.ObjectProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        return new ShoppingListStore((Application) dependency.get(), new Gson());
    }
}
