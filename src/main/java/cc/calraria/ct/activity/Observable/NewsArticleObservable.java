/*
 * Checks a raw news-article response and exposes a result string as a lazily built Observable of
 * NewsArticleVO. processNewsArticleResult throws AppException 115 when the text yields no JSON
 * object and 101 on a capital-M "Message" key; otherwise it returns the object re-serialized by
 * Gson.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

import com.google.gson.JsonObject;

import rx.Observable;

public class NewsArticleObservable extends BaseObservable{
	
	static public final int defaultType = 0;
	
	static public Observable<NewsArticleVO> defer(final String $result){
		
	   return Observable.defer(new DeferredResultFunc($result,5));
	}
	
	static public String processNewsArticleResult(final String $result) throws AppException{
		
		JsonObject userJson = JsonParseUtil.toJsonObject($result);
		if(userJson == null) throw new AppException(115);
		// a response carrying a "Message" field is treated as an error
		if (userJson.has("Message")) throw new AppException(101);
		return userJson.toString();
	}
	
	

}
