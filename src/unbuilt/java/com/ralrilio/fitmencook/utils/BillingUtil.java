/*
 * Wraps the Play Store in-app billing service for one product, the upgrade: it reads its price,
 * checks whether it is owned and starts its purchase. init must run once with a Context, which
 * binds to the billing service. The service stub arrives later through the ServiceConnection and
 * sits in a static field used by every query. While that field is null, the queries report an
 * error or, for isUpgradePurchased, false. The purchase screen's result returns to the calling
 * activity under BUY_UPGRADE_REQUEST_CODE.
 */
package com.ralrilio.fitmencook.utils;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import org.json.JSONObject;

import rx.Single;

public class BillingUtil {

    private static final String KEY_RESPONSE_CODE = "RESPONSE_CODE";
    private static final String KEY_ITEM_ID_LIST = "ITEM_ID_LIST";
    private static final String KEY_DETAILS_LIST = "DETAILS_LIST";
    private static final String KEY_PRICE = "price";
    private static final String KEY_PRODUCT_ID = "productId";

    /**
     * Passed as the API version argument of every billing service call.
     */
    private static final int API_VERSION = 3;
    private static final String TRANSACTION_TYPE = "inapp";
    public static final int BUY_UPGRADE_REQUEST_CODE = 1001;

    private static final String UPGRADE_NAME = "upgrade";

    private static final String KEY_INAPP_PURCHASE_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    private static final String KEY_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    private static final String KEY_INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    private static final String KEY_INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    private static final boolean DEBUG_PURCHASED = true;

    private static BillingUtil instance;

    private static IInAppBillingService inAppBillingService;

    /**
     * Binds by explicit action and the Play Store package. BIND_AUTO_CREATE starts the service if
     * needed, and the stub is delivered to serviceConnection asynchronously.
     */
    private BillingUtil(Context context) {
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Later calls only log an error and keep the first instance, so the Context passed first is
     * the one bound.
     */
    public static void init(Context context) {
        if (instance == null) {

            instance = new BillingUtil(context);
        } else {

            Log.e(BillingUtil.class.getSimpleName(), "Tried to initiate billing util twice.");
        }
    }

    public static BillingUtil getInstance() {
        if (instance == null) throw new IllegalStateException("BillingUtil instance has to be initialised before calling getInstance method");

        return instance;
    }

    /**
     * Sets or clears the shared static stub; after a disconnect it stays null until
     * onServiceConnected runs again.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            inAppBillingService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            inAppBillingService = IInAppBillingService.Stub.asInterface(service);
        }
    };

    /**
     * Asks for the details of the single SKU named upgrade. A non-zero response code becomes a
     * NetworkErrorException. The first details entry must name that SKU, or an error is emitted
     * instead of its price string. Any exception, including a null service, reaches onError unless
     * the subscriber has unsubscribed.
     */
    public Single<String> queryForUpgradePrice(final Context context) {

        return Single.create(singleSubscriber -> {

            try {
                final ArrayList<String> skuList = new ArrayList<>();
                skuList.add(UPGRADE_NAME);
                Bundle querySkus = new Bundle();
                querySkus.putStringArrayList(KEY_ITEM_ID_LIST, skuList);

                Bundle skuDetails = inAppBillingService.getSkuDetails(API_VERSION, context.getPackageName(), TRANSACTION_TYPE, querySkus);

                int response = skuDetails.getInt(KEY_RESPONSE_CODE);

                if (response != 0) throw new NetworkErrorException("Error getting response: " + response);

                // Only the first details entry is read, since only one SKU was requested.
                String thisResponse = skuDetails.getStringArrayList(KEY_DETAILS_LIST).get(0);
                JSONObject object = new JSONObject(thisResponse);
                String sku = object.getString(KEY_PRODUCT_ID);
                String price = object.getString(KEY_PRICE);

                if (!singleSubscriber.isUnsubscribed()) {

                    if (sku.equals(UPGRADE_NAME)) {

                        singleSubscriber.onSuccess(price);
                    } else {

                        singleSubscriber.onError(new Exception("Update price unavailable."));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

                if (!singleSubscriber.isUnsubscribed()) singleSubscriber.onError(e);
            }
        });
    }

    /**
     * Any failure, such as an unbound service or a remote error, is treated as not purchased.
     */
    public boolean isUpgradePurchased(Context context) {
        boolean upgradePurchased;

        try {

            upgradePurchased = isUpgradePurchased(context, null);
        } catch (Exception e) {
            e.printStackTrace();
            upgradePurchased = false;
        }

        return upgradePurchased;
    }

    /**
     * Pages through owned in-app items. A page listing the upgrade SKU returns true, and a
     * continuation token fetches the next page recursively. A non-zero response, or the last page
     * without a match, returns false.
     */
    private boolean isUpgradePurchased(Context context, String continuationToken) throws RemoteException {

        Bundle ownedItems = inAppBillingService.getPurchases(API_VERSION,
                context.getPackageName(), TRANSACTION_TYPE, continuationToken);


        int response = ownedItems.getInt(KEY_RESPONSE_CODE);
        if (response == 0) {

            ArrayList<String> ownedSkus =
                    ownedItems.getStringArrayList(KEY_INAPP_PURCHASE_ITEM_LIST);
            ArrayList<String> purchaseDataList =
                    ownedItems.getStringArrayList(KEY_INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList =
                    ownedItems.getStringArrayList(KEY_INAPP_DATA_SIGNATURE_LIST);
            String token = ownedItems.getString(KEY_INAPP_CONTINUATION_TOKEN);

            for (int i = 0; i < purchaseDataList.size(); ++i) {

                if (ownedSkus.get(i).equals(UPGRADE_NAME)) {

                    return true;
                }
            }

            // if continuationToken != null, call purchase query again
            // with the continuation token
            if (token != null) {

                return isUpgradePurchased(context, token);
            } else {

                return false;
            }
        } else {

            return false;
        }
    }

    public Single<Object> upgrade(Activity activity) {
        return Single.create(singleSubscriber -> {

            try {
                // The developer payload is passed as null, and only a zero response code opens the
                // purchase screen.
                Bundle buyIntentBundle = inAppBillingService.getBuyIntent(API_VERSION, activity.getPackageName(), UPGRADE_NAME, TRANSACTION_TYPE, null);

                int response = buyIntentBundle.getInt(KEY_RESPONSE_CODE);
                if (response == 0) {

                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                BUY_UPGRADE_REQUEST_CODE, new Intent(), 0, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();

                if (!singleSubscriber.isUnsubscribed()) singleSubscriber.onError(e);
            }
        });
    }
}
