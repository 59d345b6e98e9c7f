/*
 * Shows a scrolling, paged list of news items for one sub-category. onCreateView reads the
 * category id and origin from the arguments, binds the views and attaches the adapter, and
 * onActivityCreated starts loadLatestNews, whose result replaces the list through
 * applyNewsContent. When scrolling stops near the end, the scroll listener calls loadMoreNews,
 * which calls loadPastNews with the `past` cursor from the previous reply and appends the older
 * page. Every load first cancels the one held in newsSubscriber, so only the newest request
 * delivers. newsList and bundleNewsList are kept in step with the adapter, and bundleNewsList is
 * handed to the pager activity, whose result scrolls the list back to the item last read.
 */
package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.CoinApiTask;
import cc.calraria.ct.activity.Observable.NewsListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.NewsControllerAdapter;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Serves as the error dialog's button listener, the pull-to-refresh listener and the adapter's
 * item click listener.
 */
public class NewsListFragment extends BaseAFragment implements DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnNewsItemClickListener {

    /**
     * Argument keys for the sub-category id and for the origin string that sendCategoryAnalytics
     * maps to an event.
     */
    public static final String BUNDLE_STRING_CATID = "BUNDLE_STRING_CATID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";

    /**
     * Paging cursor taken from each reply and passed to getPastNewsURL; a value of "0" means there
     * are no older items.
     */
    String past;
    String catId;
    String comeFrom;

    /**
     * lastVisiblePosition and scrollDy are refreshed in onScrolled; pageState is 1 only while the
     * automatic follow-up load for a short first page is pending, otherwise -1.
     */
    int lastVisiblePosition = 0, itemCount = 0, scrollDy, pageState = -1;
    /**
     * reachedEnd stops further load-more calls once the end placeholder is shown, until onRefresh
     * clears it.
     */
    boolean hasMore = true, reachedEnd = false;

    private Unbinder unbinder = null;
    GoogleAnalyticsManager analyticsManager = null;
    AnimUtil animUtil = null;
    private Subscriber<NewsDataVO> newsSubscriber = null;
    NewsContentVO newsContent = null;
    NewsControllerAdapter adapter = null;
    private Dialog dialog = null;

    /**
     * newsList holds what the adapter shows; bundleNewsList holds the same page without ads, as id
     * and type pairs for the pager.
     */
    List<NewsVO> newsList = null;
    ArrayList<BundleNewsVO> bundleNewsList = null;

    private View rootView = null;

    /**
     * The lists are created here rather than in onCreateView, so they are not recreated along with
     * the view.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticsManager = GoogleAnalyticsManager.getInstance();
        animUtil = AnimUtil.getIntance();
        newsList = new ArrayList<>();
        bundleNewsList = new ArrayList<>();
    }

    @BindView(R.id.newslist_textview_category_name) TextView mCatNameTextView = null;
    @BindView(R.id.newslist_recyclerview) RecyclerView mRecyclerView = null;
    @BindView(R.id.newslist_swiperefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.newslist_floatingactionbutton) FloatingActionButton mFloatingActionButton = null;

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null; a missing key yields an empty string.
        catId = getArguments().getString(BUNDLE_STRING_CATID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        getArguments().getString(BUNDLE_STRING_FROM, "");

        rootView = inflater.inflate(R.layout.fragment_newslist, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.style_color_primary);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Looks up the same view that ButterKnife has already bound, so both references point to
        // one RecyclerView.
        mRecyclerView = rootView.findViewById(R.id.newslist_recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The adapter receives this fragment as its item click listener, which routes taps to
        // onNewsItemClicked.
        adapter = new NewsControllerAdapter(mActivity, catId, this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // The title comes from locally stored category data; if there is no entry, the layout's
        // default text stays.
        SubCategoryVO subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(catId);
        if (subCategoryVO != null)
            mCatNameTextView.setText(subCategoryVO.getName());
        return rootView;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the activity exists, and it uses the catId read in
        // onCreateView.
        loadLatestNews(catId);
    }

    /**
     * The dialog and the pending request are dropped before unbind, because unbinding clears the
     * bound view fields that the subscriber callbacks still use.
     */
    public void onDestroyView() {
        mRecyclerView.removeOnScrollListener(scrollListener);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
            newsSubscriber.unsubscribe();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Request code 3980 matches the one used by startActivityForResult in onNewsItemClicked. The
     * result carries the id of the item last read, which is matched against newsList
     * case-insensitively, with the last match winning. The list is then scrolled so that this
     * index sits at the top.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 3980:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getExtras() != null) {
                        String newsId = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                        int selectedPos = -1;
                        for (NewsVO newsVO : newsList) {
                            if (!TextUtils.isEmpty(newsVO.getId()) && newsVO.getId().equalsIgnoreCase(newsId)) {
                                selectedPos = newsList.indexOf(newsVO);
                            }
                        }
                        if (selectedPos != -1) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            linearLayoutManager.scrollToPositionWithOffset(selectedPos, 0);
                        }
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pauses Fresco image loading while the list is dragged or settling and resumes it when the
     * list is idle. When idle, it also scales the floating button from the last dy and the first
     * fully visible position. Ad rows at the first and last fully visible positions are told to
     * load their ad.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }

                    CustomLinearLayoutManager customLinearLayoutManager = (CustomLinearLayoutManager) recyclerView.getLayoutManager();
                    animUtil.scaleFloatingActionButton(mFloatingActionButton, scrollDy, customLinearLayoutManager.findFirstCompletelyVisibleItemPosition());

                    if(mRecyclerView.findViewHolderForLayoutPosition(customLinearLayoutManager.findFirstCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                        ((PublisherAdViewHolder)recyclerView.findViewHolderForLayoutPosition(customLinearLayoutManager.findFirstCompletelyVisibleItemPosition())).loadAd();
                    }

                    if(mRecyclerView.findViewHolderForLayoutPosition(customLinearLayoutManager.findLastCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                        ((PublisherAdViewHolder)recyclerView.findViewHolderForLayoutPosition(customLinearLayoutManager.findLastCompletelyVisibleItemPosition())).loadAd();
                    }

                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
            }
            // Loads more only when the list is idle and the last visible row is within two of the
            // end. Example: with 20 adapter items, lastVisiblePosition 18 satisfies 18 >= 18 and
            // triggers a load.
            if (!reachedEnd && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= adapter.getItemCount() - 2) {
                loadMoreNews();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only the latest delta is kept, so its sign tells the floating button animation which
            // way the list last moved.
            scrollDy = dy;
            CustomLinearLayoutManager linearLayoutManager = (CustomLinearLayoutManager) recyclerView.getLayoutManager();
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * Handles the network error dialog: the negative button retries the first page and the
     * positive button closes the activity.
     */
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                loadLatestNews(catId);
                break;
            case DialogInterface.BUTTON_POSITIVE:
                mActivity.finish();
                break;
        }
    }

    @Override
    public void onNewsItemClicked(NewsVO newsVO) {
        // Without a network connection, the error dialog opens with no second listener. Items of
        // type "6" open their source link in a Custom Tab. Every other type opens the pager with
        // the ad-free list, and the start index comes from indexOf on a new BundleNewsVO built
        // from the item's id and type. That index is -1 if no element equals it.
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog(this, null);
        } else if (!newsVO.getType().equals("6")) {
            Intent mIntent = new Intent(mActivity, NewsPagerActivity.class);
            mIntent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", bundleNewsList);
            mIntent.putExtra("BUNDLE_INT_SELECT_POSITION", bundleNewsList.indexOf(new BundleNewsVO(newsVO.getId(), newsVO.getType())));
            startActivityForResult(mIntent, 3980);
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else{
            if (!TextUtils.isEmpty(newsVO.getSrcLink())) {
                if (DefaultApp.isNetworkAvailable()) {
                    new CoinApiTask(newsVO.getTitle(),newsVO.getSrcLink(),"NEWSLIST");
                }
                try {
                    CustomTabsIntent mCustomTabsIntent;
                    mCustomTabsIntent = new CustomTabsIntent.Builder().setStartAnimations(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).setExitAnimations(getActivity(), 0, android.R.anim.fade_out).build();
                    mCustomTabsIntent.launchUrl(getActivity(), Uri.parse(newsVO.getSrcLink()));
                } catch (ActivityNotFoundException e) {
                    if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                        Toast.makeText(getActivity(), "您未安裝任何瀏覽器,無法開啟內容", Toast.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(rootView,"您未安裝任何瀏覽器,無法開啟內容",Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO) {

        //Ignore this case
    }

    /**
     * reachedEnd is cleared so that paging can resume after the first page is reloaded;
     * loadMoreNews computes hasMore again on its own.
     */
    @Override
    public void onRefresh() {
        loadLatestNews(catId);
        reachedEnd = false;
    }

    @OnClick(R.id.newslist_imageview_back)
    public void setBackImageView() {
        mActivity.finish();
    }

    /**
     * Jumps to the top and passes dy -1 and position 0 so that the button animation treats the
     * list as back at its start.
     */
    @OnClick(R.id.newslist_floatingactionbutton)
    public void setFloatingActionButton() {
        CustomLinearLayoutManager linearLayoutManager = (CustomLinearLayoutManager) mRecyclerView.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, -1, 0);
    }

    /**
     * Without a network connection, it stops the refresh spinner and shows the error dialog with
     * this fragment on both buttons. Otherwise it shows progress and replaces any running request
     * with a new subscriber.
     */
    private void loadLatestNews(String subCatID) {
        if (!DefaultApp.isNetworkAvailable()) {
            mSwipeRefreshLayout.setRefreshing(false);
            showNetworkErrorDialog(this, this);
        } else {
            setProgressVisible(true);
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
            }
            newsSubscriber = new Subscriber<NewsDataVO>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    setProgressVisible(false);
                    // Only an AppException with code 500, 503 or 115 opens a dialog. Any other
                    // error just clears the loading indicators.
                    if (e instanceof AppException) {
                        AppException ae = (AppException) e;
                        switch (ae.getCode()) {
                            case 500:
                            case 503:
                            case 115:
                                DialogUtils.popInfoDialog(mActivity, null, ae.getMessage(), mActivity.getString(R.string.dialog_button_ok), NewsListFragment.this, mActivity.getString(R.string.dialog_button_cancel), null, false).show();
                                break;
                        }
                    }
                }

                @Override
                public void onNext(NewsDataVO newsDataVO) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    setProgressVisible(false);
                    // The first entry of getNewsContentList() is taken without a size check, so an
                    // empty list fails here.
                    past = newsDataVO.getPast();
                    newsContent = newsDataVO.getNewsContentList().get(0);
                    applyNewsContent(newsContent);
                    sendCategoryAnalytics();
                }
            };
            // The request runs on the IO scheduler and delivers on the main thread. It is added to
            // mCompositeSubscription so that the base fragment can cancel it.
            mCompositeSubscription.add(NewsListObservable.getInstance().deferA(AppConfig.getLatestNewsURL(subCatID)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newsSubscriber));
        }
    }

    /**
     * Loads the page older than `time` and appends it. Errors only show a toast, and the progress
     * bar is left as it is.
     */
    private void loadPastNews(String time, String subCatId) {
        if (!DefaultApp.isNetworkAvailable()) {
            showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
        } else {
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
            }
            newsSubscriber = new Subscriber<NewsDataVO>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                }

                @Override
                public void onNext(NewsDataVO newsDataVO) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    setProgressVisible(false);
                    past = newsDataVO.getPast();
                    // When the reply says there is nothing older: if this was the automatic
                    // follow-up for a short first page, pageState is reset without any message.
                    // Otherwise the end toast and placeholder are shown and reachedEnd is set.
                    if (past.equals("0")) {
                        if (pageState == 1) {
                            pageState = -1;
                        } else {
                            hasMore = false;
                            showOnlyOneToast("目前無更多資料！");
                            reachedEnd = true;
                            showPlaceHolder(mRecyclerView);
                        }
                    } else {
                        NewsContentVO newsContentVO = newsDataVO.getNewsContentList().get(0);
                        // An empty page clears hasMore but leaves reachedEnd false, so the next
                        // idle scroll near the end tries again.
                        if (newsContentVO.getNewsList().size() <= 0) {
                            hasMore = false;
                        } else {
                            newsContent = newsDataVO.getNewsContentList().get(0);
                            // The adapter, newsList and bundleNewsList are extended with the same
                            // page; the bundle list goes through the ad filter first.
                            adapter.setMoreNewsVOs(newsContent.getNewsList());
                            newsList.addAll(newsContent.getNewsList());
                            bundleNewsList.addAll(MyAppDAO.getInstance().setFiltedAdBundleNewsVOList(newsContent.getNewsList()));
                            itemCount = adapter.getItemCount();
                            // Appending stops at 450 adapter items. For example, 460 items gives
                            // hasMore false.
                            hasMore = itemCount < 450;
                        }
                    }
                }
            };
            // A null or empty cursor is sent as an empty string.
            if (TextUtils.isEmpty(time)) {
                time = "";
            }
            mCompositeSubscription.add(NewsListObservable.getInstance().deferA(AppConfig.getPastNewsURL(subCatId, time)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newsSubscriber));
        }
    }

    /**
     * Does nothing while the adapter is empty, so no older page is requested before the first page
     * exists. At 450 or more items it shows the end instead of loading. pageState is set to -1 so
     * that a "0" reply from this call shows the end message.
     */
    private void loadMoreNews() {
        itemCount = adapter.getItemCount();
        if (itemCount == 0) return;
        hasMore = itemCount < 450;
        if (hasMore) {
            if (!DefaultApp.isNetworkAvailable()) {
                showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
            } else {
                pageState = -1;
                loadPastNews(past, catId);
            }
        } else {
            hasMore = false;
            itemCount = 450;
            showOnlyOneToast("目前無更多資料！");
            reachedEnd = true;
            showPlaceHolder(mRecyclerView);
        }
    }

    /**
     * The inflated footer is handed to the adapter, which shows it after the last item.
     */
    private void showPlaceHolder(RecyclerView recyclerView) {
        View newsEndView = LayoutInflater.from(mActivity).inflate(R.layout.placeholder_view_news_end, recyclerView, false);
        adapter.setPlaceHoderView(newsEndView);
    }

    /**
     * The progress bar stays hidden while the swipe spinner is already turning, so only one
     * indicator is shown. For example, a pull-to-refresh calls this with true while refreshing and
     * gets GONE.
     */
    private void setProgressVisible(boolean isVisible) {
        rootView.findViewById(R.id.newslist_progressbar).setVisibility(isVisible && !mSwipeRefreshLayout.isRefreshing() ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the whole list with a new first page and keeps newsList, bundleNewsList and the
     * adapter in step. The category name shakes after 200 ms; the null check covers a view unbound
     * during the delay, and a hardware layer is used only while the animation runs.
     */
    private void applyNewsContent(NewsContentVO newsContentVO) {
        newsList.clear();
        bundleNewsList.clear();
        newsList.addAll(newsContentVO.getNewsList());
        bundleNewsList.addAll(MyAppDAO.getInstance().getAllNonAdBundleNewsVOList(newsContentVO));
        adapter.setNewsVOs(newsList);

        // Shake the category name after a short delay
        mCompositeSubscription.add(Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(new Func1<Long, Object>() {
            @Override
            public Object call(Long aLong) {

                if (mCatNameTextView != null) {
                    animUtil.shakeViewUpDownAnimation(mCatNameTextView, 200, new AnimatorListenerAdapter() {

                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            mCatNameTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }

                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mCatNameTextView.setLayerType(View.LAYER_TYPE_NONE, null);
                        }
                    });
                }
                return null;
            }
        }).subscribe());

        // Short first page: load the next page right away
        if (newsContentVO.getNewsList().size() < 10) {
            pageState = 1;
            loadPastNews(past, catId);
        }
    }

    /**
     * Skips everything when the reply has no category name or the category type is unknown. Type
     * "1" sends a news list screen view and type "2" sends a video list screen view. Then comeFrom
     * is mapped to an index from 0 to 4 and sent as the matching origin event. An unmatched origin
     * keeps -1, and no event is sent.
     */
    private void sendCategoryAnalytics() {
        if (newsContent == null || newsContent.getCategory() == null || TextUtils.isEmpty(newsContent.getCategory().getName())) {
            return;
        }
        String catType = MyAppDAO.getInstance().getCategoryType(catId);
        if (TextUtils.isEmpty(catType)) {
            return;
        }
        if (catType.equals("1")) {
            analyticsManager.sendNewsListScreenView(newsContent.getCategory().getName());
        } else if (catType.equals("2")) {
            analyticsManager.sendVideoListScreenView(newsContent.getCategory().getName());
        }
        if (!TextUtils.isEmpty(comeFrom)) {
            if (catType.equals("1")) {
                int comeForm = -1;
                switch (comeFrom) {
                    case "從推播列表頁":
                        comeForm = 0;
                        break;
                    case "從新聞內頁延伸閱讀":
                        comeForm = 1;
                        break;
                    case "從影音內頁延伸閱讀":
                        comeForm = 2;
                        break;
                    case "從十秒看重點":
                        comeForm = 3;
                        break;
                    case "從搜尋結果頁":
                        comeForm = 4;
                        break;
                }
                switch (comeForm) {
                    case 0:
                        analyticsManager.sendNewsListFormPushListPageEvent(newsContent.getCategory().getName());
                        break;
                    case 1:
                        analyticsManager.sendNewsListFormNewsDetailFurtherReadingEvent(newsContent.getCategory().getName());
                        break;
                    case 2:
                        analyticsManager.sendNewsListFormVideoDetailFurtherReadingEvent(newsContent.getCategory().getName());
                        break;
                    case 3:
                        analyticsManager.sendNewsListFormStartPageEvent(newsContent.getCategory().getName());
                        break;
                    case 4:
                        analyticsManager.sendNewsListFormSearchResultPageEvent(newsContent.getCategory().getName());
                        break;
                }
            } else if (catType.equals("2")){
                int comeForm = -1;
                switch (comeFrom) {
                    case "從推播列表頁":
                        comeForm = 0;
                        break;
                    case "從新聞內頁延伸閱讀":
                        comeForm = 1;
                        break;
                    case "從影音內頁延伸閱讀":
                        comeForm = 2;
                        break;
                    case "從十秒看重點":
                        comeForm = 3;
                        break;
                    case "從搜尋結果頁":
                        comeForm = 4;
                        break;
                }
                switch (comeForm) {
                    case 0:
                        analyticsManager.sendVideoListFormPushListPageEvent(newsContent.getCategory().getName());
                        break;
                    case 1:
                        analyticsManager.sendVideoListFormNewsDetailFurtherReadingEvent(newsContent.getCategory().getName());
                        break;
                    case 2:
                        analyticsManager.sendVideoListFormVideoDetailFurtherReadingEvent(newsContent.getCategory().getName());
                        break;
                    case 3:
                        analyticsManager.sendVideoListFormStartPageEvent(newsContent.getCategory().getName());
                        break;
                    case 4:
                        analyticsManager.sendVideoListFormSearchResultPageEvent(newsContent.getCategory().getName());
                        break;
                }
            }
        }
    }

    /**
     * The dialog is built once and reused until onDestroyView clears it, so the listeners passed
     * to the first call stay in effect for later calls. For example, a first call from an item
     * click has no second listener, and a retry dialog shown afterwards still has none.
     */
    private void showNetworkErrorDialog(DialogInterface.OnClickListener listener, DialogInterface.OnClickListener otherListener) {
        if (dialog == null) {
            dialog = DialogUtils.popInfoDialog(mActivity, null, mActivity.getString(R.string.error_text_no_network_connect), mActivity.getString(R.string.dialog_button_ok), listener, mActivity.getString(R.string.dialog_button_cancel), otherListener, false);
        }
        dialog.show();
    }
}
