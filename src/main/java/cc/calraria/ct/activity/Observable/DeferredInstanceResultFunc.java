package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news_v1.HomePageDataVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleListVO;
import cc.calraria.ct.activity.vo.news_v1.PushNewsListVO;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

/**
 * The deferred request of the list Observables that keep an instance: fetches the url (tagged with
 * it) when subscribed, passes the body through the Observable's parseResponse and emits the list.
 * parseResponse answers an error as a code ("500", "503") or as the server's message with the
 * Observable's hasError set; both become an AppException. The index picks the caller:
 * 5 HomePageListObservable, 7 NewsArticleListObservable, 9 PushNewsListObservable.
 */
class DeferredInstanceResultFunc implements Func0 {
	private final int type;
	private final String url;
	private final Object observable;

	DeferredInstanceResultFunc(int type, String url, Object observable) {
		this.type = type;
		this.url = url;
		this.observable = observable;
	}

	@Override
	public Observable call() {
		try {
			Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).tag(url).build()).execute();
			String body = response.body().string();
			if (!response.isSuccessful()) {
				return Observable.error(new AppException(response.code()));
			}
			switch (type) {
				case 7: {
					NewsArticleListObservable.hasError = false;
					String result = NewsArticleListObservable.parseResponse(body);
					if (NewsArticleListObservable.hasError) {
						return Observable.error(new AppException(NewsArticleListObservable.errorCode, result));
					}
					return parsed(result, NewsArticleListVO.class);
				}
				case 5: {
					HomePageListObservable.hasError = false;
					String result = HomePageListObservable.parseResponse(body);
					if (HomePageListObservable.hasError) {
						return Observable.error(new AppException(HomePageListObservable.errorCode, result));
					}
					return parsed(result, HomePageDataVO.class);
				}
				case 9: {
					PushNewsListObservable.hasError = false;
					String result = PushNewsListObservable.parseResponse(body);
					if (PushNewsListObservable.hasError) {
						return Observable.error(new AppException(500, result));
					}
					return parsed(result, PushNewsListVO.class);
				}
				default:
					throw new IllegalArgumentException("DeferredInstanceResultFunc " + type);
			}
		} catch (IOException e) {
			return Observable.error(new AppException(500));
		}
	}

	/**
	 * A bare number is the error code that parseResponse gives back instead of the data.
	 */
	private static Observable parsed(String result, Class<?> type) {
		if (result.matches("\\d+")) {
			return Observable.error(new AppException(Integer.parseInt(result)));
		}
		try {
			return Observable.just(new Gson().fromJson(result, type));
		} catch (JsonSyntaxException e) {
			return Observable.error(new AppException(500));
		}
	}
}
