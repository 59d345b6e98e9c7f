/*
 * Displays one news article as a RecyclerView list built by NewsAdapter. Loading starts once the
 * fragment's view exists and the fragment is visible, and more tree comments are paged in when the
 * list is scrolled to its end. loadNews is the central path. Its subscriber stores newsVO and
 * refills the shared comments list and the paging fields. In mode 0 it then rebuilds the favorite
 * button, adapter, emotion icon and comment count, while mode 1 only refreshes the emotion icon
 * and emotion section. Adapter callbacks from OnNewsListener, ButterKnife click handlers and
 * onActivityResult open other screens, post emotions and comments, and share the article. Requests
 * go into the fragment's composite subscription, which is cleared when the fragment is hidden.
 */
package cc.calraria.ct.activity.epoxy;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Observable.MyKeepObservable;
import cc.calraria.ct.activity.Observable.NewsObservable;
import cc.calraria.ct.activity.Observable.SharedApiTask;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.RequestBody.InfoBody;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.MyKeepVO;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteRelVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.VO2.SharedVO;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewDetailActivity;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.activity.SendCommentActivity;
import cc.calraria.ct.activity.activity.SubCommentActivity;
import cc.calraria.ct.activity.activity.ZoomDraweeViewActivity;
import cc.calraria.ct.activity.epoxy.adapter.NewsAdapter;
import cc.calraria.ct.activity.fragment.BaseFragment;
import cc.calraria.ct.activity.listener.OnSingleClickListener;
import cc.calraria.ct.activity.shared.ShareNewBroadcastReceiver;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.vo.news.NoCacheVO;

import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The class is also the click listener for its own network error dialogs (positive finishes the
 * host activity, negative reloads) and the swipe refresh listener. As OnNewsListener it receives
 * the adapter's item callbacks.
 */
@Deprecated
public class NewsFragment extends BaseFragment implements
        DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnNewsListener {

    /**
     * Argument key for the article id. onCreate reads it with "" as the fallback, and it keys
     * every request and every local record made here.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    /**
     * Argument key for the source label that trackScreenView matches against fixed strings to
     * choose an extra analytics event.
     */
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    /**
     * Argument key for the value passed with the article id to AppConfig.getNewsURL when the
     * article is requested.
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";

    /**
     * Set once in onCreate. It keys the article load, the favorite and read records, the emotion
     * and comment posts, and the share report.
     */
    String newsId;
    private String comeFrom;
    private String apiLogFrom;
    /**
     * Set on each mode 0 load from the first catShowIds entry. While it is null or empty,
     * buildGaLabel writes the literal "null" in its place.
     */
    String subCategoryName = null;

    /**
     * True only between onCreateView and onDestroyView. startInitialLoad needs it because
     * setUserVisibleHint can arrive before the view exists, and the hidden-state cleanup skips
     * work when there is no view.
     */
    private boolean viewReady = false;
    /**
     * Guards against overlapping comment page requests. The scroll listener sets it before
     * requesting, and it is reset on completion, on error, when offline, or when the fragment is
     * hidden.
     */
    boolean loadingMore = false;
    /**
     * True when the server reports more pages after the current one. For example, pageIndex 0 with
     * pageCount 3 gives true, and pageIndex 2 with pageCount 3 gives false.
     */
    boolean hasMorePages;
    /**
     * Index of the next comment page to request, one past the pageIndex of the last response
     * applied.
     */
    int nextPageIndex;
    /**
     * Creation time of the first comment in the response to a posted comment, sent with every
     * later page request. Until a comment is posted it keeps the field default of 0.
     */
    long lastCommentCreated;


    private Unbinder unbinder = null;
    /**
     * The subscriber of the current article load. loadNews replaces it, and it is unsubscribed
     * when the fragment is hidden.
     */
    private Subscriber<NewsVO> newsSubscriber = null;
    /**
     * The subscriber of the current comment page request. loadMainTreeComments unsubscribes an
     * older one before starting, so only one page response is applied at a time.
     */
    Subscriber<String> commentSubscriber = null;

    /**
     * Null until the first successful load. Most handlers below dereference it without a check, so
     * they rely on the adapter and buttons existing only after a load.
     */
    NewsVO newsVO = null;
    /**
     * Image content items derived from the article's content list on each mode 0 load. They feed
     * the zoom viewer, and the first item's url and type are stored in the read and favorite
     * records.
     */
    ArrayList<BaseContentVO> contentList = null;
    /**
     * Emotion scale values computed from the article's feel sum and feel scale list on every load.
     * They are given to the adapter on construction and on emotion refresh.
     */
    float[] feelScales;
    NewsAdapter newsAdapter = null;
    /**
     * The same list instance is handed to the adapter. Loads, page fetches and comment posts
     * therefore clear and add to it in place, and the adapter is told to refresh afterwards.
     */
    List<TreeCommentVO> comments = new ArrayList<>();

    /**
     * Requests the next comment page when scrolling comes to rest with the last adapter item
     * visible. For example, with 20 items, a last visible position of 19 satisfies 19 >= 20 - 1
     * and triggers a load.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);

            // All four conditions must hold: more pages exist, no page is in flight, the list is
            // idle, and the last item is visible. The cast requires the RecyclerView to use a
            // LinearLayoutManager.
            if (hasMorePages && !loadingMore && (newState == RecyclerView.SCROLL_STATE_IDLE) &&
                    (((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition() >= view.getAdapter().getItemCount() - 1)) {
                // The flag is set before the request starts, so further idle events during the
                // request cannot start a second page load.
                loadingMore = true;
                loadMainTreeComments(nextPageIndex, lastCommentCreated);
            }
        }
    };

    /**
     * Inflated layout root. It is the anchor for every Snackbar fallback and the lookup root for
     * the progress cover.
     */
    View rootView = null;
    /**
     * Looked up in the host activity's layout rather than this fragment's view, so the activity
     * must contain R.id.news_activity_favorite.
     */
    ImageView favoriteImageView = null;
    @BindView(R.id.news_recyclerview)
    RecyclerView mRecyclerView = null;
    @BindView(R.id.news_emotion_img)
    ImageView mEmotionImageView = null;
    @BindView(R.id.news_commentbar_comment_linearlayout)
    LinearLayout mBottomCommentBarLinearLayout = null;
    @BindView(R.id.news_commentbar_comment_count_txt)
    TextView mCommentCountTextView = null;
    @BindView(R.id.news_swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;


    static final void noOpHookOne() {
    }

    static final void noOpHookTwo() {
    }

    /**
     * Joins five parts with underscores: a fixed page label, the subcategory name or "null", the
     * created time in analytics format, the title and the id. With no subcategory, the second part
     * is literally "null".
     */
    final String buildGaLabel(CacheVO vo) {
        return String.format(Locale.getDefault(),
                "%s_%s_%s_%s_%s",
                "新聞內頁",
                !TextUtils.isEmpty(subCategoryName) ? subCategoryName : "null",
                vo.getCreatedGAFormat(),
                vo.getTitle(),
                vo.getId());
    }

    /**
     * Fetches one page of top-level comments for the loaded article and appends it. If offline,
     * the method clears loadingMore so a later scroll can retry, and shows the load-more failure
     * message.
     */
    private void loadMainTreeComments(final int pageIndex, final long lastCreated) {
        if (!DefaultApp.isNetworkAvailable()) {
            loadingMore = false;
            showNoNetworkMessage();
        } else {
            // Drops any earlier page request first, so a slow response from it cannot append a
            // page out of order.
            if (commentSubscriber != null && !commentSubscriber.isUnsubscribed()) {
                commentSubscriber.unsubscribe();
                commentSubscriber = null;
            }
            commentSubscriber = new Subscriber<String>() {
                // onNext keeps only the last emitted body, and onCompleted parses it once after
                // the stream ends. If nothing was emitted, it is still null at completion and
                // counts as a failure.
                private String responseBody;

                @Override
                public void onCompleted() {
                    // hideLoading and the loadingMore reset run before parsing, so the next scroll
                    // can page again even if this response is unusable.
                    hideLoading();
                    loadingMore = false;
                    if (TextUtils.isEmpty(responseBody)) {
                        showNoNetworkMessage();
                    } else {
                        // An empty result from StringManager.parseString is handled the same way
                        // as an empty response body.
                        String parsedJson = StringManager.getInstance().parseString(responseBody);
                        if (TextUtils.isEmpty(parsedJson)) {
                            showNoNetworkMessage();
                        } else {
                            Gson gson = new Gson();
                            TreeCommentInfoVO treeCommentInfoVO = gson.fromJson(parsedJson, TreeCommentInfoVO.class);
                            // Only a non-null response with at least one comment updates the
                            // paging state and appends. Any other response leaves hasMorePages and
                            // nextPageIndex as they were.
                            if (treeCommentInfoVO != null && !treeCommentInfoVO.getComments().isEmpty()) {
                                // Paging example: a response with pageIndex 1 and pageCount 4
                                // gives hasMorePages true (4 > 2) and nextPageIndex 2.
                                hasMorePages = (treeCommentInfoVO.getPageInfo().getPageCount() > (treeCommentInfoVO.getPageInfo().getPageIndex() + 1));
                                nextPageIndex = treeCommentInfoVO.getPageInfo().getPageIndex() + 1;
                                comments.addAll(treeCommentInfoVO.getComments());
                                // The whole accumulated list is passed, not just the new page,
                                // because comments already holds the earlier pages.
                                newsAdapter.addMoreCommentsItemModel(comments);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a failed request, the loading state and the paging flag are reset just as
                    // on completion, so scrolling can try again.
                    hideLoading();
                    loadingMore = false;
                    showNoNetworkMessage();
                }

                @Override
                public void onNext(String response) {
                    this.responseBody = response;
                }
            };

            // The URL is built from the article id, page index and last-created time, so newsVO
            // must already be loaded. Work runs on the io scheduler, and callbacks run on the main
            // thread because they touch views.
            mCompositeSubscription.add(GetInfoObservable.defer((short) 0,
                    AppConfig.getMainTreeCommentList(newsVO.getCacheVO().getId(), pageIndex, lastCreated), null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(commentSubscriber));
        }
    }

    /**
     * Shows the emotion icon and picks its drawable from the string form of the feeling id. Values
     * "1" to "6" each map to one drawable. A null id, or any other value, keeps the default
     * emotion button image.
     */
    private void setEmotionImage(NoCacheVO noCacheVO) {
        mEmotionImageView.setVisibility(View.VISIBLE);
        if (noCacheVO.getFeelingId() == null) {
            mEmotionImageView.setImageResource(R.drawable.img_btn_emotion);
        } else {
            String feeling = String.valueOf(noCacheVO.getFeelingId());
            int drawRes = R.drawable.img_btn_emotion;
            if (feeling.equalsIgnoreCase("1")) {
                drawRes = R.drawable.emotion_about_to_cry;
            } else if (feeling.equalsIgnoreCase("2")) {
                drawRes = R.drawable.emotion_boring;
            } else if (feeling.equalsIgnoreCase("3")) {
                drawRes = R.drawable.emotion_encourage;
            } else if (feeling.equalsIgnoreCase("4")) {
                drawRes = R.drawable.emotion_emo_kid;
            } else if (feeling.equalsIgnoreCase("5")) {
                drawRes = R.drawable.emotion_angry;
            } else if (feeling.equalsIgnoreCase("6")) {
                drawRes = R.drawable.emotion_happy;
            }
            mEmotionImageView.setImageResource(drawRes);
        }
    }

    /**
     * Shows the host activity's heart button in the state from Check.hasSameCollectEntity. Each
     * click toggles the local favorite record and animates the heart first, then sends a "DEL" or
     * "ADD" request whose results are ignored.
     */
    private void setupFavoriteButton(final ArrayList contentList) {
        favoriteImageView = getActivity().findViewById(R.id.news_activity_favorite);
        favoriteImageView.setVisibility(View.VISIBLE);
        // The heart's initial image reflects whether a local favorite record already exists for
        // newsId.
        favoriteImageView.setImageResource(Check.hasSameCollectEntity(newsId) ? R.drawable.img_btn_heart_stateful : R.drawable.img_btn_heart_stateful_no);
        favoriteImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (Check.hasSameCollectEntity(newsId)) {
                    // The local record is removed before the server call, and its outcome does not
                    // depend on the server's response.
                    Operation.deleteHasCollect(newsId);
                    animatorFavoriteHeart(favoriteImageView, false);
                    mCompositeSubscription.add(MyKeepObservable.getInstance().defer(new MyKeepVO().setNewsId(newsId).setAct("DEL"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    (myKeepVO) -> {
                                    },
                                    (throwable) -> {
                                    },
                                    () -> {
                                    }));
                } else {
                    // Stores the article fields with the first content item's url and type, or ""
                    // for either one when the list is empty or that value is empty.
                    Operation.insertHasCollect(
                            newsId,
                            newsVO.getCacheVO().getType().toString(),
                            newsVO.getCacheVO().getCatShowIdsPositionOne(),
                            newsVO.getCacheVO().getTitle(),
                            newsVO.getCacheVO().getCreated(),
                            contentList.size() > 0 && !TextUtils.isEmpty(((BaseContentVO) contentList.get(0)).getUrl()) ? ((BaseContentVO) contentList.get(0)).getUrl() : "",
                            contentList.size() > 0 && !TextUtils.isEmpty(((BaseContentVO) contentList.get(0)).getType()) ? ((BaseContentVO) contentList.get(0)).getType() : ""
                    );
                    animatorFavoriteHeart(favoriteImageView, true);
                    mCompositeSubscription.add(MyKeepObservable.getInstance().defer(new MyKeepVO().setNewsId(newsId).setAct("ADD"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    (myKeepVO) -> {
                                    },
                                    (throwable) -> {
                                    },
                                    () -> {
                                    }));
                }
            }
        });
    }

    /**
     * Builds a new adapter over the loaded article, feelScales and the shared comments list, and
     * attaches it with the paging scroll listener. It then shows the comment bar and records the
     * article as read with the same fields the favorite record uses.
     */
    private void setupAdapter() {
        newsAdapter = new NewsAdapter(getActivity(), newsVO, feelScales, comments, NewsFragment.this);
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(newsAdapter);
        mBottomCommentBarLinearLayout.setVisibility(View.VISIBLE);
        Operation.addHasRead(
                newsVO.getCacheVO().getId(),
                newsVO.getCacheVO().getType().toString(),
                newsVO.getCacheVO().getCatShowIdsPositionOne(),
                newsVO.getCacheVO().getTitle(),
                newsVO.getCacheVO().getCreated(),
                contentList.size() > 0 && !TextUtils.isEmpty(contentList.get(0).getUrl()) ? contentList.get(0).getUrl() : "",
                contentList.size() > 0 && !TextUtils.isEmpty(contentList.get(0).getType()) ? contentList.get(0).getType() : ""
        );
    }

    /**
     * After 2000 ms on the main thread, the timer tick is mapped through a NewsFragmentFunc built
     * on this fragment. The subscription sits in the composite, so hiding the fragment before the
     * delay ends cancels it.
     */
    private void scheduleFuncAfterDelay() {
        mCompositeSubscription.add(Observable.timer(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new NewsFragmentFunc(this))
                .subscribe());
    }

    /**
     * Uses a Toast when the app's notifications are enabled, and otherwise falls back to a
     * Snackbar on rootView. The other message helpers here follow the same pattern.
     */
    private void showCommentErrorMessage() {
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.send_comment_fail_toast_text), Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(rootView, getActivity().getString(R.string.send_comment_fail_toast_text), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * do lazy load here
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When visible, startInitialLoad runs, but it does nothing until the view is ready. When
        // hidden with a view, pending article and page work is cancelled and loadingMore is reset,
        // so paging works again on return.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startInitialLoad();
        } else if (!getUserVisibleHint() && viewReady) {
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                newsSubscriber = null;
            }
            if (newsAdapter != null &&
                    newsAdapter.getSectionsItemModel() != null) {
                // Called with 0 here on hide, and with 1 in onDestroyView.
                newsAdapter.getSectionsItemModel().layoutWebViewSpareArrayCompat(0);
            }
            // In RxJava 1, clear() unsubscribes every pending request and the delayed timer but
            // leaves the composite usable for later loads.
            mCompositeSubscription.clear();
            loadingMore = false;
        }
    }

    /**
     * Loads only when the fragment is both visible and has a view. It is called from
     * setUserVisibleHint and from onActivityCreated, so whichever of the two happens second starts
     * the load.
     */
    private void startInitialLoad() {
        if (getUserVisibleHint() && viewReady) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
            mSwipeRefreshLayout.setOnRefreshListener(this);
            // Mode 0 runs the full build: adapter, favorite button, emotion icon and comment
            // count.
            loadNews(newsId, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle. Missing keys become "".
        newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        apiLogFrom = getArguments().getString(BUNDLE_STRING_FROM, "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_news, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Setting viewReady here lets a later setUserVisibleHint(true), or onActivityCreated,
        // start the load.
        viewReady = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startInitialLoad();
    }

    @Override
    public void onDestroyView() {
        // Releases the adapter's sections item before the view goes away. It then detaches the
        // scroll listener and the adapter, unbinds the ButterKnife views, and clears viewReady so
        // later visibility changes do not touch destroyed views.
        if (newsAdapter != null &&
                newsAdapter.getSectionsItemModel() != null) {
            newsAdapter.getSectionsItemModel().layoutWebViewSpareArrayCompat(1);
        }
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(null);
        unbinder.unbind();
        viewReady = false;
        super.onDestroyView();
        // Nulling the adapter makes the null checks in scrollToLatestComment, in the 6666 result
        // and on hide skip their work until the next mode 0 load.
        newsAdapter = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches results by request code. Each case reaches the super call at the end, except
        // the 3333 case when the selected position is empty.
        switch (requestCode) {
            // Reads the chosen emotion's position and name. When online, it posts them with the
            // article id and reacts to the JSON "code" of the response.
            case 3333: {
                if (data != null && data.getExtras() != null) {
                    String selectedPosition = data.getStringExtra("BUNDLE_STRING_SELECT_POSITION");
                    String selectedEmotionName = data.getStringExtra("BUNDLE_STRING_SELECT_EMOTION_NAME");
                    // An empty or missing position returns at once, without posting and without
                    // calling super.
                    if (!TextUtils.isEmpty(selectedPosition)) {
                        if (!DefaultApp.isNetworkAvailable()) {
                            showNetworkErrorDialog();
                        } else {
                            mCompositeSubscription.add(
                                    GetInfoObservable.defer((short) 1, AppConfig.EMOTION_API, InfoBody.getBody_Emotion(newsId, selectedPosition))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<String>() {
                                                private String responseBody;

                                                @Override
                                                public void onCompleted() {
                                                    // Unparseable JSON, including a missing "code" key,
                                                    // shows only the error dialog.
                                                    int resultValue;
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(responseBody);
                                                        resultValue = jsonObject.getInt("code");
                                                    } catch (JSONException je) {
                                                        resultValue = 0;
                                                        DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.dialog_msg_network_error),
                                                                getActivity().getString(R.string.ok), null, true).show();
                                                        return;
                                                    }
                                                    // Any code other than 200 shows the failure message
                                                    // with the emotion name formatted in. A 200 reloads
                                                    // in mode 1 so only the emotion parts change.
                                                    if (resultValue != 200) {
                                                        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                                                            Toast.makeText(getActivity(), getActivity().getString(R.string.send_emotion_spec_fail_toast_text, selectedEmotionName), Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Snackbar.make(rootView, getActivity().getString(R.string.send_emotion_spec_fail_toast_text, selectedEmotionName), Snackbar.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        // refresh the detail item
                                                        loadNews(newsId, 1);
                                                        GoogleAnalyticsManager.getInstance().sendNewsDetailSendEmotionEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    showNetworkErrorDialog();
                                                }

                                                @Override
                                                public void onNext(String response) {
                                                    this.responseBody = response;
                                                }
                                            }));
                        }
                    } else {
                        return;
                    }
                }
                break;
            }
            // A RESULT_OK for 7777 goes on to the comment editor, whose result comes back under
            // 9595 below.
            case 7777: {
                if (resultCode == Activity.RESULT_OK) {
                    startActivityForResult(new Intent(getActivity(), SendCommentActivity.class), 9595);
                }
                break;
            }
            case 9595: {
                // Posts the comment text from the editor. Identity 0 builds the visitor body with
                // the owner name, and any other value builds the member body with the member id.
                if (data != null && data.getExtras() != null) {
                    final String sendCommentContent = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");
                    int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");
                    // The loading dialog is shown before the network check, so both branches hide
                    // it.
                    showLoadingDialog();
                    if (!DefaultApp.isNetworkAvailable()) {
                        showNetworkErrorDialog();
                        hideLoadingDialog();
                    } else {
                        RequestBody requestBody = (identity == 0) ?
                                InfoBody.getVistorSendCommentRequestBody(newsId, LoginManager.getInstance().getOwnerName(), sendCommentContent) :
                                InfoBody.getBody_Comment(newsId, LoginManager.getInstance().getMemberId(), sendCommentContent);
                        mCompositeSubscription.add(
                                GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(), requestBody)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Subscriber<String>() {
                                            private String responseBody;

                                            @Override
                                            public void onCompleted() {
                                                hideLoadingDialog();
                                                if (TextUtils.isEmpty(responseBody)) {
                                                    showCommentErrorMessage();
                                                } else {
                                                    String parsedJson = StringManager.getInstance().parseString(responseBody);
                                                    if (TextUtils.isEmpty(parsedJson)) {
                                                        showCommentErrorMessage();
                                                    } else {
                                                        // new comment send successful!!
                                                        Gson gson = new Gson();
                                                        TreeCommentInfoVO treeCommentInfoVO = gson.fromJson(parsedJson, TreeCommentInfoVO.class);
                                                        if (treeCommentInfoVO == null || treeCommentInfoVO.getComments() == null || treeCommentInfoVO.getComments().isEmpty()) {
                                                            showCommentErrorMessage();
                                                        } else {
                                                            // A successful post response replaces the comment
                                                            // list outright. It resets the paging state, shows
                                                            // the total count, scrolls to the end and logs the
                                                            // comment event.
                                                            hasMorePages = (treeCommentInfoVO.getPageInfo().getPageCount() > (treeCommentInfoVO.getPageInfo().getPageIndex() + 1));
                                                            nextPageIndex = treeCommentInfoVO.getPageInfo().getPageIndex() + 1;
                                                            // The first returned comment's creation time is kept
                                                            // and sent with every later page request.
                                                            lastCommentCreated = treeCommentInfoVO.getComments().get(0).getCreated();
                                                            // Clearing and refilling the list the adapter
                                                            // already holds, then calling
                                                            // refreshCommentsItemModel, updates the comment
                                                            // section without replacing the adapter.
                                                            comments.clear();
                                                            comments.addAll(treeCommentInfoVO.getComments());
                                                            newsAdapter.refreshCommentsItemModel();
                                                            mCommentCountTextView.setText(String.valueOf(treeCommentInfoVO.getPageInfo().getTotalCount()));
                                                            scrollToLatestComment();
                                                            GoogleAnalyticsManager.getInstance().sendNewsDetailSendCommentEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                hideLoadingDialog();
                                                showCommentErrorMessage();
                                            }

                                            @Override
                                            public void onNext(String response) {
                                                this.responseBody = response;
                                            }
                                        }));
                    }
                }
                break;
            }
            case 6666: {
                if (data != null && data.getExtras() != null) {
                    // Uses the position this fragment sent in onCommentsItemClicked and the total
                    // child comment count returned by SubCommentActivity. A missing position extra
                    // reads as 0.
                    int mainCommentPosition = data.getExtras().getInt("BUNDLE_INT_MAIN_COMMENT_POSITION");
                    long counts = data.getExtras().getLong("BUNDLE_LONG_TOTAL_COMMENT_COUNT");
                    // The position must still be inside comments, because the list is indexed
                    // directly.
                    comments.get(mainCommentPosition).setChildCommentCount(counts);
                    if (newsAdapter != null) {
                        newsAdapter.refreshCommentsItemModel();
                    }
                }
                break;
            }
            case 6767: {
                // Returning from ExtendReadActivity, opened with 6767, refreshes the read-more
                // section of the current adapter.
                newsAdapter.refreshReadMoresItemModel();
                break;
            }
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                getActivity().finish();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                loadNews(newsId, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh runs a full mode 0 reload, which builds a new adapter. The spinner is
        // stopped by the load's onNext or onError, or by the offline branch.
        loadNews(newsId, 0);
    }

    @Override
    public void onCoverItemClicked(BaseContentVO vo) {
        if (!TextUtils.isEmpty(vo.getUrl())) {
            Intent it = new Intent(getActivity(), ZoomDraweeViewActivity.class);
            it.putExtra("SELECT_URL", vo.getUrl());
            it.putExtra("IMAGE_ARRLIST", contentList);
            startActivity(it);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    @Override
    public void onFBClicked() {
        if (SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "com.facebook.katana")) {
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(SharedManager.getInstance().setFBShareLinkContent(newsVO));
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedFBEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
            if (DefaultApp.isNetworkAvailable()) {
                mCompositeSubscription.add(SharedApiTask.getInstance()
                        .defer(new SharedVO().setNewsId(newsId).setCmt("")));
            }
        } else {
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                Toast.makeText(getActivity(), "您尚未安裝Facebook App,無法分享!", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(rootView, "您尚未安裝Facebook App,無法分享!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLineClicked() {
        // Starts the share intent from SharedManager only if the package jp.naver.line.android is
        // installed, then logs and reports the share like the Facebook path. Otherwise it shows a
        // not-installed message.
        if (SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "jp.naver.line.android")) {
            getActivity().startActivity(SharedManager.getInstance().setLineIntentContent(newsVO));
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedLineEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
            if (DefaultApp.isNetworkAvailable()) {
                mCompositeSubscription.add(SharedApiTask.getInstance()
                        .defer(new SharedVO().setNewsId(newsId).setCmt("")));
            }
        } else {
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                Toast.makeText(getActivity(), "您尚未安裝LINE App,無法分享!", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(rootView, "您尚未安裝LINE App,無法分享!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSectionsImgItemClicked(String url) {
        if (!contentList.isEmpty()) {
            Intent it = new Intent(getActivity(), ZoomDraweeViewActivity.class);
            it.putExtra("SELECT_URL", url);
            it.putExtra("IMAGE_ARRLIST", contentList);
            startActivity(it);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onKeywordsItemClick(String keyword) {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        } else {
            Intent it = new Intent(getActivity(), NewsListActivity.class);
            it.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
            it.putExtra("BUNDLE_STRING_DATA_ID", keyword);
            it.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁關鍵字");
            startActivity(it);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailClickKeywordEvent(newsVO.getCacheVO().getId(), newsVO.getCacheVO().getTitle(), keyword);
        }
    }

    @Override
    public void onVoteRefsItemClicked(NewCacheVoteRelVO newCacheVoteRelVO) {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        } else {
            Intent it = new Intent(getActivity(), NewDetailActivity.class);
            it.putExtra("BUNDLE_STRING_LAUNCH_TYPE", newCacheVoteRelVO.getType());
            it.putExtra("BUNDLE_STRING_NEWS_ID", newCacheVoteRelVO.getId());
            it.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁");
            it.putExtra("BUNDLE_STRING_API_LOG_FROM", "EMBED");
            startActivity(it);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailClickDetailVoteZoneEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), newCacheVoteRelVO.getTitle());
        }
    }

    @Override
    public void onReadMoresItemClicked(NewRefVO newRefVO) {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        } else {
            Intent it = new Intent(getActivity(), ExtendReadActivity.class);
            it.putExtra("BUNDLE_STRING_NEWS_ID", newRefVO.getId());
            it.putExtra("BUNDLE_STRING_NEWS_TYPE", newRefVO.getType());
            it.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁延伸閱讀");
            startActivityForResult(it, 6767);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailClickFurtherReadingEvent(newsVO.getCacheVO().getId(), newsVO.getCacheVO().getTitle(), newRefVO.getTitle());
        }
    }

    @Override
    public void onReadMoresTagItemClicked(SubCategoryVO subCategoryVO) {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        } else {
            Intent it = new Intent(getActivity(), NewsListActivity.class);
            it.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
            it.putExtra("BUNDLE_STRING_DATA_ID", subCategoryVO.getId());
            startActivity(it);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailClickFurtherReadingEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), subCategoryVO.getName());
        }
    }

    @Override
    public void onCommentsItemClicked(TreeCommentVO treeCommentVO) {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        } else {
            Intent it = new Intent(getActivity(), SubCommentActivity.class);
            it.putExtra("BUNDLE_STRING_TITLE", newsVO.getCacheVO().getTitle());
            it.putExtra("BUNDLE_STRING_NEWS_ID", newsVO.getCacheVO().getId());
            it.putExtra("BUNDLE_STRING_COMMENT_DATA", treeCommentVO);
            it.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", comments.indexOf(treeCommentVO));
            startActivityForResult(it, 6666);
            GoogleAnalyticsManager.getInstance().sendNewsDetailClickSomeoneCommentEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
        }
    }

    @OnClick(R.id.news_emotion_img)
    public void setEmotionImageView() {
        if (newsVO.getNoCacheVO() == null || newsVO.getNoCacheVO().getFeelingId() == null) {
            doBlurBgToEmotionActivity();
        } else {
            doBlurBgToPieChartActivity(newsVO.getCacheVO().getFeelsum(),
                    newsVO.getCacheVO().getList_FeelScaleVO());
        }
    }

    @OnClick(R.id.news_commentbar_edittext)
    public void setBottomCommentBarTextView() {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
        } else {
            doBlurBgToSendCommentActivity();
        }
    }

    @OnClick(R.id.news_commentbar_comment_count_txt)
    public void setCommentCountTextView() {
        scrollToLatestComment();
    }

    @OnClick(R.id.news_commentbar_share_img)
    public void setBottomCommentBarShareImageVieww() {
        if (TextUtils.isEmpty(newsVO.getCacheVO().getTitle()) ||
                TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink())) {
            return;
        }
        GoogleAnalyticsManager.getInstance().sendNewsDetailClickShareButtonEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
        if (DefaultApp.isNetworkAvailable()) {
            mCompositeSubscription.add(SharedApiTask.getInstance()
                    .defer(new SharedVO().setNewsId(newsId).setCmt("")));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String url = String.format(Locale.getDefault(), "%s\n%s", newsVO.getCacheVO().getTitle(),
                newsVO.getNoCacheVO().getSrclink());
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // Intent.createChooser with an IntentSender exists from API 22. The platform then sends
        // the chosen target to ShareNewBroadcastReceiver through the PendingIntent, and
        // FLAG_CANCEL_CURRENT replaces any earlier one.
        if (Build.VERSION.SDK_INT >= 22) {
            Intent broadcastIntent = new Intent(getActivity(), ShareNewBroadcastReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(),
                    0, broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            startActivity(
                    Intent.createChooser(intent, "分享至", pendingIntent.getIntentSender()));
        } else {
            startActivity(Intent.createChooser(intent, "分享至"));
        }
    }

    @Override
    public void onEmotionsClicked() {
        if (newsVO.getNoCacheVO().getFeelingId() == null) {
            doBlurBgToEmotionActivity();
        } else {
            doBlurBgToPieChartActivity(newsVO.getCacheVO().getFeelsum(),
                    newsVO.getCacheVO().getList_FeelScaleVO());
        }
    }

    /**
     * Shows the progress cover while an article request is running and hides it when the request
     * ends.
     */
    public void layoutProgressDialogFrameLayout(boolean isCover) {
        rootView.findViewById(R.id.news_progress_framelayout).setVisibility(isCover ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends analytics only when the view exists, the fragment is visible and a loaded article has
     * an id. It sends the screen view, then one extra event chosen by an exact match of comeFrom.
     * An unmatched or empty comeFrom adds nothing, and the method always returns null.
     */
    final Integer trackScreenView() {
        if (getView() != null && getUserVisibleHint() && newsVO != null && newsVO.getCacheVO().getId() != null) {
            GoogleAnalyticsManager.getInstance().sendNewsDetailScreenView(buildGaLabel(newsVO.getCacheVO()));
            if (!TextUtils.isEmpty(comeFrom)) {
                switch (comeFrom) {
                    case "從左右滑動":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormHorizontalScrollEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的新聞熱推":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormNewsMainPageNewsHotRecommendEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞內頁延伸閱讀":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormNewsDetailFurtherReadingEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從影音內頁延伸閱讀":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormVideoDetailFurtherReadingEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的一般新聞":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormNewsMainPageNewsListEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞列表頁":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormNewsListEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從推播列表頁":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormPushListPageEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從推播通知":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormPushNotificationEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從搜尋結果頁":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormSearchResultPageEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的瀏覽紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormMyReadEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的收藏紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormMyKeepEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的留言紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFormMyCommentEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的最速報":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFromFastNewsEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    default:
                        break;
                }
            }
        }
        return null;
    }


    /**
     * Requests the article, and mode decides how much of the screen the result rebuilds. When
     * offline, it hides the cover and spinner and shows a dialog with this fragment as listener
     * for both buttons, so onClick handles the retry or the exit.
     */
    final void loadNews(String newsId, final int mode) {
        if (!DefaultApp.isNetworkAvailable()) {
            layoutProgressDialogFrameLayout(false);
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.dialog_msg_network_error),
                    getActivity().getString(R.string.dialog_msg_open_network_text), this, getActivity().getString(R.string.refresh), this, false).show();
        } else {
            // A still-running earlier load is unsubscribed, and its HTTP call is cancelled by tag
            // through OkHttpManager.
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(this.newsId));
            }

            newsSubscriber = new Subscriber<NewsVO>() {
                @Override
                public void onCompleted() {
                    // Do nothing
                }

                @Override
                public void onError(Throwable e) {
                    // Every error first removes the cover and spinner, so none leaves the screen
                    // blocked.
                    layoutProgressDialogFrameLayout(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Codes 115, 500 and 503 offer a retry, and 404 offers the near-news dialog.
                    // Any other code, and any error that is not an AppException, offers the retry
                    // with the network error message.
                    String message = getActivity().getString(R.string.dialog_msg_network_error);
                    if (e instanceof AppException) {
                        switch (((AppException) e).getCode()) {
                            case 115:
                            case 500:
                            case 503: {
                                message = e.getMessage();
                                break;
                            }
                            case 404: {
                                DialogUtils.popInfoDialog(getActivity(), null, e.getMessage(),
                                        getActivity().getString(R.string.dialog_msg_find_near_news), new NewsFragmentDialogClickListener(NewsFragment.this), true).show();
                                // The 404 dialog has its own listener, and the return stops the
                                // generic retry dialog from also appearing.
                                return;
                            }
                            default:
                                break;
                        }
                    }
                    DialogUtils.popInfoDialog(getActivity(), null, message,
                            getActivity().getString(R.string.dialog_msg_open_network_text), NewsFragment.this, getActivity().getString(R.string.refresh), NewsFragment.this, false).show();
                }

                @Override
                public void onNext(NewsVO newsVO) {
                    // The cover and spinner are cleared before the result is applied, in both
                    // modes.
                    layoutProgressDialogFrameLayout(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    NewsFragment.this.newsVO = newsVO;
                    // Comments are replaced only when the response carries at least one. An empty
                    // comment tree keeps the comments already shown.
                    if (NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO() != null && NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO().getComments().size() > 0) {
                        comments.clear();
                        comments.addAll(NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO().getComments());
                    }
                    if (NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO() != null) {
                        // Paging is reset from the response whenever tree info is present. For
                        // example, pageIndex 0 with pageCount 1 gives hasMorePages false and
                        // nextPageIndex 1.
                        hasMorePages = (NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO().getPageInfo().getPageCount() > (NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO().getPageInfo().getPageIndex() + 1));
                        nextPageIndex = NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO().getPageInfo().getPageIndex() + 1;
                    }
                    // The scales are recomputed in both modes, because mode 1 pushes them into the
                    // existing adapter.
                    feelScales = MyAppDAO.getInstance().getFeelScaleArray(NewsFragment.this.newsVO.getCacheVO().getFeelsum(), NewsFragment.this.newsVO.getCacheVO().getList_FeelScaleVO());
                    if (mode == 0) { // force change adapter
                        contentList = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(NewsFragment.this.newsVO.getCacheVO().getContentList());
                        // The subcategory name is looked up from the first catShowIds entry; an
                        // article without one has none.
                        subCategoryName = NewsFragment.this.newsVO.getCacheVO().getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVOName(
                                NewsFragment.this.newsVO.getCacheVO(),
                                NewsFragment.this.newsVO.getCacheVO().getCatShowIds().get(0));
                        // contentList and subCategoryName are set first because the favorite
                        // record, the read record and later analytics labels read them.
                        setupFavoriteButton(contentList);
                        setupAdapter();
                        setEmotionImage(NewsFragment.this.newsVO.getNoCacheVO());
                        if (NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO() != null) {
                            mCommentCountTextView.setText(String.valueOf(NewsFragment.this.newsVO.getCacheVO().getTreeCommentInfoVO().getPageInfo().getTotalCount()));
                        }

                        // The delayed work is scheduled only on full builds, so emotion-only
                        // reloads do not repeat it.
                        scheduleFuncAfterDelay();
                    } else { // just change emotion adapter item
                        setEmotionImage(NewsFragment.this.newsVO.getNoCacheVO());
                        // Mode 1 relies on an adapter built by an earlier mode 0 load.
                        newsAdapter.refreshEmotionsItemModel(feelScales);
                    }
                }
            };

            // The cover is shown before subscribing, and every onNext and onError path hides it
            // again.
            layoutProgressDialogFrameLayout(true);
            mCompositeSubscription.add(
                    NewsObservable.defer(AppConfig.getNewsURL(newsId, apiLogFrom))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(newsSubscriber));
        }
    }


    /**
     * Puts the last adapter item at the top of the list. It does nothing without an adapter or
     * when the adapter is empty.
     */
    final void scrollToLatestComment() {
        if (newsAdapter != null && newsAdapter.getItemCount() > 0) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(newsAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * A one-button dialog with no listener, used for failed actions rather than failed article
     * loads.
     */
    final void showNetworkErrorDialog() {
        DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.dialog_msg_network_error),
                getActivity().getString(R.string.ok), null, true).show();
    }

    /**
     * Reports a failed comment page load with the load-more failure text, as a Toast or a Snackbar
     * depending on whether notifications are enabled.
     */
    final void showNoNetworkMessage() {
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.loading_more_text_fail), Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(rootView, getActivity().getString(R.string.loading_more_text_fail), Snackbar.LENGTH_SHORT).show();
        }
    }
}
