package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.vo.news_v1.SearchListVO;

import com.google.gson.JsonObject;

import rx.Observable;

public class SearchResultListObservable extends BaseObservable{
	
	static public SearchResultListObservable instance = null;
	
	static public boolean hasError = false;
	
	static public SearchResultListObservable getInstance(){
		if(instance ==  null){
			instance = new SearchResultListObservable();
		}
		
		return instance;
	}
	
	/**
	 * Success needs a "Content" array, capital C, and the whole object is returned. Otherwise the
	 * message is returned with hasError set, or else "500".
	 */
	static public String parseResponse(String json){
		
		JsonObject jsonObject = JsonParseUtil.toJsonObject(json);
		if(jsonObject.has("Content")&& jsonObject.get("Content").isJsonArray()){
			return jsonObject.toString();
		}else if (jsonObject.has("message")) {
			hasError  =  true;
			return messageText(jsonObject.get("message"));
		} else {
			return String.valueOf(500);
		}
	}
	
	public Observable<SearchListVO> deferA(final String $result){
		
		 return Observable.defer(new DeferredInstanceResultFunc(10,$result,this));
	}

}
