/*
 * Posts a list of BigInteger values as a JSON array to the caller's URL and reduces the reply to
 * one of two integers: SERVER_SUCCESS when the body's "code" is 200, and SERVER_SUCCESS + 1 for
 * any other code. I/O failures, non-2xx HTTP statuses and a body without "code" become
 * AppException errors instead. getInstance returns one lazily created shared instance.
 */
package cc.calraria.ct.activity.Observable;

import android.util.Log;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;

public class CatListObservable {
	
	private static CatListObservable instance;
	
	/**
	 * Emitted as 6 on success; the failure value emitted for a non-200 code is 7.
	 */
	public static final int SERVER_SUCCESS = 6;
	
	public Observable<Integer> defer(final String url, final ArrayList<BigInteger> list){
		return Observable.defer(() -> {
			Observable<Integer> resultOb;
			try{

				Request request = null;

				// Gson writes each BigInteger as a JSON number, so a list of 1 and 2 is sent as
				// [1,2].
				final String data = new Gson().toJson(list);

				request = new Request.Builder()
								.url(url)
								.post(RequestBody.create(MediaType.parse("application/json"),data))
								.build();


				Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

				if(response == null){
					resultOb = Observable.error(new AppException(500));
				} else {
					String resultString = response.body().string();

					if(response.isSuccessful()){ // success
						JsonObject dataObject =  new JsonParser().parse(resultString).getAsJsonObject();

						// A 2xx body without "code" becomes error 503; the log line prints 7 even
						// though nothing is emitted.
						if(!dataObject.has("code"))
						{
							Log.e("CatListObservable","post success result-> "+ (SERVER_SUCCESS+1));
							throw new AppException(503);
						}

						int code = dataObject.get("code").getAsInt();
						
						if(code == 200){							
							Log.e("CatListObservable","post success result-> "+ SERVER_SUCCESS);
							resultOb = Observable.just(SERVER_SUCCESS);
						} else {
							Log.e("CatListObservable","post success result-> "+ (SERVER_SUCCESS+1));
							// A non-200 code arrives through onNext, not onError, so subscribers
							// must compare the value with SERVER_SUCCESS.
							resultOb = Observable.just(SERVER_SUCCESS+1);
						}
					} else {
						resultOb = Observable.error(new AppException(response.code()));
					}
				}
			} catch(IOException e){
				resultOb = Observable.error(new AppException(500));
			} catch(AppException e){
				// The exception is rebuilt from its code alone.
				resultOb = Observable.error(new AppException(e.getCode()));
			}

			return resultOb;
		});
	}
	
	public static CatListObservable getInstance(){
		if(instance == null){
			instance = new CatListObservable();
		}
		
		return instance;
	}
}
