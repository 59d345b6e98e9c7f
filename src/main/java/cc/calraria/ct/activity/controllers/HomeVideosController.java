/*
 * Shows the video home page as a pull-to-refresh list. onViewBound sets up the RecyclerView with a
 * fresh HomeVideosMainAdapter, then loadLatestVideos fetches video groups on an io thread. Back on
 * the main thread it rebuilds the three lists and fills the adapter with carousel headers and one
 * section per non-empty category. The lists are also saved to and restored from a Bundle, and
 * clicks inside the list arrive as EventBus events, delivered only between onAttach and onDetach,
 * which open NewsPagerActivity or push another controller. A scroll listener pauses Fresco's image
 * pipeline while the list moves, and onViewDestroy detaches the adapter and cancels any pending
 * load.
 */
package cc.calraria.ct.activity.controllers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.LatestVideoObervable;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.epoxy.HomeVideosMainAdapter;
import cc.calraria.ct.activity.epoxy.event.MoreVideosClickedEvent;
import cc.calraria.ct.activity.epoxy.event.VideosCarouselItemClickedEvent;
import cc.calraria.ct.activity.epoxy.event.VideosItemClickedEvent;
import cc.calraria.ct.activity.epoxy.view.CarouselItemModel;
import cc.calraria.ct.activity.epoxy.view.VideosSectionItemModel;
import cc.calraria.ct.activity.task.AppException;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeVideosController extends BaseController implements DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The single in-flight load: loadLatestVideos cancels it before starting another, and
     * onViewDestroy cancels it so no result reaches a destroyed view.
     */
    private Subscriber<ArrayList<VideoContentVO>> loadSubscriber = null;
    /**
     * Recreated on each pull refresh because onNext only appends models; null after onViewDestroy.
     */
    HomeVideosMainAdapter adapter = null;
    /**
     * Rebuilt on each successful load with the non-carousel groups that have videos, in response
     * order.
     */
    ArrayList<VideoContentVO> videoContentVOs = new ArrayList<>();
    /**
     * Groups whose category id is "3" and whose image list is non-empty; the carousel click
     * handler reads only the first entry.
     */
    ArrayList<VideoContentVO> carouselVideoContentVOs = new ArrayList<>();
    ArrayList<BaseCategoryVO> baseCategoryVOs = new ArrayList<>();
    /**
     * Holds the last carousel model built by onNext and stays null until a load yields a carousel
     * group.
     */
    CarouselItemModel carouselItemModel = null;

    /**
     * Filled from an integer resource when the view is bound, so it can differ by screen
     * configuration; onNext switches on it to size the cards.
     */
    @BindInt(R.integer.main_section_show_item_count)
    int mShowItemCountForScreenSize;


    //恢復物件狀態
    @Override
    protected void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read in onRestoreInstanceState exactly, spelling
        // included.
        bundle.putSerializable("STORE_SERIALIZABLE_VIDOECONTENTVOS", videoContentVOs);
        bundle.putSerializable("STORE_SERIALIZABLE_CAROUSEL_VIDEOCONTENTVOS", carouselVideoContentVOs);
        bundle.putSerializable("STORE_SERIALIZABLE_BASECATEGORYVOS", baseCategoryVOs);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // The restored lists replace the empty ones; the next successful load clears and refills
        // them.
        videoContentVOs = (ArrayList<VideoContentVO>) bundle.getSerializable("STORE_SERIALIZABLE_VIDOECONTENTVOS");
        carouselVideoContentVOs = (ArrayList<VideoContentVO>) bundle.getSerializable("STORE_SERIALIZABLE_CAROUSEL_VIDEOCONTENTVOS");
        baseCategoryVOs = (ArrayList<BaseCategoryVO>) bundle.getSerializable("STORE_SERIALIZABLE_BASECATEGORYVOS");
    }


    // 關於 View
    private View rootView = null;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView = null;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Kept so the progress overlay can be found later by id; false leaves attaching the view
        // to the framework.
        rootView = inflater.inflate(R.layout.page_home_videos, container, false);
        return rootView;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        mActivity.getBottomNavigationView().setSelectedItemId(R.id.home_menu_video);
        setUpBottomBar(mActivity.getBottomNavigationView(), 3);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.caribbeanGreen);
        // The distance is in pixels, so the user must pull about 450 px before onRefresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(450);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setHasFixedSize(true);
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setInitialPrefetchItemCount(2);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The adapter must exist before loadLatestVideos, because onNext adds models to it
        // directly.
        adapter = new HomeVideosMainAdapter();
        mRecyclerView.setAdapter(adapter);

        loadLatestVideos();
    }

    //註冊監聽
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Registered only while attached, so carousel, item and more-videos events are not handled
        // while the view is detached.
        EventBus.getDefault().register(this);
    }

    //取消監聽
    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();

        // RecyclerView 移除 ScrollListener, 解除 Adapter
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(null);
        adapter = null;

        // 取消訂閱
        if (loadSubscriber != null && !loadSubscriber.isUnsubscribed()) {
            loadSubscriber.unsubscribe();
            loadSubscriber = null;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 捲動時暫停 Fresco 加載照片任務
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The pipeline is app-wide, so a pause holds back every Fresco load until the list is
            // IDLE again. A flick goes DRAGGING, SETTLING, IDLE; the isPaused checks make that one
            // pause and one resume.
            switch (newState) {
                //不滾動時 恢復 Fresco 加載照片任務
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }
                    break;
                //拖曳中時 暫停 Fresco 加載照片任務
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
            }
        }
    };


    //********** 手動下拉更新 *************
    @Override
    public void onRefresh() {
        // A new adapter discards the old carousel and section models, since reloading into the old
        // one would append duplicates. After onViewDestroy the adapter is null and this step is
        // skipped.
        if (adapter != null) {
            mRecyclerView.setAdapter(null);
            adapter = new HomeVideosMainAdapter();
            // Passing true also removes and recycles the item views already shown.
            mRecyclerView.swapAdapter(adapter, true);
        }
        loadLatestVideos();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the negative button reloads; this controller is the listener for the no-network and
        // server-error dialogs in loadLatestVideos, and other buttons do nothing here.
        switch (which) {
            // 使用者點擊重試
            case DialogInterface.BUTTON_NEGATIVE:
                loadLatestVideos();
                break;
        }
    }

    //************   按輪播的圖片裡面的項目 **************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideosCarouselItemClickedEvent(VideosCarouselItemClickedEvent videosCarouselItemClickedEvent) {
        // Stops the carousel's auto-scroll before the next page opens.
        carouselItemModel.stopCarouselAutoScroll();

        // The position sent below comes from indexOf on the first carousel group's image list, so
        // it relies on NewsVO equality and is -1 if the clicked item is not in that group.
        NewsVO newsVO = videosCarouselItemClickedEvent.getNewsVO();

        // The label uses the sub-category of the first catShowIds entry, or null when that list is
        // null or empty.
        GoogleAnalyticsManager.getInstance().sendVideoMainPageClickNewsHotRecommendEvent(
                GoogleAnalyticsManager.setLabelNameFormatter(
                        "影音內頁",
                        newsVO.getCatShowIds() == null || newsVO.getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)),
                        newsVO.getCreated(),
                        newsVO.getTitle(),
                        newsVO.getId()
                )
        );

        // 準備下一頁的資訊 (intent)
        Intent intent = new Intent(mActivity, NewsPagerActivity.class);
        //將首頁的新聞列表傳遞到下一頁
        intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", carouselVideoContentVOs.get(0).getImgNewsList());
        //將首頁新聞列表的 position 傳遞到下一頁
        intent.putExtra("BUNDLE_INT_SELECT_POSITION", carouselVideoContentVOs.get(0).getImgNewsList().indexOf(newsVO));

        intent.putExtra("BUNDLE_STRING_COME_FORM", "從影音總覽頁的影音熱推");

        // for api log
        intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "RING");

        // for ad
        intent.putExtra("BUNDLE_INT_COVER_AD_CONTENT_TYPE", 2);
        // Started for a result with request code 2533; the fade transition is applied right after
        // the launch.
        startActivityForResult(intent, 2533);
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //*******************   按更多影音  *****************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreVideosClickedEvent(MoreVideosClickedEvent moreVideosClickedEvent) {
        // Both analytics events take only the clicked category's name.
        GoogleAnalyticsManager.getInstance().sendVideoMainPageMoreVideoCategoryEvent(moreVideosClickedEvent.getBaseCategoryVO().getName());
        GoogleAnalyticsManager.getInstance().sendVideoListFormVideoMainPageEvent(moreVideosClickedEvent.getBaseCategoryVO().getName());
        if (carouselItemModel != null) {
            carouselItemModel.stopCarouselAutoScroll();
        }

        // The more-videos page gets every category that had videos and the clicked one's index
        // from indexOf, which is -1 if that category is not in baseCategoryVOs.
        HomeVideosMoreController homeVideosMoreController = new HomeVideosMoreController(baseCategoryVOs, baseCategoryVOs.indexOf(moreVideosClickedEvent.getBaseCategoryVO()));
        // RETAIN_DETACH keeps the pushed controller's view while it is detached; the fade handlers
        // run on both push and pop.
        homeVideosMoreController.setRetainViewMode(RetainViewMode.RETAIN_DETACH);
        getRouter().pushController(RouterTransaction.with(homeVideosMoreController)
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler())
        );
    }

    //************   按清單上的一個項目 ***********************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideosItemClickedEvent(VideosItemClickedEvent videosItemClickedEvent) {

        // Unlike loadLatestVideos, this dialog gets no click listener, so there is no retry and
        // nothing is opened.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(mActivity, null, mActivity.getString(R.string.no_internet), mActivity.getString(R.string.go_to_check), null, mActivity.getString(R.string.ok), null, false).show();
            return;
        }
        // The event carries the whole list and the clicked position, and both go to the next page
        // unchanged.
        NewsVO newsVO = videosItemClickedEvent.getNewsVOs().get(videosItemClickedEvent.getPosition());

        GoogleAnalyticsManager.getInstance().sendVideoMainPageClickVideoListEvent(
                GoogleAnalyticsManager.setLabelNameFormatter(
                        "影音內頁",
                        newsVO.getCatShowIds() == null || newsVO.getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)),
                        newsVO.getCreated(),
                        newsVO.getTitle(),
                        newsVO.getId()
                )
        );

        // 準備下一頁的資訊 (intent)
        Intent intent = new Intent(mActivity, NewsPagerActivity.class);
        //將首頁的新聞列表傳遞到下一頁
        intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", videosItemClickedEvent.getNewsVOs());

        //將首頁新聞列表的 position 傳遞到下一頁
        intent.putExtra("BUNDLE_INT_SELECT_POSITION", videosItemClickedEvent.getPosition());

        // for ad
        intent.putExtra("BUNDLE_INT_COVER_AD_CONTENT_TYPE", 2);

        intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的一般新聞");

        // for api log
        intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");

        // Started without a result, unlike the carousel path.
        startActivity(intent);
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * HomeVideosController_ViewBinding forwards debounced clicks on the search image to this
     * method.
     */
    @OnClick(R.id.searchImageView)
    public void setSearchImageView() {
        GoogleAnalyticsManager.getInstance().sendVideoMainPageClickSearchEvent();

        SearchController searchController = new SearchController(R.id.home_menu_video);
        searchController.setRetainViewMode(RetainViewMode.RETAIN_DETACH);
        getRouter().pushController(RouterTransaction.with(searchController)
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler())
        );
    }


    /*********** 關於 Progress Dialog **********/
    public void layoutProgressDialogFrameLayout(boolean show) {
        // The full-page overlay shows only when the swipe spinner is not already turning. During a
        // pull refresh, show=true falls to the else branch, so only the swipe spinner is seen.
        if (show && !mSwipeRefreshLayout.isRefreshing()) {
            rootView.findViewById(R.id.mProgressDialogFrameLayout).setVisibility(View.VISIBLE);
        } else {
            // Otherwise a HomeVideosLoadFunc built on this controller runs on the main thread
            // after 100 ms; the subscription is held in mCompositeSubscription with the load's.
            mCompositeSubscription.add(
                    Observable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .map(new HomeVideosLoadFunc(HomeVideosController.this))
                            .subscribe());
        }
    }

    /**
     * GONE also frees the overlay's layout space; the Integer result is always null.
     */
    final Integer hideProgressDialogFrameLayout() {
        rootView.findViewById(R.id.mProgressDialogFrameLayout).setVisibility(View.GONE);
        return null;
    }


    /*********** 讀取網路提供的資料 **********/
    private void loadLatestVideos() {
        // 1 沒網路時
        if (!DefaultApp.isNetworkAvailable()) {
            // A pull refresh can reach this early return, so the swipe spinner is stopped here
            // too; passing this controller as the dialog listener makes its negative button
            // reload.
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.popInfoDialog(mActivity, null, mActivity.getString(R.string.no_internet), mActivity.getString(R.string.check_and_try_again), this, mActivity.getString(R.string.ok), null, false).show();
            return;
        }
        // 2 滾輪轉
        layoutProgressDialogFrameLayout(true);

        // 3 去除重複的 Http 訂閱
        if (loadSubscriber != null && !loadSubscriber.isUnsubscribed())
            loadSubscriber.unsubscribe();

        // 4 訂閱讀取結果
        loadSubscriber = new Subscriber<ArrayList<VideoContentVO>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // 關閉左上角轉轉
                mSwipeRefreshLayout.setRefreshing(false);
                // Both spinners are cleared on every error, before any dialog.
                layoutProgressDialogFrameLayout(false);

                // 例行公該的檢查 Exception
                if (e instanceof AppException) {
                    switch (((AppException) e).getCode()) {
                        case 115:
                        case 500:
                        case 503:
                            DialogUtils.popInfoDialog(mActivity, null, e.getMessage(), mActivity.getString(R.string.check_and_try_again), HomeVideosController.this, mActivity.getString(R.string.ok), null, false).show();
                            return;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNext(ArrayList<VideoContentVO> videoContentVOArrayList) {
                // Runs on the main thread because the load observes on
                // AndroidSchedulers.mainThread(), so views and the adapter can be touched
                // directly.
                mSwipeRefreshLayout.setRefreshing(false);

                layoutProgressDialogFrameLayout(false);

                // The lists are cleared and rebuilt, but the adapter is not; new models are
                // appended to whatever it already holds.
                videoContentVOs.clear();
                carouselVideoContentVOs.clear();
                baseCategoryVOs.clear();

                int mCardViewImageItemWidth;

                // 依每列顯示數量計算卡片寬度, 再減掉 1/7
                switch (mShowItemCountForScreenSize) {
                    // Integer division throughout: for a width of 1080 from
                    // MyApp.getScreenWidth(false), 3 gives 360 - 51 = 309 and 4 gives 270 - 38 =
                    // 232. Any other count uses the halved width, 540 - 77 = 463.
                    case 3:
                        mCardViewImageItemWidth = MyApp.getScreenWidth(false) / 3;
                        mCardViewImageItemWidth = mCardViewImageItemWidth - (mCardViewImageItemWidth / 7);
                        break;
                    case 4:
                        mCardViewImageItemWidth = MyApp.getScreenWidth(false) / 4;
                        mCardViewImageItemWidth = mCardViewImageItemWidth - (mCardViewImageItemWidth / 7);
                        break;
                    default:
                        mCardViewImageItemWidth = MyApp.getScreenWidth(false) / 2;
                        mCardViewImageItemWidth = mCardViewImageItemWidth - (mCardViewImageItemWidth / 7);
                        break;
                }

                // A group with category id "3" becomes a carousel header and every other group
                // becomes a section; groups with an empty list are skipped. If several groups have
                // id "3", each adds a header and carouselItemModel keeps the last.
                for (VideoContentVO videoContentVO : videoContentVOArrayList) {
                    if (videoContentVO.getCategory().getId().equals("3")) {
                        if (!videoContentVO.getImgNewsList().isEmpty()) {
                            carouselVideoContentVOs.add(videoContentVO);
                            carouselItemModel = new CarouselItemModel(videoContentVO.getImgNewsList());
                            adapter.addCarouselHeaderModel(carouselItemModel);
                        }
                    } else {
                        if (!videoContentVO.getVideosList().isEmpty()) {
                            // The category and its group are added together, so their indexes in
                            // baseCategoryVOs and videoContentVOs line up.
                            baseCategoryVOs.add(videoContentVO.getCategory());
                            videoContentVOs.add(videoContentVO);

                            // Every section gets the same card width computed above.
                            adapter.addVideosSectionItemModel(
                                    new VideosSectionItemModel(videoContentVO.getCategory(), videoContentVO, mCardViewImageItemWidth)
                            );
                        }
                    }
                }
            }
        };

        // 5 在背景讀取資料, 結果交給 loadSubscriber
        mCompositeSubscription.add(
                LatestVideoObervable.defer(AppConfig.getLatestVideosURL("3"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loadSubscriber));
    }
}
