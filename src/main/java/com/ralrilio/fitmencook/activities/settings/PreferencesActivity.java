/*
 * Hosts a settings fragment under a toolbar and starts a subscription whose consumer wraps that
 * fragment. onCreate inflates the layout and sets up toolbar insets. It then places the fragment
 * in the settings frame and stores this activity in SettingsFragment's static field. Finally it
 * subscribes the same way as the FAQ screen, adding the observer to disposables.
 */
package com.ralrilio.fitmencook.activities.settings;

import consumers.ConsumerAdapter;

import settings.SettingsFragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarLayoutBinding;

import com.google.android.gms.internal.play_billing.SharedHelpers;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;

import reactive.ResultSource;

import schedulers.SchedulerProvider;
import schedulers.TaskScheduler;

import functions.DefaultHandlers;

import handlers.ResultConsumer;

import observers.ResultObserver;

import operators.ScheduledObserver;

import app.recipe.DataSources;

public class PreferencesActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ToolbarLayoutBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_preferences);
        setupToolbar();
        if (baseBinding.toolbar.getParent() instanceof AppBarLayout) {
            applyInsetsListener((View) baseBinding.toolbar.getParent(), true, false, false);
        } else {
            applyInsetsListener(baseBinding.toolbar, true, false, false);
        }
        SettingsFragment fragment = new SettingsFragment(0);
        // This uses the platform fragment manager, and commit() only schedules the transaction, so
        // the fragment is not yet attached when the subscription below starts.
        getFragmentManager().beginTransaction().replace(R.id.settings_frame, fragment).commit();
        // Set after the transaction is committed; because the field is static, every
        // SettingsFragment instance shares it.
        SettingsFragment.activity = this;
        helper = new DataSources();
        ResultSource source = DataSources.falseSource();
        TaskScheduler scheduler = SchedulerProvider.get();
        // The consumer wraps the fragment created above, whereas the FAQ screen wraps the
        // activity.
        ConsumerAdapter consumer = new ConsumerAdapter(fragment, 19);
        ResultConsumer errorHandler = DefaultHandlers.errorHandler;
        ResultObserver observer = new ResultObserver(1, consumer, errorHandler);
        // NullPointerException is rethrown unchanged; any other failure from subscribeActual goes
        // through SharedHelpers.subscribeFailure and is rethrown.
        try {
            source.subscribeActual(new ScheduledObserver(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw SharedHelpers.subscribeFailure(e, "subscribeActual failed", e);
        }
        disposables.add(observer);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
