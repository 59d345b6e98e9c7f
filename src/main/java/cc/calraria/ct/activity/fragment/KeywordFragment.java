/*
 * Shows news search results for one keyword taken from the fragment arguments. onCreate reads the
 * keyword and origin label and logs analytics, onCreateView binds and wires the views, and
 * onActivityCreated starts the first loadNews. loadNews fetches on an IO thread and delivers on
 * the main thread to the single subscriber in searchSubscriber, which refills newsList and
 * bundleNewsList, hands them to the adapter and updates the empty state and app-bar scroll flags.
 * Item clicks open the pager with bundleNewsList for a result, and onActivityResult scrolls back
 * to the news id the pager returns. The network-error dialog's buttons come back through
 * onClick(DialogInterface, int) to close the activity or retry.
 */
package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.SearchNewsObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.KeywordListAdapter;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;
import cc.calraria.melmerio.activity.MyAppDAO;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The fragment is its own dialog, refresh, click and item-click listener, so every callback
 * reaches the same lists, adapter and subscriber.
 */
public class KeywordFragment extends BaseAFragment implements DialogInterface.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OnNewsItemClickListener{
    private Unbinder unbinder = null;
    /**
     * newsList feeds the adapter, and bundleNewsList is what the pager receives; onNext clears and
     * refills both from the same search result.
     */
    ArrayList<NewsVO> newsList = new ArrayList<>();
    ArrayList<BundleNewsVO> bundleNewsList = new ArrayList<>();
    /**
     * At most one search is live, because loadNews unsubscribes the previous subscriber before
     * starting a new one, so a slower older response cannot overwrite newer results.
     */
    private Subscriber<ArrayList<NewsVO>> searchSubscriber = null;
    KeywordListAdapter adapter = null;
    public static final String BUNDLE_STRING_KEYWORD = "BUNDLE_STRING_KEYWORD";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    private String keyword;
    private String comeFrom;
    /**
     * Holds the last vertical delta from onScrolled (positive while moving down), read once
     * scrolling goes idle to decide how the floating button scales.
     */
    int scrollY;
    /**
     * Pauses the Fresco image pipeline while the list is dragged or settling and resumes it at
     * idle, so images are not loaded during motion.
     */
    private OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }

                    {
                        CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) recyclerView
                                .getLayoutManager();

                        // Passes the last scroll delta and the first fully visible position to
                        // AnimUtil; the cast throws unless the list uses
                        // CustomLinearLayoutManager.
                        AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, scrollY,
                                layoutManager.findFirstCompletelyVisibleItemPosition());
                    }

                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if(!Fresco.getImagePipeline().isPaused())
                        Fresco.getImagePipeline().pause();
                    break;
            }
        }

        @Override
        public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Overwritten on every callback, so only the final frame's delta is seen at idle.
            scrollY = dy;
        }
    };
    private View rootView = null;
    private RelativeLayout progressFrameLayout = null;
    @BindView(R.id.keyword_appBarLayout)
    AppBarLayout mAppBarLayout = null;
    @BindView(R.id.keyword_topBar_relativeLayout)
    RelativeLayout mTopBarRelativeLayout = null;
    @BindView(R.id.keyword_title_textView)
    TextView mTitleTextView = null;
    @BindView(R.id.keyword_swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.keyword_recyclerView)
    RecyclerView mRecyclerView = null;
    @BindView(R.id.keyword_floatingActionButton)
    FloatingActionButton mFloatingActionButton = null;
    @BindView(R.id.keyword_empty_relativeLayout)
    RelativeLayout mEmptyRelativeLayout = null;
    @BindView(R.id.keyword_item_empty_textView)
    TextView mEmptyItemTextView = null;

    public KeywordFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must not be null, so the fragment has to be created with an arguments
        // bundle; missing keys fall back to an empty string.
        keyword = getArguments().getString(BUNDLE_STRING_KEYWORD, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");

        // The screen view is logged on every creation, even for an empty keyword.
        GoogleAnalyticsManager.getInstance().sendSearchResultPageScreenView(keyword);

        // The origin label selects one of four analytics events; an empty or unmatched label sends
        // no extra event.
        if(!TextUtils.isEmpty(comeFrom)) {
            switch (comeFrom) {
                case "從新聞內頁關鍵字":
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormNewsDetailKeywordEvent(keyword);
                    break;
                case "從我的關鍵字頁":
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormMyKeywordPageEvent(keyword);
                    break;
                case "從我的關鍵字新增頁":
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormMyKeywordAddPageEvent(keyword);
                    break;
                case "從我的關鍵字更多列表頁":
                    GoogleAnalyticsManager.getInstance().sendSearchResultPageFormMyKeywordMoreListPageEvent(keyword);
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_keyword, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Looked up directly rather than bound, so unbind does not clear this field.
        progressFrameLayout = rootView.findViewById(R.id.progressFrameLayout);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Alpha 200 of 255 leaves the button background slightly see-through.
        mFloatingActionButton.getBackground().setAlpha(200);
        mFloatingActionButton.setOnClickListener(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setLayoutAnimation(AnimUtil.slideInLeftRecyclerViewItemAnimation());

        // The adapter must exist before updateAppBarScrollFlags, which reads its item count; at
        // zero items the flags become 0 and the top bar stays fixed.
        adapter = new KeywordListAdapter(getActivity(), mRecyclerView).setListener(this);
        mRecyclerView.setAdapter(adapter);

        updateAppBarScrollFlags();

        String keyword = this.keyword;
        mTitleTextView.setText(keyword);
        // After 300 ms on the main thread, reveals the title with a 200 ms scale-in, using a
        // hardware layer only while it animates. The null checks matter because unbind sets
        // mTitleTextView to null if the view is torn down before the timer or animation fires.
        mCompositeSubscription.add(Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new Func1<Long, Void>() {
                    @Override
                    public Void call(Long aLong) {
                        if(mTitleTextView != null) {
                            mTitleTextView.setVisibility(View.VISIBLE);
                            AnimUtil.getIntance().scaleInViewAnmation(mTitleTextView, 200, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    if(mTitleTextView != null) mTitleTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if(mTitleTextView != null) mTitleTextView.setLayerType(View.LAYER_TYPE_NONE, null);
                                }
                            });
                        }
                        return null;
                    }
                })
                .subscribe());
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the activity exists, because loadNews may build a dialog from
        // getActivity().
        loadNews(keyword);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed and the search cancelled before unbind, since subscriber
        // callbacks touch bound views that unbind sets to null.
        mRecyclerView.removeOnScrollListener(scrollListener);
        if((searchSubscriber != null) && !searchSubscriber.isUnsubscribed()) {
            searchSubscriber.unsubscribe();
            searchSubscriber = null;
        }

        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            // request code used when opening NewsPagerActivity
            case AppConfig.REQUEST_CODE_MY_KEYWORDS_SCROLLED_POSITION:
                // Runs only when the pager returned an intent with extras.
                if (data != null && (data.getExtras() != null)) {
                    // Collapses the app bar when its bottom edge (y plus height, truncated to int)
                    // sits exactly at the top bar's height.
                    if((mAppBarLayout != null) && ((int) (mAppBarLayout.getY() + mAppBarLayout.getHeight()) == mTopBarRelativeLayout.getHeight()))
                        mAppBarLayout.setExpanded(false);

                    String stringExtra = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                    // Stays -1 unless an id matches case-insensitively; if several match, the loop
                    // keeps the last one.
                    int index = -1;

                    for(NewsVO vo : newsList) {
                        if(!TextUtils.isEmpty(vo.getId()) && vo.getId().equalsIgnoreCase(stringExtra)){
                            index = newsList.indexOf(vo);
                        }
                    }

                    // With no match the app bar is expanded; otherwise the matched item is
                    // scrolled to the top with offset 0.
                    if (index == -1){
                        mAppBarLayout.setExpanded(true);
                    }else{
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                    }
                    // Re-applies the empty state and scroll flags, then redraws the whole list.
                    updateEmptyState(adapter.getItemCount() == 0);
                    updateAppBarScrollFlags();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        // The superclass sees every request code, including the handled one.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch(viewId) {
            // Jumps straight to position 0 and passes delta -1 and position 0 to AnimUtil so the
            // button scales for the top of the list.
            case R.id.keyword_floatingActionButton:
                ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, -1, 0);
                break;
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch(which) {
            case DialogInterface.BUTTON_POSITIVE:
                getActivity().finish();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                loadNews(keyword);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is turned off again in onNext or onError.
        loadNews(keyword);
    }

    @OnClick(R.id.keyword_backImageView)
    public void setBackImageView() {
        getActivity().finish();
    }

    @Override
    public void onNewsItemClicked(NewsVO newsVO) {
        // Offline, only a notice is shown and no screen is opened.
        if(!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        }else{
            Intent intent = new Intent(getActivity(), NewsPagerActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", bundleNewsList);
            // indexOf compares with BundleNewsVO.equals against a new id/type pair, so the
            // position is found only if equals matches on those values; otherwise -1 is sent.
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", bundleNewsList.indexOf(new BundleNewsVO(newsVO.getId(), newsVO.getType())));
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從搜尋結果頁");
            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "FIND");
            // This request code is what onActivityResult checks to restore the scroll position.
            startActivityForResult(intent, AppConfig.REQUEST_CODE_MY_KEYWORDS_SCROLLED_POSITION);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO) {
        if(!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        }else{
            // Opens the category list for the tag's sub-category id; no result is expected back.
            Intent intent = new Intent(getActivity(), NewsListActivity.class);
            intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
            intent.putExtra("BUNDLE_STRING_DATA_ID", subCategoryVO.getId());
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public void layoutProgressDialogFrameLayout(boolean status) {
        // The overlay shows only when asked for and the swipe spinner is not already running, so
        // the two indicators never appear together.
        progressFrameLayout.setVisibility((status && !mSwipeRefreshLayout.isRefreshing()) ? View.VISIBLE : View.GONE);
    }

    /**
     * When empty, shows the empty layout, hides the list and runs EmptyTextScaleFunc 50 ms later
     * on the main thread; otherwise does the reverse.
     */
    private void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            mEmptyRelativeLayout.setVisibility(View.VISIBLE);

            mCompositeSubscription.add(Observable.timer(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(new EmptyTextScaleFunc(this))
                    .subscribe());
        } else {
            mEmptyRelativeLayout.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void loadNews(String keyword) {
        if(!DefaultApp.isNetworkAvailable()) {
            // Offline, the dialog uses this fragment for both buttons, so the choice returns
            // through onClick(DialogInterface, int).
            DialogUtils.popInfoDialog(getActivity(), null, getString(R.string.network_error), getString(R.string.try_again_later), this, getString(R.string.back), this, true).show();
        }else{
            layoutProgressDialogFrameLayout(true);

            if((searchSubscriber != null) && !searchSubscriber.isUnsubscribed()) searchSubscriber.unsubscribe();;

            searchSubscriber = new Subscriber<ArrayList<NewsVO>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Both progress indicators are cleared for every error, but only AppException
                    // codes 500 and 503 (dialog) and 115 (shown as an empty result) get further
                    // handling; other errors end silently.
                    mSwipeRefreshLayout.setRefreshing(false);
                    layoutProgressDialogFrameLayout(false);
                    if (e instanceof AppException) {
                        switch (((AppException) e).getCode()) {
                            case 500:
                            case 503:
                                // Dialog
                                DialogUtils.popInfoDialog(getActivity(), null, e.getMessage(),
                                        getString(R.string.try_again_later),
                                        KeywordFragment.this, getString(R.string.back),
                                        KeywordFragment.this, false).show();
                                break;

                            case 115:
                                // update data set
                                newsList.clear();
                                newsList.addAll(new ArrayList<NewsVO>());
                                adapter.setNewsVOs(newsList);
                                updateEmptyState(adapter.getItemCount() == 0);
                                updateAppBarScrollFlags();
                                break;

                        }
                    }
                }

                @Override
                public void onNext(ArrayList<NewsVO> tempNewsList) {
                    // A result replaces both lists in full; bundleNewsList is derived from the
                    // same items through MyAppDAO.
                    mSwipeRefreshLayout.setRefreshing(false);
                    layoutProgressDialogFrameLayout(false);
                    // update data set
                    newsList.clear();
                    bundleNewsList.clear();
                    newsList.addAll(tempNewsList);
                    bundleNewsList.addAll(MyAppDAO.getInstance().getBundleNewsVOs(tempNewsList));
                    adapter.setNewsVOs(newsList);
                    updateEmptyState(adapter.getItemCount() == 0);
                    updateAppBarScrollFlags();
                }
            };
            // The search URL is built from the keyword and 200; the request runs on the IO
            // scheduler, results arrive on the main thread, and the subscription joins
            // mCompositeSubscription.
            mCompositeSubscription.add(SearchNewsObservable.defer(AppConfig.getSearchNewsURL(keyword, 200))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(searchSubscriber));        }
    }

    private void showNetworkErrorDialog() {
        // A single OK button with no listener only closes the dialog.
        DialogUtils.popInfoDialog(getActivity(), null, getString(R.string.network_error), getString(R.string.ok), null, true).show();
    }

    final void updateAppBarScrollFlags() {
        // Below five items the top bar is pinned (flags 0); for example, 4 items give 0 and 12
        // items give SCROLL|ENTER_ALWAYS, so the bar hides on scroll and returns on any upward
        // scroll.
        int offset = adapter.getItemCount() < 5 ? 0 : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS;
        ((AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams()).setScrollFlags(offset);
    }
}
