/*
 * Lazily wraps a raw result string as an Observable of SideMenuDataVO, built through
 * DeferredResultFunc with argument 7 on subscription.
 */
package cc.calraria.ct.activity.Observable;

import android.annotation.SuppressLint;

import cc.calraria.ct.activity.vo.news_v1.SideMenuDataVO;

import rx.Observable;

public class SideMenuDataObservable {
	
	static public boolean enabled = false;
	
	@SuppressLint("LongLogTag")
	static public Observable<SideMenuDataVO> defer(final String $result){
	        
      return Observable.defer(new DeferredResultFunc($result,7));
	}
	
	

}
