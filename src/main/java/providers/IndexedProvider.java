/*
 * A Provider that returns one of two application-module objects, picked by kind.
 */
package providers;

import android.app.Application;

import com.google.gson.Gson;

import shared.Holder;

/** App singletons from the application module: 0 = the application Context, 1 = Gson. */
public final class IndexedProvider implements Provider {

    private final Holder module;
    private final int kind;

    public IndexedProvider(Holder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 0 casts the module's held value to Application; any other kind builds a new Gson on
        // each get.
        switch (kind) {
            case 0:
                return (Application) module.value;
            default:
                return new Gson();
        }
    }
}
