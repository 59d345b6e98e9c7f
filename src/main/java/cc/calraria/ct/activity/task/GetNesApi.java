/*
 * Runs one tagged OkHttp request from OkHttpManager on an IO thread and delivers the raw body
 * string, or an AppException, to the Subscriber on the main thread. The request starts inside the
 * constructor; cancel aborts it by tag.
 */
package cc.calraria.ct.activity.task;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.fragment.ContentFragment;

import java.io.IOException;

import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

@Deprecated
public class GetNesApi {


  private String requestTag;

  Response response;

  static {
    ContentFragment.class.getName();
  }

  public GetNesApi(final String requestTag, Subscriber<String> stringSubscriber) {

    this.requestTag = requestTag;

    Observable
            .defer(new Func0<Observable<String>>() {
              @Override
              public Observable<String> call() {
                return createObservable();
              }

              private Observable<String> createObservable() {

                try {
                  response = OkHttpManager.getInstance().getRequestCall(requestTag)
                          .execute();
                  if (response.isSuccessful()) {
                    return Observable.just(response.body().string());
                  } else {
                    response.body().close();
                    // HTTP failures carry their status code; IO failures below are always reported
                    // as 500.
                    return Observable.error(new AppException(response.code()));
                  }
                } catch (IOException e) {
                  return Observable.error(new AppException(MEStatusCode.GENERAL_ERROR));
                }
              }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(stringSubscriber);


  }

  public void cancel(){
    OkHttpManager.getInstance().cancelCallWithTag(requestTag);
  }



}
