/*
 * Fetches the latest-video list with a GET on the given URL through OkHttpManager's client and
 * emits it as an ArrayList of VideoContentVO. processLatestVideoResponse from BaseObservable
 * checks the raw body and returns the text that Gson maps to the list. A non-2xx status gives an
 * AppException with that status, and an IOException gives one with 500.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class LatestVideoObervable extends BaseObservable {




      //最新影片
    public static Observable<ArrayList<VideoContentVO>> defer(final String url) {


        return Observable.defer(() -> {


            try {
                OkHttpClient okHttpClient;
                Response response;
                okHttpClient = OkHttpManager.getInstance().getOkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .tag(url)
                        .build();
                response = okHttpClient.newCall(request).execute();
                if (response == null) {
                    return Observable.error(new AppException(500));
                }

                // The body is read before the status check, so it is consumed and closed on both
                // paths.
                String strHttpResult = response.body().string();
                if (response.isSuccessful()) {
                    String strResult = processLatestVideoResponse(strHttpResult);
                    // TypeToken keeps the generic element type, which ArrayList.class would lose
                    // to erasure and Gson would then not know.
                    Type type = new TypeToken<ArrayList<VideoContentVO>>(){}.getType();
                    ArrayList<VideoContentVO> vLatest =  new Gson().fromJson(strResult, type);
                    return Observable.just(vLatest);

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
}
