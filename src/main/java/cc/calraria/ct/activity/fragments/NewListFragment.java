/*
 * Shows one category's news list in a RecyclerView and opens the tapped item. setUserVisibleHint
 * and onActivityCreated both feed updateVisibleState, which builds the adapter and list state once
 * per view and reapplies the top bar and floating button each time the page is shown. The latest
 * list comes from loadLatestNews, which replaces newsList and bundleNewsList and stores the
 * server's past cursor. NewListScrollListener then calls loadPastNews, and NewListNewsSubscriber
 * appends each older page to the same lists and adapter. Swipe-to-refresh, the dialog's negative
 * button and a PostNewsUpdateEvent all go back to loadLatestNews.
 */
package cc.calraria.ct.activity.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.CoinApiTask;
import cc.calraria.ct.activity.Observable.NewsListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GAManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activities.ITMainActivity;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.PushActivity;
import cc.calraria.ct.activity.adapter.CarouselPagerAdapter;
import cc.calraria.ct.activity.adapter.FastNewsPagerAdapter;
import cc.calraria.ct.activity.adapters.NewsListAdapter;
import cc.calraria.ct.activity.events.PostNewsUpdateEvent;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.view.AutoScrollViewPager;
import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Category news list page. Setup and the first load happen once per view, when the page is both
 * visible and has its view. Older pages are then fetched with the server's past cursor as the list
 * is scrolled to the end.
 */
public class NewListFragment extends Fragment implements DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CarouselPagerAdapter.CarouselListener, FastNewsPagerAdapter.FastNewsListener, OnNewsItemClickListener {
    /**
     * Argument keys for the category; onCreate reads the first four by their literal string
     * values, so those values must not change on their own.
     */
    public static final String BUNDLE_STRING_CAT_NAME = "BUNDLE_STRING_CAT_NAME";
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    private Unbinder unbinder = null;
    private LayoutInflater inflater = null;
    /**
     * Holds the startup timer and each latest-list load so onDestroy can cancel them together;
     * older-page loads are tracked separately in newsSubscriber.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Last visible adapter position, written by NewListScrollListener.onScrolled and compared with
     * the item count to detect the end of the list.
     */
    int lastVisibleIndex = 0;
    /**
     * Vertical delta of the most recent scroll step, passed to the floating button animation when
     * scrolling stops.
     */
    int scrollDy;
    int itemCount = 0;
    private String catName;
    /**
     * past is the paging cursor from the last response; loadLatestNews and NewListNewsSubscriber
     * both overwrite it, and loadPastNews sends it back.
     */
    String past, catId, catListCode;
    int pageState = -1;
    private String catListName;
    boolean hasMore = true;
    /**
     * Once true, the scroll listener stops requesting older pages until onRefresh clears it.
     */
    boolean noMoreData = false;
    AnimUtil animUtil = null;
    /**
     * The one in-flight older-page request; each new latest or older load unsubscribes it first,
     * so a stale page cannot be appended after a newer request starts.
     */
    Subscriber<NewsDataVO> newsSubscriber = null;
    NewsContentVO newsContent = null;
    NewsListAdapter newsAdapter = null;
    /**
     * newsList holds the NewsVO items shown; bundleNewsList is the list handed to
     * NewsPagerActivity, built from the same items through MyAppDAO.
     */
    List<NewsVO> newsList = null;
    ArrayList<BundleNewsVO> bundleNewsList = null;
    private Toast toast = null;
    private RecyclerView.OnScrollListener scrollListener = new NewListScrollListener(this);
    private View loadingView = null;
    private AutoScrollViewPager autoScrollPager = null;
    private InfiniteViewPager infinitePager = null;
    FloatingActionButton floatingButton = null;
    /**
     * These three flags gate updateVisibleState: setup needs visibleToUser and viewCreated, and
     * contentLoaded keeps it from running twice for one view.
     */
    private boolean visibleToUser;
    private boolean viewCreated;
    private boolean contentLoaded;
    @BindView(R.id.cat_swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.cat_rl_content)
    RelativeLayout mRelativeLayout = null;
    @BindView(R.id.cat_recyclerView)
    RecyclerView mRecyclerView = null;

    /**
     * Does nothing but show a message when offline. Otherwise it starts a new request for the page
     * before the given cursor, using an empty string when past is null or empty. Results go to
     * NewListNewsSubscriber on the main thread. The reload argument does not affect the request.
     */
    void loadPastNews(String past, String catId, boolean reload) {
        if(!DefaultApp.isNetworkAvailable()) {
            showMessage("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
        } else {
            if(this.newsSubscriber != null && !this.newsSubscriber.isUnsubscribed()) {
                this.newsSubscriber.unsubscribe();
            }

            String url = AppConfig.getPastNewsURL(catId, TextUtils.isEmpty(past)?"":past);
            this.newsSubscriber = new NewListNewsSubscriber(this);
            NewsListObservable.getInstance().deferA(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this.newsSubscriber);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager can call this before the view exists, so updateVisibleState also checks
        // viewCreated before touching any views.
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        this.updateVisibleState();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.catId = this.getArguments().getString("BUNDLE_STRING_CAT_ID");
        this.catName = this.getArguments().getString("BUNDLE_STRING_CAT_NAME");
        this.catListCode = this.getArguments().getString("BUNDLE_STRING_CAT_LIST_CODE");
        this.catListName = this.getArguments().getString("BUNDLE_STRING_CAT_LIST_NAME");
        this.animUtil = AnimUtil.getIntance();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // viewCreated stays false until onActivityCreated, so setup waits for the host activity as
        // well as the view.
        View rootView = inflater.inflate(R.layout.frag_it_news_off_list, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        this.viewCreated = false;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Inside ExtendReadActivity the page counts as visible without waiting for
        // setUserVisibleHint.
        if(this.getActivity() != null && this.getActivity() instanceof ExtendReadActivity) {
            this.visibleToUser = true;
        }

        this.viewCreated = true;
        this.updateVisibleState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if(this.mRecyclerView != null) {
            // Detaching the adapter and resetting contentLoaded and viewCreated lets the next
            // created view run the full setup in updateVisibleState again.
            this.mRecyclerView.swapAdapter((RecyclerView.Adapter)null, true);
        }

        this.newsAdapter = null;
        this.contentLoaded = false;
        this.viewCreated = false;
        // Unregistering here pairs with the register call in updateVisibleState, which runs again
        // for the next view and would fail if this fragment were still registered.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending startup timer, any latest-list load and any older-page load.
        this.subscriptions.clear();
        if(this.newsSubscriber != null && !this.newsSubscriber.isUnsubscribed()) {
            this.newsSubscriber.unsubscribe();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A returned news id is matched case-insensitively against newsList, and the list scrolls
        // so that item is at the top. When there is no data or no match, nextIdx stays at -1.
        int nextIdx;
        switch(requestCode) {
            default:
                break;
            case AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION:
                if(data != null && data.getExtras() != null) {
                    String newsID = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                    nextIdx = -1;
                    if(this.newsList != null) {
                        Iterator<NewsVO> iterator = this.newsList.iterator();

                        // Keep the index of the last item matching the returned news id
                        while(iterator.hasNext()) {
                            NewsVO vo = iterator.next();
                            if(!TextUtils.isEmpty(vo.getId()) && vo.getId().equalsIgnoreCase(newsID)) {
                                nextIdx = this.newsList.indexOf(vo);
                            }
                        }

                        ((LinearLayoutManager)this.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(nextIdx, 0);
                        this.newsAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case AppConfig.REQUEST_CODE_NEW_SCROLLED_AD_POSITION:
                this.newsAdapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which) {
            // -2 is DialogInterface.BUTTON_NEGATIVE, which retries the latest-list load; -1,
            // BUTTON_POSITIVE, does nothing.
            case -2:
                this.loadLatestNews();
                break;
            case -1:
        }

    }

    @Override
    public void onRefresh() {
        // Before setup there is no adapter, so only the reload runs. Otherwise a fresh adapter
        // replaces the old one, and the scroll listener is removed before it is added back so it
        // is not registered twice.
        if(this.newsAdapter != null) {
            this.mRecyclerView.removeOnScrollListener(this.scrollListener);
            this.mRecyclerView.setAdapter((RecyclerView.Adapter)null);
            this.newsAdapter = null;
            this.newsAdapter = new NewsListAdapter(this.getActivity(), this, this.mRecyclerView);
            this.mRecyclerView.addOnScrollListener(this.scrollListener);
            this.mRecyclerView.swapAdapter(this.newsAdapter, false);
        }

        this.loadLatestNews();
        // Clearing noMoreData lets scrolling request older pages again after the list is reloaded.
        this.noMoreData = false;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onPostNewsUpdateEvent(PostNewsUpdateEvent event) {
        // Runs on the main thread because onRefresh touches views; the fragment receives these
        // events only while registered, between setup and onDestroyView.
        this.onRefresh();
    }

    @Override
    public void onCarouselItemClicked(NewsVO newsVO) {
        if(this.autoScrollPager != null) {
            // Auto-scroll is stopped before leaving so the carousel does not keep paging behind
            // the opened article.
            this.autoScrollPager.stopAutoScroll();
        }
        this.openNewsItem(newsVO, 1);
    }

    @Override
    public void onFastNewClicked(NewsVO newsVO) {
        if(!DefaultApp.isNetworkAvailable()) {
            this.showNetworkErrorDialog();
        } else {
            Intent intent = new Intent(this.getActivity(), ExtendReadActivity.class);
            intent.putExtra("BUNDLE_STRING_NEWS_ID", newsVO.getId());
            intent.putExtra("BUNDLE_STRING_NEWS_TYPE", newsVO.getType());
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的最速報");
            // This result comes back to onActivityResult with request code 573.
            this.startActivityForResult(intent, 573);
            if(this.getActivity() != null) {
                this.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }

    }

    @Override
    public void onNewsItemClicked(NewsVO newsVO) {
        if(!DefaultApp.isNetworkAvailable()) {
            this.showNetworkErrorDialog();
        } else {
            this.openNewsItem(newsVO, 0);
        }

    }

    @Override
    public void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCatVO) {
    }

    /**
     * The first block runs once per created view, since contentLoaded is reset in onDestroyView. The
     * second block runs every time the page becomes visible, and on the first showing both blocks
     * run.
     */
    private void updateVisibleState() {
        // First time the page is both visible and has its view: set up list and load
        if(this.visibleToUser && this.viewCreated && !this.contentLoaded) {
            this.contentLoaded = true;
            EventBus.getDefault().register(this);
            this.inflater = LayoutInflater.from(this.getActivity());
            this.newsList = new ArrayList();
            this.bundleNewsList = new ArrayList();
            // A pull of 450 pixels is needed before the refresh triggers.
            this.mSwipeRefreshLayout.setColorSchemeResources(new int[]{R.color.colorNewspin});
            this.mSwipeRefreshLayout.setDistanceToTriggerSync(450);
            this.mSwipeRefreshLayout.setOnRefreshListener(this);
            this.mRecyclerView.setHasFixedSize(true);
            this.mRecyclerView.addOnScrollListener(this.scrollListener);
            this.newsAdapter = new NewsListAdapter(this.getActivity(), this, this.mRecyclerView);
            this.mRecyclerView.swapAdapter(this.newsAdapter, true);
            // The timer fires once after 300 ms on the main thread, and NewListDataFunc runs on
            // this fragment at that point; the subscription goes into subscriptions so onDestroy
            // can cancel it if it is still pending.
            Observable timer = Observable.timer(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(new NewListDataFunc(this));
            Subscription subscription = timer.subscribe();
            this.subscriptions.add(subscription);
            if(!TextUtils.isEmpty(this.catListName)) {
                GAManager.getInstance().sendCatPageScreenView(this.catListName, this.catName);
            }

            updateTopBar();
        }

        // Setup above sets contentLoaded, so on the first showing this block also runs right after
        // it, and the top bar and screen view are sent twice.
        if(this.visibleToUser && this.viewCreated && this.contentLoaded) {
            if(this.getActivity() != null && this.getActivity() instanceof ITMainActivity) {
                this.floatingButton = (FloatingActionButton)((ITMainActivity)this.getActivity()).findViewById(R.id.itMainActivity_FloatingActionButton);
                if(this.floatingButton != null) {
                    // Background alpha ranges from 0 to 255, so 200 leaves the button slightly
                    // see-through.
                    this.floatingButton.getBackground().setAlpha(200);
                    if(this.floatingButton.getVisibility() == View.VISIBLE) {
                        this.animUtil.scaleFloatingActionButton(this.floatingButton, -1, 0);
                    }

                    // A new listener is attached each time the page is shown, so the shared button
                    // always acts on the visible page.
                    this.floatingButton.setOnClickListener(new NewListFabClickListener(this));
                }
            }

            updateTopBar();
            if(!TextUtils.isEmpty(this.catListName)) {
                GAManager.getInstance().sendCatPageScreenView(this.catListName, this.catName);
            }
        }

    }

    /**
     * Returns null because callers only use it for its side effect of reloading.
     */
    final Integer reloadNews() {
        this.loadLatestNews();
        return null;
    }

    /**
     * Each supported host activity gets the same two calls; any other host leaves the top bar
     * unchanged.
     */
    private void updateTopBar() {
        if(this.getActivity() != null) {
            if(this.getActivity() instanceof NewsPagerActivity) {
                ((NewsPagerActivity)this.getActivity()).layoutTopBarViews(true);
                ((NewsPagerActivity)this.getActivity()).layoutCategoryNameTextView(this.catName);
            } else if(this.getActivity() instanceof ExtendReadActivity) {
                ((ExtendReadActivity)this.getActivity()).layoutTopBarViews(true);
                ((ExtendReadActivity)this.getActivity()).layoutCategoryNameTextView(this.catName);
            } else if(this.getActivity() instanceof PushActivity) {
                ((PushActivity)this.getActivity()).layoutTopBarViews(true);
                ((PushActivity)this.getActivity()).layoutCategoryNameTextView(this.catName);
            }
        }

    }

    /**
     * Offline, it stops any refresh spinner and shows the network dialog, whose negative button
     * calls back into this method. Online, it cancels any older-page load and picks the push or
     * regular latest URL from catListCode.
     */
    private void loadLatestNews() {
        if(!DefaultApp.isNetworkAvailable()) {
            if(this.mSwipeRefreshLayout.isRefreshing()) {
                this.mSwipeRefreshLayout.setRefreshing(false);
            }

            this.showNetworkErrorDialog();
        } else {
            if(this.newsSubscriber != null && !this.newsSubscriber.isUnsubscribed()) {
                this.newsSubscriber.unsubscribe();
            }

            boolean isPush = !TextUtils.isEmpty(this.catListCode) && this.catListCode.equals("push");
            String url = isPush?AppConfig.getLatestPushNewsListURL(this.catId):AppConfig.getLatestNewsListURL(this.catId);
            // doOnUnsubscribe also runs after success or error, because RxJava unsubscribes after
            // a terminal event, so the loading overlay is removed in every case.
            Subscription subscription = NewsListObservable.getInstance().deferA(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
                this.setLoadingVisible(true);
            }).doOnUnsubscribe(() -> {
                this.setLoadingVisible(false);
            }).subscribe((data) -> {
                if(this.mSwipeRefreshLayout != null) {
                    this.mSwipeRefreshLayout.setRefreshing(false);
                }
                // The new cursor replaces the old one, so the next scroll-triggered page continues
                // from this fresh list and not from the list that was replaced.
                this.past = data.getPast();
                // Only the first content entry is used; get(0) needs at least one, and an
                // exception thrown in this action is passed on to the error action.
                this.newsContent = (NewsContentVO)data.getNewsContentList().get(0);
                NewsContentVO dbNewsContent =this.newsContent;
                // Both lists are cleared and refilled instead of replaced, so the same list
                // objects stay shared with the adapter and the opened pager.
                this.newsList.clear();
                this.bundleNewsList.clear();
                this.newsList.addAll(dbNewsContent.getNewsList());
                this.bundleNewsList.addAll(MyAppDAO.getInstance().getNonAdBundleNewsVOList((this.newsContent.getNewsList())));
                if(this.newsAdapter != null) {
                    this.newsAdapter.setNewsVOs(this.newsList);
                }
                if(!dbNewsContent.getNewsList().isEmpty() && this.catListCode.equals("push")) {

                }

                this.showBottomNav();
            }, new LatestNewsErrorAction(this), () -> {
            });
            this.subscriptions.add(subscription);
        }

    }

    /**
     * Scrolls the list to the top, runs the same button animation used when the page becomes
     * visible, and shows the bottom navigation.
     */
    public void setFloatingActionButton() {
        ((CustomLinearLayoutManager)this.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        this.animUtil.scaleFloatingActionButton(this.floatingButton, -1, 0);
        this.showBottomNav();
    }

    /**
     * The inflater is set during setup in updateVisibleState, so this must not run before that.
     * Any old overlay is removed before a new one is added, so repeated loads never stack two
     * spinners.
     */
    private void setLoadingVisible(boolean show) {
        if(this.mRelativeLayout != null) {
            if(show) {
                if(this.loadingView != null) {
                    this.mRelativeLayout.removeView(this.loadingView);
                }
                this.loadingView = this.inflater.inflate(R.layout.view_it_data_loading, this.mRelativeLayout, false);
                this.mRelativeLayout.addView(this.loadingView);
            } else if(this.loadingView != null) {
                this.mRelativeLayout.removeView(this.loadingView);
            }
        }

    }

    private void showNetworkErrorDialog() {
        DialogUtils.popInfoDialog(this.getActivity(), null, this.getActivity().getString(R.string.network), this.getActivity().getString(R.string.network_unable), this, this.getActivity().getString(R.string.positive_button_text), null, false).show();
    }

    @SuppressLint({"ShowToast"})
    void showMessage(String message) {
        // A Snackbar on the list is used instead of a toast when the app's notifications are
        // disabled.
        if(NotificationManagerCompat.from(this.getActivity()).areNotificationsEnabled()) {
            // Reuse the existing toast when possible, otherwise create a new one
            try {
                // With no toast yet, getView() throws NullPointerException, and the catch block
                // creates the toast; after that the same toast is given the new text and shown
                // again.
                this.toast.getView().isShown();
                this.toast.setText(message);
            } catch (Exception e) {
                this.toast = Toast.makeText(this.getActivity(), message, Toast.LENGTH_LONG);
            }

            this.toast.show();
        } else {
            Snackbar.make(this.mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * newsType 1 comes from the carousel and 0 from the list. Both open NewsPagerActivity with the
     * whole bundleNewsList and differ only in their log tags. The selected position comes from
     * indexOf with a new BundleNewsVO built from id and type, so it depends on BundleNewsVO
     * equality.
     */
    private void openNewsItem(NewsVO newsVO, int newsType) {
        if(!newsVO.getType().equals("6")) {
            Intent intent = new Intent(this.getActivity(), NewsPagerActivity.class);
            if(newsType == 1) {
                intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", this.bundleNewsList);
                intent.putExtra("BUNDLE_INT_SELECT_POSITION", this.bundleNewsList.indexOf(new BundleNewsVO(newsVO.getId(), newsVO.getType())));
                intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的新聞熱推");
                intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "RING");
            } else {
                intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", this.bundleNewsList);
                intent.putExtra("BUNDLE_INT_SELECT_POSITION", this.bundleNewsList.indexOf(new BundleNewsVO(newsVO.getId(), newsVO.getType())));
                // The list log tag is LPUSH for the push category and LIST for all others.
                if(!this.catListCode.equals("push")) {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");
                } else {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LPUSH");
                }
            }

            this.startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
            if(this.getActivity() != null) {
                this.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else if(!TextUtils.isEmpty(newsVO.getSrcLink()) && this.getActivity() != null) {
            // Type "6" items open their source link in a Custom Tab
            try {
                (new CustomTabsIntent.Builder()).setToolbarColor(ContextCompat.getColor(this.getActivity(), R.color.colorNewspin)).setShowTitle(true).setStartAnimations(this.getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).setExitAnimations(this.getActivity(), 0, android.R.anim.fade_out).build().launchUrl(this.getActivity(), Uri.parse(newsVO.getSrcLink()));
            } catch (ActivityNotFoundException e) {
                // A missing browser is reported with the same toast-or-Snackbar choice as
                // showMessage.
                if(NotificationManagerCompat.from(this.getActivity()).areNotificationsEnabled()) {
                    Toast.makeText(this.getActivity(), this.getActivity().getString(R.string.web_unable), Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(this.mSwipeRefreshLayout, this.getActivity().getString(R.string.web_unable), Snackbar.LENGTH_SHORT).show();
                }
            }

            // A CoinApiTask for the opened link is created only when the network is available.
            if(DefaultApp.isNetworkAvailable()) {
                new CoinApiTask(newsVO.getTitle(), newsVO.getSrcLink(), "NEWSLIST");
            }
        }

    }

    private void showBottomNav() {
        // The bottom navigation exists only in ITMainActivity, so other hosts are skipped.
        if(this.getActivity() != null && this.getActivity() instanceof ITMainActivity) {
            ((ITMainActivity)this.getActivity()).showBottomNavigationView();
        }

    }
}
