/*
 * Fetches the fast news feed from the URL that AppConfig supplies and emits its "data" array as an
 * ArrayList of NewsVO. Unlike the "code" envelope handled in BaseObservable, success here is a
 * "status" string equal to "success" in any letter case. getInstance returns one lazily created
 * shared instance.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class FastNewsObservable {

	private static FastNewsObservable instance;

	public Observable<ArrayList<NewsVO>> defer(){
		return Observable.defer(() -> {
			Observable<ArrayList<NewsVO>> resultOb;

			try{
				final String url = AppConfig.getFastNesAPI();



				Request request = new Request.Builder()
								.url(url)
								.tag(url)
								.build();

				Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

				if(response == null){

					resultOb = Observable.error(new AppException(500));
				} else {
					String resultString = response.body().string();

					if(response.isSuccessful()){
						JsonObject resultObject =  new JsonParser().parse(resultString).getAsJsonObject();

						String status = resultObject.get("status").getAsString();

						// equalsIgnoreCase lets "SUCCESS" or "Success" pass as well.
						if(status.equalsIgnoreCase("success")){

							if(resultObject.has("data") && resultObject.get("data").isJsonArray()){
								JsonArray dataArray = resultObject.getAsJsonArray("data");
								// An empty array throws 115, which the catch below turns into an
								// error emission.
								if(dataArray.size()<=0){
									throw new AppException(115);
								} else {
									String dataString = dataArray.toString();

									// The anonymous TypeToken subclass keeps the generic type, so
									// Gson builds NewsVO elements inside an ArrayList.
									Type newsListType = new TypeToken<ArrayList<NewsVO>>(){}.getType();

									resultOb = Observable.just((ArrayList<NewsVO>)new Gson().fromJson(dataString, newsListType));
								}
							} else {
								throw new AppException(503);
							}
						} else {
							// Any other status gives 503 even though the HTTP call succeeded.
							resultOb = Observable.error(new AppException(503));
						}
					} else {

						resultOb = Observable.error(new AppException(response.code()));
					}
				}
			} catch(IOException e){
				resultOb = Observable.error(new AppException(500));
			} catch(AppException e){

				// The exception is rebuilt from its code alone, so 115 and 503 reach subscribers
				// without a message.
				resultOb = Observable.error(new AppException(e.getCode()));
			}

			return resultOb;
		});
				
	}
	
	public static FastNewsObservable getInstance(){
		if(instance == null){
			instance = new FastNewsObservable();
		}

		return instance;
	}
}
