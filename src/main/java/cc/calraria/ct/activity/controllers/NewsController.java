/*
 * Shows one news category as a scrolling list inside a HomeNewsController parent, with data from
 * NewsListObservable. loadLatestNews fetches the first page and rebuilds newsList. When catId is
 * "1" it also inserts ad placeholder rows and adds carousel and fast-news headers. It stores a
 * pastToken cursor. scrollListener passes that cursor to loadPastNews when the list is idle at its
 * last row, appending pages until the cursor is "0" or the adapter holds 450 items. Item clicks
 * open a pager, an extended read screen or a Custom Tab, and onActivityResult uses the returned
 * news id to scroll the list back to that item. Only one news Subscriber is held at a time, in
 * newsSubscription, and each new request unsubscribes the previous one.
 */
package cc.calraria.ct.activity.controllers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.CoinApiTask;
import cc.calraria.ct.activity.Observable.NewsListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BundleBuilder;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.CarouselPagerAdapter;
import cc.calraria.ct.activity.adapter.FastNewsPagerAdapter;
import cc.calraria.ct.activity.adapter.NewsControllerAdapter;
import cc.calraria.ct.activity.events.CurrentItemFromNewsTagEvent;
import cc.calraria.ct.activity.events.PostNewsUpdateEvent;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.view.AutoScrollViewPager;
import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;
import cc.calraria.ct.activity.widget.FlipXTransformer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsController extends BaseController implements
        DialogInterface.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        CarouselPagerAdapter.CarouselListener,
        FastNewsPagerAdapter.FastNewsListener,
        OnNewsItemClickListener {
    // bundle key
    String catId;
    /**
     * Selects which analytics source event is sent after a page loads; it is compared against the
     * three literal values in the switch blocks of both load paths.
     */
    String comeFrom;
    /**
     * Parent controller, set in inflateView by an unchecked cast; it supplies the app bar, top bar
     * and floating button and receives scroll-flag changes.
     */
    HomeNewsController homeController;
    GoogleAnalyticsManager analyticsManager;

    // page config
    int scrollDy;
    /**
     * Written by onScrolled and compared with the adapter's last index when scrolling stops.
     */
    int lastVisiblePosition = 0; // Last visible position, checked to load more news
    /**
     * Compared with the 450-item cap that ends paging.
     */
    int loadedCount = 0; // Get count for decide need more news
    /**
     * -1 normally; 1 while the automatic follow-up page requested after a short first page is
     * pending, so that a "0" cursor ends it without the no-more-data message.
     */
    int pageLoadState = -1; // Get int for current page state
    /**
     * Recomputed as loadedCount < 450 after each appended page, and set false by an empty page.
     */
    boolean hasMoreNews = true;
    /**
     * Once true, scrollListener stops requesting pages; only onRefresh clears it.
     */
    boolean noMoreData = false;
    /**
     * Paging cursor returned by each response and passed to the next loadPastNews call; the value
     * "0" means no further pages.
     */
    String pastToken;
    AnimUtil animUtil;

    // news data
    CustomLinearLayoutManager layoutManager;
    /**
     * The only live news request; loadLatestNews and loadPastNews unsubscribe the previous one
     * before replacing it, so a late response from an older request cannot change the lists.
     */
    private Subscriber<NewsDataVO> newsSubscription;
    /**
     * Last page received; openNews and the analytics calls read its category name, so it must be
     * set before a non-main-page item is clicked.
     */
    NewsContentVO newsContent;

    // list adapter
    NewsControllerAdapter adapter;
    List<NewsVO> newsList;
    /**
     * Backs the carousel header; onActivityResult searches it when a returned id is not in
     * newsList.
     */
    List<NewsVO> imageNewsList; //  news shown in the carousel header
    /**
     * Backs the fast-news header pager.
     */
    ArrayList<NewsVO> fastNewsList; //  news shown in the fast news header

    // bundle action
    ArrayList<BundleNewsVO> bundleNewsList; //  for putExtra use

    // ad
    List<Integer> adPositions;

    /**
     * Ad space ids, reused in turn when there are more ad positions than ids.
     */
    @BindArray(R.array.vpon_adspace_ids)
    String[] vponIds;
    /**
     * Holds the listener of each native ads manager for as long as the controller has its view.
     */
    private List<VpadnNativeAdsManager.Listener> adListeners;
    /**
     * Keyed by ad position from PersonalizeManager, not by adapter position; the adapter receives
     * the whole array.
     */
    private SparseArray<VpadnNativeAdsManager> nativeAdsManagers;

    // view
    View rootView;
    /**
     * Null until onViewBound; getRecyclerView returns null before that.
     */
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AutoScrollViewPager carouselPager;
    InfiniteViewPager fastNewsPager;
    FloatingActionButton floatingButton;
    private AppBarLayout appBarLayout;
    private RelativeLayout topBarLayout;
    /**
     * Full-screen loading indicator; setProgressVisible keeps it hidden while the swipe spinner is
     * showing.
     */
    private RelativeLayout progressLayout; // Use for loading bar
    /**
     * Reused by showMessage so a new message replaces the text of the shown one.
     */
    private Toast toast;

    /**
     * Packs both values into the argument Bundle under the keys the Bundle constructor reads back.
     */
    public NewsController(String catId, String comeFrom) {
        this(new BundleBuilder(new Bundle())
                .putString("BUNDLE_STRING_CATID", catId)
                .putString("BUNDLE_STRING_COME_FORM", comeFrom)
                .build());
    }

    /**
     * The lists are created only when args is non-null, and later methods use them and catId
     * without null checks, so args must be non-null.
     */
    public NewsController(Bundle args) {
        super(args);
        lastVisiblePosition = 0;
        loadedCount = 0;
        pageLoadState = -1;
        hasMoreNews = true;
        noMoreData = false;

        nativeAdsManagers = null;
        adListeners = null;

        toast = null;
        homeController = null;
        analyticsManager = null;
        animUtil = null;

        layoutManager = null;
        newsSubscription = null;
        newsContent = null;
        adapter = null;

        newsList = null;
        imageNewsList = null;
        fastNewsList = null;
        bundleNewsList = null;

        adPositions = null;
        rootView = null;
        recyclerView = null;
        mSwipeRefreshLayout = null;

        carouselPager = null;
        fastNewsPager = null;
        floatingButton = null;
        appBarLayout = null;
        topBarLayout = null;
        progressLayout = null;

        if (args != null) {
            this.catId = args.getString("BUNDLE_STRING_CATID");
            this.comeFrom = args.getString("BUNDLE_STRING_COME_FORM");
            newsList = new ArrayList<>();
            imageNewsList = new ArrayList<>();
            bundleNewsList = new ArrayList<>();
            fastNewsList = new ArrayList<>();
        }
    }

    /**
     * The parent controller must be a HomeNewsController or the cast throws. A floating button
     * that is already visible is animated with dy -1 at position 0.
     */
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        homeController = (HomeNewsController) getParentController();
        analyticsManager = GoogleAnalyticsManager.getInstance();
        animUtil = AnimUtil.getIntance();
        appBarLayout = homeController.getAppBarLayout();
        topBarLayout = homeController.getTopBarRelativeLayout();
        floatingButton = homeController.getFloatingActionButton();
        if (floatingButton != null && floatingButton.getVisibility() == View.VISIBLE) {
            animUtil.scaleFloatingActionButton(floatingButton, -1, 0);
        }
        rootView = inflater.inflate(R.layout.controller_news_content, container, false);
        return rootView;
    }

    /**
     * Starts ad loading before the list exists, so the ad listeners check adapter for null; then
     * sets up the refresh layout, list and adapter and starts the first load.
     */
    @Override
    @SuppressWarnings({"SuspiciousNameCombination"})
    protected void onViewBound(View view) {
        // Native ads are set up only for catId "1", and only when PersonalizeManager returns
        // positions and ids exist.
        if (catId.equals("1")) {
            adPositions = new ArrayList<>();
            adPositions.clear();
            adPositions.addAll(PersonalizeManager.getInstance().getAdTypePositions("hpage"));
            if (!adPositions.isEmpty() && vponIds.length > 0) {
                // Example: 5 positions and 3 ids give ids 0, 1, 2, 0, 1 through i %
                // vponIds.length.
                nativeAdsManagers = new SparseArray<>(4);
                adListeners = new ArrayList<>(4);
                int size = adPositions.size();
                for (int i = 0; i < size; i++) {
                    final String vponId = vponIds[i % vponIds.length];
                    final Integer index = adPositions.get(i);
                    final VpadnNativeAdsManager nativeAdsManager = new VpadnNativeAdsManager(getActivity().getApplicationContext(), vponId, 1);
                    // Success and failure both refresh the row, so the placeholder redraws either
                    // way; index is shifted past any header rows by toAdapterPosition.
                    VpadnNativeAdsManager.Listener adListener = new VpadnNativeAdsManager.Listener() {
                        @Override
                        public final void onVpadnReceiveAds() {
                            if (adapter != null) {
                                adapter.notifyItemChanged(toAdapterPosition(index));
                            }
                        }

                        @Override
                        public final void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode errorCode) {
                            if (adapter != null) {
                                adapter.notifyItemChanged(toAdapterPosition(index));
                            }
                        }
                    };
                    adListeners.add(adListener);
                    nativeAdsManager.setListener(adListener);
                    nativeAdsManager.loadAds();
                    // Keyed by the ad position, so two equal positions would leave only the later
                    // manager in the array.
                    nativeAdsManagers.append(index, nativeAdsManager);
                }
            }
        }
        // progressLayout is shown at once and hidden by the first response or by the offline path.
        super.onViewBound(view);

        // progress layout
        progressLayout = rootView.findViewById(R.id.progress_layout);
        progressLayout.setVisibility(View.VISIBLE);

        // swipeRefreshLayout settings
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // A longer pull than the default is needed before onRefresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(450);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // recyclerView setting
        layoutManager = new CustomLinearLayoutManager(mActivity);
        // The list does not change size when its content changes, and scrollListener handles
        // paging, ads and app bar flags.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(scrollListener);
        adapter = new NewsControllerAdapter(mActivity, catId, this, recyclerView);
        if (catId.equals("1")) {
            adapter.setNativeAdsManagers(nativeAdsManagers);
        }
        // The adapter starts with no rows; loadLatestNews fills it and adds the headers.
        recyclerView.swapAdapter(adapter, true);

        // load news
        loadLatestNews(catId);
    }

    /**
     * Converts a list index to an adapter position by adding one for each header present. Example:
     * index 4 with both carousel and fast-news headers gives 6.
     */
    private int toAdapterPosition(int index) {
        int position = index;
        if (adapter.getCarouselHeaderView() != null) {
            position += 1;
        }
        if (adapter.getFastNewsHeaderView() != null) {
            position += 1;
        }
        return position;
    }

    /**
     * The loading overlay is suppressed while a pull-to-refresh spinner shows, so the user never
     * sees two spinners.
     */
    private void setProgressVisible(boolean visible) {
        progressLayout.setVisibility((visible && !mSwipeRefreshLayout.isRefreshing() ?
                View.VISIBLE : View.GONE));
    }

    /**
     * Removing before adding keeps exactly one copy of scrollListener registered, since adding an
     * already added listener would make it fire twice. Fast-news scrolling resumes after
     * onActivityPaused stopped it.
     */
    @Override
    protected void onActivityResumed(@NonNull Activity activity) {
        super.onActivityResumed(activity);
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
        }
        startFastNewsScroll();
    }

    /**
     * EventBus registration is paired with unregistering in onDetach, so refresh events arrive
     * only while the view is attached.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityPaused(@NonNull Activity activity) {
        super.onActivityPaused(activity);
        stopFastNewsScroll();
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        EventBus.getDefault().unregister(this);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * Cancels the pending news request, drops the ad managers and detaches the adapter so the list
     * no longer refers to it.
     */
    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        if (newsSubscription != null && !newsSubscription.isUnsubscribed()) {
            newsSubscription.unsubscribe();
            newsSubscription = null;
        }

        if (catId.equals("1") && nativeAdsManagers != null) {
            nativeAdsManagers.clear();
            if (adListeners != null && !adListeners.isEmpty()) {
                for (VpadnNativeAdsManager.Listener adListener : adListeners) {
                }
            }
        }
        // adapter becomes null, and the ad listeners check for that before notifying.
        recyclerView.swapAdapter(null, true);
        adapter = null;
    }

    /**
     * Handles the results of screens started from this controller, then passes every result on to
     * the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION:
                if (data != null && data.getExtras() != null) {
                    // The app bar collapses first when its bottom edge lines up with the top bar
                    // height.
                    if (appBarLayout != null && (int) (appBarLayout.getY() + appBarLayout.getHeight()) == topBarLayout.getHeight()) {
                        appBarLayout.setExpanded(false);
                    }
                    String newsId = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                    int newsPosition = -1;
                    // The returned id is compared ignoring case; on a match the position is
                    // shifted past the header rows, as in toAdapterPosition.
                    for (NewsVO newsVO : newsList) {
                        if (!TextUtils.isEmpty(newsVO.getId()) && newsVO.getId().equalsIgnoreCase(newsId)) {
                            newsPosition = newsList.indexOf(newsVO);
                            if (adapter.getCarouselHeaderView() != null) {
                                newsPosition += 1;
                            }
                            if (adapter.getFastNewsHeaderView() != null) {
                                newsPosition += 1;
                            }
                        }
                    }
                    // If the id is not a list row, it is looked up in the carousel items. When
                    // found, the pager is moved to it after 50 ms and its auto-scroll is stopped.
                    // The list then scrolls to the top, where the carousel header is, and the app
                    // bar expands.
                    if (newsPosition == -1) {
                        if (!imageNewsList.isEmpty()) {
                            for (NewsVO newsVO : imageNewsList) {
                                if (!TextUtils.isEmpty(newsVO.getId()) && newsVO.getId().equalsIgnoreCase(newsId)) {
                                    newsPosition = imageNewsList.indexOf(newsVO);
                                }
                            }
                            if (newsPosition != -1) {
                                final int selectedPosition = newsPosition;
                                // Posted with a delay so the pager change happens after the list
                                // has been scrolled and redrawn.
                                carouselPager.postDelayed(() -> {
                                    carouselPager.setCurrentItem(selectedPosition, false);
                                    carouselPager.stopAutoScroll();//stopAutoScroll
                                }, 50);
                            }
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                            appBarLayout.setExpanded(true);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(newsPosition, 0);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;

            case AppConfig.REQUEST_CODE_NEW_SCROLLED_AD_POSITION:
                // The ad-position result only needs the rows redrawn.
                adapter.notifyDataSetChanged();
                break;

            // 573 is the request code used by onFastNewClicked; fast-news scrolling was stopped
            // before that screen opened and restarts here.
            case 573:
                startFastNewsScroll();
                break;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any posted PostNewsUpdateEvent triggers a full reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostNewsUpdateEvent(PostNewsUpdateEvent event) {
        onRefresh();
    }

    /**
     * Receives clicks from the dialogs built by showRetryDialog and the error path; only the
     * negative button reloads, and every other button does nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                loadLatestNews(catId);
                break;

            default:
                break;
        }
    }

    /**
     * Builds a new adapter so that old rows and headers are dropped. The scroll listener is
     * detached while the adapter is swapped and attached again afterwards. Paging is unlocked
     * because noMoreData is reset.
     */
    @Override
    public void onRefresh() {
        // Before onViewBound, adapter is null and only the load runs.
        if (adapter != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.setAdapter(null);
            adapter = null;
            adapter = new NewsControllerAdapter(mActivity, catId, this, recyclerView);
            if (catId.equals("1")) {
                adapter.setNativeAdsManagers(nativeAdsManagers);
            }
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.swapAdapter(adapter, false);
        }
        loadLatestNews(catId);
        // Reset after the request starts; it reads noMoreData only when its response arrives, on
        // the main thread.
        noMoreData = false;
    }

    /**
     * The carousel stops auto-scrolling before the item opens, and openNews gets 1 so the pager
     * launch logs the hot-recommend event.
     */
    @Override
    public void onCarouselItemClicked(NewsVO newsVO) {
        //stopAutoScroll
        carouselPager.stopAutoScroll();
        openNews(newsVO, 1);
    }

    @Override
    public void onFastNewClicked(NewsVO newsVO) {
        // Open Google Analytics for News Main Page FastNew Event
        if (TextUtils.isEmpty(newsVO.getId())) {
            // An item with no id is only logged, with the label "null", and opens nothing.
            analyticsManager.setNewsMainPageFastNewsClickEvent(
                    GoogleAnalyticsManager.setLabelNameFormatter(
                            (newsVO.getType().equals("1") ? "新聞內頁" : "影音內頁"),
                            (newsVO.getCatShowIds() != null && !newsVO.getCatShowIds().isEmpty() ?
                                    MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)) : null),
                            newsVO.getCreated(), newsVO.getTitle(), "null"));
        } else {
            analyticsManager.setNewsMainPageFastNewsClickEvent(
                    GoogleAnalyticsManager.setLabelNameFormatter(
                            (newsVO.getType().equals("1") ? "新聞內頁" : "影音內頁"),
                            (newsVO.getCatShowIds() != null && !newsVO.getCatShowIds().isEmpty() ?
                                    MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)) : null),
                            newsVO.getCreated(), newsVO.getTitle(), newsVO.getId()));
            if (!DefaultApp.isNetworkAvailable()) {
                showRetryDialog();
            } else {
                // stopFastNewsScroll
                stopFastNewsScroll();
                // Opened with request code 573 so onActivityResult can restart the fast-news pager
                // stopped just above.
                Intent intent = new Intent(mActivity, ExtendReadActivity.class);
                intent.putExtra("BUNDLE_STRING_NEWS_ID", newsVO.getId());
                intent.putExtra("BUNDLE_STRING_NEWS_TYPE", newsVO.getType());
                intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的最速報");
                startActivityForResult(intent, 573);
                mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Offline taps show the retry dialog instead of opening; online taps pass 0 so openNews uses
     * its list branch.
     */
    @Override
    public void onNewsItemClicked(NewsVO newsVO) {
        if (!DefaultApp.isNetworkAvailable()) {
            showRetryDialog();
        } else {
            stopFastNewsScroll();
            openNews(newsVO, 0);
        }
    }

    @Override
    public void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO) {
        if (subCategoryVO != null) {
            // stopFastNewsScroll
            stopFastNewsScroll();
            // Posts the tapped subcategory for other subscribers; the main-page category event is
            // sent only when the name is not empty.
            EventBus.getDefault().post(new CurrentItemFromNewsTagEvent().setSubCategoryVO(subCategoryVO));
            if (isMainPage() && !TextUtils.isEmpty(subCategoryVO.getName())) {
                analyticsManager.sendNewsMainPageClickCategoryEvent(subCategoryVO.getName());
            }
        }
    }

    /**
     * Shared by every RecyclerView call site in this class. It pauses image loading while the list
     * moves, updates the floating button and visible ads when the list stops, sets the parent's
     * app bar scroll flag, and starts the next page load at the end of the list.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }
                    CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) recyclerView.getLayoutManager();
                    // Uses the last recorded dy, so the button animation follows the direction of
                    // the final scroll step.
                    animUtil.scaleFloatingActionButton(floatingButton, scrollDy, layoutManager.findFirstCompletelyVisibleItemPosition());
                    // Ads in the first and last fully visible rows load only after scrolling
                    // stops, not while rows fly past.
                    if (recyclerView.findViewHolderForLayoutPosition(layoutManager.findFirstCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                        ((PublisherAdViewHolder) recyclerView.findViewHolderForLayoutPosition(layoutManager.findFirstCompletelyVisibleItemPosition())).loadAd();
                    }
                    if (recyclerView.findViewHolderForLayoutPosition(layoutManager.findLastCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                        ((PublisherAdViewHolder) recyclerView.findViewHolderForLayoutPosition(layoutManager.findLastCompletelyVisibleItemPosition())).loadAd();
                    }
                    break;
                }
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // Pausing the Fresco pipeline during drag and fling keeps image decoding off
                    // the moving list; the idle branch resumes it.
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    // When catId is "1", the flag is set to 0 while the first item is visible and
                    // to 5 once the first visible position is past 2. Other categories switch from
                    // 0 to 5 right away. The flag changes only when the current value is 0.
                    if (catId.equals("1")) {
                        if (layoutManager.findFirstVisibleItemPosition() == 0) {
                            homeController.setAppBarLayoutScrollFlag(0);
                            // Returns early; the paging check below runs only for the idle state
                            // anyway.
                            return;
                        } else if (layoutManager.findFirstVisibleItemPosition() > 2
                                && homeController.checkAppBarLayoutScrollFlag() == 0) {
                            homeController.setAppBarLayoutScrollFlag(5);
                        }
                    } else if (homeController.checkAppBarLayoutScrollFlag() == 0) {
                        homeController.setAppBarLayoutScrollFlag(5);
                    }
                    break;
                default:
                    break;
            }
            // Paging starts only when scrolling stops with the last visible row at or past the
            // final adapter item.
            if (!noMoreData && newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (adapter != null && lastVisiblePosition >= adapter.getItemCount() - 1) {
                    // get news listSize
                    loadedCount = adapter.getItemCount();
                    if (loadedCount >= 3) { // if item count >= 3, running more news
                        // Caps the list at 450 adapter items. Example: 450 items gives hasMoreNews
                        // false, so the message shows and noMoreData blocks further requests until
                        // onRefresh.
                        hasMoreNews = loadedCount < 450;
                        if (!hasMoreNews) {
                            hasMoreNews = false;
                            loadedCount = 450;
                            showMessage("目前無更多資料！");
                            noMoreData = true;
                        } else {
                            if (!noMoreData) {
                                // Offline scrolling only shows a message; it does not set
                                // noMoreData, so scrolling to the end again retries.
                                if (!DefaultApp.isNetworkAvailable()) {
                                    showMessage("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                                } else {
                                    loadPastNews(pastToken, catId, false);
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records the latest step so the idle branch can animate with it.
            scrollDy = dy;
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // The app bar expands whenever the list reaches its top, even if it is still moving.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                expandAppBar();
            }
        }
    };

    /**
     * Fetches the first page for CatId and rebuilds the list and headers. Offline, it stops both
     * spinners, expands the app bar, resets the scroll flag to 0 and shows the retry dialog.
     */
    private void loadLatestNews(String CatId) {
        if (!DefaultApp.isNetworkAvailable()) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            setProgressVisible(false);
            expandAppBar();
            homeController.setAppBarLayoutScrollFlag(0);
            showRetryDialog();
        } else {
            // Open progressBar
            setProgressVisible(true);
            // Cancels any earlier first-page or next-page request so it cannot deliver into the
            // lists being rebuilt.
            if (newsSubscription != null && !newsSubscription.isUnsubscribed()) {
                newsSubscription.unsubscribe();
            }
            // All three callbacks run on the main thread through observeOn, so they can update
            // views directly.
            newsSubscription = new Subscriber<NewsDataVO>() {
                @Override
                public final void onCompleted() {
                }

                @Override
                public final void onError(Throwable e) {
                    // Every error clears both spinners, and the rest of the failure path only acts
                    // on AppException.
                    mSwipeRefreshLayout.setRefreshing(false);
                    setProgressVisible(false);
                    if (e instanceof AppException) {
                        AppException ex = (AppException) e;
                        switch (ex.getCode()) {
                            // Only these codes show a dialog with the server message; the retry
                            // button routes to onClick, which reloads.
                            case 115:
                            case 500:
                            case 503:
                                DialogUtils.popInfoDialog(
                                        mActivity, null, e.getMessage(),
                                        mActivity.getString(R.string.retry), NewsController.this,
                                        mActivity.getString(R.string.close), null, false).show();
                                break;

                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onNext(NewsDataVO newsData) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    setProgressVisible(false);
                    // The cursor is stored before any rows are built, so a follow-up loadPastNews
                    // call uses the new value.
                    pastToken = newsData.getPast();
                    // Only the first content entry of the response is used.
                    newsContent = newsData.getNewsContentList().get(0);
                    newsList.clear();
                    bundleNewsList.clear();
                    // The main category gets ad placeholder rows and both header pagers; other
                    // categories show the rows as received.
                    if (catId.equals("1")) {
                        // Placeholders are inserted one by one, and each insert shifts later rows
                        // down. ArrayList.add(index) needs index <= size, so positions past the
                        // end are clamped to the list size. Ascending ad positions land exactly
                        // where listed. A VPON position at or below 6 pushes the first DFP row
                        // down.
                        int adsPosition = 6;
                        // Worked example: 10 news rows plus the first DFP at 6 gives 11. A VPON at
                        // 3 makes 12 and moves that DFP to 7. A VPON at 12 is clamped to 12 and
                        // appended, giving 13. Since 13 is not above 17, the second DFP is
                        // appended, giving 14.
                        if (!newsContent.getNewsList().isEmpty()) {
                            // Ad entries already in the response are filtered out, so only these
                            // inserted placeholders appear as ads.
                            List<NewsVO> data = MyAppDAO.getInstance().getNonAdNewsVOsList(newsContent.getNewsList());
                            newsList.addAll(data);
                            newsList.add(Math.min(adsPosition, newsList.size()), (NewsVO) new NewsVO().setAdType("DFP").setType("3"));
                            if (adPositions != null && adPositions.size() > 0) {
                                for (Integer index : adPositions) {
                                    newsList.add(Math.min(index, newsList.size()), (NewsVO) new NewsVO().setAdType("VPON").setAdPosition(index).setType("3"));
                                }
                            }
                            // The second DFP row goes at index 17, or at the end when the list is
                            // 17 rows or shorter.
                            if (newsList.size() > 17) {
                                newsList.add(17, (NewsVO) new NewsVO().setAdType("DFP").setType("3"));
                            } else {
                                newsList.add(newsList.size(), (NewsVO) new NewsVO().setAdType("DFP").setType("3"));
                            }
                        }
                        if (!newsContent.getImgNewsList().isEmpty()) {
                            imageNewsList.clear();
                            imageNewsList.addAll(newsContent.getImgNewsList());

                            View header = LayoutInflater.from(mActivity).inflate(R.layout.header_carousel, recyclerView, false);
                            carouselPager =
                                    (AutoScrollViewPager) header.findViewById(R.id.carousel_pager);
                            int itemWidth = MyApp.getScreenWidth(true);
                            // A 16:9 pager across the screen width; example: width 1080 gives 9720
                            // / 16 = 607 after integer division.
                            carouselPager.getLayoutParams().height = 9 * itemWidth / 16;
                            // Interval of 5200 ms between automatic carousel pages.
                            carouselPager.setInterval(5200);
                            carouselPager.setScrollFactgor(10);
                            carouselPager.setAdapter(
                                    new CarouselPagerAdapter(mActivity, newsContent.getImgNewsList())
                                            .setListener(NewsController.this));
                            carouselPager.startAutoScroll();
                            adapter.setCarouselHeaderView(header);
                        }
                        if (!newsContent.getFastList().isEmpty()) {
                            fastNewsList.clear();
                            fastNewsList.addAll(newsContent.getFastList());

                            View header = LayoutInflater.from(mActivity).inflate(R.layout.header_fast_news, recyclerView, false);
                            fastNewsPager = header.findViewById(R.id.fast_news_pager);
                            fastNewsPager.setCanScroll(false); // Cancel touch event
                            // Fast news advances every 7000 ms with a flip transition.
                            fastNewsPager.setAutoScrollTime(7000);
                            fastNewsPager.setScrollFactgor(10);
                            fastNewsPager.setPageTransformer(false, new FlipXTransformer());
                            fastNewsPager.startAutoScroll();
                            fastNewsPager.setAdapter(new FastNewsPagerAdapter(mActivity, fastNewsList)
                                    .setListener(NewsController.this));
                            // Each header added here shifts row positions by one, which
                            // toAdapterPosition and onActivityResult account for.
                            adapter.setFastNewsHeaderView(header);
                        }
                    } else {
                        newsList.addAll(newsContent.getNewsList());
                    }
                    // The pager screen receives this list without ad rows, and openNews looks up
                    // the tapped item in it.
                    bundleNewsList.addAll(MyAppDAO.getInstance().getAllNonAdBundleNewsVOList(newsContent));
                    adapter.setNewsVOs(newsList);
                    if (!newsContent.getNewsList().isEmpty()) {
                        // A first page under 10 rows asks for the next page right away, with
                        // pageLoadState 1 so an empty answer ends quietly.
                        if (newsContent.getNewsList().size() < 10) {
                            pageLoadState = 1;
                            loadPastNews(pastToken, catId, true);
                        }
                    }

                    // The app bar expands when content arrives; the flag reset runs only while the
                    // controller has an activity.
                    expandAppBar();
                    if (mActivity != null) {
                        homeController.setAppBarLayoutScrollFlag(0);
                    }
                    // The screen view names the category unless this is the main page; the switch
                    // below adds a source event chosen by comeFrom.
                    if (isMainPage()) {
                        analyticsManager.sendNewsMainPageScreenView();
                    } else if (newsContent != null && newsContent.getCategory() != null &&
                            !TextUtils.isEmpty(newsContent.getCategory().getName())) {
                        analyticsManager.sendNewsListScreenView(newsContent.getCategory().getName());
                    }
                    if (!TextUtils.isEmpty(comeFrom)) {
                        switch (comeFrom) {
                            case "從新聞側選單": {
                                if (isMainPage()) {
                                    analyticsManager.sendNewsMainPageFormSlidingMenuEvent();
                                } else {
                                    analyticsManager.sendNewsListFormSlidingMenuEvent(newsContent.getCategory().getName());
                                }
                                break;
                            }
                            case "從左右滑動": {
                                if (isMainPage()) {
                                    analyticsManager.sendNewsMainPageFormHorizontalScrollEvent();
                                } else {
                                    analyticsManager.sendNewsListFormHorizontalScrollEvent(newsContent.getCategory().getName());
                                }
                                break;
                            }
                            case "從新聞總覽頁": {
                                analyticsManager.sendNewsListFormNewsMainPageEvent(newsContent.getCategory().getName());
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            };
            // Added to mCompositeSubscription as well as held in newsSubscription; work runs on
            // the io scheduler and results come back on the main thread.
            mCompositeSubscription.add(NewsListObservable.getInstance()
                    .deferA(AppConfig.getLatestNewsURL(CatId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newsSubscription));
        }
    }

    /**
     * Fetches the page after the given cursor and appends it. hasAnalytics is true only for the
     * automatic follow-up to a short first page, so analytics are not sent for pages loaded by
     * scrolling.
     */
    private void loadPastNews(String pastToken, String catId, boolean hasAnalytics) {
        if (!DefaultApp.isNetworkAvailable()) {
            showMessage("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
        } else {
            // Only one request is live: a next-page request replaces and cancels whatever was
            // pending, even a first-page request.
            if (newsSubscription != null && !newsSubscription.isUnsubscribed()) {
                newsSubscription.unsubscribe();
            }
            // Errors only show the network message; lists and cursor stay unchanged, so scrolling
            // to the end again retries with the same cursor.
            newsSubscription = new Subscriber<NewsDataVO>() {
                @Override
                public final void onCompleted() {

                }

                @Override
                public final void onError(Throwable e) {
                    showMessage("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                }

                @Override
                public final void onNext(NewsDataVO newsData) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    setProgressVisible(false);
                    // The outer field is updated here because the pastToken parameter shadows it.
                    NewsController.this.pastToken = newsData.getPast();
                    // A "0" cursor ends paging. During the automatic follow-up it only resets
                    // pageLoadState; otherwise the message shows and noMoreData blocks further
                    // requests.
                    if (NewsController.this.pastToken.equals("0")) {
                        if (pageLoadState == 1) {
                            pageLoadState = -1;
                        } else {
                            hasMoreNews = false;
                            showMessage("目前無更多資料！");
                            noMoreData = true;
                        }
                    } else {
                        // New rows go to the adapter, newsList and the ad-free pager list
                        // together, so positions stay in step for onActivityResult and openNews.
                        if (newsData.getNewsContentList().get(0).getNewsList().size() > 0) {
                            newsContent = newsData.getNewsContentList().get(0);
                            adapter.setMoreNewsVOs(newsContent.getNewsList());
                            newsList.addAll(newsContent.getNewsList());
                            bundleNewsList.addAll(MyAppDAO.getInstance().setFiltedAdBundleNewsVOList(newsContent.getNewsList()));
                            // Rechecks the 450-item cap after the append.
                            loadedCount = adapter.getItemCount();
                            hasMoreNews = loadedCount < 450;
                        } else {
                            // An empty page clears hasMoreNews but does not set noMoreData, so
                            // reaching the end again issues another request.
                            hasMoreNews = false;
                        }
                        if (hasAnalytics) {
                            if (isMainPage()) {
                                analyticsManager.sendNewsMainPageScreenView();
                            } else if (newsContent != null && newsContent.getCategory() != null &&
                                    !TextUtils.isEmpty(newsContent.getCategory().getName())) {
                                analyticsManager.sendNewsListScreenView(newsContent.getCategory().getName());
                            }
                            if (!TextUtils.isEmpty(comeFrom)) {
                                switch (comeFrom) {
                                    case "從新聞側選單": {
                                        if (isMainPage()) {
                                            analyticsManager.sendNewsMainPageFormSlidingMenuEvent();
                                        } else {
                                            analyticsManager.sendNewsListFormSlidingMenuEvent(newsContent.getCategory().getName());
                                        }
                                        break;
                                    }
                                    case "從左右滑動": {
                                        if (isMainPage()) {
                                            analyticsManager.sendNewsMainPageFormHorizontalScrollEvent();
                                        } else {
                                            analyticsManager.sendNewsListFormHorizontalScrollEvent(newsContent.getCategory().getName());
                                        }
                                        break;
                                    }
                                    case "從新聞總覽頁": {
                                        analyticsManager.sendNewsListFormNewsMainPageEvent(newsContent.getCategory().getName());
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            };
            // The empty string stands in for a missing cursor. This request is held only in
            // newsSubscription, which onViewDestroy and later requests unsubscribe.
            NewsListObservable.getInstance()
                    .deferA(AppConfig.getPastNewsURL(catId, TextUtils.isEmpty(pastToken) ? "" : pastToken))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newsSubscription);
        }
    }

    /**
     * The retry button routes through onClick, which calls loadLatestNews again.
     */
    private void showRetryDialog() {
        DialogUtils.popInfoDialog(
                mActivity, null, mActivity.getString(R.string.network_unavailable),
                mActivity.getString(R.string.retry), NewsController.this,
                mActivity.getString(R.string.close), null, false).show();
    }

    /**
     * Shows a Toast when the app's notifications are enabled, otherwise a short Snackbar on
     * rootView.
     */
    @SuppressLint("ShowToast")
    private void showMessage(String message) {
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            try {
                // throws while no toast exists yet
                toast.getView().isShown();
                // Reusing the existing Toast replaces its text instead of queueing a second Toast
                // behind it.
                toast.setText(message);
            } catch (Exception e) {
                toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
            }
            toast.show();
        } else {
            Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Expands the app bar only when its bottom edge does not line up with the top bar height; the
     * 100 ms delay lets pending layout finish first.
     */
    final void expandAppBar() {
        if (appBarLayout != null && topBarLayout != null) {
            if ((int) (appBarLayout.getY() + appBarLayout.getHeight()) != topBarLayout.getHeight()) {
                appBarLayout.postDelayed(() -> appBarLayout.setExpanded(true), 100);
            }
        }
    }

    /**
     * Only catId "1" counts as the main page; this matches the catId checks that add ads and
     * headers.
     */
    final boolean isMainPage() {
        return !TextUtils.isEmpty(catId) && catId.equals("1");
    }

    /**
     * categoryId is 1 for carousel taps and 0 for list taps, which decides the analytics event and
     * the source extras. Items of type "6" open their source link in a Custom Tab instead of the
     * pager.
     */
    private void openNews(NewsVO newsVO, int categoryId) {
        if (!newsVO.getType().equals("6")) {
            Intent intent = new Intent(mActivity, NewsPagerActivity.class);
            // Carousel taps log the hot-recommend event only for types "1" and "2"; other types
            // open without that event.
            if (categoryId == 1) {
                // Open Google Analytics for News Main Page Hot Recommend Event
                if (newsVO.getType().equals("1")) {
                    analyticsManager.sendNewsMainPageClickNewsHotRecommendEvent(
                            GoogleAnalyticsManager.setLabelNameFormatter(
                                    "新聞內頁",
                                    (newsVO.getCatShowIds() != null && !newsVO.getCatShowIds().isEmpty() ?
                                            MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)) : null),
                                    newsVO.getCreated(), newsVO.getTitle(), newsVO.getId()));
                } else if (newsVO.getType().equals("2")) {
                    analyticsManager.sendNewsMainPageClickNewsHotRecommendEvent(
                            GoogleAnalyticsManager.setLabelNameFormatter(
                                    "影音內頁",
                                    (newsVO.getCatShowIds() != null && !newsVO.getCatShowIds().isEmpty() ?
                                            MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)) : null),
                                    newsVO.getCreated(), newsVO.getTitle(), newsVO.getId()));
                }
                // The selected index comes from indexOf with a new BundleNewsVO holding the id and
                // type, so it depends on BundleNewsVO equality; no match passes -1.
                intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", bundleNewsList);
                intent.putExtra("BUNDLE_INT_SELECT_POSITION",
                        bundleNewsList.indexOf(new BundleNewsVO(newsVO.getId(), newsVO.getType())));
                intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的新聞熱推");
                intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "RING");
            } else {
                if (isMainPage()) {
                    analyticsManager.sendNewsMainPageClickNewsListEvent(
                            GoogleAnalyticsManager.setLabelNameFormatter(
                                    "新聞內頁",
                                    (newsVO.getCatShowIds() != null && !newsVO.getCatShowIds().isEmpty() ?
                                            MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)) : null),
                                    newsVO.getCreated(), newsVO.getTitle(), newsVO.getId()));
                    intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的一般新聞");
                } else {
                    analyticsManager.sendNewsListClickNewsItemEvent(
                            newsContent.getCategory().getName(),
                            GoogleAnalyticsManager.setLabelNameFormatter(
                                    "新聞內頁",
                                    (newsVO.getCatShowIds() != null && !newsVO.getCatShowIds().isEmpty() ?
                                            MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)) : null),
                                    newsVO.getCreated(), newsVO.getTitle(), newsVO.getId()));
                    intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞列表頁");
                }
                intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", bundleNewsList);
                intent.putExtra("BUNDLE_INT_SELECT_POSITION",
                        bundleNewsList.indexOf(new BundleNewsVO(newsVO.getId(), newsVO.getType())));
                intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");
            }
            // The pager returns a news id that onActivityResult uses to scroll back to that item.
            startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // Nothing happens for an empty link or when the controller has no activity.
            if (!TextUtils.isEmpty(newsVO.getSrcLink()) && getActivity() != null) {
                try {
                    new CustomTabsIntent.Builder()
                            .setStartAnimations(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
                            .setExitAnimations(getActivity(), 0, android.R.anim.fade_out)
                            .build().launchUrl(getActivity(), Uri.parse(newsVO.getSrcLink()));
                } catch (ActivityNotFoundException ex) {
                    // With no browser to handle the link, the user is told through a Toast or a
                    // Snackbar, chosen the same way as in showMessage.
                    if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                        Toast.makeText(getActivity(), "您未安裝任何瀏覽器,無法開啟內容", Toast.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(rootView, "您未安裝任何瀏覽器,無法開啟內容", Snackbar.LENGTH_SHORT).show();
                    }
                }
                // The task runs whenever the network is available, even if no browser could open
                // the link.
                if (DefaultApp.isNetworkAvailable()) {
                    new CoinApiTask(newsVO.getTitle(), newsVO.getSrcLink(), "NEWSLIST");
                }
            }
        }
    }

    /**
     * Safe to call before the fast-news header exists; with no pager it does nothing, and
     * stopFastNewsScroll below checks the same way.
     */
    private void startFastNewsScroll() {
        if (fastNewsPager != null) {
            fastNewsPager.startAutoScroll();
        }
    }

    private void stopFastNewsScroll() {
        if (fastNewsPager != null) {
            fastNewsPager.stopAutoScroll();
        }
    }

    /**
     * Returns null until onViewBound has run.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
