/*
 * Lazily creates one shared Retrofit client for the feed API. Its feed Flowable turns a non-200
 * status in the response body into an AppException error, fetches on the IO scheduler and delivers
 * on the main thread.
 */
package cc.calraria.ct.activity.cloud;

import cc.calraria.ct.activity.cloud.api.IMelmeRioAPI;
import cc.calraria.ct.activity.cloud.vo.ResponseVO;
import cc.calraria.ct.activity.task.AppException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MelmeRioClient {

    private static MelmeRioClient instance;
    private IMelmeRioAPI api;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized MelmeRioClient getIntance() {
        if ( instance == null ){
            instance = new MelmeRioClient();
        }
        return instance;
    }

    private MelmeRioClient() {
        OkHttpClient httpClient = new OkHttpClient.Builder().build();
        api = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("app.ig.host", "https://api.instagram.com"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IMelmeRioAPI.class);

    }

    /**
     * Returns the raw interface, so callers get neither the status check nor the thread switching
     * of getIGLists.
     */
    public static IMelmeRioAPI getINewsAPI() {
        return getIntance().api;
    }


    public Flowable<ResponseVO> getIGLists() {
        return api.getIGPost()
                .flatMap(vo -> {
                    if (vo.getMeta().getCode() == 200) {
                        return Flowable.just(vo);
                    } else {
                        return Flowable.error(new AppException(vo.getMeta().getCode()));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
