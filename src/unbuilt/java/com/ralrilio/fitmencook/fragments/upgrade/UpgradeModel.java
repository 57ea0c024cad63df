/*
 * View model for an upgrade screen. It binds to the Play Store in-app billing service and shows a
 * price that starts at a fixed default. Once the service connects, it asks BillingUtil for the
 * real price and pushes the result to data binding. removeAdverts starts the purchase through
 * BillingUtil, and onDestroy unbinds the service and cancels the price subscription.
 */
package com.ralrilio.fitmencook.fragments.upgrade;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.Bindable;
import android.os.IBinder;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;
import com.ralrilio.fitmencook.utils.BillingUtil;

import rx.Subscription;

public class UpgradeModel extends BaseViewModel
{
    /**
     * Shown until the price query returns.
     */
    @Bindable
    private String upgradePrice = "$3.49";
    private IInAppBillingService inAppBillingService;
    private final ServiceConnection serviceConnection;
    private Subscription upgradePriceSubscription;

    public UpgradeModel(final BaseActivity context)
    {
        super(context);

        serviceConnection = new ServiceConnection()
        {
            @Override
            public void onServiceDisconnected(ComponentName name)
            {
                // Clearing the reference also tells onDestroy to skip unbinding.
                inAppBillingService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service)
            {
                inAppBillingService = IInAppBillingService.Stub.asInterface(service);
                // The price query starts only after the service has connected, and the
                // subscription is kept so that onDestroy can cancel it.
                upgradePriceSubscription = BillingUtil.getInstance().queryForUpgradePrice(context).subscribe(
                        price -> setUpgradePrice(price),
                        throwable -> throwable.printStackTrace()
                );
            }
        };

        // The intent has an action and an explicit package, so the bind goes to the Play Store's
        // billing service. BIND_AUTO_CREATE starts that service if it is not running.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    void setUpgradePrice(String upgradePrice)
    {
        this.upgradePrice = upgradePrice;
        // data binding id of the upgradePrice property
        notifyPropertyChanged(11);
    }

    public String getUpgradePrice()
    {
        return upgradePrice;
    }

    @SuppressWarnings("unused")
    public void removeAdverts(View view)
    {
        // subscribe() with no callbacks starts the upgrade flow, and any emitted value or error is
        // not observed here.
        BillingUtil.getInstance().upgrade(context).subscribe();
    }

    @Override
    public void onDestroy()
    {
        // Unbinding happens only while the service reference is set, meaning after
        // onServiceConnected and before a disconnect.
        if(inAppBillingService != null)
            context.unbindService(serviceConnection);
        // Cancelling the subscription stops a late price result from updating a destroyed screen.
        if (upgradePriceSubscription != null && !upgradePriceSubscription.isUnsubscribed()) upgradePriceSubscription.unsubscribe();
    }
}
