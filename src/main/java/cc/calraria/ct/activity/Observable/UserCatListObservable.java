/*
 * Sends the user's list of category ids to the portrait catlist URL with a PUT and reports whether
 * the server accepted it. defer and deferBackground build the same request inside
 * Observable.defer, and both emit the result of isSuccessCode, which reads the reply's JSON code
 * field. deferBackground additionally stores the same list through PersonalizeManager, but only
 * when the server answered code 200. HTTP errors, network failures and a reply without a code all
 * become AppException errors.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;

public class UserCatListObservable {

    /**
     * Created on the first getInstance call and reused afterwards. The class keeps no per-request
     * state in fields.
     */
    private static UserCatListObservable instance = null;

    public static UserCatListObservable getInstance() {
        if (instance == null) {
            instance = new UserCatListObservable();
        }
        return instance;
    }

    /**
     * The list is serialized when a subscriber arrives, not when defer is called. Example: a list
     * holding 1 and 2 is sent as the JSON body [1,2]. This variant only reports the outcome and
     * leaves the locally stored personalization untouched.
     */
    public Observable<Boolean> defer(final ArrayList<BigInteger> catlist) {
        return Observable.defer(() -> {
            try {
                Request request = new Request.Builder()
                        .url(AppConfig.getPortraitCatlistURL())
                        .put(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(catlist)))
                        .build();
                Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();
                if (response == null) {
                    return Observable.error(new AppException(500));
                }
                String responseStr = response.body().string();
                if (response.isSuccessful()) { // restful 200~299
                    // Emits false, not an error, when the JSON code is anything other than 200.
                    return Observable.just(isSuccessCode(responseStr));
                } else {
                    return Observable.error(new AppException(response.code()));
                }
            } catch (IOException e) {
                return Observable.error(new AppException(500));
            } catch (AppException e) {
                // Keeps only the code of an AppException, such as the 503 raised by isSuccessCode.
                return Observable.error(new AppException(e.getCode()));
            }
        });
    }

    /**
     * Sends the same PUT as defer, but on acceptance also saves the list locally through
     * PersonalizeManager.
     */
    public Observable<Boolean> deferBackground(final ArrayList<BigInteger> catlist) {
        return Observable.defer(() -> {
            try {
                Request request = new Request.Builder()
                        .url(AppConfig.getPortraitCatlistURL())
                        .put(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(catlist)))
                        .build();
                Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();
                if (response == null) {
                    return Observable.error(new AppException(500));
                }
                String responseStr = response.body().string();
                if (response.isSuccessful()) { // restful 200~299
                    boolean isSuccess = isSuccessCode(responseStr);
                    if (isSuccess) {
                        // Stored only after the server reports code 200, using the same Gson form
                        // that was sent. When the result is false, nothing is saved and false is
                        // still emitted.
                        PersonalizeManager.getInstance().applyUserSubscribeCatJsonString(new Gson().toJson(catlist));
                    }
                    return Observable.just(isSuccess);
                } else {
                    return Observable.error(new AppException(response.code()));
                }
            } catch (IOException e) {
                return Observable.error(new AppException(500));
            } catch (AppException e) {
                return Observable.error(new AppException(e.getCode()));
            }
        });
    }

    /**
     * Parses the body as a JSON object and returns true only for a code of exactly 200. Any other
     * code gives false, and a missing code throws AppException 503. Example: {"code":200} gives
     * true, {"code":401} gives false, and {} throws 503.
     */
    private static boolean isSuccessCode(String responseStr) throws AppException {
        JsonParser parser = new JsonParser();
        JsonObject result = parser.parse(responseStr).getAsJsonObject();
        if (result.has("code")) {
            return result.get("code").getAsInt() == 200;
        } else {
            throw new AppException(503);
        }
    }

}
