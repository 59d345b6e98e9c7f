/*
 * Logs the answer of an order-detail request. A network failure is logged with the order's
 * purchase token; any HTTP answer is logged with its status and body. Nothing is stored or
 * retried.
 */
package cc.calraria.ct.activity.Utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the order-detail service to InAppPurchase.setDataToDB: only logged with the order it
 * belongs to.
 */
public class OrderDetailCallback implements Callback {

    public final InAppPurchase inAppPurchase;
    public final InAppPurchase.DbVO dbVO;

    public OrderDetailCallback(InAppPurchase inAppPurchase, InAppPurchase.DbVO dbVO) {
        this.inAppPurchase = inAppPurchase;
        this.dbVO = dbVO;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("setDataToDB", "order detail failed: " + dbVO.getPurchaseToken(), e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A missing body is logged as empty text; the close below frees the connection in either
        // case.
        String body = response.body() == null ? "" : response.body().string();
        Log.i("setDataToDB", "order detail " + response.code() + ": " + body);
        response.close();
    }
}
