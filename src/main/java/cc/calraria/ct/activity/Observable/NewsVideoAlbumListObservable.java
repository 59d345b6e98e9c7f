/*
 * Lazily wraps a raw result string as an Observable of VideoAlbumListVO lists via
 * DeferredResultFunc with argument 2; the factory runs again for every subscription.
 */
package cc.calraria.ct.activity.Observable;

import android.annotation.SuppressLint;

import cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO;

import java.util.ArrayList;

import rx.Observable;

public class NewsVideoAlbumListObservable extends BaseObservable{
	
	static public final int defaultType = 0;
	
	@SuppressLint("LongLogTag")
	static public Observable<ArrayList<VideoAlbumListVO>> defer(final String $result){
	         
	      return Observable.defer(new DeferredResultFunc($result,2));
	}

}
