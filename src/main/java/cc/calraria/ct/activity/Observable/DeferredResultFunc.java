package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;
import cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

/**
 * The deferred request of the Observable classes: fetches the url (tagged with it, so that
 * OkHttpManager.cancelCallWithTag(url) cancels it) when subscribed, and emits the parsed result.
 * The index picks the caller: 2 NewsVideoAlbumListObservable, 5 NewsArticleObservable.
 */
class DeferredResultFunc implements Func0 {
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
				case 2:
					return Observable.just(videoAlbumList(body));
				default:
					throw new IllegalArgumentException("DeferredResultFunc " + type);
			}
		} catch (IOException e) {
			return Observable.error(new AppException(500));
		} catch (AppException e) {
			return Observable.error(e);
		}
	}

	/**
	 * 2 NewsVideoAlbumListObservable: the "data" array of {code, message, data}; another code is
	 * an AppException.
	 */
	private static ArrayList<VideoAlbumListVO> videoAlbumList(String body) throws AppException {
		JsonObject json = JsonParseUtil.toJsonObject(body);
		if (json == null || !json.has("code")) {
			throw new AppException(500);
		}
		int code = json.get("code").getAsInt();
		if (code != 200) {
			throw new AppException(code);
		}
		if (!json.has("data") || !json.get("data").isJsonArray()) {
			throw new AppException(500);
		}
		return new Gson().fromJson(json.get("data"), new TypeToken<ArrayList<VideoAlbumListVO>>() {
		}.getType());
	}
}
