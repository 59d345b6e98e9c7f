/*
 * Receives a product-details answer from the billing client and acts on it according to the index
 * fixed at construction. For index 0, it either gives up before any purchase starts, or sets
 * InAppPurchase.queryState and launches the billing flow on InAppPurchase's billingClient with the
 * first listed product.
 */
package cc.calraria.ct.activity.Utils;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.Collections;
import java.util.List;

/**
 * Product details from the store for InAppPurchase, by index:
 * 0 the item chosen in the donate dialog (btn_sub_click): its purchase flow starts; when the store
 * cannot list it, nothing is bought and the user is told;
 * 1 the subscription (querySubscriptionDetails): only logged.
 */
public class PurchaseProductHistoryResponseListener implements ProductDetailsResponseListener {

    public final InAppPurchase inAppPurchase;
    /**
     * Selects the branch of onProductDetailsResponse; any value other than 0 or 1 makes the
     * callback do nothing.
     */
    public final int type;

    public PurchaseProductHistoryResponseListener(InAppPurchase inAppPurchase, int type) {
        this.inAppPurchase = inAppPurchase;
        this.type = type;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
        // A null result is treated like an empty list, so index 0 then takes the failure branch.
        List<ProductDetails> details = result == null ? null : result.getProductDetailsList();
        switch (type) {
            case 0:
                // A non-OK code or an empty list returns here before queryState changes, so no
                // purchase flow starts.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null || details.isEmpty()) {
                    Log.w("IAP", "product not available: " + billingResult.getDebugMessage());
                    // The warning is logged either way; the toast is only shown while an activity
                    // is attached, and it is posted to the UI thread.
                    if (inAppPurchase.getActivity() != null) {
                        inAppPurchase.getActivity().runOnUiThread(() ->
                                Toast.makeText(inAppPurchase.getActivity(), "目前無法贊助，未扣款", Toast.LENGTH_SHORT).show());
                    }
                    return;
                }
                // queryState becomes 1 only on this path, just before the flow launches.
                inAppPurchase.queryState = 1;
                // Only the first product is bought; for example, if two products come back, the
                // second one is ignored.
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(
                                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0)).build()))
                        .build();
                inAppPurchase.billingClient.launchBillingFlow(inAppPurchase.getActivity(), params);
                break;
            case 1:
                // Only logs the code and the list, which may be null here.
                Log.i("IAP", "subscription details: " + billingResult.getResponseCode() + " " + details);
                break;
        }
    }
}
