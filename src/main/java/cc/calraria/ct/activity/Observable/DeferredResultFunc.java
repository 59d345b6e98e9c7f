package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

/**
 * The deferred request of the Observable classes: fetches the url (tagged with it, so that
 * OkHttpManager.cancelCallWithTag(url) cancels it) when subscribed, and emits the parsed result.
 * The index picks the caller: 5 NewsArticleObservable.
 */
class DeferredResultFunc implements Func0<Observable> {
	private final String url;
	private final int type;

	DeferredResultFunc(String url, int type) {
		this.url = url;
		this.type = type;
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
				case 5:
					return Observable.just(new Gson().fromJson(NewsArticleObservable.processNewsArticleResult(body), NewsArticleVO.class));
				default:
					throw new IllegalArgumentException("DeferredResultFunc " + type);
			}
		} catch (IOException e) {
			return Observable.error(new AppException(500));
		} catch (AppException e) {
			return Observable.error(e);
		}
	}
}
