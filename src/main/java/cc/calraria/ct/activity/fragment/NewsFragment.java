/*
 * Shows one news article inside a host activity. It reads the news id and where the user came from
 * out of the arguments. Once the page is both visible and has a view, it fetches the article with
 * RxJava on the io scheduler and builds the page from the result on the main thread. layoutNews
 * fills in the cover, header, body list, hashtags, votes, related reading, comments and emotion
 * percentages, inflating most sections from ViewStubs once per view. Comment paging, emotion
 * votes, posting comments, favorites and sharing each start their own request or activity, and
 * onActivityResult routes the replies back by request code. Every subscription goes into the
 * inherited mCompositeSubscription, which onDestroyView clears together with posted work, the
 * timer and cached view references.
 */
package cc.calraria.ct.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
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
import cc.calraria.melmerio.activity.MyApp;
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
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.MyKeepVO;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteRelVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.VO2.SharedVO;
import cc.calraria.ct.activity.activity.CommentDetailActivity;
import cc.calraria.ct.activity.activity.EmotionActivity;
import cc.calraria.ct.activity.activity.SendCommentActivity;
import cc.calraria.ct.activity.adapter.DetailNewContentAdapter;
import cc.calraria.ct.activity.adapter.NewReadMoreAdapter;
import cc.calraria.ct.activity.listener.SimpleDraweeViewControllerListener;
import cc.calraria.ct.activity.shared.ShareNewBroadcastReceiver;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.view.CircleImageView;
import cc.calraria.ct.activity.view.FlowLayout;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.vo.news.NoCacheVO;
import cc.calraria.ct.activity.volley.ImageLoaderManager;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * Holds the state of one article page. Most view references below are set lazily by layoutNews and
 * reset to null in onDestroyView, so a recreated view inflates its sections again instead of
 * reusing stale ones.
 */
@Deprecated
public class NewsFragment extends BaseFragment {
    /**
     * Callers must put these keys in the arguments Bundle. onCreateView reads each one with an
     * empty-string default, so a missing key becomes an empty string rather than null.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_PUSH_DATE = "BUNDLE_STRING_PUSH_DATE";
    /**
     * The value stored under this key is passed to AppConfig.getNewsURL together with the news id
     * when the article request is built.
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each must
     * stay distinct, and any other code falls through to the superclass.
     */
    private static final int REQUEST_CODE_EMOTION = 3333;
    private static final int REQUEST_CODE_SEND_COMMENT = 9595;
    private static final int REQUEST_CODE_GO_TO_LOGIN_ACTIVITY = 7777;
    private static final int REQUEST_COMMENT_DETAIL_REPLY = 6666;
    private static final int REQUEST_READ_MORE = 6767;
    /**
     * Seconds since the epoch, taken when the latest article result arrives in onNext; it is
     * reassigned on every reload.
     */
    long viewStartTime;
    LayoutInflater layoutInflater = null;
    /**
     * Runs the delayed layout steps, which are the dwell timer start and the related-reading
     * section. setUserVisibleHint(false) and onDestroyView both clear every pending callback on
     * it, so leaving the page before the delay ends skips those steps.
     */
    Handler handler = new Handler();
    /**
     * Becomes true once onCreateView has inflated and bound rootView. Code that touches views on a
     * visibility change checks it, because setUserVisibleHint can be called before any view
     * exists.
     */
    private boolean viewCreated = false;
    View rootView = null;
    private Unbinder unbinder = null;
    String newsId;
    String comeFrom;
    private String apiLogFrom;
    TextView htagTextView;
    RecyclerView contentRecyclerView;
    /**
     * Retry button of the network-error dialog. It reloads with loadType 1 only when no article
     * request is still active, so repeated taps do not stack requests.
     */
    DialogInterface.OnClickListener retryClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface di, int id) {
            if (!(newsSubscriber != null && !newsSubscriber.isUnsubscribed())) {
                // loadType 1 means onNext hides the loading dialog as well as the progress frame.
                loadNews(newsId, 1);
            }
        }
    };
    /**
     * Cancel button of the network-error dialog, which finishes the host activity because the page
     * has nothing to show without its data.
     */
    DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface di, int id) {
            // The dialog can be clicked after the fragment has been detached, in which case
            // getActivity is null and the tap does nothing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };
    //subscriber
    private Subscriber<NewsVO> newsSubscriber = null;
    /**
     * Latest successful article result. Sharing, favorites, emotion votes, comment paging and
     * analytics all read it, so those paths expect at least one load to have succeeded.
     */
    NewsVO newsVO = null;
    private Subscriber<String> emotionSubscriber = null;
    Subscriber<String> treeCommentSubscriber = null;
    View contentView = null;
    private Subscriber<String> sendCommentSubscriber = null;
    ArrayList<BaseContentVO> contentList = null;
    @BindView(R.id.newFragment_coverImageView)
    SimpleDraweeView mNewFragmentCoverImageView = null;
    /**
     * Category tag text shown in the header, set by layoutNews. buildScreenName writes the word
     * null in its place while it is empty.
     */
    String newsTagName = null;
    /**
     * ViewStub handles. A stub can be inflated only once because inflation replaces it in its
     * parent, so each one is looked up or checked for null before it is inflated.
     */
    ViewStub contentViewStub = null;
    DetailNewContentAdapter contentAdapter = null;
    ViewStub htagViewStub = null;
    ViewStub voteViewStub = null;
    NewReadMoreAdapter readMoreAdapter = null;
    ViewStub readMoreViewStub = null;
    //feelScale(emotion)
    private ViewStub emotionViewStub = null;
    private TableLayout emotionTableLayout = null;
    //comment
    TreeCommentInfoVO treeCommentInfoVO = null;
    /**
     * Guards comment paging. The scroll listener sets it before asking for a page, and
     * loadTreeComments clears it on success, on error or when offline, so only one page request
     * runs at a time.
     */
    boolean isLoading = false;
    ViewStub commentViewStub = null;
    TextView emptyCommentTextView = null;
    LinearLayout commentLinearLayout = null;
    @BindView(R.id.bottom_comment_bar)
    LinearLayout mContentCommentLinearLayout = null;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNewsFragmentNestedScrollView = null;
    @BindView(R.id.comment_linearLayout)
    LinearLayout mBottomCommentBarLinearLayout = null;
    /**
     * Favorite icon in the host activity's top bar. layoutNews looks it up and updateMyKeep
     * redraws it after a favorite request.
     */
    ImageView collectImageView = null;
    /**
     * Holds the content adapter's web views once reloadWebViews has found any; onDestroyView
     * clears it and sets it to null.
     */
    private SparseArrayCompat<WebView> webViewArray = null;
    /**
     * Dwell timer for the screen-view event. It is created on first use, restarted on later
     * layouts and cancelled in onDestroyView.
     */
    CountDownTimer countDownTimer = null;
    /**
     * Native ad manager created by loadNativeAds and handed to the read-more adapter.
     */
    VpadnNativeAdsManager nativeAdsManager = null;
    @BindView(R.id.newsFragment_facebook_imageView)
    ImageView mFBImageView = null;
    @BindView(R.id.newsFragment_line_imageView)
    ImageView mLineImageView = null;


    /**
     * Only delegates to the superclass; the arguments are read later, in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Can run before onCreateView. In that case loadNewsIfVisible does nothing and
     * onActivityCreated performs the first load instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible loads the article, provided the view already exists.
        if (isVisibleToUser) {
            loadNewsIfVisible();
        } else {
            // Hiding the page drops the pending dwell-timer start and the delayed related-reading
            // layout before they run.
            handler.removeCallbacksAndMessages(null);
            if (getUserVisibleHint() == false && viewCreated) {
                if (contentRecyclerView != null) {
                    contentRecyclerView.removeCallbacks(null);
                    Log.e("NewsFragment",
                            "onUserVisibleDestroyView()-> remove contentRecyclerView Callbacks");
                }

                // A still-running article request is dropped so a hidden page does not lay out.
                // Becoming visible again calls loadNews anew.
                if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                    newsSubscriber.unsubscribe();
                    newsSubscriber = null;
                }
                // Reloads the web views held by the content adapter, so the pages they show start
                // over once the user leaves this page.
                reloadWebViews(0);
            }
        }
    }

    /**
     * 單獨的去取新聞資料
     */
    private void loadNewsIfVisible() {
        // Both conditions are required. Visibility alone can arrive before the view is inflated,
        // and a view alone may belong to a page that is off screen.
        if (getUserVisibleHint() && viewCreated) {
            loadNews(newsId, 0);
        }
    }

    /**
     * @param loadType 1、要重新從網路上去取回資料 0、第一次從鍵圖的頁面跳轉
     */
    final void loadNews(String newsId, final int loadType) {
        // When offline, the progress frame is hidden and a non-cancelable dialog offers retry or
        // cancel. Retry calls back into this method with loadType 1.
        if (!DefaultApp.isNetworkAvailable()) {
            layoutProgressDialogFrameLayout(false);
            DialogUtils.popInfoDialog(getActivity(),
                    getActivity().getString(R.string.啊呀親),
                    getActivity().getString(R.string.網路似乎不給力呢),
                    getActivity().getString(R.string.重試), retryClickListener,
                    getActivity().getString(R.string.取消), cancelClickListener, false).show();
        } else {
            // A request that is still running is unsubscribed, and its HTTP call is cancelled
            // through the tag built from the news URL, before a new request starts.
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(this.newsId));
            }
            // Each load creates a fresh subscriber and stores it in newsSubscriber, so that
            // visibility changes, retries and onDestroyView can cancel it.
            newsSubscriber = new Subscriber<NewsVO>() {
                @Override
                public void onCompleted() {
                    // The subscriber unsubscribes itself when the stream finishes, then tries to
                    // release the shared field.
                    this.unsubscribe();
                    if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                        newsSubscriber.unsubscribe();
                        newsSubscriber = null;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed load only logs the error and shows the same retry/cancel dialog as
                    // the offline case; it does not hide the progress frame.
                    this.unsubscribe();
                    Log.e("NewsFragment", Log.getStackTraceString(e));
                    // The result can arrive after the fragment has been detached, so the dialog is
                    // shown only while a context exists.
                    if (getContext() != null) {
                        DialogUtils.popInfoDialog(getActivity(),
                                getActivity().getString(R.string.啊呀親),
                                getActivity().getString(R.string.網路似乎不給力呢),
                                getActivity().getString(R.string.重試), retryClickListener,
                                getActivity().getString(R.string.取消), cancelClickListener, false).show();
                    }
                }

                @Override
                public void onNext(NewsVO result) {
                    viewStartTime = System.currentTimeMillis() / 1000L;
                    newsVO = result;
                    // loadType 0 is the first load, which uses the progress frame. loadType 1 is a
                    // reload, which hides the progress frame and the loading dialog.
                    if (loadType == 0) {
                        if (getActivity() != null) {
                            layoutProgressDialogFrameLayout(false);
                        }
                    } else if (loadType == 1) {
                        layoutProgressDialogFrameLayout(false);
                        hideLoadingDialog();
                    }
                    //封面
                    showCoverImage(result.getCacheVO().getContentList());
                    // layoutNews runs on every successful load, including the reload that follows
                    // posting a comment.
                    layoutNews(result);
                }
            };

            // The progress frame is shown for every load. onNext hides it.
            layoutProgressDialogFrameLayout(true);
            // The request runs on the io scheduler and is observed on the main thread, so onNext
            // may touch views. Adding it to mCompositeSubscription lets onDestroyView cancel it.
            mCompositeSubscription.add(
                    NewsObservable
                            .defer(AppConfig.getNewsURL(newsId, apiLogFrom))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(newsSubscriber));
        }
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments must not be null, so the fragment has to be created with a Bundle. An empty
        // id still reaches the URL builder.
        newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        apiLogFrom = getArguments().getString(BUNDLE_STRING_FROM, "");
        getArguments().getString(BUNDLE_STRING_PUSH_DATE, "");

        // Inflater used later to build the hashtag, vote and comment rows.
        layoutInflater = LayoutInflater.from(getActivity());

        // The inflated view is not attached here; the fragment framework attaches the returned
        // rootView to its container.
        rootView = inflater.inflate(R.layout.fragment_content, container, false);

        // Binds the @BindView fields and @OnClick methods to rootView. The unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        viewCreated = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the page was already visible before its view existed, so the first
        // load happens once the activity is ready.
        loadNewsIfVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing reloads the embedded web views, the same step used when the page becomes hidden.
        reloadWebViews(0);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results from the emotion picker, the comment editor, login, comment detail and
        // read more, matched by the request codes above.
        switch (requestCode) {
            case REQUEST_CODE_EMOTION:
                if (data != null && data.getExtras() != null) {
                    // The emotion picker returns the chosen position and emotion name as string
                    // extras.
                    final String selectedPosition = data.getStringExtra("BUNDLE_STRING_SELECT_POSITION");
                    final String selectedEmotionName = data.getStringExtra("BUNDLE_STRING_SELECT_EMOTION_NAME");
                    // An empty or missing position means nothing was picked, so no request is
                    // sent.
                    if (!TextUtils.isEmpty(selectedPosition)) {
                        if (DefaultApp.isNetworkAvailable()) {
                            // On success the emotion table and mood icon are redrawn from newsVO,
                            // and an analytics event records the emotion name. The response string
                            // itself is not read.
                            emotionSubscriber = new Subscriber<String>() {
                                @Override
                                public void onCompleted() {
                                    this.unsubscribe();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    this.unsubscribe();
                                    Log.e("NewsFragment", Log.getStackTraceString(e));
                                }

                                @Override
                                public void onNext(String s) {
                                    layoutEmotion(newsVO.getCacheVO());
                                    showFeelingIcon(newsVO.getNoCacheVO());
                                    GoogleAnalyticsManager.getInstance().sendNewsDetailEmotionEvent(
                                            buildScreenName(newsVO.getCacheVO()),
                                            selectedEmotionName);
                                }
                            };
                            // Posts the emotion vote with a body built from the news id and the
                            // chosen position. The response is delivered on the main thread.
                            mCompositeSubscription.add(
                                    GetInfoObservable
                                            .defer((short) 1, AppConfig.EMOTION_API, InfoBody.getBody_Emotion(newsId, selectedPosition))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(emotionSubscriber)
                            );
                        } else {
                            // Offline: a one-button info dialog with no click listener is shown
                            // and no vote is sent.
                            DialogUtils.popInfoDialog(getActivity(),
                                    getActivity().getString(R.string.啊呀親),
                                    getActivity().getString(R.string.網路似乎不給力呢),
                                    getActivity().getString(R.string.重試), null, true).show();

                        }
                    }
                }
                break;
            case REQUEST_CODE_SEND_COMMENT:
                // Without extras there is no comment text to send, so the result is ignored.
                if (data == null || data.getExtras() == null) {
                    return;
                }
                // The comment editor returns the text, plus an identity flag that selects which
                // request body is built.
                String sendCommentString = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");
                // getInt returns 0 when the extra is missing, which selects the visitor body.
                int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");

                // The loading dialog is shown before the network check, so every exit path hides
                // it: offline here, onError, and onNext.
                showLoadingDialog();
                if (!DefaultApp.isNetworkAvailable()) {
                    DialogUtils.popInfoDialog(getActivity(),
                            getActivity().getString(R.string.啊呀親),
                            getActivity().getString(R.string.留言儲存失敗),
                            getActivity().getString(R.string.重試), null, true).show();
                    hideLoadingDialog();
                    return;
                }
                // The comment post has its own subscriber so onDestroyView can unsubscribe it
                // separately.
                sendCommentSubscriber = new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        this.unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        this.unsubscribe();
                        Log.e("NewsFragment", Log.getStackTraceString(e));
                        hideLoadingDialog();
                        showCommentFailedToast();
                    }

                    @Override
                    public void onNext(String string) {
                        hideLoadingDialog();
                        // The empty-comments placeholder is swapped for a list container first.
                        // The article is then reloaded with loadType 1, which hides the progress
                        // frame and loading dialog again.
                        replaceEmptyCommentView();
                        loadNews(newsId, 1);
                    }
                };

                RequestBody requestBody;
                // Identity 0 posts as a visitor, using the login manager's owner name. Any other
                // value posts with the member id.
                if (identity == 0) {
                    requestBody = InfoBody.getVistorSendCommentRequestBody(newsId,
                            LoginManager.getInstance().getOwnerName(), sendCommentString);
                } else {
                    requestBody = InfoBody.getBody_Comment(newsId, LoginManager.getInstance().getMemberId(), sendCommentString);
                }

                mCompositeSubscription.add(
                        GetInfoObservable
                                .defer((short) 1, AppConfig.postTreeCommentURL(), requestBody)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(sendCommentSubscriber));
                break;
            case REQUEST_CODE_GO_TO_LOGIN_ACTIVITY:
                // A successful login goes straight to the comment editor, whose result comes back
                // under REQUEST_CODE_SEND_COMMENT.
                if (resultCode == Activity.RESULT_OK) {
                    Intent sendCommentActivityIntent = new Intent(getActivity(), SendCommentActivity.class);
                    startActivityForResult(sendCommentActivityIntent, REQUEST_CODE_SEND_COMMENT);
                }
                break;
            case REQUEST_COMMENT_DETAIL_REPLY:
                // Comment detail returns the position of the main comment and its new reply total.
                // The matching row then gets its reply counter shown and updated.
                if (data != null && data.getExtras() != null) {
                    // A missing position extra reads as 0, which updates the first row.
                    int position = data.getExtras().getInt("BUNDLE_INT_MAIN_COMMENT_POSITION");
                    long totalCommentCount = data.getExtras().getLong("BUNDLE_LONG_TOTAL_COMMENT_COUNT");
                    if (commentLinearLayout != null) {
                        // The row index equals the comment's position because showComments adds
                        // rows in list order. getChildAt returns null for an out-of-range
                        // position, and that is skipped.
                        View rootViewItem = commentLinearLayout.getChildAt(position);
                        if (rootViewItem != null) {
                            TextView childTextView = (TextView) rootViewItem.findViewById(R.id.one_comment_childCount_text);
                            if (childTextView != null) {
                                if (childTextView.getVisibility() != View.VISIBLE) {
                                    childTextView.setVisibility(View.VISIBLE);
                                }
                                // Example: a total of 5 sets the row's counter to the reply label
                                // followed by 5, formatted with the default locale.
                                childTextView.setText(String.format(Locale.getDefault(), "回覆：%d", totalCommentCount));
                            }
                        }
                    }
                }
                break;
            case REQUEST_READ_MORE:
                // Returning from read more refreshes the related-reading list if it has been
                // built.
                if (readMoreAdapter != null) {
                    readMoreAdapter.notifyDataSetChanged();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @OnClick({R.id.newsFragment_comment_layout, R.id.newsFragment_share_imageView})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.newsFragment_share_imageView:
                // newsVO must already be loaded. The share runs only when both the title and the
                // source link are non-empty.
                CacheVO cacheVOSharedGA = newsVO.getCacheVO();
                if (TextUtils.isEmpty(cacheVOSharedGA.getTitle()) == false
                        && TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink()) == false) {
                    // The share is reported to the server only when online; the chooser opens
                    // either way.
                    if (DefaultApp.isNetworkAvailable()) {
                        mCompositeSubscription.add(SharedApiTask.getInstance().defer(
                                new SharedVO()
                                        .setNewsId(newsId)
                                        .setCmt(""))
                        );
                    }

                    // Plain-text share whose body is the title and the source link on two lines.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(),
                            "%s\n%s", newsVO.getCacheVO().getTitle(), newsVO.getNoCacheVO().getSrclink()));
                    // From API 22 on, createChooser accepts an IntentSender, so
                    // ShareNewBroadcastReceiver is notified of the chosen target. Older versions
                    // get the plain chooser.
                    if (Build.VERSION.SDK_INT >= 22) {
                        Intent receiver = new Intent(getActivity(), ShareNewBroadcastReceiver.class);
                        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent, so each
                        // share uses a new one.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, receiver, PendingIntent.FLAG_CANCEL_CURRENT);
                        startActivity(Intent.createChooser(shareIntent, "分享至", pendingIntent.getIntentSender()));
                    } else {
                        startActivity(Intent.createChooser(shareIntent, "分享至"));
                    }
                    GoogleAnalyticsManager.getInstance().sendNewsDetailClickShareButtonEvent(
                            buildScreenName(cacheVOSharedGA),
                            cacheVOSharedGA.getTitle()
                    );
                }
                break;
            case R.id.newsFragment_comment_layout:
                // Writing a comment needs the network. Offline taps show an info dialog and stop
                // here.
                if (!DefaultApp.isNetworkAvailable()) {
                    DialogUtils.popInfoDialog(getActivity(),
                            getActivity().getString(R.string.啊呀親),
                            getActivity().getString(R.string.網路似乎不給力呢),
                            getActivity().getString(R.string.重試), null, false).show();
                    return;
                }

                // Online taps continue in doBlurBgToSendCommentActivity.
                doBlurBgToSendCommentActivity();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.newsFragment_facebook_imageView})
    public void setFBImageView() {
        // The Facebook app is found by its package name. If it is installed, the SDK ShareDialog
        // opens with content built from newsVO and an analytics event is sent; otherwise a toast
        // reports the missing app.
        if (SharedManager.getInstance().appInstalledOrNot
                (getActivity().getApplicationContext(), "com.facebook.katana")) {
            // The dialog is created with this fragment, and it needs newsVO to be loaded.
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(SharedManager.getInstance().setFBShareLinkContent(newsVO));
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedFBEvent(
                    buildScreenName(newsVO.getCacheVO()),
                    newsVO.getCacheVO().getTitle()
            );
        } else {
            Toast.makeText(getActivity(), "您尚未安裝Facebook App,無法進行分享!", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.newsFragment_line_imageView})
    public void setLineImageView() {
        // Same pattern for the other messaging app, checked by its package name: SharedManager
        // builds the intent from newsVO and the activity starts it.
        if (SharedManager.getInstance().appInstalledOrNot
                (getActivity().getApplicationContext(), "jp.naver.line.android")) {
            getActivity().startActivity(
                    SharedManager.getInstance().setLineIntentContent(newsVO)
            );
            // The fade transition applies to the activity that was just started.
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedLineEvent(
                    buildScreenName(newsVO.getCacheVO()),
                    newsVO.getCacheVO().getTitle()
            );
        } else {
            Toast.makeText(getActivity(), "您尚未安裝LINE App,無法進行分享!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toast used when comment paging finds no network.
     */
    final void showNetworkErrorToast() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.網路錯誤_請重新取得), Toast.LENGTH_SHORT).show();
    }

    // 取得主留言列表的某一頁
    private void loadTreeComments(int pageIndex, long pageSize) {
        // Offline, no page is requested and isLoading is cleared so scrolling can try again.
        if (!DefaultApp.isNetworkAvailable()) {
            // Clearing the flag here lets the next scroll to the bottom try again.
            isLoading = false;
            showNetworkErrorToast();
        } else {
            // Each new page is appended. The comments already held in treeCommentInfoVO are put in
            // front of the new page's list, then showComments rebuilds every row. Example: 30
            // loaded comments plus a new page of 30 give 60 rows, and the new page info decides
            // whether a further page exists.
            treeCommentSubscriber = new Subscriber<String>() {
                @Override
                public void onCompleted() {
                    this.unsubscribe();
                }

                @Override
                public void onError(Throwable e) {
                    // Clearing the flag on failure allows another attempt on the next scroll to
                    // the bottom.
                    isLoading = false;
                    this.unsubscribe();
                    Log.e("NewsFragment", Log.getStackTraceString(e));
                }

                @Override
                public void onNext(String s) {
                    isLoading = false;
                    // The raw JSON response is parsed with a fresh Gson into the same type the
                    // article carries.
                    TreeCommentInfoVO resultVO = new Gson().fromJson(s, TreeCommentInfoVO.class);
                    // The new result keeps the new page info, so hasNextPage is computed from the
                    // latest page.
                    if (treeCommentInfoVO != null) {
                        resultVO.getComments().addAll(0, treeCommentInfoVO.getComments());
                    }
                    treeCommentInfoVO = resultVO;
                    showComments(resultVO);
                }
            };
            // The comment list URL uses the id from newsVO, so paging can only run after an
            // article has loaded.
            mCompositeSubscription.add(
                    GetInfoObservable
                            .defer((short) 0, AppConfig.getMainTreeCommentList(newsVO.getCacheVO().getId(), pageIndex, pageSize), null)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(treeCommentSubscriber));
        }
    }

    /**
     * Sends a MyKeepVO for this news id. On success the heart icon is redrawn from the local
     * collect check; errors are only logged.
     */
    private void updateMyKeep(MyKeepVO myKeepVO) {
        mCompositeSubscription.add(
                MyKeepObservable.getInstance()
                        .defer(myKeepVO)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                                this.unsubscribe();
                            }

                            @Override
                            public void onError(Throwable e) {
                                this.unsubscribe();
                                Log.e("NewsFragment", Log.getStackTraceString(e));
                            }

                            @Override
                            public void onNext(Object result) {
                                // Filled heart when Check finds a collected entity for this id,
                                // outlined heart otherwise.
                                collectImageView.setImageResource(Check.hasSameCollectEntity(newsId) ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
                            }
                        }));
    }

    // 封面: gif用Glide, 其他用Fresco
    private void showCoverImage(ArrayList<BaseContentVO> list) {
        // Only the first content entry can become the cover, and only when it has a URL. An empty
        // list or an empty URL leaves both cover views untouched.
        if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getUrl())) {
            mNewFragmentCoverImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // gif entries go through Glide's asGif into a separate ImageView; every other type
            // uses the bound Fresco view. getType must not be null.
            if (list.get(0).getType().equals("gif")) {
                rootView.findViewById(R.id.newFragmentCoverImageView).setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(Uri.parse(list.get(0).getUrl()))
                        .asGif()
                        .into((ImageView) rootView.findViewById(R.id.newFragmentCoverImageView));
            } else {
                mNewFragmentCoverImageView.setVisibility(View.VISIBLE);
                // The listener receives a flag that is true when the image height is at least a
                // quarter of the screen height. Example: a screen height of 2000 gives a threshold
                // of 500 after integer division, so a height of 600 passes true.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(list.get(0).getUrl())
                        .setControllerListener(new SimpleDraweeViewControllerListener(mNewFragmentCoverImageView,
                                list.get(0).getHeight() >= MyApp.getScreenHeight(false) / 4))
                        .build();
                mNewFragmentCoverImageView.setController(controller);
            }
        }
    }

    private void layoutNews(final NewsVO vo) {
        // Passes the article's content list through MyAppDAO and keeps the result in contentList.
        contentList = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(vo.getCacheVO().getContentList());
        // Passes the article's id, type, first category, title, creation time and first image to
        // Operation.addHasRead on every load.
        Operation.addHasRead(vo.getCacheVO().getId(), vo.getCacheVO().getType().toString(),
                vo.getCacheVO().getCatShowIdsPositionOne(), vo.getCacheVO().getTitle(), vo.getCacheVO().getCreated(),
                vo.getCacheVO().getImgContentListFirstBaseContentVOUrl(),
                vo.getCacheVO().getImgContentListFirstBaseContentVOType());
        final ArrayList<BaseContentVO> images = contentList;
        // The back and favorite buttons live in the host activity's layout, so they are looked up
        // through getActivity and must exist there.
        getActivity().findViewById(R.id.topBarView_BackImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The favorite icon is made visible and redrawn on every load.
        collectImageView = (ImageView) getActivity().findViewById(R.id.topBarView_FavoriteImageView);
        collectImageView.setVisibility(View.VISIBLE);
        // Filled heart when a collected entity exists for this id, outlined heart otherwise.
        collectImageView.setImageResource(Check.hasSameCollectEntity(newsId) ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
        collectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyKeepVO myKeep = new MyKeepVO();
                // Long.parseLong throws on an empty or non-numeric id, so the favorite button
                // needs a numeric newsId.
                myKeep.setNewsId(Long.parseLong(newsId));
                updateMyKeep(myKeep);
            }
        });

        //新聞標籤
        CacheVO cacheVO = vo.getCacheVO();
        // The share buttons are shown only once an article has loaded.
        mFBImageView.setVisibility(View.VISIBLE);
        mLineImageView.setVisibility(View.VISIBLE);
        if (cacheVO != null) {
            SubCategoryVO subCategoryVO;
            // Only the first category id picks the sub-category. With no ids, or no match, the tag
            // view stays hidden.
            if (cacheVO.getCatShowIds().size() > 0) {
                subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(cacheVO.getCatShowIds().get(0));
            } else {
                subCategoryVO = null;
            }
            // The tag text comes from the cache entry combined with the sub-category, and it must
            // be non-empty for the tag to show.
            if (subCategoryVO != null && !TextUtils.isEmpty(cacheVO.getNewTagName(subCategoryVO))) {
                newsTagName = cacheVO.getNewTagName(subCategoryVO);
                rootView.findViewById(R.id.headerContentLayout_TagTextView).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.headerContentLayout_TagTextView)).setText(newsTagName);
                if (!TextUtils.isEmpty(subCategoryVO.getColor())) {
                    // Color.parseColor throws on a malformed color string; only empty strings are
                    // skipped here.
                    rootView.findViewById(R.id.headerContentLayout_TagTextView).setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                }
            }
        }

        //標題, 時間來源, 作者
        CacheVO headerCacheVO = vo.getCacheVO();
        ((TextView) rootView.findViewById(R.id.headerContentLayout_TitleTextView)).setText(headerCacheVO.getTitle());
        ((TextView) rootView.findViewById(R.id.headerContentLayout_CreatedSrcTitleTextView)).setText(headerCacheVO.getCreatedSrckTitleString());
        // An empty authors string hides the authors line completely instead of leaving a blank
        // row.
        if (!TextUtils.isEmpty(headerCacheVO.getAuthorsString())) {
            ((TextView) rootView.findViewById(R.id.headerContentLayout_AuthorsTextView)).setText(headerCacheVO.getAuthorsString());
        } else {
            rootView.findViewById(R.id.headerContentLayout_AuthorsTextView).setVisibility(View.GONE);
        }

        //新聞内容
        ArrayList<BaseContentVO> contentVOList = vo.getCacheVO().getContentList();
        // findViewById finds the stub only before its first inflation, because inflating replaces
        // it. After that it returns null and the existing body list is left as it is.
        contentViewStub = (ViewStub) rootView.findViewById(R.id.content_fragment_new_content_viewStub);
        if (contentViewStub != null) {
            // The stub's layout root is a RecyclerView, which the cast requires.
            RecyclerView recyclerView = (RecyclerView) contentViewStub.inflate();
            // Nested scrolling is disabled so the list moves with the outer NestedScrollView
            // instead of scrolling by itself.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_divider_space));
            recyclerView.addItemDecoration(decoration);
            // 第一張圖已作為封面顯示
            if (!contentVOList.isEmpty() && (contentVOList.get(0).getType().equals("jpeg") || contentVOList.get(0).getType().equals("png")
                    || contentVOList.get(0).getType().equals("bmp") || contentVOList.get(0).getType().equals("gif"))) {
                // The cover was drawn from this content list before layoutNews ran in onNext, so
                // the leading image entry is dropped here to avoid showing it twice.
                contentVOList.remove(0);
            }
            // The adapter receives the trimmed list and gets an item click listener whose
            // onItemClick body is empty.
            contentAdapter = new DetailNewContentAdapter(getActivity(), new DetailNewContentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            }, contentVOList);
            recyclerView.setAdapter(contentAdapter);
        }
        // The dwell timer starts 100 ms later through the handler, so hiding the page within that
        // window cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startScreenViewTimer();
            }
        }, 100L);

        //htag
        ArrayList<String> htags = vo.getCacheVO().getHtags();
        // The keywords title is always shown, and getHtags must not be null.
        rootView.findViewById(R.id.contentKeywordsSectionTitleTextView).setVisibility(View.VISIBLE);
        // The hashtag stub is built only once per view. Later reloads keep the first set of tags.
        if (htagViewStub == null) {
            htagViewStub = (ViewStub) rootView.findViewById(R.id.content_fragment_htag_list_container);
            // With no tags the stub is switched to the empty layout and shown through
            // setVisibility, which inflates it.
            if (htags.size() == 0) {
                htagViewStub.setLayoutResource(R.layout.view_content_empty);
                htagViewStub.setVisibility(View.VISIBLE);
            } else {
                htagViewStub.setLayoutResource(R.layout.view_content_flowlayout);
                FlowLayout flowLayout = (FlowLayout) htagViewStub.inflate();
                for (final String htag : htags) {
                    htagTextView = (TextView) layoutInflater.inflate(R.layout.overviewnew_content_keywords_item, flowLayout, false);
                    // The bitwise OR adds underlining while keeping the paint flags the view
                    // already had.
                    htagTextView.setPaintFlags(htagTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    htagTextView.setText(htag);
                    htagTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    flowLayout.addView(htagTextView);
                }
            }
        }

        //投票
        ArrayList<NewCacheVoteRelVO> voteRels = vo.getCacheVO().getVoteRels();
        // The vote section and its title appear only when the article has at least one vote;
        // getVoteRels must not be null.
        if (voteRels.size() != 0) {
            rootView.findViewById(R.id.contentVoteRefSectionTitleTextView).setVisibility(View.VISIBLE);
            // Like the hashtags, the vote rows are built once per view.
            if (voteViewStub == null) {
                voteViewStub = (ViewStub) rootView.findViewById(R.id.content_fragment_vote_container);
                voteViewStub.setLayoutResource(R.layout.view_content_linearlayout);
                LinearLayout voteLinearLayout = (LinearLayout) voteViewStub.inflate();
                for (final NewCacheVoteRelVO voteRelVO : voteRels) {
                    final View voteView = layoutInflater.inflate(R.layout.overviewnew_content_votref_item, voteLinearLayout, false);
                    ((TextView) voteView.findViewById(R.id.voteTitleTextView)).setText(voteRelVO.getTitle());
                    ((TextView) voteView.findViewById(R.id.voteTagTextView)).setText(voteRelVO.getVote().getCatName());
                    // Vote images load through the shared Volley ImageLoader. A missing URL or a
                    // failed load shows the unload01 placeholder.
                    if (!TextUtils.isEmpty(voteRelVO.getFullTypeImgContentVOURL())) {
                        ImageLoaderManager.getInstance().getImageLoader(getActivity())
                                .get(voteRelVO.getFullTypeImgContentVOURL(), new ImageLoader.ImageListener() {
                                    @Override
                                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                                        // Volley can call onResponse first with no bitmap while
                                        // the request is still pending, and that call is skipped.
                                        if (response.getBitmap() != null) {
                                            ((ImageView) voteView.findViewById(R.id.voteSmallImageImageView)).setImageBitmap(response.getBitmap());
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        ((ImageView) voteView.findViewById(R.id.voteSmallImageImageView)).setImageResource(R.mipmap.unload01);
                                    }
                                });
                    } else {
                        ((ImageView) voteView.findViewById(R.id.voteSmallImageImageView)).setImageResource(R.mipmap.unload01);
                    }
                    ((TextView) voteView.findViewById(R.id.votes_prepare_voteStatusTextView)).setText(voteRelVO.getVote().getStatusName());
                    // A background resource of 0 means the vote has no status badge, so the status
                    // view is hidden.
                    if (voteRelVO.getVote().getStatusBackgroundResource() != 0) {
                        voteView.findViewById(R.id.votes_prepare_voteStatusTextView).setBackgroundResource(voteRelVO.getVote().getStatusBackgroundResource());
                    } else {
                        voteView.findViewById(R.id.votes_prepare_voteStatusTextView).setVisibility(View.GONE);
                    }
                    voteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    voteLinearLayout.addView(voteView);
                }
            }
        }

        //延伸閱讀
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Related reading is laid out 300 ms after the rest through the handler, so
                // leaving the page before then skips it. getRelList must not be null.
                layoutReadMore(vo.getNoCacheVO().getRelList());
            }
        }, 300L);

        //留言
        treeCommentInfoVO = vo.getCacheVO().getTreeCommentInfoVO();
        // Taking the article's first comment page here resets the paging state, so later pages
        // append to this one.
        mContentCommentLinearLayout.setVisibility(View.VISIBLE);
        // The comment stub exists only before its first inflation. On later loads it is null and
        // the existing container is reused.
        commentViewStub = (ViewStub) rootView.findViewById(R.id.comment_viewStub);
        if (commentViewStub != null) {
            // A non-empty first page gets a linear list container, otherwise an empty-state text.
            // showComments draws rows only into the list container.
            if (treeCommentInfoVO != null && treeCommentInfoVO.getComments().size() > 0) {
                commentViewStub.setLayoutResource(R.layout.view_content_linearlayout);
                commentLinearLayout = (LinearLayout) commentViewStub.inflate().findViewById(R.id.contentLinearLayout);
                commentLinearLayout.setVisibility(View.VISIBLE);
            } else {
                commentViewStub.setLayoutResource(R.layout.view_content_empty);
                emptyCommentTextView = (TextView) commentViewStub.inflate().findViewById(R.id.contentEmptyTextView);
                emptyCommentTextView.setVisibility(View.VISIBLE);
            }
        }
        // showComments does nothing when no list container exists, which is the case for an
        // article without comments.
        showComments(vo.getCacheVO().getTreeCommentInfoVO());
        mBottomCommentBarLinearLayout.setVisibility(View.VISIBLE);
        // Shows the total comment count and makes it scroll to the comments when tapped.
        showCommentCount(vo.getCacheVO().getTreeCommentInfoVO());
        rootView.findViewById(R.id.contentEmotionSectionTitleTextView).setVisibility(View.VISIBLE);
        // Emotion percentages and the mood icon are redrawn on every load.
        layoutEmotion(vo.getCacheVO());
        showFeelingIcon(vo.getNoCacheVO());
    }

    private void layoutReadMore(ArrayList list) {
        // The section title is shown even when there are no related items.
        rootView.findViewById(R.id.contentReadMoreSectionTitleTextView).setVisibility(View.VISIBLE);
        // The related-reading stub is built only once per view. The adapter keeps the first list
        // it received.
        if (readMoreViewStub == null) {
            readMoreViewStub = (ViewStub) rootView.findViewById(R.id.readMore_container);
            // An empty list switches the stub to the padded empty layout and shows it.
            if (list.size() == 0) {
                readMoreViewStub.setLayoutResource(R.layout.view_content_empty_padding);
                readMoreViewStub.setVisibility(View.VISIBLE);
            } else {
                readMoreViewStub.setLayoutResource(R.layout.view_content_recyclerview_padding);
                // The read-more stub's layout root is a RecyclerView, and contentRecyclerView
                // keeps it for the visibility handling.
                contentRecyclerView = (RecyclerView) readMoreViewStub.inflate();
                contentRecyclerView.setNestedScrollingEnabled(false);
                contentRecyclerView.setFocusable(false);
                DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_divider_full_half_height));
                contentRecyclerView.addItemDecoration(decoration);
                readMoreAdapter = new NewReadMoreAdapter(getActivity(), new NewReadMoreAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                }, list);
                contentRecyclerView.setAdapter(readMoreAdapter);
                // Two seconds after the list is attached, subscribeDeferredLoad requests native
                // ads for it.
                contentRecyclerView.postDelayed(() -> subscribeDeferredLoad(), 2000L);
            }
        }
    }

    // 頁面停留兩秒後送出GA畫面瀏覽
    private void startScreenViewTimer() {
        // A timer with equal total time and interval fires onFinish once after 2000 ms. A later
        // call cancels the running timer and starts it again, so every new layout restarts the
        // two-second dwell.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(2000L, 2000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    sendScreenViewEvent();
                }
            }.start();
        } else {
            // cancel followed by start restarts the same timer from its full 2000 ms.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    private void scrollToComments(TreeCommentInfoVO commentInfoVO) {
        // Scrolls only when the page info reports more than zero comments in total.
        if (commentInfoVO != null && commentInfoVO.getPageInfo() != null
                && commentInfoVO.getPageInfo().getTotalCount().intValue() > 0) {
            mNewsFragmentNestedScrollView.smoothScrollTo((int) rootView.findViewById(R.id.bottom_comment_bar).getX(),
                    (int) rootView.findViewById(R.id.bottom_comment_bar).getY());
            // The app bar is collapsed only if this layout contains one, so the comments are not
            // pushed below an expanded header.
            if (rootView.findViewById(R.id.newsFragmentAppBarLayout) != null) {
                ((AppBarLayout) rootView.findViewById(R.id.newsFragmentAppBarLayout)).setExpanded(false);
            }
        }
    }

    private void showCommentFailedToast() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.留言儲存失敗), Toast.LENGTH_SHORT).show();
    }

    // 原本沒有留言時, 把空白提示換成留言列表
    private void replaceEmptyCommentView() {
        // Acts only while the empty placeholder is showing and no list exists. The new list goes
        // into the container bound as bottom_comment_bar, so showComments has a target after the
        // reload.
        if (commentLinearLayout == null && emptyCommentTextView != null) {
            mContentCommentLinearLayout.removeView(emptyCommentTextView);
            emptyCommentTextView = null;
            // Inflated with the container as parent for layout params but not attached, then added
            // explicitly on the next line.
            commentLinearLayout = (LinearLayout) layoutInflater.inflate(R.layout.view_content_linearlayout, mContentCommentLinearLayout, false);
            mContentCommentLinearLayout.addView(commentLinearLayout);
        }
    }

    private void sendScreenViewEvent() {
        // The timer can finish after the user leaves, so the event is sent only while the view
        // exists, the page is visible and a loaded article has an id.
        if (getView() != null && getUserVisibleHint() && newsVO != null
                && newsVO.getCacheVO().getId() != null) {
            GoogleAnalyticsManager.getInstance().sendNewsDetailScreenView(buildScreenName(newsVO.getCacheVO()));
            if (!TextUtils.isEmpty(comeFrom)) {
                // comeFrom is matched against fixed origin labels that callers must pass exactly.
                // An empty or unknown value sends only the screen view.
                switch (comeFrom) {
                    case "從左右滑動":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormHorizontalScrollEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的新聞熱推":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormNewsMainPageNewsHotRecommendEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞內頁延伸閱讀":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormNewsDetailFurtherReadingEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從影音內頁延伸閱讀":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormVideoDetailFurtherReadingEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的一般新聞":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormNewsMainPageNewsListEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞列表頁":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormNewsListEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從推播列表頁":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormPushListPageEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從推播通知":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormPushNotificationEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從搜尋結果頁":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormSearchResultPageEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的瀏覽紀錄頁":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormMyReadEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的收藏紀錄頁":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormMyKeepEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的留言紀錄頁":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFormMyCommentEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的最速報":
                        GoogleAnalyticsManager.getInstance()
                                .sendNewsDetailFromFastNewsEvent(buildScreenName(newsVO.getCacheVO()),
                                        newsVO.getCacheVO().getTitle());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void loadNativeAds() {
        // Ads are shown inside the related-reading list, so nothing is loaded unless that adapter
        // exists.
        if (getActivity() != null && readMoreAdapter != null) {
            // The ad unit id comes from string resources.
            nativeAdsManager = new VpadnNativeAdsManager(getActivity(),
                    getResources().getString(R.string.vpon_read_more_unit_id), 1);
            // Loaded ads refresh the related-reading list, and failures are only logged with their
            // error code.
            nativeAdsManager.setListener(new VpadnNativeAdsManager.Listener() {
                @Override
                public void onVpadnNativeAdsLoaded() {
                    if (readMoreAdapter != null) {
                        readMoreAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onVpadnNativeAdsFailedToLoad(VpadnAdRequest.VpadnErrorCode errorCode) {
                    Log.e("NewsFragment", String.valueOf(errorCode));
                }
            });
            // The request starts before the manager is handed to the adapter. Loaded ads trigger
            // notifyDataSetChanged through the listener above.
            nativeAdsManager.loadAds();
            // The adapter receives the manager it uses for the ads.
            readMoreAdapter.setNativeAdsManager(nativeAdsManager);
        }
    }

    //emotion section start
    protected void layoutEmotion(final CacheVO cacheVO) {

        // The emotion table is inflated once per view. Later calls after a vote or a reload reuse
        // it.
        if (emotionTableLayout == null) {
            emotionViewStub = (ViewStub) rootView.findViewById(R.id.feelScaleViewStub);
            emotionTableLayout = (TableLayout) emotionViewStub.inflate();
        }
        // Without feel-scale data the table is inflated but gets no click listener and no
        // percentages.
        if (cacheVO.getList_FeelScaleVO() == null) {
            return;
        }

        // Tapping the table opens EmotionActivity with this news id, and the selection comes back
        // under REQUEST_CODE_EMOTION.
        emotionTableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EmotionActivity.class);
                intent.putExtra("BUNDLE_STRING_NEWS_ID", newsId);
                startActivityForResult(intent, REQUEST_CODE_EMOTION);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // getFeelScaleArray must return at least six values. They fill the six percent views in
        // order, each one formatted by formatEmotionItemPercentage.
        float[] floats = MyAppDAO.getInstance().getFeelScaleArray(cacheVO.getFeelsum(), cacheVO.getList_FeelScaleVO());

        ((TextView) rootView.findViewById(R.id.emotion_1_percent)).setText(formatEmotionItemPercentage(floats[0]));
        ((TextView) rootView.findViewById(R.id.emotion_2_percent)).setText(formatEmotionItemPercentage(floats[1]));
        ((TextView) rootView.findViewById(R.id.emotion_3_percent)).setText(formatEmotionItemPercentage(floats[2]));
        ((TextView) rootView.findViewById(R.id.emotion_4_percent)).setText(formatEmotionItemPercentage(floats[3]));
        ((TextView) rootView.findViewById(R.id.emotion_5_percent)).setText(formatEmotionItemPercentage(floats[4]));
        ((TextView) rootView.findViewById(R.id.emotion_6_percent)).setText(formatEmotionItemPercentage(floats[5]));
    }

    private void showFeelingIcon(final NoCacheVO noCacheVO) {
        // The mood icon forwards its tap to the emotion table, so both open the same picker. The
        // tap does nothing before the table exists.
        rootView.findViewById(R.id.contenter_mood_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emotionTableLayout != null) {
                    emotionTableLayout.performClick();
                }
            }
        });
        rootView.findViewById(R.id.contenter_mood_icon).setVisibility(View.VISIBLE);
        // A null feeling id shows the default mood icon.
        if (noCacheVO.getFeelingId() == null) {
            ((ImageView) rootView.findViewById(R.id.contenter_mood_icon)).setImageResource(R.mipmap.mood);
        } else {
            // The id is compared as text. Values 1 to 6 select a specific icon, and anything else
            // keeps the default; for example 4 shows R.mipmap.down.
            String id = String.valueOf(noCacheVO.getFeelingId());
            int drawable = R.mipmap.mood;
            if (id.equalsIgnoreCase("1")) {
                drawable = R.mipmap.high;
            } else if (id.equalsIgnoreCase("2")) {
                drawable = R.mipmap.up;
            } else if (id.equalsIgnoreCase("3")) {
                drawable = R.mipmap.soso;
            } else if (id.equalsIgnoreCase("4")) {
                drawable = R.mipmap.down;
            } else if (id.equalsIgnoreCase("5")) {
                drawable = R.mipmap.angry;
            } else if (id.equalsIgnoreCase("6")) {
                drawable = R.mipmap.sad;
            }
            ((ImageView) rootView.findViewById(R.id.contenter_mood_icon)).setImageResource(drawable);
        }
    }

    //emotion section end

    //comment section start
    @SuppressLint("InflateParams")
    private void showComments(final TreeCommentInfoVO treeCommentInfoVO) {
        // Draws only when a list container exists. It removes every row and redraws them all, so
        // the info passed in must hold every loaded comment and its page info.
        if (commentLinearLayout != null) {
            commentLinearLayout.removeAllViews();
            // Page indexes start at 0. Example: with pageCount 3 and pageIndex 1, hasNextPage is
            // true and nextPageIndex is 2; at pageIndex 2 there is no further page.
            final boolean hasNextPage = treeCommentInfoVO.getPageInfo().getPageCount() >
                    treeCommentInfoVO.getPageInfo().getPageIndex() + 1;
            final int nextPageIndex = treeCommentInfoVO.getPageInfo().getPageIndex() + 1;

            // Each call replaces the scroll listener, so it always holds the latest page index. A
            // page is requested when scrollY reaches the child's height minus the viewport height;
            // for example 3000 px of content in a 1000 px viewport triggers at scrollY 2000.
            mNewsFragmentNestedScrollView.setOnScrollChangeListener(
                    new NestedScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // 捲到底時取下一頁評論
                            if (hasNextPage && !isLoading
                                    && scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                                isLoading = true;
                                // Comment pages are requested 30 at a time.
                                loadTreeComments(nextPageIndex, 30L);
                            }
                        }
                    }
            );


            final List<TreeCommentVO> commentVOList = treeCommentInfoVO.getComments();
            for (final TreeCommentVO commentVO : commentVOList) {

                // Inflated without a parent, so the row's layout params apply only once addView
                // attaches it.
                final View commentRootView = layoutInflater.inflate(R.layout.one_comment_item, null, true);
                commentRootView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), CommentDetailActivity.class);
                                intent.putExtra("BUNDLE_STRING_NEWS_ID", newsId);
                                // The position is the comment's index in the current list, which
                                // equals its row index because rows are added in list order;
                                // onActivityResult relies on that through getChildAt.
                                intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", commentVOList.indexOf(commentVO));
                                startActivityForResult(intent, REQUEST_COMMENT_DETAIL_REPLY);
                            }
                        }
                );

                // Avatars load through Volley. An empty URL or a failed load shows the
                // not-logged-in icon.
                if (!TextUtils.isEmpty(commentVO.getOwnerPhotoUrl())) {
                    ImageLoaderManager.getInstance().getImageLoader(getActivity())
                            .get(commentVO.getOwnerPhotoUrl(),
                                    new ImageLoader.ImageListener() {
                                        @Override
                                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                                            if (response.getBitmap() != null) {
                                                ((CircleImageView) commentRootView
                                                        .findViewById(R.id.one_comment_member_image))
                                                        .setImageBitmap(response.getBitmap());
                                            }
                                        }

                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            ((CircleImageView) commentRootView
                                                    .findViewById(R.id.one_comment_member_image))
                                                    .setImageResource(R.mipmap.comment_user_icon_unlogin);
                                        }

                                    });
                } else {
                    ((CircleImageView) commentRootView.findViewById(R.id.one_comment_member_image)).setImageResource(R.mipmap.comment_user_icon_unlogin);
                }

                ((TextView) commentRootView.findViewById(R.id.one_comment_owner_name)).setText(commentVO.getOwnerName());
                ((TextView) commentRootView.findViewById(R.id.one_comment_content)).setText(commentVO.getContent());
                ((TextView) commentRootView.findViewById(R.id.one_comment_time_textView)).setText(commentVO.getCreatedString());
                // The reply counter appears only when the comment supplies non-empty count text.
                if (!TextUtils.isEmpty(commentVO.getChildCommentCountString())) {
                    commentRootView.findViewById(R.id.one_comment_childCount_text).setVisibility(View.VISIBLE);
                    ((TextView) commentRootView.findViewById(R.id.one_comment_childCount_text)).setText(commentVO.getChildCommentCountString());
                }

                // Rows are appended in list order after the removeAllViews above.
                commentLinearLayout.addView(commentRootView);
            }

        }
    }

    /**
     * Shows 0 while the field treeCommentInfoVO is null, otherwise the total-count text of the
     * info passed in. Tapping the count scrolls to the comment section.
     */
    final void showCommentCount(final TreeCommentInfoVO treeCommentInfoVO) {
        ((TextView) rootView.findViewById(R.id.comment_countTextView)).setText(this.treeCommentInfoVO == null ? "0" : treeCommentInfoVO.getPageInfo().getTotalCountString());
        // The click listener keeps the info passed in, which scrollToComments checks for a
        // positive total.
        rootView.findViewById(R.id.comment_countTextView).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollToComments(treeCommentInfoVO);
                    }
                }
        );
    }

    /**
     * rootView must already exist. Every load shows the frame, and each outcome that hides it
     * comes back through here.
     */
    public void layoutProgressDialogFrameLayout(boolean isVisible) {
        rootView.findViewById(R.id.progress_frameLayout)
                .setVisibility(isVisible == true ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {

        // Teardown order: posted runnables, dialog listeners, cached web views and adapters, stub
        // and view references, then every subscription, the ButterKnife bindings and the timer,
        // and finally the superclass.
        handler.removeCallbacksAndMessages(null);
        // After this, dialogs shown later have no retry or cancel handling.
        retryClickListener = null;
        cancelClickListener = null;
        // The cached web view array is cleared and released.
        if (webViewArray != null) {
            webViewArray.clear();
            webViewArray = null;
        }
        if (contentAdapter != null) {
            contentAdapter = null;
        }

        if (readMoreAdapter != null) {
            readMoreAdapter = null;
        }
        // Nulling these lets layoutNews, layoutEmotion and layoutReadMore inflate fresh sections
        // for a recreated view instead of touching views from the old one.
        htagViewStub = null;
        voteViewStub = null;
        readMoreViewStub = null;
        emotionTableLayout = null;
        commentLinearLayout = null;
        emptyCommentTextView = null;
        contentRecyclerView = null;
        isLoading = false;

        // A running article request is unsubscribed and its HTTP call cancelled through the same
        // URL tag that loadNews uses.
        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
            newsSubscriber.unsubscribe();
            newsSubscriber = null;
            // The call is cancelled by its news URL tag.
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
        }
        if (emotionSubscriber != null && !emotionSubscriber.isUnsubscribed()) {
            emotionSubscriber.unsubscribe();
            emotionSubscriber = null;
        }
        if (treeCommentSubscriber != null && !treeCommentSubscriber.isUnsubscribed()) {
            treeCommentSubscriber.unsubscribe();
            treeCommentSubscriber = null;
        }
        if (sendCommentSubscriber != null && !sendCommentSubscriber.isUnsubscribed()) {
            sendCommentSubscriber.unsubscribe();
            sendCommentSubscriber = null;
        }
        // clear unsubscribes everything added so far but leaves the composite usable, so a
        // recreated view can add new subscriptions.
        mCompositeSubscription.clear();
        // Subscriptions are cleared before unbinding, so no callback can run against bound views
        // that have just been released.
        unbinder.unbind();//Butter Knife
        // Stops a pending dwell timer so no screen-view event is sent for a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }


    /**
     * 重新載入內頁所有的webview
     */
    private void reloadWebViews(int startIndex) {
        // Does nothing until the content adapter holds at least one web view.
        if (contentAdapter != null && contentAdapter.getWebViewSparseArrayCompat() != null
                && contentAdapter.getWebViewSparseArrayCompat().size() != 0) {
            // The adapter's array is kept in webViewArray, which onDestroyView clears.
            webViewArray = contentAdapter.getWebViewSparseArrayCompat();
            for (int i = 0, size = webViewArray.size(); i < size; i++) {
                webViewArray.get(i).reload();
            }
        }
    }

    private String buildScreenName(CacheVO cacheVO) {
        // Joins five parts with underscores: a fixed page label, the tag name or the word null,
        // the creation time in analytics format, the title and the id. Example: with no tag, title
        // T and id 42 the result is label_null_time_T_42.
        return String.format(Locale.getDefault(), "%s_%s_%s_%s_%s",
                "新聞內頁",
                !TextUtils.isEmpty(newsTagName) ? newsTagName : "null",
                cacheVO.getCreatedGAFormat(),
                cacheVO.getTitle(),
                cacheVO.getId());
    }

    final void subscribeDeferredLoad() {
        // subscribeOn posts the subscription to the main looper, so loadNativeAds runs in a later
        // main-thread message. The subscription is tracked, so onDestroyView can cancel it before
        // it runs.
        mCompositeSubscription.add(Observable
                .defer(new Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        loadNativeAds();
                        // The empty observable completes immediately; the work happens only as a
                        // side effect of defer calling call.
                        return Observable.empty();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }
}
