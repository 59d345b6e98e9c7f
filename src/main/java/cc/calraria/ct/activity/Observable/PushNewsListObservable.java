package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.vo.news_v1.PushNewsListVO;

import com.google.gson.JsonObject;

import rx.Observable;

public class PushNewsListObservable extends BaseObservable{
	
	static public PushNewsListObservable instance = null;
	
	static public boolean hasError = false;
	
	static public PushNewsListObservable getInstance(){
		if(instance ==  null){
			instance = new PushNewsListObservable();
		}
		
		return instance;
	}
	
	/**
	 * Success needs a "list" array, and the whole object is returned, not just the list. Otherwise
	 * the message is returned with hasError set, or else "500".
	 */
	static public String parseResponse(String json){
		
		JsonObject jsonObject = JsonParseUtil.toJsonObject(json);
		if(jsonObject.has("list")&& jsonObject.get("list").isJsonArray()){
			return jsonObject.toString();
		}else if (jsonObject.has("message")) {
			hasError = true;
			return messageText(jsonObject.get("message"));
		} else {
			return String.valueOf(500);
		}
	}
	
	public Observable<PushNewsListVO> deferA(final String $result){
		
		 return Observable.defer(new DeferredInstanceResultFunc(9,$result,this));
	}

}
