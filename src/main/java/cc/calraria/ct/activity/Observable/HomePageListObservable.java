/*
 * Splits home-page responses into payload text or status text, and wraps a result string in a
 * lazily built Observable of HomePageDataVO through DeferredInstanceResultFunc with this instance.
 * parseResponse reads the numeric "code"; only its non-200, non-503 branch with a "message" key
 * sets the static hasError and errorCode, which nothing here resets.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.vo.news_v1.HomePageDataVO;

import com.google.gson.JsonObject;

import rx.Observable;

public class HomePageListObservable extends BaseObservable{
	
	static public HomePageListObservable instance = null;
	
	static public boolean hasError = false;
	static public int errorCode;
	
	static public HomePageListObservable getInstance(){
		if(instance ==  null){
			instance = new HomePageListObservable();
		}
		
		return instance;
	}
	
	static public String parseResponse(String json){
		
		JsonObject jsonObject = JsonParseUtil.toJsonObject(json);
		// Gson's get returns null for a missing "code", so getAsInt then throws
		// NullPointerException.
		int code = jsonObject.get("code").getAsInt();

		if (code ==  200) {
			if (jsonObject.has("data")&& jsonObject.get("data").isJsonObject()) {
				String data = jsonObject.getAsJsonObject("data").toString();
				return data;
			} else {
				return String.valueOf(500);
			}
		} else if (code ==  503) {
			return String.valueOf(503);
		} else {// 传入服务器错误信息
			if (jsonObject.has("message")) {
				hasError = true;
				errorCode = code;
				return messageText(jsonObject.get("message"));
			}
			else {
				return String.valueOf(code);
			}
		}
	}
	
	public Observable<HomePageDataVO> deferA(final String $result){
		
		 return Observable.defer(new DeferredInstanceResultFunc(5,$result,this));
	}

}
