/*
 * Shows one news category as a scrolling list inside a controller. onCreateView builds the
 * toolbar, list, swipe-to-refresh and back-to-top button, then calls loadNews, which fetches the
 * category's latest items on an IO thread and delivers them into the adapter on the main thread.
 * When the list comes to rest near its end, the scroll listener fetches an older page keyed by the
 * pastFlag string from the previous response, until the server returns "0" or the list holds 450
 * items. Both fetch paths share the newsSubscription field, and each unsubscribes the previous
 * request before starting its own. Tapping an item opens a pager activity or an external link, and
 * the pager's result scrolls the list back to the item it reports.
 */
package cc.calraria.ct.activity.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.CoinApiTask;
import cc.calraria.ct.activity.Observable.NewsListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BundleBuilder;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.NewsControllerOldAdapter;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.viewholder.AdViewHolder;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View fields are set up in onCreateView and nulled in onDestroyView. catId and comeFrom come from
 * the construction bundle and are carried across view recreation through the saved view state.
 */
@Deprecated
public class LaunchlistNewsController extends BaseController {
    @SuppressWarnings("unused")
    private String TAG = getClass().getSimpleName();
    private View rootView;

    /**
     * Holds the intent built by the most recent item tap; each tap overwrites it before starting
     * the matching activity.
     */
    Intent intent;
    /**
     * Built once by showRetryDialog and reused, so the listeners given on the first call stay in
     * effect until onDestroyView clears this field.
     */
    private Dialog dialog;

    RecyclerView recyclerView;
    NewsControllerOldAdapter adapter;
    FloatingActionButton fab;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView titleView;
    /**
     * Category id used for the toolbar title, the adapter and both news URLs.
     */
    String catId;
    /**
     * Entry label that is read only after the first load, to choose which analytics event to send.
     */
    String comeFrom;
    /**
     * Paging token from the latest response; each load-more URL is built from it, and a value of
     * "0" ends paging.
     */
    String pastFlag;
    /**
     * hasMore tracks whether another page may exist, but only noMoreData gates the load-more check
     * in the scroll listener; a swipe refresh resets noMoreData.
     */
    boolean hasMore;
    boolean noMoreData;
    /**
     * Single subscriber shared by the latest-news and load-more requests; each new request cancels
     * the one stored here first, so only one response at a time writes into the adapter.
     */
    Subscriber<NewsDataVO> newsSubscription;
    NewsContentVO newsContent;
    /**
     * Updated on every onScrolled call and compared against the adapter count when scrolling
     * stops.
     */
    int lastVisiblePosition = 0;
    int totalItemCount = 0;

    /**
     * Vertical delta of the last scroll step; its sign tells the idle handler whether the user was
     * moving down (show the fab) or up (hide it).
     */
    int scrollDy;
    Context context;

    /**
     * hasMore starts true. Without a bundle, catId and comeFrom stay null and are passed on as
     * null to the title lookup, the adapter and the URLs.
     */
    public LaunchlistNewsController(Bundle bundle) {
        super(bundle);

        hasMore = true;

        if (null != bundle) {
            catId = bundle.getString("BUNDLE_STRING_CATID");
            comeFrom = bundle.getString("BUNDLE_STRING_COME_FORM");
        }
    }

    /**
     * Packs both strings under the same keys the primary constructor reads, so both constructors
     * end in the same state.
     */
    public LaunchlistNewsController(String catId, String comeFrom) {
        this(new BundleBuilder(new Bundle())
                .putString("BUNDLE_STRING_CATID", catId)
                .putString("BUNDLE_STRING_COME_FORM", comeFrom)
                .build());
    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle bundle) {
        super.onSaveViewState(view, bundle);

        // Saved under keys separate from the construction bundle keys, so the restored values come
        // from the view state rather than the original arguments.
        bundle.putString("BUNDLE_STRING_STORE_CAT_ID", catId);
        bundle.putString("BUNDLE_STRING_STORE_COME_FORM", comeFrom);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle bundle) {
        super.onRestoreViewState(view, bundle);

        // Overwrites the fields with the saved values; a bundle without these keys sets them to
        // null.
        catId = bundle.getString("BUNDLE_STRING_STORE_CAT_ID");
        comeFrom = bundle.getString("BUNDLE_STRING_STORE_COME_FORM");
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Kept so the load-more path can check it before showing a toast; onDestroyView clears it.
        context = container.getContext();
        rootView = inflater.inflate(R.layout.controller_launchlistnews, container, false);

        titleView = (TextView) getView(rootView, R.id.toolbar_title);

        rootView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When neither tagged controller is in the router, this controller is popped off
                // the stack; when either one is present, the whole hosting activity is finished
                // instead.
                if ((null == getRouter().getControllerWithTag("LaunchlistNewsController_OverviewOneOneNewController"))
                        && (null == getRouter().getControllerWithTag("LaunchlistNewsController_NewActivity"))) {
                    getRouter().popCurrentController();
                } else {
                    getActivity().finish();
                }
            }
        });

        fab = rootView.findViewById(R.id.fab);
        // Drawable alpha runs from 0 to 255, so 200 leaves the button partly translucent.
        fab.getBackground().setAlpha(200);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RecyclerView) getView().findViewById(R.id.recycler_view)).smoothScrollToPosition(0);
            }
        });

        recyclerView = (RecyclerView) getView(rootView, R.id.recycler_view);

        // The scroll listener casts the layout manager to both LinearLayoutManager and
        // CustomLinearLayoutManager, so another manager type here would break those casts.
        CustomLinearLayoutManager llm = new CustomLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // Tells RecyclerView that adapter changes do not change its own size, so updates do not
        // trigger a full relayout of the parent.
        recyclerView.setHasFixedSize(true);

        // The click listener and onActivityResult read this adapter's mList and mBundleNewsVOsList
        // directly.
        adapter = new NewsControllerOldAdapter(getActivity(), catId, recyclerView);
        adapter.setOnNewsListItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        swipeRefreshLayout = (SwipeRefreshLayout) getView(rootView, R.id.swipe_refresh_layout);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // loadNews runs while the swipe indicator is already showing, so setLoadingVisible keeps
        // the centre spinner hidden. Clearing noMoreData afterwards lets load-more resume after a
        // refresh.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadNews();
            noMoreData = false;
        });

        // The title comes from the sub-category looked up by catId, and that lookup's result is
        // used without a null check.
        titleView.setText(MyAppDAO.getInstance().getSubCategoryVO(catId).getName());

        // Shakes the title 200 ms after the view is built; each successful latest-news response
        // posts the same shake again.
        handler.postDelayed(shakeRunnable, 200);

        // The first fetch starts as soon as the view exists.
        loadNews();

        return rootView;
    }

    /**
     * Re-runs the latest-news fetch. It is used by the offline dialog, the offline item-tap dialog
     * and the server-error dialog.
     */
    DialogInterface.OnClickListener retryListener = (dialog, which) -> loadNews();

    /**
     * Closes the hosting activity; only the offline branch of loadNews passes it as the dialog's
     * cancel action.
     */
    private DialogInterface.OnClickListener finishListener = (dialog, which) -> {
        getActivity().finish();
    };

    private OnNewsListItemClickListener itemClickListener = new OnNewsListItemClickListener() {
        @Override
        public void onNewsListTagClick(int position) {
        }

        @Override
        public void onNewsListItemClick(int position) {
            // When offline, passes null as the cancel action. A dialog that showRetryDialog has
            // already built keeps its original listeners anyway.
            if (!DefaultApp.isNetworkAvailable()) {
                showRetryDialog(retryListener, null);
            } else {
                // Finds the tapped item's id in the bundle list and takes its index there. With
                // duplicate ids the last match wins, and with no match the adapter position is
                // kept.
                String newsID = adapter.mList.get(position).getId();

                for (NewsVO vo : adapter.mBundleNewsVOsList) {
                    if (vo.getId().equals(newsID)) {
                        position = adapter.mBundleNewsVOsList.indexOf(vo);
                    }
                }

                NewsVO vo = adapter.mList.get(position);

                // Items of type "6" are opened as links. Every other type opens the pager with the
                // whole bundle list and the chosen index, and the result comes back under request
                // code 3980.
                if (!vo.getType().equals("6")) {
                    intent = new Intent(getActivity(), NewsPagerActivity.class);
                    intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", adapter.mBundleNewsVOsList);
                    intent.putExtra("BUNDLE_INT_SELECT_POSITION", position);

                    startActivityForResult(intent, 3980);
                } else {
                    if (!TextUtils.isEmpty(vo.getSrcLink())) {
                        if (DefaultApp.isNetworkAvailable()) {
                            // Only runs when online, and no reference to the task object is kept.
                            new CoinApiTask(vo.getTitle(), vo.getSrcLink(), "NEWSLIST");
                        }

                        // An empty source link skips this block, so the tap does nothing.
                        // resolveActivity returns null when no app can handle the URI, and the tap
                        // is then silently dropped.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vo.getSrcLink()));
                        if ((null != getActivity()) && (null != intent.resolveActivity(getActivity().getPackageManager()))) {
                            startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_AD_POSITION);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pager's code 3980 is handled here; every other code, including the one used for
        // opened links, goes to the superclass.
        switch (requestCode) {
            case 3980:
                // The pager must report RESULT_OK with a non-null extras bundle before the list is
                // refreshed or scrolled.
                if ((resultCode == Activity.RESULT_OK) && (data != null) && (null != data.getExtras())) {
                    if ((adapter != null) && (adapter.mList != null)) {
                        // Redraws the whole list, then looks for the returned id. The match
                        // ignores case, items with empty ids are skipped, and the last match wins.
                        // For example, a match at index 7 smooth-scrolls to 7; no match leaves -1
                        // and the list does not move.
                        adapter.notifyDataSetChanged();
                        String newsid = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                        int mPostion = -1;
                        for (NewsVO vo : adapter.mList) {
                            if (!TextUtils.isEmpty(vo.getId())) {
                                if (vo.getId().equalsIgnoreCase(newsid)) {
                                    mPostion = adapter.mList.indexOf(vo);
                                }
                            }
                        }

                        if (mPostion != -1) {
                            recyclerView.smoothScrollToPosition(mPostion);
                        }
                    }

                }

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            scrollDy = dy;

            // Records the last visible row on every scroll step, so the idle check compares
            // against the row where scrolling ended.
            lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // The image pipeline is paused while dragging or settling and resumed here at
                    // idle, so images are fetched and decoded only while the list is at rest.
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }

                    if (fab != null) {
                        int firstVisibleItemPosition = ((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        // The fab scales in when it is hidden and the last motion was downward. It
                        // scales out only when the first fully visible row is 0, the last motion
                        // was upward and the fab is visible. For example, flicking back to the top
                        // gives a negative dy and row 0, so the fab animates out and becomes GONE.
                        if ((fab.getVisibility() == View.GONE) && (scrollDy > 0)) {
                            AnimUtil.getIntance().scaleInViewAnmation(fab, 200, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);

                                    // A hardware layer is used only for the length of the
                                    // animation. The null check at the end is needed because
                                    // onDestroyView may null fab before the animation finishes.
                                    fab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                    if (fab != null) {
                                        fab.setLayerType(View.LAYER_TYPE_NONE, null);
                                    }
                                }
                            });
                        } else if ((firstVisibleItemPosition == 0) && (scrollDy < 0) && (fab.getVisibility() == View.VISIBLE)) {
                            AnimUtil.getIntance().scaleOutViewAnmation(fab, 200, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);

                                    fab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                    if (fab != null) {
                                        fab.setLayerType(View.LAYER_TYPE_NONE, null);

                                        // The fab is marked GONE only after the scale-out
                                        // finishes, so it stays visible while it shrinks.
                                        fab.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }

                    // At idle, the rows at the first and last fully visible positions are checked
                    // for both ad holder types, and any match loads its ad.
                    // findViewHolderForLayoutPosition returns null for rows that are not laid out,
                    // and instanceof on null is false, so those rows are skipped.
                    if (recyclerView.findViewHolderForLayoutPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()) instanceof AdViewHolder) {
                        ((AdViewHolder) recyclerView.findViewHolderForLayoutPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition())).loadAd();
                    }

                    if (recyclerView.findViewHolderForLayoutPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition()) instanceof AdViewHolder) {
                        ((AdViewHolder) recyclerView.findViewHolderForLayoutPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition())).loadAd();
                    }

                    if (recyclerView.findViewHolderForLayoutPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                        ((PublisherAdViewHolder) recyclerView.findViewHolderForLayoutPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition())).loadAd();
                    }

                    if (recyclerView.findViewHolderForLayoutPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                        ((PublisherAdViewHolder) recyclerView.findViewHolderForLayoutPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition())).loadAd();
                    }

                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // Pausing during drag and settle keeps image work off the main thread while
                    // the list is moving.
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }

                    break;
            }

            // Paging runs only at idle, while noMoreData is false, and when the last visible row
            // is within the final two. For example, with 20 items, row 18 triggers it (18 >= 18)
            // and row 17 does not.
            if ((!noMoreData) && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
                if (lastVisiblePosition >= adapter.getItemCount() - 2) {
                    totalItemCount = adapter.getItemCount();

                    // An empty adapter never triggers paging.
                    if (totalItemCount != 0) {
                        // 450 items is the cap. Reaching it clamps totalItemCount, shows the toast
                        // once and sets noMoreData, which stops paging until the next swipe
                        // refresh.
                        hasMore = (totalItemCount < 450);
                        if (!hasMore) {
                            hasMore = false;
                            totalItemCount = 450;
                            showOnlyOneToast("目前無更多資料！");
                            noMoreData = true;

                        } else if (!DefaultApp.isNetworkAvailable()) {
                            // Offline: shows a toast and sends no request. noMoreData stays false,
                            // so the next idle scroll near the end tries again.
                            showOnlyOneToast("\u7db2\u8def\u4e0d\u7a69\uff0c\n\u7121\u6cd5\u8f09\u5165\u66f4\u591a\u65b0\u805e\uff0c\n\u8acb\u60a8\u78ba\u8a8d\u7db2\u8def\u9023\u7dda\u72c0\u614b\uff0c\n\u4e26\u91cd\u65b0\u6ed1\u52d5\uff01");
                        } else {
                            if (!DefaultApp.isNetworkAvailable()) {
                                if (context != null) {
                                    showOnlyOneToast("\u7db2\u8def\u4e0d\u7a69\uff0c\n\u7121\u6cd5\u8f09\u5165\u66f4\u591a\u65b0\u805e\uff0c\n\u8acb\u60a8\u78ba\u8a8d\u7db2\u8def\u9023\u7dda\u72c0\u614b\uff0c\n\u4e26\u91cd\u65b0\u6ed1\u52d5\uff01");
                                }
                            } else {
                                /** load more **/
                                if (null != newsSubscription) {
                                    // Cancels any running latest-news or page request, so its late
                                    // response cannot append to the adapter after this one.
                                    if (!newsSubscription.isUnsubscribed()) {
                                        newsSubscription.unsubscribe();
                                    }
                                }

                                newsSubscription = new Subscriber<NewsDataVO>() {
                                    @Override
                                    public void onCompleted() {
                                        // Completion clears both the swipe indicator and the
                                        // centre spinner.
                                        swipeRefreshLayout.setRefreshing(false);
                                        setLoadingVisible(false);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        // Failure only shows a toast. noMoreData is left
                                        // unchanged, so the next idle scroll near the end retries
                                        // with the same pastFlag.
                                        showOnlyOneToast("\u7db2\u8def\u4e0d\u7a69\uff0c\n\u7121\u6cd5\u8f09\u5165\u66f4\u591a\u65b0\u805e\uff0c\n\u8acb\u60a8\u78ba\u8a8d\u7db2\u8def\u9023\u7dda\u72c0\u614b\uff0c\n\u4e26\u91cd\u65b0\u6ed1\u52d5\uff01");
                                    }

                                    @Override
                                    public void onNext(NewsDataVO newsDataVO) {
                                        // pastFlag is updated before it is checked, so the next
                                        // page URL uses the token from this response.
                                        pastFlag = newsDataVO.getPast();
                                        if (pastFlag.equals("0")) {
                                            hasMore = false;
                                            showOnlyOneToast("目前無更多資料！");
                                            noMoreData = true;
                                        } else {
                                            // Only the first content block is read. An empty block
                                            // sets hasMore false and returns without appending,
                                            // but noMoreData stays false, so later idle scrolls
                                            // keep requesting.
                                            if (newsDataVO.getNewsContentList().get(0).getNewsList().size() > 0) {
                                                newsContent = newsDataVO.getNewsContentList().get(0);
                                            } else {
                                                hasMore = false;
                                                return;
                                            }

                                            // The new rows are appended, and the count is
                                            // recomputed so the 450 cap applies to the grown list.
                                            adapter.addLoadMoreList(newsContent.getNewsList());

                                            totalItemCount = adapter.getItemCount();
                                            hasMore = (totalItemCount < 450);
                                        }
                                    }
                                };
                                // The page URL is built from catId and the current pastFlag. The
                                // fetch runs on the IO scheduler and results arrive on the main
                                // thread, where the adapter can be changed.
                                NewsListObservable.getInstance()
                                        .deferA(AppConfig.getPastNewsURL(catId, pastFlag))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(newsSubscription);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * When offline, this shows the retry dialog with a finish option and stops the swipe
     * indicator. Otherwise it shows the spinner, replaces any previous subscriber and requests the
     * category's latest news with it.
     */
    final void loadNews() {
        // The offline branch leaves newsSubscription alone, so a request that is already running
        // still completes.
        if (!DefaultApp.isNetworkAvailable()) {
            swipeRefreshLayout.setRefreshing(false);
            showRetryDialog(retryListener, finishListener);
        } else {
            // Shows the centre spinner only when the swipe indicator is not already showing.
            setLoadingVisible(true);

            if (null != newsSubscription) {
                if (!newsSubscription.isUnsubscribed()) {
                    newsSubscription.unsubscribe();
                }
            }

            newsSubscription = new Subscriber<NewsDataVO>() {
                @Override
                public void onCompleted() {
                    swipeRefreshLayout.setRefreshing(false);
                    setLoadingVisible(false);
                }

                @Override
                public void onError(Throwable throwable) {
                    swipeRefreshLayout.setRefreshing(false);
                    setLoadingVisible(false);

                    // Only an AppException with code 115, 500 or 503 shows a dialog with the
                    // server message and a retry button. Any other failure just clears the
                    // indicators.
                    if (throwable instanceof AppException) {
                        switch (((AppException) throwable).getCode()) {
                            case 115:
                            case 500:
                            case 503:
                                DialogUtils.popInfoDialog(getActivity(),
                                        getActivity().getString(R.string.prompt),
                                        throwable.getMessage(),
                                        getActivity().getString(R.string.ok),
                                        retryListener,
                                        getActivity().getString(R.string.cancel),
                                        null,
                                        false).show();

                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onNext(NewsDataVO newsDataVO) {
                    // Replaces pastFlag with the token from the latest page, so after a refresh,
                    // paging restarts from the newest items.
                    pastFlag = newsDataVO.getPast();
                    newsContent = newsDataVO.getNewsContentList().get(0);
                    adapter.addVOs(newsContent);

                    // Shakes the title again each time fresh content arrives.
                    handler.postDelayed(shakeRunnable, 200);

                    // Analytics are sent only when the response has a category with a non-empty
                    // name.
                    if ((null != newsContent) && (null != newsContent.getCategory()) && (!TextUtils.isEmpty(newsContent.getCategory().getName()))) {
                        // Category type "1" counts as a news list screen and "2" as a video list
                        // screen; any other type sends no analytics.
                        String catType = MyAppDAO.getInstance().getCategoryType(catId);
                        if (!TextUtils.isEmpty(catType)) {
                            if (catType.equals("1")) {
                                GoogleAnalyticsManager.getInstance().sendNewsListScreenView(newsContent.getCategory().getName());
                            } else if (catType.equals("2")) {
                                GoogleAnalyticsManager.getInstance().sendVideoListScreenView(newsContent.getCategory().getName());
                            }

                            // comeFrom is mapped to 0–4 by matching one of five fixed labels. A
                            // label that matches none stays at -1 and sends no entry event.
                            if (!TextUtils.isEmpty(comeFrom)) {
                                if (catType.equals("1")) {
                                    int comeFrornFlag = -1;

                                    switch (comeFrom) {
                                        case "從推播列表頁":
                                            comeFrornFlag = 0;

                                            break;
                                        case "從新聞內頁延伸閱讀":
                                            comeFrornFlag = 1;

                                            break;
                                        case "從影音內頁延伸閱讀":
                                            comeFrornFlag = 2;

                                            break;
                                        case "從十秒看重點":
                                            comeFrornFlag = 3;

                                            break;
                                        case "從搜尋結果頁":
                                            comeFrornFlag = 4;

                                            break;
                                    }

                                    switch (comeFrornFlag) {
                                        case 0:
                                            GoogleAnalyticsManager.getInstance().sendNewsListFormPushListPageEvent(newsContent.getCategory().getName());

                                            break;
                                        case 1:
                                            GoogleAnalyticsManager.getInstance().sendNewsListFormNewsDetailFurtherReadingEvent(newsContent.getCategory().getName());

                                            break;
                                        case 2:
                                            GoogleAnalyticsManager.getInstance().sendNewsListFormVideoDetailFurtherReadingEvent(newsContent.getCategory().getName());

                                            break;
                                        case 3:
                                            GoogleAnalyticsManager.getInstance().sendNewsListFormStartPageEvent(newsContent.getCategory().getName());

                                            break;
                                        case 4:
                                            GoogleAnalyticsManager.getInstance().sendNewsListFormSearchResultPageEvent(newsContent.getCategory().getName());

                                            break;
                                    }
                                } else if (catType.equals("2")) {
                                    int comeFrornFlag = -1;

                                    switch (comeFrom) {
                                        case "從推播列表頁":
                                            comeFrornFlag = 0;

                                            break;
                                        case "從新聞內頁延伸閱讀":
                                            comeFrornFlag = 1;

                                            break;
                                        case "從影音內頁延伸閱讀":
                                            comeFrornFlag = 2;

                                            break;
                                        case "從十秒看重點":
                                            comeFrornFlag = 3;

                                            break;
                                        case "從搜尋結果頁":
                                            comeFrornFlag = 4;

                                            break;
                                    }

                                    switch (comeFrornFlag) {
                                        case 0:
                                            GoogleAnalyticsManager.getInstance().sendVideoListFormPushListPageEvent(newsContent.getCategory().getName());

                                            break;
                                        case 1:
                                            GoogleAnalyticsManager.getInstance().sendVideoListFormNewsDetailFurtherReadingEvent(newsContent.getCategory().getName());

                                            break;
                                        case 2:
                                            GoogleAnalyticsManager.getInstance().sendVideoListFormVideoDetailFurtherReadingEvent(newsContent.getCategory().getName());

                                            break;
                                        case 3:
                                            GoogleAnalyticsManager.getInstance().sendVideoListFormStartPageEvent(newsContent.getCategory().getName());

                                            break;
                                        case 4:
                                            GoogleAnalyticsManager.getInstance().sendVideoListFormSearchResultPageEvent(newsContent.getCategory().getName());

                                            break;
                                    }
                                }
                            }
                        }
                    }

                }
            };
            // The latest-news URL depends on catId alone; pastFlag is used only for older pages.
            NewsListObservable.getInstance()
                    .deferA(AppConfig.getLatestNewsURL(catId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newsSubscription);
        }
    }

    /**
     * The dialog is built on the first call and reused on later calls, even when they pass other
     * listeners. For example, if an offline item tap builds it first with a null cancel action, a
     * later offline loadNews shows a dialog whose cancel does not finish the activity.
     */
    private void showRetryDialog(DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener finishListener) {
        if (dialog == null) {
            dialog = DialogUtils.popInfoDialog(getActivity(),
                    getActivity().getString(R.string.prompt),
                    getActivity().getString(R.string.network_error_message),
                    getActivity().getString(R.string.ok),
                    retryListener,
                    getActivity().getString(R.string.cancel),
                    finishListener,
                    false);
        }

        dialog.show();
    }

    private void setLoadingVisible(boolean visible) {
        // The spinner shows only when visible is true and no swipe refresh is in progress. During
        // a pull-to-refresh, isRefreshing is true, so only one indicator is on screen.
        rootView.findViewById(R.id.progressLoading).setVisibility(visible && !swipeRefreshLayout.isRefreshing() ? View.VISIBLE : View.GONE);
    }

    /**
     * Scales the fab in, sets it VISIBLE when the animation ends, then removes any copy of itself
     * still waiting in the handler.
     */
    Runnable showFabRunnable = new Runnable() {
        @Override
        public void run() {
            AnimUtil.getIntance().scaleInViewAnmation(fab, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    fab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    if (fab != null) {
                        fab.setLayerType(View.LAYER_TYPE_NONE, null);

                        fab.setVisibility(View.VISIBLE);
                    }

                    handler.removeCallbacks(showFabRunnable);
                }
            });
        }
    };

    /**
     * Bound to the looper of the thread that constructs this controller; the title shake and fab
     * runnables are posted through it.
     */
    Handler handler = new Handler();

    /**
     * Bounces the title up and down for 200 ms. The null check at the end covers titleView being
     * cleared by onDestroyView while the animation runs.
     */
    Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            AnimUtil.getIntance().shakeViewUpDownAnimation(titleView, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    titleView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    if (titleView != null) {
                        titleView.setLayerType(View.LAYER_TYPE_NONE, null);
                    }

                    // Removes any shake still waiting in the queue when this one ends.
                    handler.removeCallbacks(shakeRunnable);
                }
            });
        }
    };

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Dismisses a showing dialog and drops the reference, so the next view builds a new dialog
        // bound to the current activity.
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }

        dialog = null;

        // Later scroll or click callbacks would find the adapter null, which is why the
        // subscription and handler are cleared in the same teardown.
        if (adapter != null) {
            adapter = null;
        }

        // The queue is cleared before the view fields are nulled, so no pending post runs after
        // teardown.
        handler.removeCallbacksAndMessages(null);

        context = null;
        rootView = null;
        recyclerView = null;
        fab = null;
        swipeRefreshLayout = null;
        titleView = null;

        // Cancels a running request so its callbacks cannot reach the views that were just nulled.
        if (null != newsSubscription) {
            if (!newsSubscription.isUnsubscribed()) {
                newsSubscription.unsubscribe();

                newsSubscription = null;
            }
        }

        super.onDestroyView(view);
    }
}
