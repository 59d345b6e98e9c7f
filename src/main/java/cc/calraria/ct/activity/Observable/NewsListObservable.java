/*
 * Builds NewsDataVO objects from a JSON code envelope that either deferA fetches over HTTP or
 * deferHomePage reads from the bundled homepage3.json asset. Both pass the text to parseResult,
 * which checks code, data and data.list and returns the data object as a string for Gson to map.
 * getInstance gives one shared instance. Failures become AppException errors: envelope codes from
 * parseResult, the HTTP status for non-2xx replies, and 500 for read errors.
 */
package cc.calraria.ct.activity.Observable;

import android.content.Context;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class NewsListObservable extends BaseObservable {


    private static NewsListObservable instance;

    public static NewsListObservable getInstance() {
        if (instance == null) {
            instance = new NewsListObservable();
        }
        return instance;
    }

    public Observable<NewsDataVO> deferA(final String url) {
        return Observable.defer(() -> {

            try {
                // Tagged with its URL, like the other GET requests in these classes.
                Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).tag(url).build()).execute();
                if (response == null) {
                    return Observable.error(new AppException(500));
                }

                // Read before the status check, so the body is consumed and closed on both
                // branches.
                String strHttpResult = response.body().string();
                if (response.isSuccessful()) {
                    String strResult = parseResult(strHttpResult);
                    NewsDataVO vNewsList = new Gson().fromJson(strResult, NewsDataVO.class);
                    return Observable.just(vNewsList);
                } else {
                    return Observable.error(new AppException(response.code()));
                }
            } catch (IOException e) {
                return Observable.error(new AppException(500));
            } catch (AppException ae) {
                return Observable.error(ae);
            }
        });
    }


    public Observable<NewsDataVO> deferHomePage(final Context context, final String url) {

        return Observable.defer(() -> {
            try {
                InputStream is = context.getAssets().open("homepage3.json");
                // The buffer is sized from available() and filled by a single read call.
                int size = is.available();

                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // The asset bytes are decoded as UTF-8 before the same envelope check the network
                // path uses.
                String homepageJson = new String(buffer, "UTF-8");
                String parseString = parseResult(homepageJson);
                NewsDataVO vNewsList = new Gson().fromJson(parseString, NewsDataVO.class);

                return Observable.just(vNewsList);
            } catch (AppException ae) {
                // Rewrapped with the code alone, so any message from parseResult does not reach
                // subscribers here.
                return Observable.error(new AppException(ae.getCode()));
            } catch (UnsupportedEncodingException e) {
                return Observable.error(new AppException(500));
            } catch (IOException e) {
                return Observable.error(new AppException(500));
            }

        });
    }

    /**
     * 解析
     */
    private static String parseResult(String httpResult) throws AppException {

        // Worked cases: {"code":200,"data":{"list":[]}} throws AppException(115);
        // {"code":200,"data":{"list":[1],"page":2}} returns the whole data object, list and page,
        // as a string.
        JsonElement jsonElement = new JsonParser().parse(httpResult);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        int returnCode = jsonObject.get("code").getAsInt();

        if (returnCode == 200) {
            if (jsonObject.has("data") && (jsonObject.get("data").isJsonObject())) {

                JsonObject dataObject = jsonObject.getAsJsonObject("data");
                // getAsJsonArray returns null when data has no "list" key, and the size() call
                // below then throws a NullPointerException rather than an AppException.
                JsonArray myArray = dataObject.getAsJsonArray("list");
                if (myArray.size() == 0) {
                    throw new AppException(115);
                }
                return dataObject.toString();
            } else {
                // A missing data key, or a data value that is not an object, is reported as 500.
                throw new AppException(500);
            }
        } else {
            if (returnCode == 503) {
                throw new AppException(503);
            } else {
                if (jsonObject.has("message")) {
                    // A server message travels with the code; without one only the code is thrown.
                    throw new AppException(returnCode, messageText(jsonObject.get("message")));
                }
                throw new AppException(returnCode);
            }
        }
    }


}
