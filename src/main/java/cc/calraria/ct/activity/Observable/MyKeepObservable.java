/*
 * Sends a MyKeepVO as JSON to the MyKeep endpoint through OkHttpManager's client and emits whether
 * the reply's code is 200. A non-200 code is a normal false emission, not an error. A reply
 * without a code key, a non-2xx status or an IOException ends as an AppException error.
 * getInstance gives one shared instance.
 */
package cc.calraria.ct.activity.Observable;

import android.util.Log;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.MyKeepVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;

public class MyKeepObservable {


    private static MyKeepObservable instance;

    public static MyKeepObservable getInstance() {
        if (instance == null) {
            instance = new MyKeepObservable();
        }
        return instance;
    }

    /**
     * 送出 MyKeep(收藏)，回傳 code 是否為 200
     */
    public Observable<Boolean> defer(final MyKeepVO myKeepVO) {


        return Observable.defer(() -> {

            OkHttpClient okHttpClient;
            Response response;
            String url = AppConfig.postMykeepAPI();

            try {
                okHttpClient = OkHttpManager.getInstance().getOkHttpClient();
                // This type has no charset; OkHttp's RequestBody.create(MediaType, String) then
                // encodes the string as UTF-8 and adds a UTF-8 charset to the header.
                MediaType type = MediaType.parse("application/json");
                String jsonString = new Gson().toJson(myKeepVO);
                Request request = new Request.Builder().url(url)
                        .post(RequestBody.create(type, jsonString))
                        .build();
                response = okHttpClient.newCall(request).execute();
                if (response == null) {
                    return Observable.error(new AppException(500));
                }
                // Read before the status check, so the body is consumed and closed on both
                // branches.
                String httpResult = response.body().string();
                if (response.isSuccessful()) {
                    JsonObject jsonObj = new JsonParser().parse(httpResult).getAsJsonObject();
                    // Worked cases: {"code":200} emits true, {"code":404} emits false, and
                    // {"status":1} has no code and throws AppException(503).
                    if (jsonObj.has("code")) {
                        boolean result = false;
                        int code = jsonObj.get("code").getAsInt();

                        if (code == 200) {
                            result = true;
                            Log.e("MyKeepObservable", "post success result-> true");
                        } else {
                            result = false;
                            Log.e("MyKeepObservable", "post success result-> false");
                        }
                        return Observable.just(result);
                    } else {
                        Log.e("MyKeepObservable", "post success result-> false");
                        throw new AppException(503);
                    }
                } else {
                    return Observable.error(new AppException(response.code()));
                }
            } catch (IOException e) {
                return Observable.error(new AppException(500));
            } catch (AppException ae) {
                // Rewrapped with the code only, so the error reaching subscribers never carries a
                // message.
                return Observable.error(new AppException(ae.getCode()));
            }

        });
    }



}
