/*
 * Sends a single request through GetInfoObservable to the coin API URL built from type, openId and
 * itemId as soon as the constructor runs; the subscriber's callbacks are all empty, so the reply
 * and any error are ignored. The TYPE constants are the type values offered to callers.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoinApiTask {

    public final static String TYPE_COVER = "COVER";
    public final static String TYPE_NEWSLIST = "NEWSLIST";
    public final static String TYPE_LAUNCH = "LAUNCH";

    public CoinApiTask(final String type, final String openId, final String itemId){
        // The request runs on the io scheduler and callbacks on the main thread; the returned
        // Subscription is not kept.
        GetInfoObservable.defer((short)0, AppConfig.getCoinAPI(type, openId, itemId),null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber(){
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object response) {
                }
            });
    }
}
