package app.di.source;

import providers.Provider;
import registry.ProviderRegistry;

/** Objects the view models take from the app graph: 0 = Gson, 1 = the shopping list store. */
public final class SourceFactory implements Provider {

    private final ProviderRegistry registry;
    private final int kind;

    public SourceFactory(ProviderRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return registry.primaryProvider.get();
            default:
                return registry.dependentProvider.get();
        }
    }
}
