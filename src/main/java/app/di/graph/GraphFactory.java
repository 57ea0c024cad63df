/*
 * Builds a ShoppingViewModel from five providers (the store, Gson, the content repository, the
 * personal-items title and the language id), asking each of them only when get is called.
 */
package app.di.graph;

import app.shopping.ShoppingListStore;
import app.swipelist.ContentPage;
import app.swipelist.ShoppingViewModel;

import com.google.gson.Gson;

import providers.Provider;

/** Makes a view model from its providers: 4 = the shopping list's ShoppingViewModel. */
public final class GraphFactory implements Provider {

    private final Provider store;
    private final Provider gson;
    private final Provider repository;
    private final Provider personalItemsTitle;
    private final Provider languageId;

    public GraphFactory(Provider store, Provider gson, Provider repository, Provider personalItemsTitle,
            Provider languageId, int kind) {
        this.store = store;
        this.gson = gson;
        this.repository = repository;
        this.personalItemsTitle = personalItemsTitle;
        this.languageId = languageId;
    }

    /**
     * Each call builds a new view model and asks every provider again; a provider that returns the
     * wrong type fails here with ClassCastException.
     */
    @Override
    public Object get() {
        return new ShoppingViewModel((ShoppingListStore) store.get(), (Gson) gson.get(),
                (ContentPage) repository.get(), (String) personalItemsTitle.get(), (Integer) languageId.get());
    }
}
