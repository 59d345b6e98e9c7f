/*
 * Fetches comments for the given id from the URL that AppConfig builds and maps the response body
 * straight onto FBCommentVO, without the code envelope the other observables check. I/O errors and
 * non-2xx statuses become AppException errors; a 2xx body is passed to Gson as is.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news.comment.FBCommentVO;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class FBCommentObservable {
	public static Observable<FBCommentVO> defer(final String id){
		return Observable.defer(() -> {
			Observable<FBCommentVO> resultOb;

			try{
				Request request = new Request.Builder()
									.url(AppConfig.getFBCommentAPI(id))
									.build();

				Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();

					if(response == null){
					resultOb = Observable.error(new AppException(500));
				} else {
					String resultString = response.body().string();

					if(response.isSuccessful()){ // success
						// No "code" or "data" unwrapping: the whole body must match FBCommentVO's
						// shape.
						resultOb = Observable.just(new Gson().fromJson(resultString,FBCommentVO.class));
					} else {
						resultOb = Observable.error(new AppException(response.code()));
					}
				}
			} catch(IOException e){
				resultOb = Observable.error(new AppException(500));
			}

			return resultOb;
		});
	}
}
