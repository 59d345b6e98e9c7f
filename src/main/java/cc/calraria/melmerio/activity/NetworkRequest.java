/*
 * Runs an Observable off the main thread on the io scheduler and hands its results to a callback
 * on the Android main thread. The two-argument form supplies a shared error action that logs the
 * failure.
 */
package cc.calraria.melmerio.activity;

import android.support.annotation.NonNull;
import android.util.Log;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Observable 指令
 */
@Deprecated
public class NetworkRequest {


    @NonNull
    private static Action1<Throwable> defaultErrorAction = new Action1<Throwable>() {
        @Override
        public void call(@NonNull Throwable aThrowable) {
            // String.valueOf turns a null message into "null", so the log call always gets a
            // non-null string.
            Log.e("NetworkRequest",String.valueOf(aThrowable.getMessage()));
            aThrowable.printStackTrace();
        }
    };

    public static <T> Subscription performAsyncRequest(@NonNull Observable<Object> observable, Action1<? super T> aCallbackAction) {
        return performAsyncRequest(observable, aCallbackAction, defaultErrorAction);
    }

    public static <T> Subscription performAsyncRequest(@NonNull Observable<Object> observable, Action1<? super T> aCallbackAction, @NonNull final Action1<Throwable> aErrorAction) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<? super Object>) aCallbackAction, aErrorAction);
    }

}
