package app.di.binding;

import android.content.Context;

import app.recipe.ui.CardViewModel;

import com.google.android.gms.internal.measurement.AppGraph;
import com.ralrilio.fitmencook.model.Database;

import providers.Provider;
import registry.ProviderRegistry;

/**
 * Values the view models are built with: (registry, 3) = the language id of the app's
 * language; (view-model module, 4) = the news feed repository the card screens query (on the
 * app's recipe database).
 */
public final class BindingFactory implements Provider {

    private final Object source;
    private final int kind;

    public BindingFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return settings.Preferences.getLanguageId((Context) ((ProviderRegistry) source).sharedProvider.get());
            default:
                Context context = (Context) AppGraph.registry.z.get();
                return new CardViewModel.Repository(new CardViewModel.NewsFeed(Database.getInstance(context)));
        }
    }
}
