/*
 * A single Runnable carries many unrelated small jobs, choosing one by an integer task id and
 * reading up to three untyped arguments whose meaning depends on that id. run() switches on the id
 * and handles most cases inline, while six cases call private helpers for proxy updates, header
 * flings, purchase logging, retry delays, ad event dispatch and cookie signals. The constructors
 * place their arguments into the three fields in different orders, so a caller must match the
 * positions that the chosen case casts. Case 8 fetches a URL on the network thread and passes
 * every outcome to onHttpResult, which queues a ResponseRunnable on the measurement scheduler. Any
 * throwable raised inside run() leaves through sneakyThrow unwrapped.
 */
package app.tasks;

import webads.AdResponseHolder;

import viewcompat.InsetsAnimation;
import viewcompat.ViewAnimations;

import logging.LogFactory;

import analytics.AppInstanceIdClient;
import analytics.AppInstanceIdStore;
import analytics.ResponseRunnable;
import analytics.MeasurementLogger;
import analytics.AppMeasurementHolder;
import analytics.ErrorLogMessage;
import analytics.ServiceLogger;
import analytics.EventUtils;
import analytics.AppInstanceIdRunner;
import analytics.ConsentSettings;
import analytics.UploadListener;
import analytics.MeasurementJobService;
import analytics.EventConfigStore;
import analytics.TaskRunner;
import analytics.AppMeasurementContext;
import analytics.EventManager;
import analytics.ConditionalEvent;
import analytics.ConditionalProperty;
import analytics.EventProcessor;
import analytics.EventStore;
import analytics.PropertyUtils;
import analytics.ConsentType;
import analytics.AppMetadata;
import analytics.EventParams;
import analytics.ParameterSanitizer;
import analytics.EventRecord;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.S_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.internal.C_2;
import com.google.android.gms.internal.ads.zzbll;
import com.google.android.gms.internal.ads.zzbst;
import com.google.android.gms.internal.ads.zzcfi;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.material.appbar.AppBarLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.LogEntries;

import adconfig.AdKind;
import adconfig.RequestConfig;
import base.HostedComponent;
import behavior.HeaderScrollBehavior;
import app.recipe.data.DataCollectionTask;
import client.RequestDetails;
import components.ComponentToggler;
import consume.ConsumeRequest;
import app.dispatch.MultiRoleDispatcher;
import extras.StartExtras;
import futures.SettableResult;
import init.EmojiInitializer;
import jobs.JobServiceHelper;
import lifecycle.ArgsRunnable;
import model.ProviderModule;
import model.WorkId;
import reports.SessionReport;
import runtime.ServiceRegistry;
import sending.ReportQueue;
import signals.SignalCallback;
import signals.SignalRequest;
import time.ClockSource;
import transition.ViewTransition;
import util.StringUtils;
import work.WorkProcessor;
import work.WorkStarter;
import work.WorkToken;

public final class TaskRunnable implements Runnable {
    /**
     * Set once at construction and read only by run(). Ids 0 to 22 have their own cases, and every
     * other value falls to the default case, which builds a banner signal request.
     */
    public final int taskId;
    /**
     * The three argument fields have no fixed type. Each case casts them to what it expects, so a
     * constructor call with the wrong order fails with ClassCastException only when run()
     * executes.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * All three argument fields start out null. Every case reads at least one of them, so the
     * caller must assign the fields the chosen id uses before the runnable is run.
     */
    public TaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Expects a Context in firstArg, the update Intent in secondArg and the broadcast's
     * PendingResult in thirdArg. Each of the four boolean extras decides whether its constraint
     * proxy receiver component is enabled or disabled.
     */
    private final void updateProxies() {
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.thirdArg;
        Context context = (Context) this.firstArg;
        Intent intent = (Intent) this.secondArg;
        try {
            // A missing extra reads as false, so an intent without the key disables that proxy
            // instead of leaving it as it was.
            boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            StringBuilder sb = new StringBuilder("Updating proxies: (BatteryNotLowProxy (");
            sb.append(booleanExtra);
            sb.append("), BatteryChargingProxy (");
            sb.append(booleanExtra2);
            sb.append("), StorageNotLowProxy (");
            sb.append(booleanExtra3);
            sb.append("), NetworkStateProxy (");
            sb.append(booleanExtra4);
            sb.append("), ");
            String str = ConstraintProxyUpdateReceiver.a;
            LogFactory.get().debug(str, sb.toString());
            // The four toggles run in a fixed order after the log line. If one throws, the later
            // proxies keep their previous state.
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
            ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
            ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
        } finally {
            // Finishing in finally releases the broadcast even when logging or a toggle throws.
            // Without it the receiver's pending result would never be completed.
            pendingResult.finish();
        }
    }

    /**
     * Runs one frame of a header fling: firstArg is the header view, secondArg the
     * CoordinatorLayout parent, thirdArg the scroll behavior that owns the OverScroller.
     */
    private final void continueFling() {
        View view = (View) this.firstArg;

        // A null view or a null scroller ends the loop quietly, with no repost and no finishing
        // calls.
        if (view != null) {
            HeaderScrollBehavior headerBehavior = (HeaderScrollBehavior) this.thirdArg;
            OverScroller overScroller = headerBehavior.scroller;
            if (overScroller != null) {
                // computeScrollOffset advances the scroller to the current time and returns true
                // while the fling is still moving. getCurrY then gives the new offset for this
                // frame.
                boolean computeScrollOffset = overScroller.computeScrollOffset();
                CoordinatorLayout parent = (CoordinatorLayout) this.secondArg;
                if (computeScrollOffset) {
                    headerBehavior.setHeaderOffset(parent, view, headerBehavior.scroller.getCurrY());
                    // Reposting this same runnable for the next animation frame turns it into a
                    // frame loop. The loop stops only once the scroller reports that it has
                    // finished.
                    view.postOnAnimation(this);
                } else {
                    AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) headerBehavior;
                    AppBarLayout layout = (AppBarLayout) view;
                    behavior.G(parent, layout);

                    // The extra layout call runs only when the layout's J flag is set. Otherwise
                    // finishing stops after the behavior call.
                    if (layout.J) {
                        layout.f(layout.g(AppBarLayout.BaseBehavior.D(parent)));
                    }
                }
            }
        }
    }

    /**
     * Uses the BillingConnection in secondArg, the ConsumeRequest in thirdArg and a result
     * callback in firstArg. It always reports the failure outcome, first to the connection's log
     * and then to the callback together with the request's purchase token.
     */
    private final void reportPurchase() {
        BillingConnection client = (BillingConnection) this.secondArg;
        // getClass() on the client throws NullPointerException here if the connection is null,
        // before anything is logged.
        client.getClass();
        BillingOutcome outcome = BillingOutcomes.failure;
        client.log(LogEntries.create(24, 4, outcome));
        String purchaseToken = ((ConsumeRequest) this.thirdArg).purchaseToken;
        ((com.revenuecat.purchases.google.usecase.a_2) this.firstArg).d(outcome, purchaseToken);
    }

    /**
     * Sends the report, resets the queue's pending counter to zero, and then blocks the calling
     * thread for a backoff delay. The delay is 60000 ms divided by ratePerMinute, multiplied by
     * backoffBase raised to the backoff step, and capped at 3,600,000 ms (one hour).
     */
    private final void sleepBeforeRetry() {
        ReportQueue queue = (ReportQueue) this.thirdArg;
        SessionReport report = (SessionReport) this.secondArg;
        queue.send(report, (DataCollectionTask) this.firstArg);
        ((AtomicInteger) queue.counters.pending).set(0);
        // Example: a ratePerMinute of 10 gives 6000 ms. With backoffBase 2 and step 3 that becomes
        // 8 × 6000 = 48000 ms, which is logged as "Delay for: 48.00 s". A rate of 0 divides to
        // infinity, and with a positive factor the cap turns that into one hour.
        double delay = 60000.0 / queue.ratePerMinute;
        double step = queue.getBackoffStep();
        double min = Math.min(3600000.0, Math.pow(queue.backoffBase, step) * delay);
        String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0)) + " s for report: "
                + report.sessionId;
        // Priority 3 is Log.DEBUG, so the delay message is written only when debug logging is
        // enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        try {
            // The cast truncates any fraction of a millisecond. An interrupt cuts the wait short
            // and is otherwise ignored, so the method simply returns.
            Thread.sleep((long) min);
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Forwards the event name in firstArg and the parameter map in thirdArg to the target held by
     * the AdResponseHolder in secondArg. When no target is set, the event is dropped without a
     * log.
     */
    private final void dispatchEvent() {
        AdResponseHolder adResponseHolder = (AdResponseHolder) this.secondArg;
        zzbll target = (zzcfi) adResponseHolder.eventTarget;
        if (target != null) {
            target.zzd((String) this.firstArg, (HashMap) this.thirdArg);
        }
    }

    /**
     * Records in the Bundle from firstArg whether the request's WebView accepts third-party
     * cookies. It then wraps that bundle in a RequestConfig and passes it, with the request's
     * context and the SignalCallback from thirdArg, to the signal request call.
     */
    private final void setThirdPartyCookies() {
        SignalRequest request = (SignalRequest) this.secondArg;
        // getClass() makes a null request fail here, before any cookie lookup.
        request.getClass();
        CookieManager cookieManager = ServiceRegistry.instance.cookies.getCookieManager();
        // When no CookieManager is available the flag is stored as false, so an unavailable
        // manager reads the same as refused cookies.
        boolean accepted = cookieManager != null ? cookieManager.acceptThirdPartyCookies(request.webView) : false;
        Bundle bundle = (Bundle) this.firstArg;
        bundle.putBoolean("accept_3p_cookie", accepted);
        // The bundle is added to the dispatcher only after the cookie flag is written, so the flag
        // travels with the request config.
        MultiRoleDispatcher multiRoleDispatcher = new MultiRoleDispatcher(2);
        multiRoleDispatcher.putBundle(bundle);
        RequestConfig config = new RequestConfig(multiRoleDispatcher);
        SignalCallback callback = (SignalCallback) this.thirdArg;
        B_2.h(request.context, config, callback);
    }

    /**
     * Case 8 calls this for every outcome of the fetch. It does not process the status, error,
     * body or headers itself; it wraps them with this runnable in a ResponseRunnable and queues
     * that on the measurement scheduler, which must be active.
     */
    public void onHttpResult(int status, IOException exception, byte[] body, Map map) {
        TaskRunner taskRunner = ((AppMeasurementContext) ((AppMeasurementHolder) this.firstArg).host).scheduler;
        AppMeasurementContext.requireActive(taskRunner);
        ResponseRunnable responseRunnable = new ResponseRunnable(this, status, exception, body, map);
        taskRunner.post(responseRunnable);
    }

    /**
     * A throwable from any case, checked or not, is caught below and rethrown as it is, so callers
     * of run() see the original exception type instead of a wrapper.
     */
    @Override // java.lang.Runnable
    public final void run() {
        try {
            // taskId selects which job this runnable performs
            switch (this.taskId) {
                // Calls the callable in secondArg and posts the outcome to the Handler in
                // thirdArg, wrapped in ArgsRunnable task 6 with the consumer from firstArg. The
                // consumer therefore runs on the handler's thread, and a failed call looks the
                // same to it as one that returned null.
                case 0: {
                    Object result = null;
                    try {
                        result = ((ResultCallable) this.secondArg).call();
                    } catch (Exception ignored) {
                        // If an exception occurs, result will remain null
                    }
                    ((Handler) this.thirdArg).post(new ArgsRunnable(6, (ResultConsumer) this.firstArg, result));
                    return;
                }
                // Reports the start to the view's insets listeners before the animator starts, so
                // the start dispatch comes before the first animation frame.
                case 1: {
                    ProviderModule providerModule = (ProviderModule) this.firstArg;
                    ViewAnimations.dispatchStart((View) this.secondArg, providerModule);
                    ((ValueAnimator) this.thirdArg).start();
                    return;
                }
                // Passes the work id in firstArg and the finished flag to the WorkProcessor in
                // secondArg. The flag is read from the future in thirdArg, and get() waits until
                // that future completes.
                case 2: {
                    // Stays true when the result can't be read
                    boolean outcome = true;

                    try {
                        outcome = ((Boolean) ((SettableResult) this.thirdArg).get()).booleanValue();
                    } catch (InterruptedException | ExecutionException ignored) {
                    }

                    ((WorkProcessor) this.secondArg).onExecuted((WorkId) this.firstArg, outcome);
                    return;
                }
                // Saves default event parameters for the app id in firstArg, using the Bundle in
                // thirdArg. The store must be initialized and this must run on its worker thread,
                // which the two checks enforce before any work.
                case 3: {
                    EventStore store = ((EventProcessor) this.secondArg).manager.store;
                    EventManager.requireInitialized(store);
                    store.checkWorkerThread();
                    store.checkInitialized();
                    String appId = (String) this.firstArg;
                    C_2.e(appId);
                    C_2.e("dep");
                    TextUtils.isEmpty("");
                    Bundle bundle = (Bundle) this.thirdArg;
                    AppMeasurementContext host = (AppMeasurementContext) store.host;
                    EventParams params;
                    if (bundle != null && !bundle.isEmpty()) {
                        // Working on a copy lets the loop drop and rewrite entries without
                        // changing the caller's bundle. Removing through the key-set iterator
                        // drops the entry from the copy.
                        Bundle copy = new Bundle(bundle);
                        Iterator<String> iterator = copy.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key == null) {
                                ServiceLogger logger = host.logger;
                                AppMeasurementContext.requireActive(logger);
                                logger.error.log("Param name can't be null");
                                iterator.remove();
                                continue;
                            }
                            PropertyUtils utils = host.utils;
                            AppMeasurementContext.requireInitialized(utils);
                            // normalizeValue may convert a value or reject it by returning null. A
                            // rejected parameter is logged under its formatted name and removed,
                            // so it is never saved.
                            Object value = utils.normalizeValue(copy.get(key), key);
                            if (value == null) {
                                ServiceLogger logger = host.logger;
                                AppMeasurementContext.requireActive(logger);
                                String name = host.names.formatParamName(key);
                                logger.warning.logArg(name, "Param value can't be null");
                                iterator.remove();
                                continue;
                            }
                            PropertyUtils putUtils = host.utils;
                            AppMeasurementContext.requireInitialized(putUtils);
                            // The normalized value replaces the original under the same key, so
                            // the stored parameters hold only converted values.
                            putUtils.putValue(copy, key, value);
                        }
                        params = new EventParams(copy);
                    } else {
                        // A null or empty bundle still goes on to be saved, as a record with no
                        // parameters.
                        Bundle empty = new Bundle();
                        params = new EventParams(empty);
                    }

                    EventUtils eventUtils = store.manager.eventUtils;
                    EventManager.requireInitialized(eventUtils);
                    com.google.android.gms.internal.measurement.H0_2 builder = I0_2.u();
                    builder.e();
                    I0_2.F(0L, (I0_2) builder.z);
                    BaseBundle paramBundle = params.bundle;

                    // Each remaining key becomes one parameter message, named after the key and
                    // filled by setParamValue from its value, and is appended to the builder in
                    // key-set order.
                    for (String key : paramBundle.keySet()) {
                        K0_2 param = L0_2.u();
                        param.g(key);
                        Object value = paramBundle.get(key);
                        C_2.i(value);
                        eventUtils.setParamValue(param, value);
                        builder.h(param);
                    }

                    // The built message is serialized to bytes and stored in the parameters
                    // column. Its length is logged, so an empty parameter set still produces a
                    // small record.
                    byte[] data = ((I0_2) builder.c()).c();
                    ServiceLogger logger = host.logger;
                    AppMeasurementContext.requireActive(logger);
                    String formattedAppId = host.names.formatEventName(appId);
                    Integer dataSize = data.length;
                    logger.verbose.logArgs(formattedAppId, "Saving default event parameters, appId, data size", dataSize);
                    ContentValues values = new ContentValues();
                    values.put("app_id", appId);
                    values.put("parameters", data);

                    try {
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                        // clashes on a unique constraint is replaced instead of failing. A return
                        // of -1 means the insert did not happen, and that is logged as an error.
                        if (store.getDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                            AppMeasurementContext.requireActive(logger);
                            logger.error.logArg(ServiceLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException e) {
                        AppMeasurementContext.requireActive(logger);
                        ErrorLogMessage wrappedAppId = ServiceLogger.wrapAppId(appId);
                        logger.error.logArgs(wrappedAppId, "Error storing default event parameters. appId", e);
                    }

                    return;
                }
                // Applies the ConditionalProperty in secondArg for the app metadata in firstArg. A
                // property whose user property value is null is removed; any other value is set.
                case 4: {
                    EventProcessor processor = (EventProcessor) this.thirdArg;
                    processor.manager.checkReady();
                    ConditionalProperty property = (ConditionalProperty) this.secondArg;
                    Object value = property.userProperty.getValue();
                    EventManager manager = processor.manager;
                    AppMetadata metadata = (AppMetadata) this.firstArg;
                    if (value == null) {
                        manager.removeConditional(property, metadata);
                    } else {
                        manager.setConditional(property, metadata);
                    }

                    return;
                }
                // Processes the EventRecord in secondArg for the app metadata in firstArg.
                // Campaign events from referrer sources are renamed first, then the event config
                // store may run the event through an engine that can edit it or create extra
                // events.
                case 5: {
                    EventProcessor processor = (EventProcessor) this.thirdArg;
                    processor.getClass();
                    EventRecord event = (EventRecord) this.secondArg;
                    // Example: an "_cmp" event whose "_cis" parameter is "referrer API" is logged
                    // as filtered and rebuilt as "_cmpx", keeping its params, origin and
                    // timestamp. It then goes through the rest of this case under the new name.
                    boolean isCampaign = "_cmp".equals(event.name);
                    EventManager manager = processor.manager;
                    if (isCampaign) {
                        EventParams params = event.params;
                        if (params != null) {
                            BaseBundle bundle = params.bundle;
                            if (bundle.size() != 0) {
                                String source = bundle.getString("_cis");
                                if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                    ServiceLogger logger = manager.getLogger();
                                    String description = event.toString();
                                    logger.debug.logArg(description, "Event has been filtered ");
                                    long timestamp = event.timestamp;
                                    EventParams filteredParams = event.params;
                                    String origin = event.origin;
                                    event = new EventRecord("_cmpx", filteredParams, origin, timestamp);
                                }
                            }
                        }
                    }

                    String eventName = event.name;
                    EventConfigStore configStore = manager.configStore;
                    EventUtils eventUtils = manager.eventUtils;
                    EventManager.requireInitialized(configStore);
                    AppMetadata metadata = (AppMetadata) this.firstArg;
                    String packageName = metadata.packageName;
                    // The config lookup is skipped for an empty package name, and so is a stored
                    // config whose q() is zero. Both reach processEvent with the event unchanged.
                    if (!TextUtils.isEmpty(packageName)) {
                        z0_2 config = (z0_2) configStore.configs.get(packageName);
                        if (config != null && config.q() != 0) {
                            MeasurementLogger verbose = manager.getLogger().verbose;
                            String configKey = metadata.packageName;
                            verbose.logArg(configKey, "EES config found for");
                            EventConfigStore engineStore = manager.configStore;
                            EventManager.requireInitialized(engineStore);
                            com.google.android.gms.internal.measurement.F_2 engine;
                            if (TextUtils.isEmpty(configKey)) {
                                engine = null;
                            } else {
                                // An empty key is never looked up in the engine cache; it counts
                                // as no engine loaded.
                                engine = (com.google.android.gms.internal.measurement.F_2) engineStore.engineCache.get(configKey);
                            }

                            if (engine != null) {
                                com.google.android.gms.internal.measurement.c_2 result;
                                applied: {
                                    try {
                                        result = engine.c;
                                        EventManager.requireInitialized(eventUtils);
                                        // The engine receives the parameters as a map and the
                                        // event name translated from public to internal form. If
                                        // translate finds no match, the original name is used.
                                        HashMap map = EventUtils.toMap(event.params.copyBundle(), true);
                                        String translated = ParameterSanitizer.translate(eventName, ParameterSanitizer.publicNames, ParameterSanitizer.internalNames);
                                        String engineName = translated == null ? eventName : translated;
                                        long timestamp = event.timestamp;
                                        // A true return skips the "not applied" path. A false
                                        // return, or an X_2 error, logs and processes the event
                                        // unchanged.
                                        if (engine.b(new com.google.android.gms.internal.measurement.b_2(engineName, timestamp, map))) {
                                            break applied;
                                        }
                                    } catch (X_2 e) {
                                        ServiceLogger logger = manager.getLogger();
                                        String appId = metadata.appId;
                                        logger.error.logArgs(appId, "EES error. appId, eventName", eventName);
                                    }

                                    manager.getLogger().verbose.logArg(eventName, "EES was not applied to event");
                                    processor.processEvent(event, metadata);
                                    return;
                                }

                                // The engine's result was captured before the call and is compared
                                // after it. When its two event fields differ, the converted edited
                                // event is processed in place of the original.
                                if (!result.b.equals(result.a)) {
                                    manager.getLogger().verbose.logArg(eventName, "EES edited event");
                                    EventManager.requireInitialized(eventUtils);
                                    processor.processEvent(EventUtils.toEventRecord(result.b), metadata);
                                } else {
                                    processor.processEvent(event, metadata);
                                }

                                // Events the engine created are processed after the main event, in
                                // list order, each with the same app metadata.
                                if (!result.c.isEmpty()) {
                                    for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>) result.c) {
                                        ServiceLogger logger = manager.getLogger();
                                        String createdName = created.a;
                                        logger.verbose.logArg(createdName, "EES logging created event");
                                        EventManager.requireInitialized(eventUtils);
                                        processor.processEvent(EventUtils.toEventRecord(created), metadata);
                                    }
                                }

                                return;
                            }

                            // A config exists but no engine is cached for the package, so the
                            // event is processed without the engine.
                            manager.getLogger().verbose.logArg(configKey, "EES not loaded for");
                            processor.processEvent(event, metadata);
                            return;
                        }
                    }

                    processor.processEvent(event, metadata);
                    return;
                }
                // Hands the EventRecord in secondArg to the manager, with the origin string from
                // firstArg, after the manager confirms it is ready.
                case 6: {
                    EventProcessor processor = (EventProcessor) this.thirdArg;
                    processor.manager.checkReady();
                    EventRecord event = (EventRecord) this.secondArg;
                    String origin = (String) this.firstArg;
                    processor.manager.handleEvent(event, origin);
                    return;
                }
                // Applies the ConditionalEvent in secondArg for the metadata in firstArg. A null
                // value removes the user property by name; any other value sets it.
                case 7: {
                    EventProcessor processor = (EventProcessor) this.thirdArg;
                    processor.manager.checkReady();
                    ConditionalEvent property = (ConditionalEvent) this.secondArg;
                    Object value = property.getValue();
                    EventManager manager = processor.manager;
                    AppMetadata metadata = (AppMetadata) this.firstArg;
                    if (value == null) {
                        manager.removeUserProperty(property.name, metadata);
                    } else {
                        manager.setUserProperty(property, metadata);
                    }

                    return;
                }
                // Must run on the scheduler's network thread, which the check enforces. Every path
                // that ends here calls onHttpResult exactly once: with the body on success, with
                // the IOException for I/O failures, and with neither before rethrowing any other
                // throwable.
                case 8: {
                    // Fetches the URL and hands the response back through onHttpResult
                    HostedComponent component = (AppMeasurementHolder) this.firstArg;
                    AppMeasurementContext host = (AppMeasurementContext) component.host;
                    AppMeasurementContext config = (AppMeasurementContext) component.host;
                    TaskRunner scheduler = host.scheduler;
                    AppMeasurementContext.requireActive(scheduler);
                    scheduler.checkOnNetworkThread();
                    // Headers and status are reported only as far as they were read. A failure
                    // before getResponseCode reports status 0 and null headers.
                    Map<String, List<String>> headers = null;
                    IOException ioError;
                    HttpURLConnection connection;
                    int responseCode;
                    ioFailure: {
                        Throwable failure;
                        otherFailure: {
                            try {
                                URLConnection urlConnection = ((URL) this.secondArg).openConnection();
                                // A URL whose connection is not HTTP, such as a file URL, is
                                // treated as an I/O failure and reported with status 0.
                                if (!(urlConnection instanceof HttpURLConnection)) {
                                    throw new IOException("Failed to obtain HTTP connection");
                                }

                                connection = (HttpURLConnection) urlConnection;
                                // Caching is turned off, the connect timeout is 60 s and the read
                                // timeout 61 s. Redirects are not followed, so a 3xx status and
                                // its headers are reported as they are.
                                connection.setDefaultUseCaches(false);
                                config.getClass();
                                connection.setConnectTimeout(60000);
                                config.getClass();
                                connection.setReadTimeout(61000);
                                connection.setInstanceFollowRedirects(false);
                                connection.setDoInput(true);
                            } catch (IOException e) {
                                ioError = e;
                                connection = null;
                                responseCode = 0;
                                break ioFailure;
                            } catch (Throwable e) {
                                failure = e;
                                connection = null;
                                responseCode = 0;
                                break otherFailure;
                            }

                            try {
                                responseCode = connection.getResponseCode();
                            } catch (IOException e) {
                                ioError = e;
                                responseCode = 0;
                                break ioFailure;
                            } catch (Throwable e) {
                                failure = e;
                                responseCode = 0;
                                break otherFailure;
                            }

                            InputStream input;
                            try {
                                headers = connection.getHeaderFields();
                                input = null;
                            } catch (Throwable e) {
                                failure = e;
                                break otherFailure;
                            }

                            closeFailed: {
                                Throwable readFailure;
                                readFailed: {
                                    ByteArrayOutputStream output;
                                    try {
                                        output = new ByteArrayOutputStream();
                                        // For an HTTP error status, HttpURLConnection's
                                        // getInputStream throws. Example: a 404 keeps responseCode
                                        // 404 and its headers, the read fails, and the result is
                                        // reported as onHttpResult(404, thatIOException, null,
                                        // headers).
                                        input = connection.getInputStream();
                                    } catch (Throwable e) {
                                        readFailure = e;
                                        break readFailed;
                                    }

                                    byte[] body;
                                    try {
                                        // The body is read in 1024-byte chunks until read returns
                                        // -1 at the end of the stream. A read of 0 bytes also
                                        // stops the loop.
                                        byte[] buffer = new byte[1024];
                                        while (true) {
                                            int read = input.read(buffer);
                                            if (read <= 0) {
                                                break;
                                            }
                                            output.write(buffer, 0, read);
                                        }
                                        body = output.toByteArray();
                                    } catch (Throwable e) {
                                        readFailure = e;
                                        break readFailed;
                                    }

                                    try {
                                        input.close();
                                    } catch (IOException e) {
                                        ioError = e;
                                        break ioFailure;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break closeFailed;
                                    }

                                    // On success the connection is disconnected before the
                                    // callback, and the full body is passed with a null exception.
                                    connection.disconnect();
                                    this.onHttpResult(responseCode, null, body, headers);
                                    return;
                                }

                                // After a failed read, the stream is closed when it was opened,
                                // and the original failure is rethrown here only to sort it into
                                // the I/O or the other branch below.
                                try {
                                    if (input != null) {
                                        input.close();
                                    }
                                    throw readFailure;
                                } catch (IOException e) {
                                    ioError = e;
                                    break ioFailure;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                        }

                        if (connection != null) {
                            connection.disconnect();
                        }

                        // For a failure that is not an IOException, the caller first gets a result
                        // with no exception and no body. The original throwable then leaves run()
                        // unchanged.
                        this.onHttpResult(responseCode, null, null, headers);
                        throw failure;
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }

                    this.onHttpResult(responseCode, ioError, null, headers);
                    return;
                }
                case 9: {
                    // Fills the AtomicReference in secondArg with the app instance id while
                    // holding its monitor. The finally block calls notify() on it, so one thread
                    // waiting on the same reference wakes up on every path, including errors.
                    AtomicReference reference = (AtomicReference) this.secondArg;
                    synchronized (reference) {
                        try {
                            AppInstanceIdRunner runner = (AppInstanceIdRunner) this.thirdArg;
                            AppMeasurementContext host = (AppMeasurementContext) runner.host;
                            ConsentSettings settings = host.settings;
                            AppMeasurementContext.requireInitialized(settings);
                            // With analytics storage consent, a fetched non-null id is cached in
                            // memory and in preferences, and the idle timer restarts. When the
                            // service is missing, the reference keeps whatever value it had.
                            if (settings.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                AppInstanceIdClient client = runner.service;
                                if (client == null) {
                                    ServiceLogger logger = host.logger;
                                    AppMeasurementContext.requireActive(logger);
                                    logger.error.log("Failed to get app instance id");
                                } else {
                                    ((AtomicReference) this.secondArg).set(client.getAppInstanceId((AppMetadata) this.firstArg));
                                    String id = (String) ((AtomicReference) this.secondArg).get();
                                    if (id != null) {
                                        AppInstanceIdStore idStore = host.idStore;
                                        AppMeasurementContext.requireStarted(idStore);
                                        idStore.cachedId.set(id);
                                        ConsentSettings preferences = host.settings;
                                        AppMeasurementContext.requireInitialized(preferences);
                                        preferences.idPreference.put(id);
                                    }

                                    runner.restartIdleTimer();
                                }
                            } else {
                                // Without consent, the cached id, the stored preference and the
                                // reference are all cleared to null, so no earlier id remains
                                // available.
                                ServiceLogger logger = host.logger;
                                AppMeasurementContext.requireActive(logger);
                                logger.info.log("Analytics storage consent denied; will not get app instance id");
                                AppInstanceIdStore idStore = host.idStore;
                                AppMeasurementContext.requireStarted(idStore);
                                idStore.cachedId.set(null);
                                ConsentSettings preferences = host.settings;
                                AppMeasurementContext.requireInitialized(preferences);
                                preferences.idPreference.put(null);
                                ((AtomicReference) this.secondArg).set(null);
                            }
                        } catch (RemoteException e) {
                            ServiceLogger logger = ((AppMeasurementContext) ((AppInstanceIdRunner) this.thirdArg).host).logger;
                            AppMeasurementContext.requireActive(logger);
                            logger.error.logArg(e, "Failed to get app instance id");
                        } finally {
                            ((AtomicReference) this.secondArg).notify();
                        }
                    }

                    return;
                }
                // Follows the same consent and service rules as case 9, but delivers the result to
                // the receiver in firstArg instead of a shared reference.
                case 10: {
                    AppMetadata metadata = (AppMetadata) this.secondArg;
                    K_2 receiver = (K_2) this.firstArg;
                    AppInstanceIdRunner runner = (AppInstanceIdRunner) this.thirdArg;
                    AppMeasurementContext host = (AppMeasurementContext) runner.host;
                    String id = null;

                    try {
                        ConsentSettings settings = host.settings;
                        AppMeasurementContext.requireInitialized(settings);
                        if (!settings.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            ServiceLogger logger = host.logger;
                            AppMeasurementContext.requireActive(logger);
                            logger.info.log("Analytics storage consent denied; will not get app instance id");
                            AppInstanceIdStore idStore = host.idStore;
                            AppMeasurementContext.requireStarted(idStore);
                            idStore.cachedId.set(null);
                            ConsentSettings preferences = host.settings;
                            AppMeasurementContext.requireInitialized(preferences);
                            preferences.idPreference.put(null);
                        } else {
                            AppInstanceIdClient client = runner.service;
                            if (client == null) {
                                ServiceLogger logger = host.logger;
                                AppMeasurementContext.requireActive(logger);
                                logger.error.log("Failed to get app instance id");
                            } else {
                                id = client.getAppInstanceId(metadata);
                                if (id != null) {
                                    AppInstanceIdStore idStore = host.idStore;
                                    AppMeasurementContext.requireStarted(idStore);
                                    idStore.cachedId.set(id);
                                    ConsentSettings preferences = host.settings;
                                    AppMeasurementContext.requireInitialized(preferences);
                                    preferences.idPreference.put(id);
                                }

                                runner.restartIdleTimer();
                            }
                        }
                    } catch (RemoteException e) {
                        ServiceLogger logger = host.logger;
                        AppMeasurementContext.requireActive(logger);
                        logger.error.logArg(e, "Failed to get app instance id");
                    } finally {
                        // Delivery happens in finally, so the receiver always gets exactly one
                        // call. It gets null when consent is denied, the service is missing, the
                        // service returns null, or a RemoteException occurs.
                        PropertyUtils utils = host.utils;
                        AppMeasurementContext.requireInitialized(utils);
                        utils.deliverString(id, receiver);
                    }

                    return;
                }
                // Sends the Bundle in firstArg to the service as default event parameters. A
                // missing service or a RemoteException is only logged, and the send is not
                // retried.
                case 11: {
                    AppMetadata metadata = (AppMetadata) this.secondArg;
                    AppInstanceIdRunner runner = (AppInstanceIdRunner) this.thirdArg;
                    AppInstanceIdClient client = runner.service;
                    AppMeasurementContext host = (AppMeasurementContext) runner.host;
                    if (client == null) {
                        ServiceLogger logger = host.logger;
                        AppMeasurementContext.requireActive(logger);
                        logger.error.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            client.setDefaultEventParameters((Bundle) this.firstArg, metadata);
                        } catch (RemoteException e) {
                            ServiceLogger logger = host.logger;
                            AppMeasurementContext.requireActive(logger);
                            logger.error.logArg(e, "Failed to send default event parameters to service");
                        }
                    }

                    return;
                }
                // Logs through the ServiceLogger in firstArg and then finishes the job whose
                // JobParameters are in thirdArg, using the helper's service.
                case 12: {
                    JobServiceHelper helper = (JobServiceHelper) this.secondArg;
                    ((ServiceLogger) this.firstArg).verbose.log("AppMeasurementJobService processed last upload request.");
                    ((MeasurementJobService) (Service) helper.service).finishJob((JobParameters) this.thirdArg);
                    return;
                }
                // Builds an "_err" event from the Bundle in firstArg with origin "auto",
                // timestamped with System.currentTimeMillis(). It is handed to the manager with
                // the string in secondArg as the origin argument.
                case 13: {
                    EmojiInitializer initializer = (EmojiInitializer) this.thirdArg;
                    PropertyUtils utils = ((EventManager) initializer.manager).getUtils();
                    EventManager manager = (EventManager) initializer.manager;
                    ((ClockSource) manager.getClock()).getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    EventRecord event = utils.createEvent("_err", (Bundle) this.firstArg, "auto", currentTimeMillis, false);
                    // createEvent's result is checked before use, so a null event stops here
                    // instead of reaching handleEvent.
                    C_2.i(event);
                    manager.handleEvent(event, (String) this.secondArg);
                    return;
                }
                case 14:
                    this.updateProxies();
                    return;
                // Acts on the operation in firstArg only if it is still in the list from
                // secondArg. Because it is removed first, a second run for the same operation does
                // nothing.
                case 15: {
                    ArrayList operations = (ArrayList) this.secondArg;
                    S_2 operation = (S_2) this.firstArg;
                    if (operations.contains(operation)) {
                        operations.remove(operation);
                        ((androidx.fragment.app.h) this.thirdArg).getClass();
                        StringUtils.apply(operation.c.e0, operation.a);
                    }

                    return;
                }
                case 16:
                    this.continueFling();
                    return;
                case 17:
                    // Passes the transition root and both views, with secondArg before firstArg in
                    // the call.
                    ViewTransition.swap(((ViewTransition) this.thirdArg).root, (View) this.secondArg, (View) this.firstArg);
                    return;
                case 18:
                    ((WorkStarter) this.secondArg).processor.startWork((WorkToken) this.firstArg, (StartExtras) this.thirdArg);
                    return;
                case 19:
                    this.reportPurchase();
                    return;
                case 20:
                    this.sleepBeforeRetry();
                    return;
                case 21:
                    this.dispatchEvent();
                    return;
                case 22:
                    this.setThirdPartyCookies();
                    return;
                // Used for every id not listed above. It builds a banner signal request from the
                // context in secondArg and the RequestConfig's details in firstArg, and reports to
                // the SignalCallback in thirdArg.
                default: {
                    RequestConfig requestConfig = (RequestConfig) this.firstArg;
                    AdKind kind = AdKind.BANNER;
                    Context context = (Context) this.secondArg;
                    RequestDetails details = requestConfig.details;
                    new zzbst(context, kind, details, null).zzb((SignalCallback) this.thirdArg);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arguments map by position: the first goes to secondArg, the second to firstArg and the third
     * to thirdArg. A caller must order them to match what the chosen case casts.
     */
    public TaskRunnable(Object secondArg, Object firstArg, Object thirdArg, int taskId) {
        this.taskId = taskId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The boolean only tells this overload apart from the one above, and its value is not kept.
     * With it the arguments map in reverse: the first goes to thirdArg and the third to firstArg.
     */
    public TaskRunnable(Object thirdArg, Object secondArg, Object firstArg, int taskId, boolean reordered) {
        this.taskId = taskId;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Always sets up the HTTP fetch of case 8. The app id is checked but not stored. The listener
     * sits in thirdArg, where the ResponseRunnable built in onHttpResult can reach it through this
     * runnable.
     */
    public TaskRunnable(AppMeasurementHolder holder, String appId, URL url, UploadListener listener) {
        this.taskId = 8;
        this.firstArg = holder;
        C_2.e(appId);
        this.secondArg = url;
        this.thirdArg = listener;
    }

    /**
     * Always sets up case 1, storing the view in secondArg, the provider module in firstArg and
     * the animator in thirdArg to match that case's casts.
     */
    public TaskRunnable(View view, InsetsAnimation animation, ProviderModule providerModule, ValueAnimator animator) {
        this.taskId = 1;
        this.secondArg = view;
        this.firstArg = providerModule;
        this.thirdArg = animator;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the unchecked cast has no effect
        // at run time, so the original throwable is thrown unchanged. The RuntimeException return
        // type lets run() write throw in front of the call even though it never returns.
        throw (T) thrown;
    }
}
