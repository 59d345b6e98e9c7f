/*
 * Fetches another page of video news with a GET on the given URL and emits the data object of the
 * reply as a NewsDataVO. The reply must be 2xx and carry code 200 plus a data object holding a
 * list array. An empty list is reported as AppException 115, and any other shape as 503. Network
 * failures and null responses become 500, and other HTTP statuses are passed on as the code.
 */
package cc.calraria.ct.activity.Observable;

import android.annotation.SuppressLint;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

@SuppressLint("LongLogTag")
public class VideosMoreListObservable {

    private static VideosMoreListObservable instance = null;

    /**
     * Lazily creates one shared instance. defer uses no fields, so sharing the instance shares no
     * request state.
     */
    public static VideosMoreListObservable getInstance() {
        if (instance == null) {
            instance = new VideosMoreListObservable();
        }
        return instance;
    }


    /**
     * Each subscription repeats the GET, and the URL also serves as the request tag.
     */
    public Observable<NewsDataVO> defer(final String url) {
        return Observable.defer(new Func0<Observable<NewsDataVO>>() {
            @Override
            public Observable<NewsDataVO> call() {
                Response response;
                try {
                    Request request = new Request.Builder().url(url).tag(url).build();
                    response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();
                    if (response == null) {
                        return Observable.error(new AppException(500));
                    }
                    String responseStr = response.body().string();
                    if (response.isSuccessful()) { // restful 200~299
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonObject result = parser.parse(responseStr).getAsJsonObject();
                        // All of these conditions must hold to reach the size test. Example:
                        // {"code":200,"data":{"list":[]}} passes here and then fails the size test
                        // with 115, while {"code":200,"data":[]} fails here with 503.
                        if (result.has("code") && result.get("code").getAsInt() == 200 &&
                                result.has("data") && result.get("data").isJsonObject() &&
                                result.getAsJsonObject("data").has("list") && result.getAsJsonObject("data").get("list").isJsonArray()) {
                            if (result.getAsJsonObject("data").getAsJsonArray("list").size() > 0) {
                                // Only the data object is mapped, so NewsDataVO sees list and any
                                // other fields of data, but not code.
                                NewsDataVO data = gson.fromJson(result.getAsJsonObject("data").toString(), NewsDataVO.class);
                                return Observable.just(data);
                            } else {
                                throw new AppException(115);
                            }
                        } else {
                            throw new AppException(503);
                        }
                    } else {
                        return Observable.error(new AppException(response.code()));
                    }

                } catch (IOException ioe) {
                    return Observable.error(new AppException(500));
                } catch (AppException e) {
                    // Throwing inside the try routes 115 and 503 through this catch, which rewraps
                    // each of them by its code.
                    return Observable.error(new AppException(e.getCode()));
                }
            }
        });
    }
}
