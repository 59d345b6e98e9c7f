/*
 * Fetches vote entries with a GET on the given URL and emits them as a list of VotesVO parsed from
 * the reply's data array. The JSON code field decides the result: 200 with a non-empty data array
 * succeeds, 200 with an empty array gives AppException 115, and 200 without an array gives 500.
 * Code 503 stays 503, and any other code is raised as itself, with the message text when the reply
 * has one. HTTP errors use the status code, while network failures and null responses use 500.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

public class VoteListObervable extends BaseObservable {

    private static VoteListObervable instance = null;

    /**
     * Returns one lazily created shared instance. defer uses no fields, so callers share nothing
     * else through it.
     */
    public static VoteListObervable getInstance() {
        if (instance == null) {
            instance = new VoteListObervable();
        }
        return instance;
    }

    /**
     * Each subscription sends a new request, and execute blocks the subscribing thread until the
     * reply arrives.
     */
    public Observable<ArrayList<VotesVO>> defer(final String url) {
        return Observable.defer(new Func0<Observable<ArrayList<VotesVO>>>() {
            @Override
            public Observable<ArrayList<VotesVO>> call() {
                try {
                    Request request = new Request.Builder().url(url).tag(url).build();
                    Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

                    if (response == null) {
                        return Observable.error(new AppException(500));
                    }

                    // Read before the status check, so the body of a non-2xx reply is dropped.
                    String responseStr = response.body().string();
                    if (response.isSuccessful()) { // restful 200~299
                        // The TypeToken keeps the VotesVO element type, which ArrayList.class
                        // alone would lose to erasure. This lets Gson build VotesVO objects rather
                        // than maps.
                        Type type = new TypeToken<ArrayList<VotesVO>>() {
                        }.getType();
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonObject result = parser.parse(responseStr).getAsJsonObject();
                        int returnCode = result.get("code").getAsInt();
                        if (returnCode == 200) { // success
                            if (result.has("data") && result.get("data").isJsonArray()) {
                                // An empty array becomes error 115 instead of an empty list, so
                                // subscribers never receive an empty ArrayList.
                                if (result.getAsJsonArray("data").size() == 0) {
                                    throw new AppException(115);
                                }
                                ArrayList<VotesVO> data = gson.fromJson(result.getAsJsonArray("data").toString(), type);
                                return Observable.just(data);
                            }
                            throw new AppException(500);
                        } else if (returnCode == 503) { // api 服務問題
                            throw new AppException(503);
                        } else if (result.has("message")) {
                            // Other codes become an AppException with that code and the message.
                            throw new AppException(returnCode, messageText(result.get("message")));
                        } else {
                            throw new AppException(returnCode);
                        }
                    } else {
                        return Observable.error(new AppException(response.code()));
                    }

                } catch (IOException ioe) {
                    // Network failures map to 500. The AppExceptions thrown above are passed on
                    // as they are.
                    return Observable.error(new AppException(500));
                } catch (AppException e) {
                    // Passing the exception on unchanged lets the message attached from the reply
                    // reach onError.
                    return Observable.error(e);
                }

            }
        });
    }

}
