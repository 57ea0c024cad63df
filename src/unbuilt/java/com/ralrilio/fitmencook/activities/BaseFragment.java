/*
 * Fragment base that holds a CompositeSubscription for the time the fragment is visible. The bag
 * is created in onCreate, and subclasses add subscriptions in bindUICallback on resume.
 * unbindUICallback clears them on pause.
 */
package com.ralrilio.fitmencook.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import rx.subscriptions.CompositeSubscription;

public class BaseFragment extends Fragment {
    protected CompositeSubscription subscriptionBag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        subscriptionBag = new CompositeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();

        bindUICallback();
    }

    @Override
    public void onPause() {
        super.onPause();

        unbindUICallback();
    }

    protected void bindUICallback() {
        // binding UI to data - like UI callback, animation update
        // should be added in subclass if needed
    }

    protected void unbindUICallback() {
        // clear() unsubscribes and drops every subscription but leaves the bag usable for the next
        // resume.
        subscriptionBag.clear();
    }
}
