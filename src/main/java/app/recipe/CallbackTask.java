/*
 * Runs one of several Single-style steps picked by the kind number given at construction. As a
 * source, subscribe with kind 0 loads the recently viewed recipes from preferences, kind 1 asks
 * Purchases for customer info, kind 4 asks it for offerings, and any other kind restores
 * purchases; each answers through the emitter it gets, directly or through a callback object
 * holding it. As a mapper, apply sends kinds 2 and 5 to the customer-info and offerings handlers
 * in PurchaseHandlers and every other kind to onResult, which is why DataSources pairs source 1
 * with mapper 2 and source 4 with mapper 5.
 */
package app.recipe;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import appstate.ApplicationHolder;
import binding.BindingAdapters;
import app.core.AppCallbacks;
import functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import reactive.SingleTask;
import single.SingleEmitter;

import com.google.android.gms.internal.measurement.AppGraph;
import com.google.gson.Gson;
import com.ralrilio.fitmencook.FitMenCookApplication;
import com.ralrilio.fitmencook.model.recipe.Recipe;
import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;

public final class CallbackTask implements SingleTask, Consumer, Function<Object, Object> {

    public final int kind;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object object) {
        // Kinds 1 and 4, and any other kind without a case, fall to default and go to onResult
        // like kind 0.
        switch (kind) {
            case 0:
            default:
                PurchaseHandlers.onResult.invoke(object);
                break;
            case 2:
                PurchaseHandlers.onCustomerInfo.invoke(object);
                break;
            case 3:
                PurchaseHandlers.onUnhandled.invoke(object);
                throw null;
            case 5:
                PurchaseHandlers.onOfferings.invoke(object);
                break;
        }
    }

    /**
     * The map-step role (kinds 2 and 5 in DataSources): the handler's result becomes the value
     * handed on, so the paid check delivers a Boolean and the offerings step a Package.
     */
    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 2:
                return PurchaseHandlers.onCustomerInfo.invoke(object);
            case 5:
                return PurchaseHandlers.onOfferings.invoke(object);
            default:
                return PurchaseHandlers.onResult.invoke(object);
        }
    }

    @Override
    public void subscribe(SingleEmitter emtr) {
        switch (kind) {
            case 0:
                {
                    // Read the list of recently viewed recipes from SharedPreferences
                    Context context = ((FitMenCookApplication) ((ApplicationHolder) AppGraph.registry.y).application).getApplicationContext();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    BindingAdapters.checkNotNull(preferences);
                    // With nothing stored yet, the "[]" default parses to an empty list, so the
                    // first call still emits a list.
                    String output = preferences.getString("recently_viewed", "[]");
                    // Convert json to a list of Recipe objects
                    ArrayList<Recipe> recipeList = new Gson().fromJson(output, new RecentRecipesListTokenCopy().type);
                    emtr.onSuccess(recipeList);
                }

                break;
            case 1:
                try {
                    // CACHED_OR_FETCHED lets Purchases answer from its cached customer info when
                    // it has some and fetch otherwise; the emitter travels inside the callback
                    // object, and any throw while starting the call becomes an error signal
                    // instead of escaping subscribe.
                    Purchases.Companion.getSharedInstance().getCustomerInfo(CacheFetchPolicy.CACHED_OR_FETCHED, new com.google.gson.internal.e(emtr, 29));
                } catch (Throwable ex) {
                    emtr.onError(ex);
                }
                break;
            case 4:
                Purchases.Companion.getSharedInstance().getOfferings(new AppCallbacks(emtr, 5));
                break;
            default:
                try {
                    ListenerConversionsCommonKt.restorePurchasesWith(Purchases.Companion.getSharedInstance(),
                            new EmitterCallback(emtr, 0),
                            new EmitterCallback(emtr, 1));
                } catch (Throwable ex) {
                    if (!emtr.isDisposed()) {
                        emtr.onError(ex);
                    }
                }
                break;
        }
    }
}
