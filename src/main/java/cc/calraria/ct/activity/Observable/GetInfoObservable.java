/*
 * Wraps blocking OkHttp calls in RxJava Observables that send nothing until someone subscribes,
 * and send again on every subscription. The static defer picks GET, POST, PUT or DELETE from a
 * number, builds a new OkHttpClient each time and emits the raw body. deferTest, deferSharedApi
 * and deferMyKeepApi use OkHttpManager instead and read a JSON envelope whose "code" field decides
 * success. In those methods a non-200 code, a non-2xx HTTP status or an IOException reaches
 * subscribers as an AppException error.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.RequestBody.InfoBody;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.MyKeepVO;
import cc.calraria.ct.activity.VO2.SharedVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func0;

public class GetInfoObservable {

    /**
     * Public JSON type with a UTF-8 charset; callers can use it to build the bodies passed to
     * defer for POST, PUT and DELETE.
     */
    public final static MediaType CONTENTTYPE = MediaType.parse("application/json; charset=utf-8");
    private static GetInfoObservable instance;
    private Response lastResponse;

    /**
     * Created on the first call and reused afterwards, so every caller of getInstance shares one
     * instance.
     */
    public static GetInfoObservable getInstance() {
        if (instance == null) {
            instance = new GetInfoObservable();
        }
        return instance;
    }


    /**
     * type: 0 = GET, 1 = POST, 2 = PUT, 3 = DELETE
     */
    public static Observable<String> defer(final short type, final String url, final okhttp3.RequestBody body) {
        // Runs once per subscription and blocks the subscribing thread until the body is read. A
        // type outside 0–3 sends nothing and emits an empty string. An IOException (no network,
        // timeout) reaches subscribers as an error. The body is emitted whatever the HTTP status
        // is.
        return Observable.defer(() -> {
            String rtnValue = "";
            try {
                if (0 == type) {
                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();
                    Response responses = null;
                    // Each subscription builds a fresh client with its own connection pool and
                    // default settings, separate from the client OkHttpManager hands out.
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Call call = okHttpClient.newCall(request);
                    // execute blocks until the response headers arrive; an IOException thrown here
                    // jumps to the catch below.
                    responses = call.execute();
                    ResponseBody responseBody = responses.body();
                    // string() reads the whole body into memory and closes it, so the response
                    // needs no separate close.
                    rtnValue = responseBody.string();

                } else if (1 == type) {
                    Request request = new Request.Builder()
                            .url(url)
                            .post(body)
                            .build();
                    Response responses = null;
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Call call = okHttpClient.newCall(request);
                    responses = call.execute();
                    ResponseBody responseBody = responses.body();
                    rtnValue = responseBody.string();

                } else if (2 == type) {
                    Request request = new Request.Builder()
                            .url(url)
                            .put(body)
                            .build();
                    Response responses = null;
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Call call = okHttpClient.newCall(request);
                    responses = call.execute();
                    ResponseBody responseBody = responses.body();
                    rtnValue = responseBody.string();
                } else if (3 == type) {
                    Request request = new Request.Builder()
                            .url(url)
                            .delete(body)
                            .build();
                    Response responses = null;
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Call call = okHttpClient.newCall(request);
                    responses = call.execute();
                    ResponseBody responseBody = responses.body();
                    rtnValue = responseBody.string();
                }

            } catch (IOException e) {
                return Observable.error(e);
            }

            return Observable.just(rtnValue);
        });
    }


    /***
     * use for test
     */
    public Observable<String> deferTest(final String url) {


        return Observable.defer(() -> {
            try {
                // getRequestCall returns a GET call prepared by OkHttpManager; execute blocks the
                // subscribing thread.
                Response lastResponse = OkHttpManager.getInstance().getRequestCall(url).execute();

                String jsonData = "";
                // Only a 2xx status reaches JSON parsing; any other status closes the response and
                // becomes an AppException carrying that HTTP status.
                if (lastResponse.isSuccessful()) {
                    ResponseBody responseBody = lastResponse.body();
                    jsonData = responseBody.string();
                    JsonElement jsonElement = new JsonParser().parse(jsonData);
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    // The reply must be a JSON object with a numeric "code"; otherwise Gson throws
                    // an unchecked exception that neither catch below handles.
                    int returnCode = jsonObject.get("code").getAsInt();
                    // Worked cases: {"code":200,"data":[]} throws AppException(115);
                    // {"code":200,"data":{"a":1}} passes; {"code":200} with no data falls to the
                    // else branch and becomes AppException(200).
                    if (returnCode == 200 && jsonObject.has("data")) {
                        if (jsonObject.get("data").isJsonArray()) {
                            JsonArray dataArray = jsonObject.getAsJsonArray("data");
                            if (dataArray.size() == 0) {
                                throw new AppException(115);
                            }

                            // Both branches emit the whole envelope re-serialized, including code,
                            // not just the data value.
                            jsonData = jsonObject.toString();
                        } else {
                            jsonData = jsonObject.toString();
                        }
                    } else {
                        if (returnCode == 503) {
                            throw new AppException(503);
                        } else {
                            if (jsonObject.has("message")) {
                                // The message element is turned into text by
                                // BaseObservable.messageText and carried with the code.
                                throw new AppException(returnCode, BaseObservable.messageText(jsonObject.get("message")));
                            }
                            throw new AppException(returnCode);
                        }
                    }

                } else {
                    // Closed here because this branch never reads the body; code() is still
                    // readable after close.
                    lastResponse.close();
                    return Observable.error(new AppException(lastResponse.code()));
                }
                return Observable.just(jsonData);
            } catch (IOException e) {
                // Network and read failures are all reported as code 500; the IOException itself
                // is not passed on.
                return Observable.error(new AppException(500));
            } catch (AppException ae) {
                // The exception is passed on as is, keeping any message set above.
                return Observable.error(ae);
            }

        });
    }


    /**
     * Posts the body InfoBody builds from the SharedVO to the shared API in AppConfig and emits
     * the string "200" when the reply's code is 200.
     */
    @Deprecated
    public Observable<String> deferSharedApi(final SharedVO vo) {

        return Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                OkHttpManager okHttpManager;
                try {
                    RequestBody body = InfoBody.getSharedRequestBody(vo);
                    String url = AppConfig.postSharedAPI();
                    okHttpManager = OkHttpManager.getInstance();

                    int code = 0;


                    Response response = okHttpManager.getRequestPostCall(url,body).execute();

                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        // The parsed body is not kept; only its code is checked, and any value
                        // other than 200 is thrown and caught below.
                        JsonElement jsonElement = new JsonParser().parse(responseBody.string());
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        code = jsonObject.get("code").getAsInt();
                        if (200 != code) {
                            throw  new AppException(code);
                        }
                        return Observable.just("200");
                    } else {
                        // Closed because the body is not read on this branch.
                        response.close();
                        return Observable.error(new AppException(response.code()));

                    }

                }catch (IOException e) {
                    // Unlike the other failure paths, the IOException message is kept in the
                    // AppException.
                    return Observable.error(new AppException(500,e.getMessage()));
                }catch (AppException ae) {
                    // Rewrapped with the code alone.
                    return Observable.error(new AppException(ae.getCode()));
                }

            }
        });

    }



    /**
     * Follows the same steps as deferSharedApi, but against the MyKeep endpoint and with a body
     * from InfoBody.getMyKeepRequestBody.
     */
    @Deprecated
    public Observable<String> deferMyKeepApi(final MyKeepVO vo) {

        return Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {

                try {
                    RequestBody body = InfoBody.getMyKeepRequestBody(vo);
                    String url = AppConfig.postMykeepAPI();

                    int code;
                    Response response =  OkHttpManager.getInstance().getRequestPostCall(url,body).execute();

                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        JsonElement jsonElement = new JsonParser().parse(responseBody.string());
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // If the reply has no "code" key, getAsInt is called on null and the
                        // resulting NullPointerException is not caught here.
                        code = jsonObject.get("code").getAsInt();

                        if (200 != code) {
                            throw new AppException(code);
                        }
                        return Observable.just("200");
                    } else {
                        response.close();
                        return Observable.error(new AppException(response.code()));
                    }
                }catch (IOException e) {
                    return Observable.error(new AppException(500,e.getMessage()));
                }catch (AppException ae) {
                    return Observable.error(new AppException(ae.getCode()));
                }

            }
        });

    }


}
