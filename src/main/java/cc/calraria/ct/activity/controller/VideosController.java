/*
 * Shows a pull-to-refresh list of video categories fetched from the latest-videos feed, keeps
 * category "3" entries aside as the carousel's news source, and opens detail or category screens
 * on taps. onViewBound sets up the RecyclerView and its adapter, then calls loadLatestVideos,
 * whose subscriber fills three lists that the adapter and the click handlers read. Refresh, the
 * offline dialog's negative button and view binding all go through loadLatestVideos, which cancels
 * any request still in flight. The three lists are written to both kinds of saved Bundle and read
 * back on restore, and onDestroyView cancels the pending request.
 */
package cc.calraria.ct.activity.controller;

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
import android.widget.Toast;

import butterknife.BindView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.LatestVideoObervable;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.CarouselNewsPagerAdapter;
import cc.calraria.ct.activity.adapter.VideosControllerAdapterT;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.Iterator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class VideosController extends BaseControllerA implements DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CarouselNewsPagerAdapter.CarouselNewsListener, VideosControllerAdapterT.OnVideosControllerListener {
    /**
     * The single live request subscriber; it is replaced on each load and cancelled in
     * onDestroyView.
     */
    private Subscriber<ArrayList<VideoContentVO>> latestVideoSubscriber = null;
    VideosControllerAdapterT adapter = null;
    /**
     * Entries with a non-empty video list, in feed order; this list is what onNext hands to the
     * adapter.
     */
    ArrayList<VideoContentVO> videoContentVOs = new ArrayList<>();
    /**
     * Category "3" entries that carry image news; onCarouselNewClicked reads only index 0.
     */
    ArrayList<VideoContentVO> carouselVideoContentVOs = new ArrayList<>();
    /**
     * Every non-carousel category in feed order, including those with no videos, so its indexes
     * can run ahead of videoContentVOs.
     */
    ArrayList<BaseCategoryVO> categoryVOs = new ArrayList<>();
    View rootView = null;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.recyclerview_videos)
    RecyclerView mRecyclerView = null;
    private InfiniteViewPager carouselPager = null;

    public VideosController() {
        // Runs on every construction of the controller, so a recreated instance reports the screen
        // view again.
        GoogleAnalyticsManager.getInstance().sendNewsVideoMainPageScreenView();
    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        // The same three keys are written here and in onSaveInstanceState and read by both restore
        // methods, so renaming a key means changing it in all four places.
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_VIDEOCONTENTVOS", videoContentVOs);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_CAROUSELVIDEOCONTENTVOS", carouselVideoContentVOs);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_BASECATEGORYVOS", categoryVOs);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_VIDEOCONTENTVOS", videoContentVOs);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_CAROUSELVIDEOCONTENTVOS", carouselVideoContentVOs);
        outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_BASECATEGORYVOS", categoryVOs);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        // Restore swaps in new list objects; the adapter is only given a list in onNext, so it
        // does not see these until a load completes.
        videoContentVOs = (ArrayList<VideoContentVO>) savedViewState.getSerializable("BUNDLE_SERIALIZABLE_STORE_VIDEOCONTENTVOS");
        carouselVideoContentVOs = (ArrayList<VideoContentVO>) savedViewState.getSerializable("BUNDLE_SERIALIZABLE_STORE_CAROUSELVIDEOCONTENTVOS");
        categoryVOs = (ArrayList<BaseCategoryVO>) savedViewState.getSerializable("BUNDLE_SERIALIZABLE_STORE_BASECATEGORYVOS");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        videoContentVOs = (ArrayList<VideoContentVO>) savedInstanceState.getSerializable("BUNDLE_SERIALIZABLE_STORE_VIDEOCONTENTVOS");
        carouselVideoContentVOs = (ArrayList<VideoContentVO>) savedInstanceState.getSerializable("BUNDLE_SERIALIZABLE_STORE_CAROUSELVIDEOCONTENTVOS");
        categoryVOs = (ArrayList<BaseCategoryVO>) savedInstanceState.getSerializable("BUNDLE_SERIALIZABLE_STORE_BASECATEGORYVOS");
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Kept so layoutProgressDialogFrameLayout can find the progress overlay later;
        // attachToRoot is false because Conductor attaches the returned view itself.
        rootView = inflater.inflate(R.layout.frag_main_insight_videos_tab, container, false);
        return rootView;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.cardview_dark_background);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter must exist before loading starts, since onNext calls
        // adapter.setVideoContentVOs.
        setupRecyclerView();
        loadLatestVideos();
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Cancelling here stops onNext or onError from touching views that are being torn down.
        if (latestVideoSubscriber != null && !latestVideoSubscriber.isUnsubscribed()) {
            latestVideoSubscriber.unsubscribe();
            latestVideoSubscriber = null;
        }

        super.onDestroyView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            // 2533 is the request code used in onCarouselNewClicked; returning from that screen
            // restarts the carousel scrolling it paused, whatever the result code.
            case 2533:
                carouselPager.startAutoScroll();
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        switch (which) {
            // Only the negative button reloads; any other button does nothing here.
            case DialogInterface.BUTTON_NEGATIVE:
                loadLatestVideos();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A fresh adapter is built on refresh; setAdapter(null) detaches the old one first. The
        // scroll listener added by setupRecyclerView is kept as it is.
        if (adapter != null) {
            mRecyclerView.setAdapter(null);
            adapter = new VideosControllerAdapterT(mActivity).setListener(this);
            mRecyclerView.setAdapter(adapter);
        }

        loadLatestVideos();
    }

    @Override
    public void onCarouselNewClicked(NewsVO vo) {
        // Auto-scroll stays stopped until onActivityResult receives request code 2533.
        carouselPager.stopAutoScroll();
        Toast.makeText(mActivity, "我停止了", Toast.LENGTH_SHORT).show();
        GoogleAnalyticsManager.getInstance().sendVideoMainPageClickNewsHotRecommendEvent(vo.getTitle());
        Intent newsPagerIntent = new Intent(mActivity, NewsPagerActivity.class);
        // Requires at least one carousel entry, since get(0) throws on an empty list; the pager
        // receives the first entry's whole image news list.
        newsPagerIntent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", carouselVideoContentVOs.get(0).getImgNewsList());
        // indexOf compares with equals, so a vo not in that list gives -1; the third item of a
        // five-item list gives 2.
        newsPagerIntent.putExtra("BUNDLE_INT_SELECT_POSITION", carouselVideoContentVOs.get(0).getImgNewsList().indexOf(vo));
        newsPagerIntent.putExtra("BUNDLE_STRING_COME_FORM", "從影音總覽頁的影音熱推");
        newsPagerIntent.putExtra("BUNDLE_STRING_API_LOG_FROM", "RING");
        newsPagerIntent.putExtra("BUNDLE_INT_COVER_AD_CONTENT_TYPE", 2);
        // Started for a result so that onActivityResult can resume the carousel.
        startActivityForResult(newsPagerIntent, 2533);
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onMoreVideosClicked(BaseCategoryVO baseCategoryVO) {
        GoogleAnalyticsManager.getInstance().sendVideoMainPageMoreVideoCategoryEvent(baseCategoryVO.getName());
        GoogleAnalyticsManager.getInstance().sendVideoListFormVideoMainPageEvent(baseCategoryVO.getName());
        // The category screen receives the full category list and the clicked category's index;
        // indexOf returns -1 if that category is not in categoryVOs.
        Controller intent = new VideosCatController(categoryVOs, categoryVOs.indexOf(baseCategoryVO));
        ((Controller)intent).setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        this.getRouter().pushController(RouterTransaction.with(intent).pushChangeHandler(new FadeChangeHandler()).popChangeHandler(new FadeChangeHandler()).tag("TAG_CONTROLLER_VIDEO_CATPAGER"));
    }

    @Override
    public void onVideoClicked(ArrayList<NewsVO> items, int position, BaseCategoryVO categoryVO) {
        // Offline, a dialog replaces navigation; its listener is this controller, so the negative
        // button reloads the list rather than opening the video.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(mActivity, null, mActivity.getString(R.string.ui_msg_047), mActivity.getString(R.string.app_ui_quit_apps_btn_show_msg_check_connectdialog), this, mActivity.getString(R.string.dialog_button_ok), null, false).show();
        } else {
            // position must be a valid index into items; the whole list is also passed so the
            // pager can move between sibling videos.
            NewsVO videoNewsVO = items.get(position);
            GoogleAnalyticsManager.getInstance().sendVideoMainPageClickVideoListEvent(categoryVO.getName());
            GoogleAnalyticsManager.getInstance().sendVideoDetailFormVideoMainPageVideoListEvent(videoNewsVO.getId(), videoNewsVO.getTitle());
            Intent newsPagerIntent = new Intent(mActivity, NewsPagerActivity.class);
            newsPagerIntent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", items);
            newsPagerIntent.putExtra("BUNDLE_INT_SELECT_POSITION", position);
            newsPagerIntent.putExtra("BUNDLE_INT_COVER_AD_CONTENT_TYPE", 2);
            startActivity(newsPagerIntent);
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        // The cast needs the layout to give this RecyclerView a LinearLayoutManager; without one
        // this line throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Asks the manager to prefetch two items when this list is laid out inside another
        // scrolling list; it has no effect otherwise.
        layoutManager.setInitialPrefetchItemCount(2);
        // Pause image loading while the list scrolls, resume when it is idle
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The isPaused checks stop repeated resume or pause calls when several
                        // state changes of the same kind arrive in a row.
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (!Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().pause();
                        }
                        break;
                    default :
                        break;
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // setupRecyclerView runs once per view binding; a second call would add a second scroll
        // listener to the same RecyclerView.
        adapter = new VideosControllerAdapterT(mActivity).setListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows or hides the full-screen progress overlay. With show true, the overlay appears only if
     * the swipe spinner is not already running, so pull-to-refresh never shows both. In that case,
     * and whenever show is false, the overlay is hidden after 100 ms. For example, a swipe sets
     * isRefreshing true, onRefresh calls loadLatestVideos, that calls this with true, and the
     * overlay is hidden rather than shown.
     */
    public void layoutProgressDialogFrameLayout(boolean show) {
        if (show && !mSwipeRefreshLayout.isRefreshing()) {
            rootView.findViewById(R.id.layout_progress_dialog).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.layout_progress_dialog).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    rootView.findViewById(R.id.layout_progress_dialog).setVisibility(View.GONE);
                }
            }, 100L);
        }

    }

    private void loadLatestVideos() {
        // Offline, the spinner that a swipe may have started is stopped and the retry dialog is
        // shown; no request is made.
        if (!DefaultApp.isNetworkAvailable()) {
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.popInfoDialog(mActivity, null, mActivity.getString(R.string.ui_msg_047), mActivity.getString( R.string.app_ui_quit_apps_btn_show_msg_check_connectdialog), this, mActivity.getString( R.string.dialog_button_ok), null, false).show();
        } else {
            layoutProgressDialogFrameLayout(true);
            // Cancelling the previous subscriber means an older, slower response cannot overwrite
            // the lists after a newer request starts.
            if (latestVideoSubscriber != null && !latestVideoSubscriber.isUnsubscribed()) {
                latestVideoSubscriber.unsubscribe();
            }

            latestVideoSubscriber = new Subscriber<ArrayList<VideoContentVO>>() {
                @Override
                public final void onCompleted() {
                }

                @Override
                public final void onError(Throwable e) {
                    // Both indicators are cleared on any error; only AppException codes 115, 500
                    // and 503 also show a dialog with the exception's message, and other errors
                    // show nothing.
                    mSwipeRefreshLayout.setRefreshing(false);
                    layoutProgressDialogFrameLayout(false);
                    if (e instanceof AppException) {
                        switch (((AppException)e).getCode()) {
                            case 115:
                            case 500:
                            case 503:
                                DialogUtils.popInfoDialog(mActivity, null, e.getMessage(), mActivity.getString( R.string.app_ui_quit_apps_btn_show_msg_check_connectdialog), VideosController.this, mActivity.getString( R.string.dialog_button_ok), null, false).show();
                            default:
                                break;
                        }
                    }
                }

                @Override
                public final void onNext(ArrayList<VideoContentVO> items) {
                    // Clearing first makes each response fully replace the previous lists, so a
                    // reload never appends duplicates.
                    mSwipeRefreshLayout.setRefreshing(false);
                    layoutProgressDialogFrameLayout(false);
                    videoContentVOs.clear();
                    carouselVideoContentVOs.clear();
                    categoryVOs.clear();
                    Iterator is = items.iterator();

                    // The inner loop takes items one by one, and its only exit is the return once
                    // the iterator is empty; the outer loop never repeats. Example: items with
                    // category 1 holding two videos, category 3 holding four image news and
                    // category 2 holding none give categoryVOs [1, 2], videoContentVOs [1] and a
                    // carousel list of [3].
                    while (true) {
                        VideoContentVO vo;
                        while (true) {
                            if (!is.hasNext()) {
                                if (!carouselVideoContentVOs.isEmpty()) {
                                    carouselVideoContentVOs.get(0).getImgNewsList();
                                }

                                // Called only after the partitioning loop, so the adapter receives
                                // the complete video list for this response.
                                adapter.setVideoContentVOs(videoContentVOs);
                                return;
                            }

                            vo = (VideoContentVO)is.next();
                            // Category "3" entries feed the carousel, all others the video list
                            if (!vo.getCategory().getId().equals("3")) {
                                categoryVOs.add(vo.getCategory());
                                if (!vo.getVideosList().isEmpty()) {
                                    videoContentVOs.add(vo);
                                }
                            } else if (!vo.getImgNewsList().isEmpty()) {
                                carouselVideoContentVOs.add(vo);
                            }
                        }
                    }
                }
            };
            // The work runs on the io scheduler and the callbacks run on the main thread, because
            // the subscriber updates views; the subscription is also added to the base class's
            // mCompositeSubscription.
            mCompositeSubscription.add(LatestVideoObervable.defer(AppConfig.getLatestVideosURL("3")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(latestVideoSubscriber));
        }
    }

}
