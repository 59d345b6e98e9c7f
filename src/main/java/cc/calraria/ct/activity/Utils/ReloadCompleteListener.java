/*
 * Handles the billing client's consume answer for one purchase token, with the index chosen at
 * construction.
 */
package cc.calraria.ct.activity.Utils;

import android.util.Log;

import cc.calraria.ct.activity.iap.PendingStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Result of a billing request of InAppPurchase, by index.
 * 0: consume of a one-time purchase (InAppPurchase.consume); once consumed, the purchase is
 * dropped from the pending store.
 */
public class ReloadCompleteListener implements ConsumeResponseListener {

    private final InAppPurchase inAppPurchase;
    /**
     * The token given at construction is the one removed, not the token the callback passes in.
     */
    private final String purchaseToken;
    private final int index;

    public ReloadCompleteListener(InAppPurchase inAppPurchase, String purchaseToken, int index) {
        this.inAppPurchase = inAppPurchase;
        this.purchaseToken = purchaseToken;
        this.index = index;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String token) {
        // Any index other than 0 makes the callback do nothing.
        switch (index) {
            case 0:
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i("IAP_CONSUME", "consumed token=" + purchaseToken);
                    // The store is looked up through InAppPurchase's activity.
                    PendingStore.remove(inAppPurchase.getActivity(), purchaseToken);
                } else {
                    // On failure the token stays in the pending store, so the purchase is still
                    // listed as pending.
                    Log.e("IAP_CONSUME", "consume failed: " + billingResult.getDebugMessage());
                }
                break;
        }
    }
}
