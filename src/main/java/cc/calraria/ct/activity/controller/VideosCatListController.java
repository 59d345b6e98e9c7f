/*
 * Shows a pull-to-refresh list of videos for one category id, requesting JSON through
 * GetInfoObservable on an IO thread and parsing it with Gson on the main thread. onViewBound
 * builds the list, adapter and loading overlay, then loadLatestVideos fetches the first page. If
 * that page holds fewer than 25 items it immediately chains to loadPastVideos; otherwise the
 * scroll listener asks for older pages with pastToken once the user stops near the bottom.
 * newsList mirrors what the adapter shows, while filteredNewsList holds the non-ad items handed to
 * NewsPagerActivity, whose result scrolls the list back to the item last viewed. The flags
 * loadMode, hasMore and reachedEnd are shared between both loaders and the scroll listener, and
 * catId and both lists are kept in saved view and instance state.
 */
package cc.calraria.ct.activity.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BundleBuilder;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.GetNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.NewsControllerAdapter;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 此class已經棄用
 */
@Deprecated
public class VideosCatListController extends BaseControllerA
        implements DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        OnNewsItemClickListener {
    /**
     * Category id read from the constructor bundle; it picks both request URLs and is given to the
     * adapter, and restores fall back to "1" when it is absent.
     */
    String catId;
    /**
     * Set in onScrolled from findLastVisibleItemPosition; on idle it is compared with the adapter
     * count minus 2 to trigger paging.
     */
    int lastVisiblePosition = 0;
    /**
     * Snapshot of the adapter's item count; paging stops once it reaches 450.
     */
    int itemCount = 0;
    /**
     * Last vertical scroll delta from onScrolled: positive means the list moved down, negative
     * means up. It decides whether the scroll-to-top button is shown or hidden.
     */
    int scrollDy;
    /**
     * Cursor for the next older page, taken from the latest successful response; the value "0"
     * means the server has no older page.
     */
    String pastToken;
    /**
     * 1 while the older-page request chained from a short first page is pending, -1 otherwise; it
     * lets a "0" cursor on that chained request end quietly.
     */
    int loadMode = -1;
    /**
     * Set false by the 450-item cap or an empty older page, and recomputed by the scroll listener
     * before it is read.
     */
    boolean hasMore = true;
    /**
     * Once true, the scroll listener stops requesting older pages; only onRefresh clears it.
     */
    boolean reachedEnd = false;

    private View rootView = null;
    private View loadingView = null;
    RecyclerView recyclerView = null;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    /**
     * Holds loadingView as an overlay; after a fade-out it is emptied and set to GONE.
     */
    RelativeLayout loadingContainer = null;
    /**
     * This button sits in the host activity's layout rather than this controller's view, so it is
     * looked up through mActivity.
     */
    FloatingActionButton scrollToTopButton = null;

    /**
     * First content block of the latest successful response; its category name goes into the click
     * analytics event.
     */
    NewsContentVO contentVO = null;
    NewsControllerAdapter adapter = null;
    List<NewsVO> newsList = new ArrayList<>();
    ArrayList<NewsVO> filteredNewsList = new ArrayList<>();

    private GoogleAnalyticsManager analyticsManager = null;
    AnimUtil animUtil = null;
    /**
     * Runs the delayed overlay-hiding tasks; onDestroyView clears it so they do not touch views
     * that are gone.
     */
    Handler handler = new Handler();
    /**
     * The subscriber fields are kept so that a new request can cancel the one in flight, and so
     * that onDestroyView can cancel both.
     */
    private Subscriber<String> refreshSubscriber = null;
    private Subscriber<String> loadMoreSubscriber = null;
    /**
     * Each subscriber declares its own field of this name, which its onCompleted parses.
     */
    String responseJson;

    /**
     * Wraps the category id into the bundle form so that both constructors read it from the same
     * key.
     */
    public VideosCatListController(String catId) {
        this(new BundleBuilder(new Bundle()).putString("BUNDLE_STRING_CATID", catId).build());
    }

    public VideosCatListController(Bundle args) {
        super(args);
        if (args != null) {
            catId = args.getString("BUNDLE_STRING_CATID");
        }
    }

    /**
     * Saves the same three keys as onSaveInstanceState. The cast works because newsList is a
     * serializable list, such as the ArrayList it starts as.
     */
    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        outState.putString("BUNDLE_STRING_STORE_CAT_ID", catId);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_NEWSVOS", (Serializable) newsList);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_BUNDLE_NEWSVOS", filteredNewsList);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("BUNDLE_STRING_STORE_CAT_ID", catId);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_NEWSVOS", (Serializable) newsList);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_BUNDLE_NEWSVOS", filteredNewsList);
    }

    /**
     * Replaces the list references with the deserialized copies; catId defaults to "1" when the
     * key is missing.
     */
    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        catId = savedViewState.getString("BUNDLE_STRING_STORE_CAT_ID", "1");
        newsList = (List<NewsVO>) savedViewState.getSerializable("BUNDLE_SERIALIZABLE_STORE_NEWSVOS");
        filteredNewsList = (ArrayList<NewsVO>) savedViewState.getSerializable("BUNDLE_SERIALIZABLE_STORE_BUNDLE_NEWSVOS");
    }

    /**
     * Same restore as onRestoreViewState, for instance state.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        catId = savedInstanceState.getString("BUNDLE_STRING_STORE_CAT_ID", "1");
        newsList = (List<NewsVO>) savedInstanceState.getSerializable("BUNDLE_SERIALIZABLE_STORE_NEWSVOS");
        filteredNewsList = (ArrayList<NewsVO>) savedInstanceState.getSerializable("BUNDLE_SERIALIZABLE_STORE_BUNDLE_NEWSVOS");
    }

    /**
     * The singletons are fetched before setupFab, because setupFab animates through animUtil.
     */
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        analyticsManager = GoogleAnalyticsManager.getInstance();
        animUtil = AnimUtil.getIntance();
        setupFab();
        rootView = inflater.inflate(R.layout.app_recylitem_swiper_layout, container, false);
        return rootView;
    }

    /**
     * Order matters here: the loading overlay and adapter must exist before loadLatestVideos,
     * whose callbacks hide the overlay and fill the adapter. The adapter receives this controller
     * as its item-click listener.
     */
    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        loadingContainer = rootView.findViewById(R.id.containerLoading);
        loadingView = LayoutInflater.from(mActivity).inflate(R.layout.view_loading_hollow, loadingContainer, false);
        loadingContainer.addView(loadingView);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(scrollListener);

        adapter = new NewsControllerAdapter(mActivity, catId, this, recyclerView);
        recyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.melmerioRedColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        loadLatestVideos(catId);
    }

    /**
     * The button is shared with the activity, so each attach hides it again until the user scrolls
     * down.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        setupFab();
    }

    /**
     * Pending handler tasks are dropped and both subscribers are cancelled before the view is torn
     * down, so no callback writes to the destroyed views.
     */
    @Override
    protected void onDestroyView(@NonNull View view) {
        handler.removeCallbacksAndMessages(null);
        if (refreshSubscriber != null && !refreshSubscriber.isUnsubscribed()) {
            refreshSubscriber.unsubscribe();
            refreshSubscriber = null;
        }
        if (loadMoreSubscriber != null && !loadMoreSubscriber.isUnsubscribed()) {
            loadMoreSubscriber.unsubscribe();
            loadMoreSubscriber = null;
        }
        super.onDestroyView(view);
    }

    /**
     * The pager returns the id of the item it ended on. The loop scans all of newsList, so the
     * last match wins, and the index is a newsList position, which can include ad entries.
     * Example: the id matches the item at index 7 → smooth scroll to 7. No match leaves the
     * position where it is, and the adapter is refreshed in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION:
                if (data != null) {
                    if (data.getExtras() != null) {
                        String newsId = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                        int scrollPosition = -1;
                        for (NewsVO newsVO : newsList) {
                            if (!TextUtils.isEmpty(newsVO.getId()) && newsVO.getId().equalsIgnoreCase(newsId)) {
                                scrollPosition = newsList.indexOf(newsVO);
                            }
                        }
                        if (scrollPosition != -1) {
                            recyclerView.smoothScrollToPosition(scrollPosition);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Only the scroll-to-top button is handled; it smooth-scrolls to the first item.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scroll_to_top_button:
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * showErrorDialog registers this listener with its RETRY text; only BUTTON_NEGATIVE triggers a
     * reload of the first page.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                loadLatestVideos(catId);
                break;
        }
    }

    /**
     * Clearing reachedEnd lets scroll-driven paging resume on the refreshed list.
     */
    @Override
    public void onRefresh() {
        loadLatestVideos(catId);
        reachedEnd = false;
    }

    /**
     * The pager gets the ad-free list, so the selected index comes from filteredNewsList and not
     * from the adapter position; indexOf gives -1 if the item is not in that list. When offline,
     * the retry dialog is shown instead of opening the pager.
     */
    @Override
    public void onNewsItemClicked(NewsVO item) {
        if (DefaultApp.isNetworkAvailable()) {
            analyticsManager.sendVideoListClickVideoItemEvent(contentVO.getCategory().getName(), item.getTitle());
            Intent intent = new Intent(getActivity(), NewsPagerActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", filteredNewsList);
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", filteredNewsList.indexOf(item));
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從影音總覽頁的一般影音");
            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");
            intent.putExtra("BUNDLE_INT_COVER_AD_CONTENT_TYPE", 2);
            startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            showErrorDialog();
        }
    }

    /**
     * Tag clicks do nothing in this list.
     */
    @Override
    public void onNewsItemTagClicked(NewsVO item, SubCategoryVO subCategoryVO) {

    }

    /**
     * Hides the activity's scroll-to-top button with a scale-out animation if it is currently
     * visible.
     */
    private void setupFab() {
        scrollToTopButton = mActivity.findViewById(R.id.scroll_to_top_button);
        scrollToTopButton.setOnClickListener(this);
        if (scrollToTopButton != null && scrollToTopButton.getVisibility() == View.VISIBLE) {
            animUtil.scaleOutViewAnmation(scrollToTopButton);
        }
    }

    /**
     * Passing true re-adds loadingView to the container. Passing false waits 200 ms and then fades
     * the container over 200 ms, using a hardware layer only while the animation runs. When it
     * ends, the container is emptied and set to GONE.
     */
    private void setLoadingVisible(boolean visible) {
        if (visible) {
            loadingContainer.addView(loadingView);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animUtil.fadeOutViewAnimation(loadingContainer, 200, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            loadingContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            loadingContainer.setLayerType(View.LAYER_TYPE_NONE, null);
                            loadingContainer.removeAllViews();
                            loadingContainer.setVisibility(View.GONE);
                        }
                    });
                }
            }, 200);
        }
    }

    /**
     * 錯誤處理
     */
    final void onLoadError() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        setLoadingVisible(false);
        showErrorDialog();
    }

    /**
     * 為了第一次進入時顯示資料
     */
    private void loadLatestVideos(String categoryId) {
        if (!DefaultApp.isNetworkAvailable()) {
            onLoadError();
        } else {
            if (refreshSubscriber != null && !refreshSubscriber.isUnsubscribed()) {
                refreshSubscriber.unsubscribe();
            }
            // An older-page request for the previous list would append to the refreshed one.
            if (loadMoreSubscriber != null && !loadMoreSubscriber.isUnsubscribed()) {
                loadMoreSubscriber.unsubscribe();
            }
            // This subscriber keeps its own responseJson; onNext stores each emission and
            // onCompleted parses only the last one.
            refreshSubscriber = new Subscriber<String>() {
                private String responseJson;

                @Override
                public void onCompleted() {
                    // The spinner stops at once, but the overlay is hidden after a 100 ms post.
                    // Together with the 200 ms delay and 200 ms fade in setLoadingVisible, it is
                    // gone about 500 ms after completion.
                    mSwipeRefreshLayout.setRefreshing(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingVisible(false);
                        }
                    }, 100);
                    if (TextUtils.isEmpty(responseJson)) {
                        showErrorDialog();
                    } else {
                        GetNewsVO getNewsVO = new Gson().fromJson(responseJson, GetNewsVO.class);
                        if (getNewsVO == null) {
                            showErrorDialog();
                        } else if (getNewsVO.getCode() != null && getNewsVO.getCode().equals("200")) {
                            // The cursor is stored before the content-list check, so it is updated
                            // even when that check leads to the error dialog.
                            pastToken = getNewsVO.getNewsData().getPast();
                            if (getNewsVO.getNewsData().getNewsContentList().size() > 0) {
                                contentVO = getNewsVO.getNewsData().getNewsContentList().get(0);
                                // Both lists are cleared and refilled from the same block, which
                                // keeps newsList equal to what setNewsVOs gives the adapter.
                                newsList.clear();
                                filteredNewsList.clear();
                                newsList.addAll(contentVO.getNewsList());
                                filteredNewsList.addAll(MyAppDAO.getInstance().getAllNonAdNewsVOsList(contentVO));
                                adapter.setNewsVOs(newsList);
                                //首次載入再問一次，對後面無後續token做處理
                                boolean loadMore = false;
                                // Example: a first page of 18 items gives true, so loadMode
                                // becomes 1 and the older page is requested at once. If that
                                // reply's cursor is "0", loadPastVideos only resets loadMode and
                                // shows no end-of-data toast. A page of 25 or more waits for
                                // scrolling.
                                loadMore = getNewsVO.getNewsData().getNewsContentList().get(0).getNewsList().size() < 25;
                                if (loadMore) {
                                    loadMode = 1;
                                }
                                if (loadMore) {
                                    loadPastVideos(pastToken, catId);
                                }
                            } else {
                                showErrorDialog();
                            }
                        } else {
                            showErrorDialog();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    onLoadError();
                }

                @Override
                public void onNext(String s) {
                    responseJson = s;
                }
            };
            // The request runs on the IO scheduler and the callbacks run on the main thread,
            // because they touch views. Adding the subscription to mCompositeSubscription ties it
            // to that composite's unsubscribe as well.
            mCompositeSubscription.add(GetInfoObservable.defer((short) 0, AppConfig.getLatestVideosURL(categoryId), null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(refreshSubscriber));
        }
    }

    /**
     * 載入更多過去的影音，包含無網路連線處理
     */
    private void loadPastVideos(String past, String categoryId) {
        if (!DefaultApp.isNetworkAvailable()) {
            showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
        } else {
            if (loadMoreSubscriber != null && !loadMoreSubscriber.isUnsubscribed()) {
                loadMoreSubscriber.unsubscribe();
            }
            // Like the refresh subscriber, it keeps only the last emitted string for onCompleted
            // to parse.
            loadMoreSubscriber = new Subscriber<String>() {
                private String responseJson;

                @Override
                public void onCompleted() {
                    if (TextUtils.isEmpty(responseJson)) {
                        showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                    } else {
                        GetNewsVO getNewsVO = new Gson().fromJson(responseJson, GetNewsVO.class);
                        if (getNewsVO == null) {
                            showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                        } else if (getNewsVO.getCode() != null && getNewsVO.getCode().equals("200")) {
                            pastToken = getNewsVO.getNewsData().getPast();
                            // The cursor "0" means no older data. When the request was the one
                            // chained from a short first page (loadMode 1), it just resets
                            // loadMode. Otherwise it shows the end-of-data toast and sets
                            // reachedEnd, which stops scroll paging until a refresh.
                            if ("0".equals(pastToken)) {
                                if (loadMode == 1) {
                                    loadMode = -1;
                                } else {
                                    hasMore = false;
                                    showOnlyOneToast("目前無更多資料！");
                                    reachedEnd = true;
                                }
                            } else {
                                // The page is appended in three places: to the adapter, to
                                // newsList, and to filteredNewsList after setFiltedAdList. A reply
                                // with no content block or no items sets hasMore false and appends
                                // nothing.
                                if (getNewsVO.getNewsData().getNewsContentList().size() > 0 && getNewsVO.getNewsData().getNewsContentList().get(0).getNewsList().size() > 0) {
                                    contentVO = getNewsVO.getNewsData().getNewsContentList().get(0);
                                    adapter.setMoreNewsVOs(contentVO.getNewsList());

                                    newsList.addAll(contentVO.getNewsList());
                                    filteredNewsList.addAll(MyAppDAO.getInstance().setFiltedAdList(contentVO.getNewsList()));

                                    itemCount = adapter.getItemCount();
                                    // Example: if the adapter now holds 460 items, hasMore becomes
                                    // false; the scroll listener applies the same 450 cap before
                                    // asking again.
                                    hasMore = itemCount < 450;
                                } else {
                                    hasMore = false;
                                }
                            }
                        } else {
                            showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                }

                @Override
                public void onNext(String s) {
                    responseJson = s;
                }
            };
            // The older page is requested on the IO scheduler and delivered on the main thread,
            // like the first page.
            mCompositeSubscription.add(GetInfoObservable.defer((short) 0, AppConfig.getPastVideosURL(categoryId, TextUtils.isEmpty(past) ? "" : past), null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(loadMoreSubscriber));
        }
    }

    /**
     * 顯示網路錯誤對話框
     */
    final void showErrorDialog() {
        DialogUtils.popInfoDialog(mActivity,
                null, mActivity.getString(R.string.NETWORK_ERROR),
                mActivity.getString(R.string.RETRY),
                this,
                mActivity.getString(R.string.CANCEL),
                null, false).show();
    }

    /**
     * While the list is dragged or settling, Fresco's image pipeline is paused, and it resumes at
     * idle. At idle the listener also toggles the scroll-to-top button, asks ad holders to load,
     * and may request the next page.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }
                    if (scrollToTopButton != null) {
                        int visibleItemPosition = ((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        // The button appears when it is hidden and the last delta was downward. It
                        // disappears only when the first item is fully visible, the last delta was
                        // upward and the button is showing.
                        if (scrollToTopButton.getVisibility() == View.GONE && scrollDy > 0) {
                            animUtil.scaleInViewAnmation(scrollToTopButton, 200, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    scrollToTopButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    scrollToTopButton.setLayerType(View.LAYER_TYPE_NONE, null);
                                }
                            });
                        } else if (visibleItemPosition == 0 && scrollDy < 0 && scrollToTopButton.getVisibility() == View.VISIBLE) {
                            animUtil.scaleOutViewAnmation(scrollToTopButton, 200, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    scrollToTopButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    scrollToTopButton.setLayerType(View.LAYER_TYPE_NONE, null);
                                    scrollToTopButton.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                    // Ads in the holders at the first and last fully visible positions load only
                    // once scrolling stops; a position with no bound holder fails the instanceof
                    // check and is skipped.
                    if (recyclerView.findViewHolderForLayoutPosition(((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                        ((PublisherAdViewHolder) recyclerView.findViewHolderForLayoutPosition(((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition())).loadAd();
                    }
                    if (recyclerView.findViewHolderForLayoutPosition(((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                        ((PublisherAdViewHolder) recyclerView.findViewHolderForLayoutPosition(((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition())).loadAd();
                    }
                    break;
            }
            // Paging condition: not at the end, idle, and the last visible row within 2 of the
            // end. Example: with 30 items and row 28 visible, 28 >= 28, so the next page is
            // requested with pastToken. An empty adapter never triggers this. At 450 or more
            // items, the end-of-data toast is shown once and reachedEnd is set.
            if (!reachedEnd && newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (lastVisiblePosition >= adapter.getItemCount() - 2) {
                    itemCount = adapter.getItemCount();
                    if (itemCount != 0) {
                        hasMore = itemCount < 450;
                        if (!hasMore) {
                            hasMore = false;
                            itemCount = 450;
                            showOnlyOneToast("目前無更多資料！");
                            reachedEnd = true;
                        } else {
                            if (!DefaultApp.isNetworkAvailable()) {
                                showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                            } else {
                                loadPastVideos(pastToken, catId);
                            }
                        }
                    }
                }
            }
        }

        // Records the latest delta and the last visible position for the idle handling in
        // onScrollStateChanged.
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            scrollDy = dy;
            lastVisiblePosition = ((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }
    };
}
