/*
 * Posts a SharedVO as JSON to the AppConfig.postSharedAPI endpoint and reduces the server's reply
 * to an integer outcome. defer builds the request inside Observable.defer, runs it on the io
 * scheduler, delivers on the Android main thread and returns the Subscription. A 2xx reply whose
 * JSON code is 200 yields 6, and any other code yields 7. A reply without a code becomes
 * AppException 503, and HTTP or network failures become AppException errors that the subscriber
 * only logs. The deprecated constructor posts through GetInfoObservable instead.
 */
package cc.calraria.ct.activity.Observable;

import android.util.Log;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.SharedVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class SharedApiTask {
    /**
     * Created on the first getInstance call and reused afterwards. Because the constructors are
     * public, other instances can still be made directly.
     */
    private static SharedApiTask instance = null;
    public SharedApiTask() {
    }




    public static SharedApiTask getInstance() {
        if (instance == null) {
            instance = new SharedApiTask();
        }
        return instance;
    }

    /**
     * Starts the post as soon as the object is built. It passes short 1, the shared API URL and
     * the SharedVO JSON typed with GetInfoObservable.CONTENTTYPE to GetInfoObservable.defer. The
     * resulting string, the completion and any error are all ignored.
     */
    @Deprecated
    public SharedApiTask(SharedVO sharedVO) {
        Observable<String> observable = GetInfoObservable.getInstance().defer(
                (short) 1,
                AppConfig.postSharedAPI(),
                RequestBody.create(GetInfoObservable.CONTENTTYPE, new Gson().toJson(sharedVO)
                ));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable ex) {
                    }

                    @Override
                    public final void onNext(String responseStr) {
                    }

                });
    }

    /**
     * The subscribe at the end of this method starts the request immediately. The returned
     * Subscription is the caller's only handle for stopping delivery.
     */
    public Subscription defer(final SharedVO vo){
        Observable observable = Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                Request request = null;
                Response response = null;
                try {
                    String api = AppConfig.postSharedAPI();
                    request = new Request.Builder()
                            .url(api)
                            .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(vo)))
                            .build();
                    response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

                    if (response == null) {
                        return Observable.error(new AppException(500));
                    }
                    // Read before checking the status, so a non-2xx body is consumed but never
                    // used.
                    String responseStr = response.body().string();
                    if (response.isSuccessful()) { // restful 200~299
                        JsonParser parser = new JsonParser();
                        JsonObject result = parser.parse(responseStr).getAsJsonObject();

                        if (!result.has("code")) {
                            Log.e("SharedApiTask", "post success result-> 7");
                            // Thrown rather than returned, so the AppException catch below turns
                            // it into an error that carries the same code, 503.
                            throw new AppException(503);
                        }

                        // Defaults to 7, and only an exact code of 200 switches it to 6. Example:
                        // {"code":200} gives 6, while {"code":404} gives 7.
                        int returnCode = 7;
                        if (result.get("code").getAsInt() == 200) {
                            Log.e("SharedApiTask", "post success result-> 6");
                            returnCode = 6;
                        } else {
                            Log.e("SharedApiTask", "post success result-> 7");
                        }

                        return Observable.just(returnCode);

                    } else {
                        return Observable.error(new AppException(response.code()));
                    }

                } catch (IOException e) {
                    return Observable.error(new AppException(500));
                } catch (AppException e) {
                    // Rewraps the AppException using only its code, so no other field of the
                    // original exception is copied.
                    return Observable.error(new AppException(e.getCode()));
                }
            }
        });

        // subscribeOn moves the blocking execute onto the io pool, and observeOn hands the result
        // to the main thread.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable ex) {
                        // Logging here is the only reaction to failure. Neither errors nor the 6/7
                        // outcome reach the caller through the returned Subscription.
                        Log.e("SharedApiTask", "post failed", ex);
                    }

                    @Override
                    public final void onNext(Integer returnCode) {
                    }

                })
                ;
        return subscription;
    }
}
