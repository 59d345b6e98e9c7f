package cc.calraria.ct.services;

import cc.calraria.ct.start.StandInTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import cc.calraria.ct.activity.Utils.InAppPurchase;
import cc.calraria.ct.activity.iap.PendingIap;
import cc.calraria.ct.activity.iap.PendingStore;
import cc.calraria.ct.activity.view.DonateDialogFragment;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.stub.ServicesApi;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * A donation goes through the served Play Billing client, which finds no store here, and
 * through the order check, which the stand-in answers "not paid".
 */
@RunWith(RobolectricTestRunner.class)
public class DonateJobTest extends StandInTest {

    /**
     * As the article's donate row does: the store is asked for the donation items and the donate
     * dialog opens with what it listed (nothing, without a store). A purchase the store then
     * reports is kept pending and checked on the order service; as it is not paid, it is neither
     * consumed nor thanked for.
     */
    @Test
    public void donateDialogOpensAndPurchaseStaysUnpaid() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        InAppPurchase inAppPurchase = MyApp.inAppPurchase;
        inAppPurchase.setActivity(activity);
        inAppPurchase.setArticleID("20261216000038");
        inAppPurchase.setCallback(list -> new DonateDialogFragment(activity, list, inAppPurchase, null)
                .show(activity.getSupportFragmentManager(), "DonateDialogFragment"));
        inAppPurchase.initGooglePlay();
        DonateDialogFragment dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (DonateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DonateDialogFragment");
        }
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(inAppPurchase.billingClient.isReady());

        Purchase purchase = new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"cc.calraria.ct.activity\","
                + "\"productId\":\"donate_30\",\"purchaseTime\":1765850000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-0001\",\"quantity\":1,\"acknowledged\":false}", "signature");
        inAppPurchase.purchaseListener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));

        for (int i = 0; i < 100 && ServicesApi.ORDERS.isEmpty(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token-0001", ServicesApi.ORDERS.get(0).get("purchaseToken").getAsString());
        assertEquals("donate_30", ServicesApi.ORDERS.get(0).get("productId").getAsString());
        List<PendingIap> pending = PendingStore.getPendinIpaList(activity);
        assertEquals(1, pending.size());
        assertEquals("token-0001", pending.get(0).purchaseToken);
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("感謝"));
    }
}
