/*
 * Runs Google Play Billing for one-time donation products through one shared instance whose state
 * lives in public mutable fields. setActivity must come before initGooglePlay, which connects,
 * runs every owned in-app purchase through handlePurchase and lists donation items for
 * MyPurchaseCallback. btn_sub_click asks for the details of one chosen product, and purchase
 * updates go to PurchaseUpdateListener, which is registered as the client's listener.
 * handlePurchase saves each purchase to PendingStore, then, when no subscribe value is set, checks
 * it on a background task with PurchaseCheckSupplier and runs PurchaseFollowUpTask after a normal
 * finish. setDataToDB posts purchase fields to the order-detail endpoint.
 */
package cc.calraria.ct.activity.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import billing.PurchaseFollowUpTask;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.vo.DonateVO;
import cc.calraria.ct.activity.iap.PendingIap;
import cc.calraria.ct.activity.iap.PendingStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchase {
    /**
     * Created eagerly and returned by getInstance; since every field is public and mutable, all
     * callers share one activity, callback and billing client.
     */
    public static final InAppPurchase instance = new InAppPurchase();

    /**
     * Set only through setPurchaseToken; handlePurchase and consume use the token of the purchase
     * or argument passed in, not this field.
     */
    public String purchaseToken = null;
    public static InAppPurchase getInstance() {
        return instance;
    }


    /**
     * Null until initGooglePlay runs; btn_sub_click skips its query when it is null, while
     * purchase(), querySubscriptionDetails and consume expect it built.
     */
    public BillingClient billingClient;

    /**
     * Used by the billing client builder, PendingStore.upsert, the donate_product_ids resource
     * lookup and runOnUiThread, so it must be set before initGooglePlay.
     */
    public Activity activity;
    /**
     * Receives the donation list on the UI thread; when it is null the list is built and then
     * dropped.
     */
    public MyPurchaseCallback callback;
    /**
     * Last id chosen in btn_sub_click, also saved under the productID preference; handlePurchase
     * falls back to it when getProducts gives no id.
     */
    public String productId;
    public String enterPoint;
    public ArrayList products;
    /**
     * Reset to 0 by every btn_sub_click before its detail query.
     */
    public int queryState = 0;
    public boolean initialized = false;
    /**
     * Copied into each pending record by handlePurchase, so the value current when a purchase is
     * handled is the one recorded.
     */
    public String articleId;
    /**
     * When non-empty, handlePurchase takes the subscription branch and only logs; when null or
     * empty it runs the server check.
     */
    public String subscribe;
    public Dialog dialog;

    /**
     * Built with this instance at construction time and registered as the client's purchase
     * listener in initGooglePlay.
     */
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    /**
     * Sends the four purchase fields as a JSON POST to AppConfig.getOrderDetailURL() and returns
     * at once; the response goes to OrderDetailCallback together with the same dbVO. A new
     * OkHttpClient with 30-second connect, write and read timeouts is built on every call.
     */
    public void setDataToDB(DbVO dbVO) {
        final OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        JSONObject json = new JSONObject();
        Gson gson = new Gson();

        try {
            json.put("bid", dbVO.getBid());
            json.put("packageName", dbVO.getPackageName());
            json.put("productId", dbVO.getProductId());
            json.put("purchaseToken", dbVO.getPurchaseToken());
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so no request is sent in that case.
            throw new RuntimeException(e);
        }

        // Gson writes the @SerializedName keys, so this log shows the package under PackageName
        // while the request body uses packageName.
        Log.e("setDataToDB", "dbVO = " + gson.toJson(dbVO));

        RequestBody
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        Request request = new Request.Builder()
                .url(AppConfig.getOrderDetailURL())
                .post(body)
                .build();

        // enqueue runs the call on OkHttp's dispatcher threads, so OrderDetailCallback is not
        // called on the UI thread.
        client.newCall(request).enqueue(new OrderDetailCallback(this, dbVO));

    }

    /**
     * Purchase fields that setDataToDB sends and that handlePurchase builds and hands to
     * PurchaseCheckSupplier.
     */
    public static class DbVO implements Serializable {

        @SerializedName("bid")
        private String bid;

        /**
         * Gson maps this field to the capitalised key PackageName, unlike the three other keys.
         */
        @SerializedName("PackageName")
        private String PackageName;

        @SerializedName("productId")
        private String productId;

        @SerializedName("purchaseToken")
        private String purchaseToken;

        public String getBid() {
            return bid;
        }

        public String getPackageName() {
            return PackageName;
        }

        public String getProductId() {
            return productId;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setPackageName(String packageName) {
            PackageName = packageName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
        }
    }

    /**
     * activity must be set first because the builder uses it. Pending one-time purchases are
     * allowed. When setup finishes, whatever its result code, the existing in-app purchases are
     * queried so they get handled, and the donation items are listed (purchase()). A disconnect
     * does nothing and does not reconnect.
     */
    public void initGooglePlay() {
        // Each call builds a new client and overwrites the field; the builder needs activity to be
        // non-null.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(purchaseListener)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                queryPurchasesAsync();
                // Lists the donation items for the callback (the donate dialog).
                purchase();
            }
        });
    }

    /**
     * A client that exists but is not ready only gets a log line; in every other case the owned
     * INAPP purchases are queried, and each one returned goes through handlePurchase on the
     * library's callback.
     */
    public void  queryPurchasesAsync() {
        if (billingClient != null && !billingClient.isReady()) {
            if(!billingClient.isReady()){
                Log.e("billingClient.isReady()", "billingClient.is_NOT_Ready");
            }
        } else {
            Log.e("billingClient.isReady()", "billingClient.is_Ready");

            QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();

            billingClient.queryPurchasesAsync(purchasesParams, new PurchasesResponseListener() {
                public void onQueryPurchasesResponse(
                        @NonNull BillingResult billingResult,
                        @NonNull List<Purchase> purchases){
                    // The billingResult is not checked, so an empty list, including one returned
                    // with an error result, ends the handler without touching PendingStore.
                    if(purchases.isEmpty()) {
                        return;
                    }
                    for(Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                }
            });
        }
    }

    /**
     * Builds a PendingIap record from the purchase and saves it, then picks a product id a second
     * time and either logs (subscribe set) or starts the asynchronous server check followed by
     * PurchaseFollowUpTask. Product id order for the record: first entry of getProducts(), then
     * the first entry of the products array in the original JSON, then its productId key, else
     * empty.
     */
    public void handlePurchase(Purchase purchase){
        PendingIap iap = new PendingIap();
        iap.bid = "DailyNewsApp";
        iap.packageName = purchase.getPackageName();
        purchase.getProducts();
        String pid = "";
        try {
            List<String> products = purchase.getProducts();
            // Only the first product is used, so a purchase listing [a, b] is recorded under a.
            if (products != null && !products.isEmpty() && !TextUtils.isEmpty(products.get(0))) {
                pid = products.get(0);
            }
        } catch (Exception e) {
            Log.w("IAP", "getProducts() failed", e);
        }

        // Fall back to the product id stored in the original JSON
        if (TextUtils.isEmpty(pid)) {
            try {
                JSONObject orig = new JSONObject(purchase.getOriginalJson());
                String p = null;
                // The products array wins over a single productId key; when both are missing or
                // empty, pid stays empty.
                if (orig.has("products") && orig.getJSONArray("products").length() > 0) {
                    p = orig.getJSONArray("products").getString(0);
                }
                if (!TextUtils.isEmpty(p)) {
                    pid = p;
                } else if (orig.has("productId") && !TextUtils.isEmpty(orig.getString("productId"))) {
                    pid = orig.getString("productId");
                }
            } catch (Exception e) {
                Log.w("IAP", "parse originalJson failed", e);
            }
        }

        iap.productId = pid;
        iap.purchaseToken = purchase.getPurchaseToken();
        iap.articleId = getArticleID();

        iap.originalJson = purchase.getOriginalJson();

        // Wall-clock milliseconds when the purchase is handled, not the purchase time reported by
        // the store.
        iap.createdAt = System.currentTimeMillis();

        // The record is written before the server check starts, so it is stored even when the
        // check later fails.
        PendingStore.upsert(activity, iap);
        Log.i("IAP_PENDING", "enqueue token=" + iap.purchaseToken + ", productId=" + iap.productId);
        // Recomputed without the originalJson fallback: when getProducts gives nothing, the last
        // id from btn_sub_click is used, so this id can differ from iap.productId.
        String productId = null;
        try {
            List<String> purchaseProductes = purchase.getProducts();
            if (purchaseProductes != null && !purchaseProductes.isEmpty()) {
                productId = purchaseProductes.get(0);
            }
        } catch (Exception e) {
            Log.e("IAP", "purchase.getProducts() failed", e);
        }
        if (TextUtils.isEmpty(productId)) {
            productId = this.productId;
        }


        // With subscribe set, only a PURCHASED, unacknowledged purchase is logged; nothing is
        // acknowledged, consumed or sent in this branch.
        if (!TextUtils.isEmpty(getSubscribe())) {
            // for subscribe
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    String strGglPlayOrder = purchase.getOriginalJson();
                    Log.i("PurchaseFullJSON", strGglPlayOrder);
                }
            }
        } else {
            // for inapp
            DecimalFormat df = new DecimalFormat("0.00");

            DbVO dbVO = new DbVO();

            dbVO.setBid("DailyNewsApp");
            dbVO.setPackageName(purchase.getPackageName());
            dbVO.setProductId(productId);
            dbVO.setPurchaseToken(purchase.getPurchaseToken());

            // supplyAsync with no executor runs PurchaseCheckSupplier on the common ForkJoinPool,
            // so the caller's thread is not blocked.
            CompletableFuture<JSONObject> future = CompletableFuture.supplyAsync(new PurchaseCheckSupplier(this, purchase, dbVO));

            Function<JSONObject, JSONObject> worker = new Function<JSONObject, JSONObject>() {
                @Override
                public JSONObject apply(JSONObject strResponse) {
                    return strResponse;
                }
            };

            // The worker returns its input unchanged.
            CompletableFuture<JSONObject> future_worker = future.thenApply(worker);
            // thenRun runs PurchaseFollowUpTask only when the check completes normally; if the
            // supplier throws, the task is skipped and the exception stays in the returned future.
            future_worker.thenRun(new PurchaseFollowUpTask(this, purchase, 16));
        }
    }

    /**
     * Queries details for every id in MyApp.billingID (the donate_product_ids resource when it is
     * empty) as INAPP and hands them as DonateVO items to the callback; no purchase flow is
     * launched. Exceptions raised while building or sending the query are printed, not rethrown.
     */
    public void purchase() {
        Log.i("TAG","billingResult_enterPoint = " + getEnterPoint());
        // To query a single product or a list of products, set up the query in your app by passing a QueryProductDetailsParams object,
        // which includes a list of QueryProductDetailsParams.Product objects
        // (each Product object represents a unique identifier for a one-time product or a subscription).
        try {
            // billingID is filled from resources only while empty, so the ids load once and later
            // calls reuse the same list.
            if (MyApp.billingID.isEmpty()) {
                MyApp.billingID.addAll(Arrays.asList(activity.getResources().getStringArray(R.array.donate_product_ids)));
            }
            ArrayList<QueryProductDetailsParams.Product> queryList = new ArrayList<>();
            for(String str : MyApp.billingID) {
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(str)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                queryList.add(product);
            }

            // QueryProductDetailsParams method
            QueryProductDetailsParams queryParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(queryList)
                            .build();

            billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult,
                                                     QueryProductDetailsResult queryProductDetailsResult) {
                    Log.i("TAG","billingResult = " + billingResult);
                    List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                    for (ProductDetails productDetails : productDetailsList) {
                        Log.i("TAG","productDetails = " + productDetails);
                    }

                    if(productDetailsList != null) {
                        if(productDetailsList.isEmpty()) {
                            Log.d("TAG_GooglePlayBilling", "productDetailList is empty");
                        }
                    }
                    else {
                        Log.d("TAG_GooglePlayBilling", "productDetailsList is null!!");
                    }
                    // One donate item per product the store listed (none when the store is not
                    // reachable); the callback gets them on the main thread.
                    final ArrayList<DonateVO> volist = new ArrayList<>();
                    for (ProductDetails productDetails : productDetailsList) {
                        DonateVO vo = new DonateVO();
                        vo.setItemName(productDetails.getProductId());
                        ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
                        // A product without a one-time offer keeps only its id as the item name,
                        // with no price, currency or micros.
                        if (offer != null) {
                            vo.setItemPrice(offer.getFormattedPrice());
                            vo.setCurrency(offer.getPriceCurrencyCode());
                            vo.setPriceAmountMicros(offer.getPriceAmountMicros());
                        }
                        volist.add(vo);
                    }
                    // Requires both fields; with either null the built list is discarded.
                    if (callback != null && activity != null) {
                        activity.runOnUiThread(() -> callback.getList(volist));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 新增訂閱項目
    public void querySubscriptionDetails() {
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        /* Product types
         ProductType.INAPP -  One time in-app purchase
         ProductType.SUBS - Subscription to the repeated delivery of goods or services
         */

        String productType = BillingClient.ProductType.SUBS;

        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("test007")
                        .setProductType(productType)
                        .build());

        /*
         Builds the QueryProductDetailsParams class with
         arrayList of one Product to add to user's request
         */

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        // Query the subscription's product details
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new PurchaseProductHistoryResponseListener(this, 1));

    }

    /**
     * Stores sub_id as productId in memory and under the productID preference (apply writes
     * asynchronously), resets queryState, then asks for that single INAPP product's details,
     * handled by the listener built with 0. If billingClient is still null, the id is saved but no
     * query runs.
     */
    public void btn_sub_click(String sub_id, final long amount, final String pkgname) {
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productId = sub_id;
        SharedPreferences.Editor editor = MyApp.getSharedPreferences().edit();
        editor.putString("productID", productId);
        editor.apply();

        queryState = 0;

        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sub_id)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        if(billingClient != null) {
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new PurchaseProductHistoryResponseListener(this, 0));
        }
    }

    /**
     * Consumes the purchase with this token so the one-time product can be bought again;
     * ReloadCompleteListener, built with the token and 0, gets the result. Needs billingClient
     * from initGooglePlay.
     */
    public void consume(String purchaseToken) {

        // Create a consume parameters object to send to the library
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        // Build the ConsumeResponseListener
        ConsumeResponseListener listener = new ReloadCompleteListener(this, purchaseToken, 0);
        // Consume the purchase async
        billingClient.consumeAsync(consumeParams, listener);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getArticleID() { return articleId; }

    public String getEnterPoint() {
        return enterPoint;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setArticleID(String articleId) { this.articleId = articleId; }

    public void setDialog(Dialog dailog) {
        dialog = dailog;
    }

    public void setCallback(MyPurchaseCallback callback) {
        this.callback = callback;
    }

    public void setEnterPoint(String page) {
        this.enterPoint = page;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * The parameter is named orderId, but handlePurchase checks only whether the stored value is
     * empty.
     */
    public void setSubscribe(String orderId) {
        this.subscribe = orderId;
    }

    /**
     * Takes an order id, an amount and an entry point; nothing in this class calls it.
     */
    public interface SendListener {
        void send(String orderId, long amount, String enterPoint);
    }

}
