package cc.calraria.stub;

import cc.calraria.stub.NewsApiServer.Request;
import cc.calraria.stub.NewsApiServer.Response;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in endpoints of the app's services (push registration, donations):
 * - POST /api/update                       the push token registration (uuid, token, device_token,
 *                                          type, push): recorded in TOKENS, answered {"code":200}
 * - POST /AndroidIAP/GetOrderDetail        the order check of a donation (bid, packageName,
 *                                          productId, purchaseToken; host app.iap.host): recorded
 *                                          in ORDERS and answered as not paid (purchaseState 2,
 *                                          pending), as no purchase is ever paid here
 */
public final class ServicesApi {

    /**
     * Registration bodies posted, oldest first.
     */
    public static final List<JsonObject> TOKENS = Collections.synchronizedList(new ArrayList<>());

    /**
     * Order checks posted, oldest first.
     */
    public static final List<JsonObject> ORDERS = Collections.synchronizedList(new ArrayList<>());

    public static final int PURCHASE_STATE_PENDING = 2;

    private ServicesApi() {
    }

    public static void register() {
        NewsApiServer.route(NewsApiServer.API + "/api/update", ServicesApi::update);
        NewsApiServer.route("/AndroidIAP/GetOrderDetail", ServicesApi::orderDetail);
    }

    static Response update(Request request) {
        TOKENS.add(JsonParser.parseString(request.body).getAsJsonObject());
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", "");
        return Response.json(answer.toString());
    }

    static Response orderDetail(Request request) {
        JsonObject order = JsonParser.parseString(request.body).getAsJsonObject();
        ORDERS.add(order);
        JsonObject detail = new JsonObject();
        detail.addProperty("orderId", "");
        detail.addProperty("productId", order.has("productId") ? order.get("productId").getAsString() : "");
        detail.addProperty("purchaseToken", order.has("purchaseToken") ? order.get("purchaseToken").getAsString() : "");
        detail.addProperty("purchaseState", PURCHASE_STATE_PENDING);
        detail.addProperty("consumptionState", 0);
        return Response.json(detail.toString());
    }
}
