/*
 * Wraps a POST of a ShortLinksVO to a caller-supplied URL in a deferred Observable that emits the
 * Gson-parsed ShortLinksResponseVO. call only delegates to fetch, which holds all request and
 * error handling. Failures arrive as plain IOException errors rather than AppException codes.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.vo.shortlinks.ShortLinksResponseVO;
import cc.calraria.ct.activity.vo.shortlinks.ShortLinksVO;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

public class ShortLinksObservable {
    /**
     * requestVO and url are captured here but read only when a subscriber arrives. requestVO is
     * serialized afresh for each subscription, so changes made to it before subscribing are what
     * gets sent.
     */
    public static Observable<ShortLinksResponseVO> defer(final ShortLinksVO requestVO,final String url){
        return Observable.defer(new Func0<Observable<ShortLinksResponseVO>>() {
            @Override
            public Observable<ShortLinksResponseVO> call() {
                return fetch();
            }

            // Runs once per subscription, blocking the subscribing thread. Only a non-null 2xx
            // response reaches Observable.just. A non-2xx status or an IOException is emitted as
            // an IOException error.
            private Observable<ShortLinksResponseVO> fetch(){
                try{
                    Request request = new Request.Builder()
                            .url(url)
                            .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(requestVO)))
                            .build();
                    Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();
                    // A null response skips straight to the generic error at the end instead of
                    // returning early.
                    if(response != null){
                        String responseStr = response.body().string();
                        if (response.isSuccessful()){ // restful 200~299
                            // The whole body is mapped onto ShortLinksResponseVO without
                            // inspecting any code field inside the JSON.
                            ShortLinksResponseVO responseVO = new Gson().fromJson(responseStr,ShortLinksResponseVO.class);
                            return Observable.just(responseVO);
                        }
                    }
                }catch (IOException e){
                    return Observable.error(e);
                }

                // Reached for a null response or a non-2xx status. The HTTP status code itself is
                // not included in the error.
                return Observable.error(new IOException("Short links request was not successful"));
            }

        });
    }
}
