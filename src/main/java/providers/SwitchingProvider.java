/*
 * A Provider that returns one of two objects built from the application held by the module, picked
 * by kind.
 */
package providers;

import android.app.Application;

import app.syvavia.SyvaViaStore;

import com.ralrilio.fitmencook.FitMenCookApplication;

import model.RecipeRepository;
import shared.Holder;

/** App singletons from the application module: 0 = the recipe database, 1 = the SyvaVia store. */
public final class SwitchingProvider implements Provider {

    private final Holder module;
    private final int kind;

    public SwitchingProvider(Holder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 0 asks RecipeRepository.getInstance for the held application; any other kind
        // constructs a new SyvaViaStore on each call and needs module.value to be a
        // FitMenCookApplication.
        switch (kind) {
            case 0:
                return RecipeRepository.getInstance((Application) module.value);
            default:
                return new SyvaViaStore((FitMenCookApplication) module.value);
        }
    }
}
