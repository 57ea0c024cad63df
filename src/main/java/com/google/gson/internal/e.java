package com.google.gson.internal;

import android.content.Context;

import app.swipelist.ContentPage;

import com.ralrilio.fitmencook.R;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import io.reactivex.rxjava3.core.SingleEmitter;

import providers.Provider;
import registry.ProviderRegistry;

/**
 * One class for several small jobs, chosen by kind: (registry, 2) provides the title of the
 * shopping list's own-items section; (view-model module, 3) provides the recipe repository of
 * the shopping list; (emitter, 29) hands RevenueCat's customer info (or its error) to a Single.
 */
public final class e implements Provider, ReceiveCustomerInfoCallback {

    public final Object z;
    private final int kind;

    public e(Object target, int kind) {
        this.z = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return ((Context) ((ProviderRegistry) z).sharedProvider.get()).getString(R.string.shopping_personal_items);
            default:
                return new ContentPage(0);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReceived(CustomerInfo customerInfo) {
        ((SingleEmitter<Object>) z).onSuccess(customerInfo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(PurchasesError error) {
        ((SingleEmitter<Object>) z).onError(new Exception(error.getMessage()));
    }
}
