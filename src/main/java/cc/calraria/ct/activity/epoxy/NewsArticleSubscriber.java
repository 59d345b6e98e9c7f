/*
 * Handles the article request for the article page. onNext keeps the article and creates two
 * medium-rectangle ad views under keys 0 and 1. It builds the NewsArticleAdapter, with the
 * fragment as three of its listeners, and sets it on the list. It then turns each of the adapter's
 * image contents into a BaseContentVO for the zoom screen. Last, it either opens the content
 * dialog or schedules the delayed task. onError stops the refresh spinner and, when the host
 * activity is still running, stores and shows a confirm/cancel dialog with the fragment as the
 * confirm listener.
 */
package cc.calraria.ct.activity.epoxy;

import android.util.SparseArray;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.epoxy.adapter.NewsArticleAdapter;
import cc.calraria.ct.activity.vo.news_v1.ContentsVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.Subscriber;

/**
 * Receives the article of the page: builds its rows (NewsArticleAdapter, with the two in-body
 * ads), keeps the photos for the zoom screen and schedules the page view report. An article
 * without content gets the content dialog; a failed request the server dialog, whose buttons
 * load again or close the page.
 */
final class NewsArticleSubscriber extends Subscriber<NewsArticleVO> {
    private final NewsArticleFragment fragment;
    private final String articleId;

    NewsArticleSubscriber(NewsArticleFragment fragment, String articleId) {
        this.fragment = fragment;
        this.articleId = articleId;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The spinner is stopped before the activity check, so it stops even when no dialog can be
        // shown.
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        // A dialog needs a live activity, so none is shown when the host is missing or finishing.
        if (fragment.hostActivity == null || fragment.hostActivity.isFinishing()) {
            return;
        }
        // The dialog is kept in currentDialog so the fragment can refer to it later. The confirm
        // button goes to the fragment and the cancel button to DialogCancelListener(21).
        fragment.currentDialog = DialogUtils.popInfoDialog(
                fragment.hostActivity,
                fragment.hostActivity.getString(R.string.dialog_title_default),
                fragment.hostActivity.getString(R.string.dialog_content_default_content) + fragment.hostActivity.getString(R.string.dialog_content_default_server),
                fragment.hostActivity.getString(R.string.button_str_confirm),
                fragment,
                fragment.hostActivity.getString(R.string.button_str_cancel),
                new cc.calraria.ct.activity.DialogCancelListener(21), false);
        fragment.currentDialog.show();
    }

    @Override
    public void onNext(NewsArticleVO article) {
        // Once the list view is gone the article is dropped, and fragment.article keeps its
        // previous value.
        if (fragment.mRecyclerView == null) {
            return;
        }
        fragment.article = article;
        // The ad views are held through weak references, so this map alone does not keep them
        // alive.
        SparseArray<WeakReference<AdManagerAdView>> adViews = new SparseArray<>();
        for (int i = 0; i < 2; i++) {
            AdManagerAdView adView = new AdManagerAdView(fragment.hostActivity);
            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId("YOUR_AD_MANAGER_AD_UNIT_ID");
            // Each ad starts loading here, before the adapter that places it exists.
            adView.loadAd(new AdManagerAdRequest.Builder().build());
            adViews.put(i, new WeakReference<>(adView));
        }
        NewsArticleAdapter adapter = new NewsArticleAdapter(fragment.hostActivity, null, article, adViews,
                fragment, fragment, fragment, fragment.popinRecommendView);
        fragment.articleAdapter = adapter;
        fragment.mRecyclerView.setAdapter(adapter);

        // The zoom screen pages through the article's photos, each with its caption.
        ArrayList<BaseContentVO> images = new ArrayList<>();
        Gson gson = new Gson();
        // imageContents is read from the adapter just built, so this step must follow the
        // constructor.
        for (ContentsVO image : adapter.imageContents) {
            // Gson turns this object into a BaseContentVO, so the keys "url" and "title" must
            // match that class's JSON field names.
            JsonObject photo = new JsonObject();
            photo.addProperty("url", image.getUrl());
            photo.addProperty("title", image.getContent());
            images.add(gson.fromJson(photo, BaseContentVO.class));
        }
        fragment.imageUrls = images;

        // The flag is cleared before the dialog, so it affects only this one article. The delayed
        // task is scheduled only when the article has content.
        if (article.getContentsList().isEmpty() || AppConfig.boolean_contentisnull) {
            AppConfig.boolean_contentisnull = false;
            fragment.f_contentnulldialog();
        } else {
            NewsArticleFragment.scheduleDelayedTask(fragment);
        }
    }
}
