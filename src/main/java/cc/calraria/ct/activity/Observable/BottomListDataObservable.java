/*
 * Lazily wraps a raw result string as an Observable of BottomVO lists, built through
 * DeferredResultFunc with argument 0 only on subscription.
 */
package cc.calraria.ct.activity.Observable;

import android.annotation.SuppressLint;

import cc.calraria.ct.activity.vo.bottom_v2.BottomVO;

import java.util.ArrayList;

import rx.Observable;

public class BottomListDataObservable {
	
	@SuppressLint("LongLogTag")
	static public Observable<ArrayList<BottomVO>> defer(final String $result){

	      return Observable.defer(new DeferredResultFunc($result,0));
	}

}
