package billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cc.calraria.ct.activity.Utils.InAppPurchase;

import com.android.billingclient.api.Purchase;

/**
 * Runs after InAppPurchase's server check of a one-time purchase has passed, by index:
 * 16 the paid donation is consumed (so it can be given again; the consume result removes it from
 * the pending store) and the user is thanked, on the main thread.
 */
public class PurchaseFollowUpTask implements Runnable {

    public final InAppPurchase inAppPurchase;
    public final Purchase purchase;
    public final int type;

    public PurchaseFollowUpTask(InAppPurchase inAppPurchase, Purchase purchase, int type) {
        this.inAppPurchase = inAppPurchase;
        this.purchase = purchase;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 16:
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("IAP", "order paid, consume token=" + purchase.getPurchaseToken());
                        inAppPurchase.setPurchaseToken(purchase.getPurchaseToken());
                        inAppPurchase.consume(purchase.getPurchaseToken());
                        if (inAppPurchase.getActivity() != null) {
                            Toast.makeText(inAppPurchase.getActivity(), "感謝您的贊助", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }
}
