package registry;

import appstate.ApplicationHolder;

import providers.Provider;
import shared.Holder;

/**
 * The app's object graph (the application component). The application fills it in onCreate;
 * AppGraph.registry publishes it.
 */
public final class ProviderRegistry {

    /** The application module (Holder kind 26). */
    public Holder module;

    /** Gson. */
    public Provider primaryProvider;

    /** The recipe database. */
    public Provider secondaryProvider;

    /** The application Context. */
    public Provider sharedProvider;

    /** The shopping list store. */
    public Provider dependentProvider;

    /** The application. */
    public Provider moduleProvider;

    /** The SyvaVia store. */
    public Provider auxiliaryProvider;

    /** The application, as its readers see it (set by the application with the module). */
    public ApplicationHolder y;

    /** The application Context, as its readers see it. */
    public final Provider z = () -> sharedProvider.get();

    /** The shopping list store, as its readers see it. */
    public final Provider shoppingListStoreProvider = () -> dependentProvider.get();
}
