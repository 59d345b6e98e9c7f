/*
 * Parses news-article-list responses into the inner "data" JSON text or a fallback string, and
 * wraps a result string in a lazily built Observable of NewsArticleListVO via
 * DeferredInstanceResultFunc bound to this instance. Payload and status share one String return,
 * so callers must tell "500", "503" or message text apart from JSON themselves.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.vo.news_v1.NewsArticleListVO;

import com.google.gson.JsonObject;

import rx.Observable;

public class NewsArticleListObservable extends BaseObservable{
	
	static public NewsArticleListObservable instance = null;
	
	static public boolean hasError = false;
	static public int errorCode;
	
	static public NewsArticleListObservable getInstance(){
		if(instance ==  null){
			instance = new NewsArticleListObservable();
		}
		
		return instance;
	}
	
	static public String parseResponse(String json){
		
		JsonObject jsonObject = JsonParseUtil.toJsonObject(json);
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
				// For example, code 404 with no "message" returns "404" and leaves hasError and
				// errorCode unchanged.
				return String.valueOf(code);
			}
		}
	}
	
	public Observable<NewsArticleListVO> deferA(final String $result){
		
		 return Observable.defer(new DeferredInstanceResultFunc(7,$result,this));		 
	}

}
