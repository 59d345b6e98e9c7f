/*
 * Registers app info by posting a single RegAppInfoVO, wrapped in a one-element JSON array, to a
 * fixed endpoint, and emits the reply's boolean Result field. This parser reads only Result; a 2xx
 * reply without it becomes AppException(400) with the raw body as its message. getInstance gives
 * one shared instance.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.RegAppInfoVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;

public class RegAppInfoObservable {
    private static RegAppInfoObservable instance;


    public static RegAppInfoObservable getInstance() {
        if(instance == null) {
            instance = new RegAppInfoObservable();
        }
        return instance;
    }


    /*
     POST 內容為只含一筆 RegAppInfoVO 的 JSON 陣列

    response:
    {"Result": true}
    */

    public Observable<Boolean> defer(final RegAppInfoVO vo) {

        return Observable.defer(() -> {
            try {
                // Gson serializes the one-element list as an array, so the request body looks like
                // [{...}].
                List<RegAppInfoVO> votes = new ArrayList<>();
                votes.add(vo);
                Request request = new Request.Builder()
                        .url("http://ws.newsapp.example/API/RegAppInfo.ashx")
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(votes)))
                        .build();
                Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();
                // Read before the status check, and reused below as the exception message when
                // Result is missing.
                String responseString = response.body().string();
                if (response.isSuccessful()) {

                    // {"Result": true}
                    JsonElement jsonElement = new JsonParser().parse(responseString);
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    if (jsonObject.has("Result")) {
                        // Gson's getAsBoolean parses a non-boolean value through its string form:
                        // "Result":"true" gives true, while "Result":1 gives false.
                        boolean rusult = jsonObject.get("Result").getAsBoolean();
                        return Observable.just(rusult);
                    } else {
                        throw new AppException(400, responseString);
                    }
                } else {
                    return Observable.error(new AppException(response.code()));
                }

            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(new AppException(500));
            } catch (AppException e) {
                e.printStackTrace();
                // Rewrapped with both code and message, so the raw body from the missing-Result
                // case reaches subscribers.
                return Observable.error(new AppException(e.getCode(),e.getMessage()));
            }
        });

    }
}
