/*
 * Fetches the ad configuration with a request to the URL from AppConfig and emits the raw response
 * body as a string, or an AppException error. getInstance hands out one lazily created shared
 * instance.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.task.AppException;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class ADConfigObservable {
	
	private static ADConfigObservable instance;
	
	public Observable<String> defer(){
		
		// defer postpones the blocking execute until someone subscribes, so each subscription
		// makes a fresh request on the subscriber's scheduler.
		return Observable.defer(() -> {
			Observable<String> resultOb;

			try{
				String url = AppConfig.getMelmerioAppADConfig();

				Request request = new Request.Builder()
								.url(url)
								.tag(url)
								.build();

				Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

				if(response == null){
					resultOb = Observable.error(new AppException(500));
				} else {
					// The body is read before the status check, so a non-2xx reply is consumed too
					// before its HTTP code becomes the error.
					String resultString = response.body().string();


					if(response.isSuccessful()){
						resultOb = Observable.just(resultString);
					} else {
						resultOb = Observable.error(new AppException(response.code()));
					}
				}
			} catch(IOException e){
				resultOb = Observable.error(new AppException(500));
			}

			return resultOb;
		});
	}
	
	public static ADConfigObservable getInstance(){
		if(instance == null){
			instance = new ADConfigObservable();
		}
		
		return instance;
	}
}
