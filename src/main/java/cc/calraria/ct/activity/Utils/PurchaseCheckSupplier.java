package cc.calraria.ct.activity.Utils;

import android.util.Log;

import cc.calraria.melmerio.activity.AppConfig;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The server check of a one-time purchase (InAppPurchase.handlePurchase): posts bid, packageName,
 * productId and purchaseToken to the order-detail service and returns its answer. Only an order
 * the service reports as paid (purchaseState 0) passes; an unpaid, cancelled or unknown order, or a
 * failed request, throws, so the follow-up (consume) does not run and the purchase stays pending.
 */
public class PurchaseCheckSupplier implements Supplier<JSONObject> {

    public static final int PURCHASE_STATE_PAID = 0;

    public final InAppPurchase inAppPurchase;
    public final Purchase purchase;
    public final InAppPurchase.DbVO dbVO;

    public PurchaseCheckSupplier(InAppPurchase inAppPurchase, Purchase purchase, InAppPurchase.DbVO dbVO) {
        this.inAppPurchase = inAppPurchase;
        this.purchase = purchase;
        this.dbVO = dbVO;
    }

    @Override
    public JSONObject get() {
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        try {
            JSONObject json = new JSONObject();
            json.put("bid", dbVO.getBid());
            json.put("packageName", dbVO.getPackageName());
            json.put("productId", dbVO.getProductId());
            json.put("purchaseToken", dbVO.getPurchaseToken());
            Request request = new Request.Builder()
                    .url(AppConfig.getOrderDetailURL())
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("order check failed: " + response.code());
                }
                JSONObject order = new JSONObject(body);
                Log.i("IAP_CHECK", "order = " + order);
                if (order.optInt("purchaseState", -1) != PURCHASE_STATE_PAID) {
                    throw new IllegalStateException("order not paid: " + dbVO.getPurchaseToken());
                }
                return order;
            }
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("order check failed", e);
        }
    }
}
