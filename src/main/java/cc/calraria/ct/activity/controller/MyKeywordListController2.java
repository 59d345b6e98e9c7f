/*
 * Shows news search results for one keyword. The constructor arguments supply the keyword and a
 * source label. onCreateView reports a screen view and a source-specific event, builds the list
 * and calls loadNews, which fetches JSON on an IO thread and parses it on the main thread into the
 * adapter. Tapping an item opens the pager for a result, and onActivityResult scrolls back to the
 * news id the pager returns. Scroll callbacks pause Fresco image loading and show or hide a
 * back-to-top button. A shared Handler sequences small animations and is cleared along with the
 * dialog and subscription in onDestroyView.
 */
package cc.calraria.ct.activity.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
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
import android.widget.TextView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BundleBuilder;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.News.GetNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.NewsSearchAdapter;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;
import cc.calraria.ct.activity.listener.OnRecyclerViewItemClickListener;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Controller built either from an argument Bundle or from a keyword and source label. The keyword,
 * result list, scroll position, button flag and source label survive recreation through the save
 * and restore hooks below.
 */
@Deprecated
public class MyKeywordListController2 extends BaseController {

    /**
     * Key for the source label. It is read from this controller's arguments and also put on the
     * pager intent, where it carries this screen's own fixed label instead.
     */
    public static final String BUNDLE_STRING_FORM = "BUNDLE_STRING_COME_FORM";

    /**
     * Key for the extra that tells the pager which screen opened it; this controller always sends
     * "FIND".
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";

    FloatingActionButton scrollTopButton;
    /**
     * Set true when a downward scroll schedules the button's show animation, and false when
     * scrolling back to the top hides it. It is saved, so onAttach can make the button visible
     * again without animating.
     */
    boolean floatButtonShown;
    // ========== For View ==========
    private Dialog infoDialog;
    /**
     * Holds the inflated swipe hint, which fades out and is set to GONE after the first completed
     * load.
     */
    RelativeLayout hintLayout;
    TextView keywordView;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView newsRecyclerView;
    NewsSearchAdapter newsAdapter;

    // ========== For Data ==========
    private static final String BUNDLE_STRING_KEYWORD = "mKeywordStr";
    /**
     * Starts empty so onAttach's size check triggers a load before any data exists. Each
     * successful load replaces this reference instead of appending to it.
     */
    ArrayList<NewsVO> newsList = new ArrayList<>();
    /**
     * Output of the DAO filter over newsList, used only to work out the selected index passed to
     * the pager.
     */
    ArrayList<NewsVO> filteredNews;
    String searchKeyword;
    /**
     * Updated on every scroll state change and when the pager returns. After a load, the list
     * scrolls here, which restores the position after recreation.
     */
    int firstVisibleItemPosition = 0;
    int scrollState;
    Intent pagerIntent;
    private LayoutInflater inflater;
    private View rootView;
    /**
     * At most one request is live: loadNews unsubscribes the previous subscriber before creating a
     * new one.
     */
    private Subscriber<String> searchSubscriber;
    private String sourceForm;

    /**
     * With null args the keyword and source stay null, so no source event is sent and the search
     * URL is built from a null keyword.
     */
    public MyKeywordListController2(Bundle args) {
        super(args);
        if (args != null) {
            this.searchKeyword = args.getString(BUNDLE_STRING_KEYWORD);
            sourceForm = args.getString(BUNDLE_STRING_FORM);
        }
    }

    /**
     * Packs the keyword and source label into a Bundle so both construction paths go through the
     * Bundle constructor.
     */
    public MyKeywordListController2(String keyword, String fromForm) {
        this(new BundleBuilder(new Bundle()).putString(BUNDLE_STRING_KEYWORD, keyword).putString(BUNDLE_STRING_FORM, fromForm).build());
    }

    /**
     * These keys differ from the constructor's argument keys. Only onRestoreInstanceState reads
     * them back. The list goes in as a Serializable, so its NewsVO elements must be serializable
     * for the save to succeed.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("BUNDLE_STRING_KEYWORD_SAVE", searchKeyword);
        outState.putSerializable("BUNDLE_SERIALIZABLE_NEWSLIST", newsList);
        outState.putInt("BUNDLE_INT_FIRSTVISIBLEITEMPOSITION", firstVisibleItemPosition);
        outState.putBoolean("BUNDLE_BOOLEAN_HASSHOWFLOATBUTTON", floatButtonShown);
        outState.putString("BUNDLE_STRING_STORE_COME_FORM", sourceForm);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Runs before the view is rebuilt, so a restored list and scroll position are in place
        // when onAttach and loadNews run.
        super.onRestoreInstanceState(savedInstanceState);
        searchKeyword = savedInstanceState.getString("BUNDLE_STRING_KEYWORD_SAVE");
        newsList = (ArrayList<NewsVO>) savedInstanceState.getSerializable("BUNDLE_SERIALIZABLE_NEWSLIST");
        firstVisibleItemPosition = savedInstanceState.getInt("BUNDLE_INT_FIRSTVISIBLEITEMPOSITION");
        floatButtonShown = savedInstanceState.getBoolean("BUNDLE_BOOLEAN_HASSHOWFLOATBUTTON");
        sourceForm = savedInstanceState.getString("BUNDLE_STRING_STORE_COME_FORM");
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        // A screen view is sent on every view creation, including after recreation, before any
        // view exists.
        GoogleAnalyticsManager.getInstance().sendSearchResultPageScreenView(searchKeyword);
        // The label must equal one of the four case strings exactly. An empty or unmatched label
        // sends only the screen view above.
        if (!TextUtils.isEmpty(sourceForm)) {
            switch (sourceForm) {
                case "\u5f9e\u6211\u7684\u95dc\u9375\u5b57\u9801" :
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormMyKeywordPageEvent(searchKeyword);
                    break;
                case "\u5f9e\u6211\u7684\u95dc\u9375\u5b57\u65b0\u589e\u9801" :
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormMyKeywordAddPageEvent(searchKeyword);
                    break;
                case "\u5f9e\u6211\u7684\u95dc\u9375\u5b57\u66f4\u591a\u5217\u8868\u9801" :
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormMyKeywordMoreListPageEvent(searchKeyword);
                    break;
                case "\u5f9e\u65b0\u805e\u5167\u9801\u95dc\u9375\u5b57" :
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormNewsDetailKeywordEvent(searchKeyword);
                    break;
                default :break;
            }
        }
        // Not attached to the container here; the host adds the returned view itself.
        rootView = inflater.inflate(R.layout.content_keyword_newslist, container, false);
        // A separate inflater from the activity is kept for the swipe hint placed inside
        // hintLayout.
        this.inflater = LayoutInflater.from(getActivity());
        hintLayout = rootView.findViewById(R.id.layout_hint);
        hintLayout.addView(this.inflater.inflate(R.layout.layout_swipe_hint, hintLayout, false));
        keywordView = rootView.findViewById(R.id.tv_keyword);
        // Tapping the title row closes the hosting activity after a 200 ms delay. The runnable
        // then removes itself from the handler.
        rootView.findViewById(R.id.item_div_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                        handler.removeCallbacks(this);
                    }
                }, 200);
            }
        });
        keywordView.setText(searchKeyword);
        // The keyword label shakes once, 500 ms after the view is built.
        handler.postDelayed(shakeHintRunnable, 500);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pull-to-refresh reloads the same keyword. The spinner is switched off by the subscriber
        // callbacks or by the offline branch of loadNews.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNews(searchKeyword);
            }
        });

        newsRecyclerView = rootView.findViewById(R.id.recycler_view);
        newsRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        // Tells the RecyclerView its own size does not depend on adapter contents, so data changes
        // skip a full relayout of the list itself.
        newsRecyclerView.setHasFixedSize(true);
        newsAdapter = new NewsSearchAdapter(getActivity(), newsRecyclerView);
        // Item taps go to itemClickListener, which opens the pager for the tapped position.
        newsAdapter.setOnNewsListItemClickListener(itemClickListener);
        newsRecyclerView.setAdapter(newsAdapter);
        // The scroll listener tracks firstVisibleItemPosition and drives the back-to-top button
        // and image pipeline pausing.
        newsRecyclerView.addOnScrollListener(scrollListener);
        scrollTopButton = rootView.findViewById(R.id.btn_top);

        // 設定按鈕透明度
        scrollTopButton.getBackground().setAlpha(200);
        // 設置監聽跳至News List頂部
        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the RecyclerView up again from rootView and scrolls it smoothly to the
                // first item.
                RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // Starts the first request. If onAttach then sees an empty list, it starts another, and
        // loadNews unsubscribes this one first.
        loadNews(searchKeyword);
        return rootView;
    }

    /**
     * With data already present, for example after recreation, no request is made. The back-to-top
     * button is only made visible if it had been shown before. With an empty list, a load is
     * started.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        if (newsList.size() > 0) {
            if (floatButtonShown) {
                if (scrollTopButton.getVisibility() == View.GONE) {
                    scrollTopButton.setVisibility(View.VISIBLE);
                }
            }

        } else {
            loadNews(searchKeyword);
        }
    }

    /**
     * Handles the result of the pager started by the item click, matched by the same request code.
     * Other codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case AppConfig.REQUEST_CODE_MY_KEYWORDS_SCROLLED_POSITION :
                if (data != null && data.getExtras() != null) {
                    // The pager returns the id of the news item it ended on. Each item is compared
                    // case-insensitively and the last match wins. For example, ids [a, B, c] with
                    // "b" give position 1; no match leaves -1.
                    String newsId = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                    int size = newsList.size();
                    int position = -1;
                    for (int i = 0; i < size; i ++) {
                        position = !TextUtils.isEmpty(newsList.get(i).getId())
                                && newsList.get(i).getId().equalsIgnoreCase(newsId)
                                ? i : position;
                    }
                    // The adapter is refreshed even when no match is found. Only a found position
                    // updates the stored scroll position and scrolls there.
                    newsAdapter.notifyDataSetChanged();
                    if (position != -1) {
                        firstVisibleItemPosition = position;
                        newsRecyclerView.smoothScrollToPosition(position);
                    }
                }
                break;
            default :
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Requests search results for the keyword and fills the list when the response code is "200".
     * Every failure path shows the retry dialog, whose positive button calls this method again.
     */
    private void loadNews(String searchKeyword) {

        // When offline, no request is made: the refresh spinner stops and the retry dialog is
        // shown.
        if (!DefaultApp.isNetworkAvailable()) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            showRetryDialog(retryListener, null);
            return;
        }
        // Cancels an earlier request still in flight, so its callbacks cannot overwrite the list
        // after this one.
        if (searchSubscriber != null && !searchSubscriber.isUnsubscribed()) {
            searchSubscriber.unsubscribe();
        }
        searchSubscriber = new Subscriber<String>() {
            // Keeps only the last value from onNext. Parsing waits for onCompleted, so nothing is
            // shown until the stream finishes.
            private String response;

            @Override
            public void onCompleted() {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Removing before posting keeps a single pending hide. The hint then fades about
                // 400 ms after completion: 200 ms here plus 200 ms in delayedHideRunnable.
                handler.removeCallbacks(delayedHideRunnable);
                handler.postDelayed(delayedHideRunnable, 200);
                // An empty or null body, a body Gson parses to null, or a code other than "200"
                // all lead to the same retry dialog.
                if (TextUtils.isEmpty(response)) {
                    showRetryDialog(retryListener, null);
                } else {
                    final GetNewsVO getNewsVO = new Gson().fromJson(response, GetNewsVO.class);
                    if (getNewsVO == null) {
                        showRetryDialog(retryListener, null);
                    } else {
                        if (getNewsVO.getCode() != null && getNewsVO.getCode().equals("200")) {
                            // Takes the news list of the first content group only. The field then
                            // points at the parsed list used for clicks, saving and
                            // onActivityResult.
                            newsList = getNewsVO.getNewsData().getNewsContentList().get(0).getNewsList();
                            newsAdapter.addAllData(newsList);
                            // Returns to the remembered position, 0 on a fresh screen, then shakes
                            // the keyword label 200 ms later.
                            newsRecyclerView.scrollToPosition(firstVisibleItemPosition);
                            handler.postDelayed(shakeKeywordRunnable, 200);
                        } else {
                            showRetryDialog(retryListener, null);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                showRetryDialog(retryListener, null);
            }

            @Override
            public void onNext(String Json) {
                response = Json;
            }
        };
        Observable<String> GetAllInfoJob = GetInfoObservable
                .defer((short) 0,
                        AppConfig.getSearchNewsURL(searchKeyword),
                        null);

        // subscribeOn(Schedulers.io()) runs the request off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) delivers the callbacks on the main thread,
        // where they touch views.
        GetAllInfoJob
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(searchSubscriber);
    }

    /**
     * Shows the shared non-cancelable retry dialog. Both listeners only take effect on the first
     * call, when the dialog is created, and callers here pass null for the backward button.
     */
    private void showRetryDialog(DialogInterface.OnClickListener positiveButtonListener,
                                DialogInterface.OnClickListener negativeButtonListener) {
        if (infoDialog == null) {
            infoDialog = DialogUtils.popInfoDialog(getActivity(),
                    getActivity().getString(R.string.system_message),
                    getActivity().getString(R.string.cannot_get_news),
                    getActivity().getString(R.string.try_retry),
                    positiveButtonListener,
                    getActivity().getString(R.string.button_backward),
                    negativeButtonListener,
                    false);
        }
        infoDialog.show();
    }

    /**
     * Handles taps from the adapter. The id argument is used as an index into newsList, and tag
     * taps are ignored.
     */
    private OnNewsListItemClickListener itemClickListener = new OnNewsListItemClickListener() {

        @Override
        public void onNewsListTagClick(int id) {
        }

        @Override
        public void onNewsListItemClick(int id) {
            // When offline, the retry dialog is shown instead, and the pager is not opened.
            if (!DefaultApp.isNetworkAvailable()) {
                showRetryDialog(retryListener, null);
            } else {
                // The selected item is looked up in the filtered list. indexOf returns -1 if the
                // filter removed that item.
                filteredNews = MyAppDAO.getInstance().setFiltedAdList(newsList);
                int position = filteredNews.indexOf(newsList.get(id));
                pagerIntent = new Intent(getActivity(), NewsPagerActivity.class);
                pagerIntent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", newsList);
                pagerIntent.putExtra("BUNDLE_INT_SELECT_POSITION", position);
                pagerIntent.putExtra(BUNDLE_STRING_FORM, "\u5f9e\u641c\u5c0b\u7d50\u679c\u9801");
                pagerIntent.putExtra(BUNDLE_STRING_FROM, "FIND");
                // The pager's result carries a news id that onActivityResult uses to scroll this
                // list back to the item last viewed.
                startActivityForResult(pagerIntent, AppConfig.REQUEST_CODE_MY_KEYWORDS_SCROLLED_POSITION);
            }
        }
    };

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener =
            new OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (!DefaultApp.isNetworkAvailable()) {
                showRetryDialog(retryListener, null);
            } else {
                int id = view.getId();
                filteredNews = MyAppDAO.getInstance().setFiltedAdList(newsList);
                if (id == R.id.txt_category) {
                    String catID = newsList.get(position).getCatShowIds().get(0);
                    pagerIntent = new Intent(getActivity(), NewsListActivity.class);
                    pagerIntent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
                    pagerIntent.putExtra("BUNDLE_STRING_DATA_ID", catID);
                    startActivity(pagerIntent);

                } else {
                    int position2= filteredNews.indexOf(newsList.get(position));
                    pagerIntent = new Intent(getActivity(), NewsPagerActivity.class);
                    pagerIntent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", newsList);
                    pagerIntent.putExtra("BUNDLE_INT_SELECT_POSITION", position2);
                    pagerIntent.putExtra(BUNDLE_STRING_FORM, "\u5f9e\u641c\u5c0b\u7d50\u679c\u9801");
                    pagerIntent.putExtra(BUNDLE_STRING_FROM, "FIND");
                    startActivityForResult(pagerIntent, AppConfig.REQUEST_CODE_MY_KEYWORDS_SCROLLED_POSITION);
                }
            }
        }
    };

    /**
     * Pauses Fresco image loading while the list is dragged or settling and resumes it once idle,
     * which reduces decoding work during flings.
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
                    scrollState = newState;
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
            }
            // Records the first visible row on every state change, so a reload or recreation can
            // scroll back there.
            firstVisibleItemPosition = ((CustomLinearLayoutManager) newsRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A downward scroll (dy > 0) with the button hidden and not yet flagged sets the flag
            // and shows the button after 100 ms. An upward scroll that leaves item 0 fully visible
            // clears the flag and scales the button out. The next downward scroll can then show it
            // again.
            int firstCompletelyVisibleItemPosition = ((CustomLinearLayoutManager) newsRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (dy > 0) {
                if (scrollTopButton.getVisibility() == View.GONE) {
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE && !floatButtonShown) {
                        floatButtonShown = true;
                        handler.postDelayed(showButtonRunnable, 100);
                    }
                }
            } else if (dy < 0) {
                if (firstCompletelyVisibleItemPosition == 0) {
                    if (scrollTopButton.getVisibility() == View.VISIBLE) {
                        floatButtonShown = false;
                        AnimUtil.getIntance().scaleOutViewAnmation(scrollTopButton, 200, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                // A hardware layer is used only for the 200 ms scale-out. It is
                                // dropped and the view set to GONE when the animation ends.
                                scrollTopButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                scrollTopButton.setLayerType(View.LAYER_TYPE_NONE, null);
                                scrollTopButton.setVisibility(View.GONE);
                            }
                        });
                    }

                }
            }
        }
    };

    /**
     * Positive button of the retry dialog: reruns the search with the current keyword.
     */
    private DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            loadNews(searchKeyword);
        }
    };

    // 動畫
    Runnable shakeHintRunnable = new Runnable() {
        // Shakes the keyword label once, 500 ms after view creation. It uses a hardware layer only
        // for the duration of the 200 ms animation.
        @Override
        public void run() {
            AnimUtil.getIntance().shakeViewUpDownAnimation(keywordView,
                    200,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            keywordView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            keywordView.setLayerType(View.LAYER_TYPE_NONE, null);
                            handler.removeCallbacks(shakeHintRunnable);
                        }
                    });
        }
    };

    /**
     * Scales the back-to-top button in. Visibility becomes VISIBLE only when the animation ends,
     * so the GONE check in onScrolled stays true until then.
     */
    Runnable showButtonRunnable = new Runnable() {
        @Override
        public void run() {
            AnimUtil.getIntance().scaleInViewAnmation(scrollTopButton,
                    200,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            scrollTopButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            scrollTopButton.setLayerType(View.LAYER_TYPE_NONE, null);
                            scrollTopButton.setVisibility(View.VISIBLE);
                            handler.removeCallbacks(showButtonRunnable);
                        }
                    });
        }
    };

    /**
     * Same 200 ms shake as the hint shake, posted 200 ms after each successful load to draw
     * attention to the keyword.
     */
    Runnable shakeKeywordRunnable = new Runnable() {
        @Override
        public void run() {
            AnimUtil.getIntance().shakeViewUpDownAnimation(keywordView,
                    200,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            keywordView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            keywordView.setLayerType(View.LAYER_TYPE_NONE, null);
                            handler.removeCallbacks(shakeKeywordRunnable);
                        }
                    });
        }
    };

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the controller. All delayed view work goes through it, so onDestroyView can drop it
     * in one call.
     */
    Handler handler = new Handler();

    /**
     * Adds a second 200 ms delay before the hint fades.
     */
    Runnable delayedHideRunnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(fadeOutHintRunnable, 200);
        }
    };

    /**
     * Fades the swipe hint over 200 ms and then sets it to GONE. Later loads reach this again, but
     * the hint is already gone.
     */
    Runnable fadeOutHintRunnable = new Runnable() {
        @Override
        public void run() {
            AnimUtil.getIntance().fadeOutViewAnimation(hintLayout,
                    200,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            hintLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            hintLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                            hintLayout.setVisibility(View.GONE);
                            handler.removeCallbacks(fadeOutHintRunnable);
                        }
                    });
        }
    };

    /**
     * Dismisses and drops the dialog so the next view builds one for the current activity.
     * removeCallbacksAndMessages(null) clears every pending runnable so none touch the destroyed
     * views. The live request is unsubscribed so its callbacks do not reach them either. newsList
     * is kept, so a rebuilt view's onAttach shows cached data instead of loading.
     */
    @Override
    protected void onDestroyView(@NonNull View view) {
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        infoDialog = null;
        if (newsAdapter != null) {
            newsAdapter = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (searchSubscriber != null && !searchSubscriber.isUnsubscribed()) {
            searchSubscriber.unsubscribe();
            searchSubscriber = null;
        }
        super.onDestroyView(view);
    }
}
