package cc.calraria.ct.activity.Utils;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The store's answer to a purchase flow of InAppPurchase: each bought item goes to
 * handlePurchase (kept pending, checked on the server); a cancelled or failed flow leaves it
 * unpaid and the user is told so.
 */
public class PurchaseUpdateListener implements PurchasesUpdatedListener {

    public final InAppPurchase inAppPurchase;

    public PurchaseUpdateListener(InAppPurchase inAppPurchase) {
        this.inAppPurchase = inAppPurchase;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                inAppPurchase.handlePurchase(purchase);
            }
            return;
        }
        Log.w("IAP", "purchase not completed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (inAppPurchase.getActivity() != null) {
            Toast.makeText(inAppPurchase.getActivity(),
                    billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED ? "已取消贊助" : "贊助未完成，未扣款",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
