package com.ralrilio.fitmencook;

import app.darktheme.DarkThemeActivity;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.MemoizedProvider;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.AppGraph;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import theme.NightMode;

import contexts.ContextHelper;

import registry.ProviderRegistry;

import base.BaseApplication;

import settings.PreferenceUtils;

import shared.Holder;

import providers.IndexedProvider;
import providers.SwitchingProvider;

import wiring.DependentProvider;

public class FitMenCookApplication extends BaseApplication {
    public static FitMenCookApplication instance;

    /** The application context, for code that runs without a context of its own. */
    public static Context appContext;

    @Override
    public final void attachBaseContext(Context context) {
        // The context is wrapped before super runs, so the application's base context is the
        // wrapped one from the start.
        super.attachBaseContext(ContextHelper.wrap(context));
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        int mode = PreferenceUtils.readNightMode(FitMenCookApplication.this);
        Integer boxedMode = mode;
        String modeName = PreferenceUtils.nightModeName(mode);
        // The stored mode is applied only when it differs from NightMode.current. logThemeStatus receives 1
        // when it was applied and 2 when it was left unchanged.
        if (boxedMode != NightMode.current) {
            NightMode.set(mode);
            DarkThemeActivity.logThemeStatus(1, modeName);
        } else {
            DarkThemeActivity.logThemeStatus(2, modeName);
        }

        // Enable Crashlytics data collection and persist the setting
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) firebaseApp.components.get(FirebaseCrashlytics.class);
        // The app cannot start without the Crashlytics component; the lookup fails fast here.
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashlyticsCore core = crashlytics.core;
        Boolean enabled = Boolean.TRUE;
        DataCollectionArbiter arbiter = core.dataCollectionArbiter;
        synchronized (arbiter) {
            arbiter.setInManifest = false;
            arbiter.crashlyticsDataCollectionEnabled = enabled;
            SharedPreferences.Editor editor = arbiter.sharedPreferences.edit();
            // The flag is also persisted, and apply writes it asynchronously, so it holds on the
            // next launch before this code runs.
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            editor.apply();
            // The inner lock keeps taskResolved and the task in step: trySetResult(null) runs at most
            // once until taskResolved is reset, and a reset always installs a fresh task.
            synchronized (arbiter.taskLock) {
                if (arbiter.isAutomaticDataCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask.trySetResult(null);
                        arbiter.taskResolved = true;
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.dataCollectionEnabledTask = new TaskCompletionSource();
                    arbiter.taskResolved = false;
                }
            }
        }

        Purchases.setDebugLogsEnabled(true);
        Purchases.configure(new PurchasesConfiguration.Builder(FitMenCookApplication.this, "REVENUECAT_API_KEY").build());

        // Build the provider graph and publish it statically
        Holder module = new Holder(26, false);
        module.value = this;
        ProviderRegistry registry = new ProviderRegistry();
        registry.module = module;
        registry.y = new appstate.ApplicationHolder(this);
        registry.primaryProvider = MemoizedProvider.wrap(new IndexedProvider(module, 1));
        registry.secondaryProvider = MemoizedProvider.wrap(new SwitchingProvider(module, 0));
        // The shared provider is built first because the dependent provider on the next line takes
        // it as an input.
        inject.ObjectProvider sharedProvider = (inject.ObjectProvider) (registry.sharedProvider = MemoizedProvider.wrap(new IndexedProvider(module, 0)));
        registry.dependentProvider = MemoizedProvider.wrap(new DependentProvider(18, module, sharedProvider));
        registry.moduleProvider = MemoizedProvider.wrap(new Holder(module, 27));
        registry.auxiliaryProvider = MemoizedProvider.wrap(new SwitchingProvider(module, 1));
        // The graph is published to AppGraph.registry only once it is complete, and instance is set
        // after that.
        AppGraph.registry = registry;
        FitMenCookApplication.instance = this;
        appContext = getApplicationContext();

        // Ads start only after the provider graph and instance are in place.
        MobileAds.initialize(getApplicationContext());
        MobileAds.c();
        MobileAds.d();
    }
}
