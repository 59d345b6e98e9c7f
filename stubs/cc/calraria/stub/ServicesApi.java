package cc.calraria.stub;

import cc.calraria.stub.NewsApiServer.Request;
import cc.calraria.stub.NewsApiServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in endpoints of the app's services (home-screen widget, push registration, donations):
 * - GET /api/homepagelist                  the home page in the newer shape (HomePageDataVO): its
 *                                          picture news (imgNewsList: the newest news articles with
 *                                          a picture) and news (list), from articles.json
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

    public static final int HOME_PICTURES = 9;
    public static final int HOME_NEWS = 10;

    public static void register() {
        NewsApiServer.route(NewsApiServer.API + "/api/homepagelist", ServicesApi::homePageList);
        NewsApiServer.route(NewsApiServer.API + "/api/update", ServicesApi::update);
        NewsApiServer.route("/AndroidIAP/GetOrderDetail", ServicesApi::orderDetail);
    }

    static Response homePageList(Request request) throws IOException {
        JsonArray pictures = new JsonArray();
        JsonArray news = new JsonArray();
        for (JsonObject article : ListsApi.articles()) {
            if (!"1".equals(article.get("type").getAsString())) {
                continue;
            }
            JsonObject vo = ListsApi.listContentVO(article);
            // HomePageNewsVO keeps the date as text and the time in ms apart
            vo.addProperty("publishDatetime", article.get("created").getAsString());
            vo.addProperty("publishDatetimeGMT", ListsApi.created(article));
            if (article.has("image") && pictures.size() < HOME_PICTURES) {
                pictures.add(vo);
            }
            if (news.size() < HOME_NEWS) {
                news.add(vo);
            }
        }
        JsonObject data = new JsonObject();
        data.add("imgNewsList", pictures);
        data.add("list", news);
        return Response.api(data);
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
