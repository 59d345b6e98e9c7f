/*
 * Loads app info either from a server URL or from a bundled asset, unwraps the "data" object of
 * the server's JSON envelope, and emits it as an AppInfoDataVO. The network path also hands the
 * raw data JSON to PersonalizeManager before converting it, so subscribing applies those settings
 * as a side effect. extractData turns the envelope's "code" into either the data string or an
 * AppException. I/O, HTTP and envelope failures reach subscribers through onError rather than as
 * thrown exceptions.
 */
package cc.calraria.ct.activity.Observable;

import android.content.Context;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoDataVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class AppInfoObservable {
	
	public static Observable<AppInfoDataVO> defer(final String url){
		return Observable.defer(() -> {
			Observable<AppInfoDataVO> resultOb;
			try{
				Request request = new Request.Builder()
								.url(url)
								.tag(url)
								.build();

				Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

				if(response == null){
					resultOb = Observable.error(new AppException(500));
				} else {
					String resultString = response.body().string();

					// A 2xx status only means the transport worked; extractData still checks the
					// envelope code and may throw, which the AppException catch below handles.
					if(response.isSuccessful()){ // success

						// Apply App info
						String appinfoData = extractData(resultString);
						// Settings are applied from the data string before the Gson conversion to
						// AppInfoDataVO.
						PersonalizeManager.getInstance().applyAppInfoData(appinfoData);
						resultOb = Observable.just(new Gson().fromJson(appinfoData,AppInfoDataVO.class));
					} else {
						resultOb = Observable.error(new AppException(response.code()));
					}
				}
			} catch(IOException e){
				resultOb = Observable.error(new AppException(500));
			} catch(AppException e){

				// The exception from extractData is passed on as is, so its code and any server
				// message reach the subscriber.
				resultOb = Observable.error(e);
			}
			return resultOb;
		});
	}

	/**
	 * Only code 200 with an object "data" returns a value: {"code":200,"data":{"a":1}} gives
	 * "{"a":1}". Code 200 with data missing or not an object throws 503, codes 503 and 901 throw
	 * with those codes, and any other code throws that code with the server message when present,
	 * e.g. code 404 with "message":"x" gives AppException(404, "x").
	 */
	private static String extractData(final String resultString) throws AppException {
		JsonObject resultObject =  new JsonParser().parse(resultString).getAsJsonObject();
		int code = resultObject.get("code").getAsInt();

		String appInfoDataString = null;


		if (code == 200) {
			if (resultObject.has("data") && resultObject.get("data").isJsonObject()) {
				appInfoDataString = resultObject.getAsJsonObject("data").toString();
			} else {

				throw new AppException(503);
			}
		} else if (code == 503) {

			throw new AppException(503);
		} else if (code == 901) {
			throw new AppException(901);
		} else {
			if (resultObject.has("message")) {
				throw new AppException(code, BaseObservable.messageText(resultObject.get("message")));
			} else {
				throw new AppException(code);
			}
		}

		return appInfoDataString;
	}
	
	/**
	 * Reads appinfo2.json from the app assets instead of the network, checks the envelope itself
	 * before calling extractData, and skips PersonalizeManager. A non-200 code or a non-object
	 * "data" both become code 500 here, not the codes extractData would use.
	 */
	public static Observable<AppInfoDataVO> deferTest(Context context){
		return Observable.defer(() -> {
			Observable<AppInfoDataVO> resultOb;
			try{
				InputStream is = context.getAssets().open("appinfo2.json");
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				is.close();
				// The asset bytes are decoded as UTF-8 before JSON parsing.
				String resultString = new String(buffer, "UTF-8");

				JsonObject resultObject =  new JsonParser().parse(resultString).getAsJsonObject();

				int code = resultObject.get("code").getAsInt();

				if(code == 200){ // success
					if(resultObject.has("data") && resultObject.get("data").isJsonObject()){
						String appinfoData = extractData(resultString);

						resultOb = Observable.just(new Gson().fromJson(appinfoData,AppInfoDataVO.class));
					} else {
						resultOb = Observable.error(new AppException(500));
					}
				} else {

					resultOb = Observable.error(new AppException(500));
				}
			} catch(IOException e){
				resultOb = Observable.error(new AppException(500));
			} catch(AppException e){

				// Only the code is copied into the new exception; any message it carried is
				// dropped.
				resultOb = Observable.error(new AppException(e.getCode()));
			}
			return resultOb;
		});
	}
}
