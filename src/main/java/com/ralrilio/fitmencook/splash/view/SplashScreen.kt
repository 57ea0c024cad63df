/*
 * Shows no layout of its own. onCreate builds a SubscriptionViewModel from the shared preferences
 * file and DataSources. It then observes the model's paid-customer LiveData for the activity's
 * lifecycle and leaves the next step to that observer.
 */
package com.ralrilio.fitmencook.splash.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.recipe.DataSources
import screens.ActivityObserver
import app.syvavia.SyvaViaStore
import app.subscription.SubscriptionViewModel

class SplashScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(
            window,
            false
        )
        super.onCreate(savedInstanceState)
        val syvaViaStore = SyvaViaStore(getSharedPreferences("pref.fitmencook", MODE_PRIVATE))
        val dataSources = DataSources()
        val subscriptionViewModel = SubscriptionViewModel(dataSources, syvaViaStore)
        subscriptionViewModel.paidCustomerLiveData.observe(this, ActivityObserver(this, 2))
    }
}
