/*
 * Shows question-and-answer pairs read from numbered string resources, adds an options menu with a
 * support e-mail action, and starts a subscription whose observer is stored in disposables.
 * onCreate fills the FAQ adapter and binds it through a view model, which is also kept in
 * faqAdapter for the menu handler. It then sets up the toolbar and insets before subscribing. The
 * FAQ menu is inflated only while hasOptionsMenu is true, and onCreate clears that flag before the
 * subscription begins. The e-mail body combines getDeviceDetails() with the device model.
 */
package com.ralrilio.fitmencook.activities.faq;

import consumers.ConsumerAdapter;

import ui.BindingAdapters;

import faq.RecipeListViewModel;

import handlers.ResultConsumer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding.FaqBaseBinding;
import app.databinding.FaqBinding;

import com.google.android.gms.internal.play_billing.SharedHelpers;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;

import functions.DefaultHandlers;

import java.lang.reflect.Field;
import java.util.ArrayList;

import model.FaqItem;

import observers.ResultObserver;

import operators.ScheduledObserver;

import reactive.ResultSource;

import app.recipe.DataSources;
import app.recipe.FaqAdapter;

import schedulers.SchedulerProvider;
import schedulers.TaskScheduler;

public class FaqActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public boolean hasOptionsMenu;
    public RecipeListViewModel faqAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FaqBaseBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        RecipeListViewModel viewModel = new RecipeListViewModel(this);
        ArrayList<FaqItem> faqItems = new ArrayList<>();
        // Indexes start at 1 and rise by one, and the loop stops at the first index where either
        // resource is missing, because getIdentifier returns 0 for an unknown name. If pairs 1 to
        // 3 exist and 4 does not, three items are added. If question 2 exists without answer 2,
        // every later pair is hidden too.
        int i = 1;
        while (true) {
            int questionId = getResources().getIdentifier(SharedHelpers.concat(i, "faq_question_"), "string", getPackageName());
            int answerId = getResources().getIdentifier(SharedHelpers.concat(i, "faq_answer_"), "string", getPackageName());

            if (questionId != 0 && answerId != 0) {
                String question = getString(questionId);
                String answer = getString(answerId);

                FaqItem faqItem = new FaqItem();
                faqItem.title = question;
                faqItem.subtitle = answer;
                faqItems.add(faqItem);

                i++;
            } else {
                break;
            }
        }
        FaqAdapter adapter = new FaqAdapter();
        adapter.items = faqItems;
        viewModel.adapter = adapter;
        // Kept so that onOptionsItemSelected can reach the view model's context when it builds the
        // e-mail.
        faqAdapter = viewModel;
        FaqBinding binding = (FaqBinding) baseBinding;
        binding.updateRegistration(viewModel);
        binding.viewModel = viewModel;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(10);
        binding.requestRebind();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setupToolbar();
        if (baseBinding.toolbar.getParent() instanceof AppBarLayout) {
            applyInsetsListener((View) baseBinding.toolbar.getParent(), true, false, false);
        } else {
            applyInsetsListener(baseBinding.toolbar, true, false, false);
        }
        helper = new DataSources();
        // Starts false, so menu creation falls back to the default menu until the flag becomes
        // true.
        hasOptionsMenu = false;
        ResultSource source = DataSources.falseSource();
        TaskScheduler scheduler = SchedulerProvider.get();
        ConsumerAdapter consumer = new ConsumerAdapter(this, 8);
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
        // The observer goes into the activity's disposables alongside its other subscriptions.
        disposables.add(observer);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (hasOptionsMenu) {
            getMenuInflater().inflate(R.menu.activity_faq_options, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.contact_support) {
            // Create the email intent
            Context context = faqAdapter.context;
            // The format string receives the device details first and the model second, in that
            // order.
            String body = String.format(context.getString(R.string.faq_contact_email_body), getDeviceDetails(), android.os.Build.MODEL);

            // Any exception while building or starting the intent, such as no app handling mailto,
            // is printed, and the item still counts as handled.
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.faq_contact_email_subject));
                intent.putExtra(Intent.EXTRA_TEXT, body);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns "Android : " plus the release. It then appends " : NAME : sdk=VALUE" for every
     * public Build.VERSION_CODES field whose int value equals SDK_INT, so with release "11" and
     * SDK_INT 30 the result is "Android : 11 : R : sdk=30". The fields are static, so the object
     * passed to getInt is ignored. A field that cannot be read keeps -1 and never matches, and if
     * several constants share the value, each one is appended.
     */
    private String getDeviceDetails() {
        String device = "";

        device += ("Android : " + Build.VERSION.RELEASE);

        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                device += " : " + fieldName + " : ";
                device += "sdk=" + fieldValue;
            }
        }

        return device;
    }
}
