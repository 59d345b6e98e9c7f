/*
 * Shows one video news item inside a pager and wires up everything on that page. When the fragment
 * both has a view and is visible, loadNews fetches the news record through NewsObservable. Its
 * subscriber fills in the title, tag, authors, hashtags, vote zone and comments, adds the
 * read-more list 300 ms later, and queues videoLoadRunnable so the YouTube player starts 500 ms
 * after that. Screens opened from here (emotion picker, sub comments, login, send comment,
 * extended reading) return through onActivityResult, which posts to the server and redraws parts
 * of the page. State shared across calls (newsVO, treeCommentInfo, cursorTime, the stub fields and
 * the subscribers) is reset in onCreateView and torn down in onDestroyView. The player is released
 * whenever the page stops being visible.
 */
package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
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
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Observable.MyKeepObservable;
import cc.calraria.ct.activity.Observable.NewsObservable;
import cc.calraria.ct.activity.Observable.SharedApiTask;
import cc.calraria.ct.activity.RequestBody.InfoBody;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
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
import cc.calraria.ct.activity.adapter.NewReadMoreAdapter;
import cc.calraria.ct.activity.listener.OnReadMoreItemClickListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.view.CircleImageView;
import cc.calraria.ct.activity.view.FlowLayout;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.vo.news.NoCacheVO;
import cc.calraria.ct.activity.volley.ImageLoaderManager;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the YouTube initialization callback so videoLoadRunnable can pass this fragment to
 * initialize. The player it receives is kept in youTubePlayer until releaseYouTubePlayer drops it.
 */
public class VideoFragment extends BaseFragment
        implements YouTubePlayer.OnInitializedListener {

    /**
     * Argument keys read in onCreateView. The same keys are reused as extras when this page opens
     * another detail screen, so both sides must agree on them. The key string of
     * BUNDLE_STRING_FROM differs from its constant name, so always refer to the constant.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";

    /**
     * News id from the arguments, or an empty string when none is given. It goes into every
     * request URL and into the favorite and share calls.
     */
    String newsId;
    /**
     * Main-thread handler that runs videoLoadRunnable and the delayed read-more runnable. Calling
     * removeCallbacksAndMessages(null) on it cancels both at once. onDetach sets it to null.
     */
    Handler handler = new Handler();

    /**
     * Bound by ButterKnife in onCreateView and released by unbinder.unbind() in onDestroyView.
     * After that these fields must not be touched.
     */
    @BindView(R.id.mContentFragmentNestedScrollView)
    NestedScrollView mContentFragmentNestedScrollView;

    @BindView(R.id.mContent_bottomLinearLayout)
    LinearLayout mContent_bottomLinearLayout;

    @BindView(R.id.mContentCommentLinearLayout)
    LinearLayout mContentCommentLinearLayout;

    /**
     * A null value means the emotion stub has not been inflated for the current view.
     * layoutEmotion inflates it once and reuses it on later refreshes.
     */
    private TableLayout emotionTable;
    /**
     * Container for comment rows. It comes either from the comment stub (when the first load had
     * comments) or from layoutNoCommentOnce after the first comment is posted. While it is null,
     * layoutCommentList does nothing.
     */
    LinearLayout commentListLayout;
    ImageView favoriteIcon;
    /**
     * Empty-state text shown when the first load had no comments. layoutNoCommentOnce swaps it for
     * a list container.
     */
    TextView noCommentText;

    /**
     * Inflater taken from the activity, used for hashtag views, vote items, loading rows and
     * comment rows.
     */
    private LayoutInflater inflater;
    private Gson gson;
    private Unbinder unbinder;
    Intent intent;

    /**
     * Each stub field is null until its section has been inflated for the current view. A ViewStub
     * can be inflated only once, so later full loads skip any section whose field is already set.
     */
    private ViewStub emotionStub;
    ViewStub commentStub;
    ViewStub tagStub;
    ViewStub relsStub;
    ViewStub voteRelsStub;

    TextView tagView;

    /**
     * Root of the inflated layout. Most lookups go through it rather than through ButterKnife
     * fields.
     */
    View rootView;
    /**
     * lastFavoriteClick holds the elapsedRealtime of the last accepted favorite tap, for the 500
     * ms debounce. cursorTime is the creation time of the first comment in the page returned after
     * posting; comment page requests pass it along.
     */
    long lastFavoriteClick, cursorTime;

    /**
     * Latest record delivered by loadNews, for both the full and the refresh-only mode. Click
     * handlers read it when they fire, so they see the newest data.
     */
    NewsVO newsVO;
    /**
     * True between onCreateView and onDestroyView. loadIfVisible needs it because the pager can
     * mark the page visible before its view exists.
     */
    private boolean viewCreated;
    /**
     * fullscreen follows the player's fullscreen listener and is read by onBackPressed.
     * reloadOnResume is set when a read-more click releases the player before leaving, so onResume
     * knows to start the video again.
     */
    boolean fullscreen, reloadOnResume;
    /**
     * youTubeId is copied from the record just before the player is initialized, and
     * onInitializationSuccess cues it. newsTagName feeds getScreenName. comeFrom selects the
     * origin analytics event.
     */
    String youTubeId, newsTagName, comeFrom;
    private String apiLogFrom;
    NewReadMoreAdapter readMoreAdapter;
    /**
     * loadingMore stops the scroll listener from starting a second page request while one is
     * running. loadingMoreView is the placeholder row added to the comment list during that
     * request.
     */
    boolean loadingMore;
    View loadingMoreView;

    /**
     * Ends a page-load attempt by clearing the flag and removing the placeholder row. A second
     * call finds loadingMoreView null and only clears the flag again.
     */
    private void finishLoadMore() {
        loadingMore = false;
        if (loadingMoreView != null && commentListLayout != null) {
            commentListLayout.removeView(loadingMoreView);
        }
        loadingMoreView = null;
    }
    /**
     * Comment data currently held for counts and scrolling. It is set from the news record,
     * replaced by the send-comment response, and load-more pages are appended to it.
     */
    TreeCommentInfoVO treeCommentInfo;

    /**
     * Child player fragment, created on the first run of videoLoadRunnable and reused afterwards.
     * Each run initializes it again with the developer key.
     */
    YouTubePlayerSupportFragment youTubeFragment;
    private YouTubePlayer youTubePlayer;
    /**
     * Kept as fields so visibility changes and onDestroyView can unsubscribe them, stopping late
     * responses from touching views that are gone.
     */
    private Subscriber<NewsVO> newsSubscriber;
    private Subscriber<String> emotionSubscriber, commentPageSubscriber, sendCommentSubscriber;
    /**
     * One-shot two-second timer that sends the screen-view analytics. A full load restarts it if
     * it already exists; onDestroyView cancels it and sets it to null.
     */
    CountDownTimer autoRefreshTimer;

    public VideoFragment() {
        // Required empty public constructor
    }

    /**
     * Called by a pager as pages change. Becoming visible triggers a load if the view exists.
     * Being hidden stops the video and any pending work.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            handler.removeCallbacks(videoLoadRunnable);
            // Covers more than the line above. It also drops the delayed read-more runnable and
            // any other posted messages, so nothing runs against a page that is hidden.
            handler.removeCallbacksAndMessages(null);
            // The player is released on every hide. Showing the page again goes through loadNews,
            // whose onNext schedules a new initialization.
            releaseYouTubePlayer();

            // Checks the hint again after the super call and only acts once a view exists.
            // Unsubscribing stops an in-flight news response from filling a hidden page.
            if (!getUserVisibleHint() && viewCreated) {
                if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                    newsSubscriber.unsubscribe();
                    newsSubscriber = null;
                }
            }
        }
    }

    /**
     * Shared by setUserVisibleHint and onActivityCreated, because either can run first. If the
     * pager shows the page before its view exists, viewCreated is false and nothing happens;
     * onActivityCreated then performs the load. Both conditions must hold, and a load always uses
     * the full mode 0.
     */
    private void loadIfVisible() {
        if (viewCreated && getUserVisibleHint()) {
            loadNews(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Requires an arguments Bundle. Any missing key falls back to an empty string.
        newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        apiLogFrom = getArguments().getString(BUNDLE_STRING_FROM, "");
        this.inflater = LayoutInflater.from(getActivity());
        gson = new Gson();

        rootView = inflater.inflate(R.layout.acitivity_news_video_detail_layout, container, false);
        // Binds the @BindView fields to the new root. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // Views built from stubs belonged to any earlier view, so they are built again here.
        tagStub = null;
        voteRelsStub = null;
        relsStub = null;
        emotionTable = null;
        commentListLayout = null;
        noCommentText = null;
        // Clearing the load-more state lets the new view's scroll listener ask for pages again,
        // even if a request from the previous view never finished.
        loadingMore = false;
        loadingMoreView = null;
        // From here on loadIfVisible and the visibility-change branch may act on this view.
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Second trigger for the initial load, covering a page that was already visible before its
        // view was created.
        loadIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set only by the read-more click handlers, which release the player before opening
        // another screen. Clearing it afterwards keeps ordinary resumes from starting the player
        // again.
        if (reloadOnResume) {
            scheduleVideoLoad();
            reloadOnResume = false;
        }
    }

    /**
     * Handles results from the screens this page opens. Every branch that ends with break,
     * including the offline and missing-data paths, reaches scheduleVideoLoad at the end and
     * starts the player again after returning. The emotion branch's return for an empty position
     * skips that step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AppConfig.REQUEST_CODE_EMOTION: {
                if (data != null && data.getExtras() != null) {
                    // The position string identifies the chosen emotion to the API. The name only
                    // fills the failure toast.
                    String mEmotionPosition = data.getStringExtra("BUNDLE_STRING_SELECT_POSITION");
                    final String mEmotionText = data.getStringExtra("BUNDLE_STRING_SELECT_EMOTION_NAME");
                    if (!TextUtils.isEmpty(mEmotionPosition)) {
                        // When offline, the dialog is shown and the branch breaks out, so the
                        // video still gets rescheduled.
                        if (!DefaultApp.isNetworkAvailable()) {
                            DialogUtils.popInfoDialog(getActivity(),
                                    getActivity().getString(R.string.error_dialog_title),
                                    getActivity().getString(R.string.error_dialog_msg_connect),
                                    getActivity().getString(R.string.error_dialog_button_retry), null,
                                    true).show();
                            break;
                        }
                        // Keeps the last emitted string and acts only in onCompleted. A stream
                        // that completes without emitting leaves response null, which reaches the
                        // JSON parse.
                        emotionSubscriber = new Subscriber<String>() {
                            private String response;

                            @Override
                            public void onNext(String s) {
                                this.response = s;
                            }

                            @Override
                            public void onCompleted() {
                                // A response that cannot be parsed shows only the error dialog.
                                int code = 0;

                                try {
                                    code = new JSONObject(response).getInt("code");
                                } catch (JSONException e) {
                                    DialogUtils.popInfoDialog(getActivity(),
                                            getActivity().getString(R.string.error_dialog_title),
                                            getActivity().getString(R.string.error_dialog_msg_connect),
                                            getActivity().getString(R.string.error_dialog_button_retry),
                                            null,
                                            true).show();
                                    return;
                                }

                                // Any code other than 200 shows the failure toast with the emotion
                                // name. On 200 the page refreshes in mode 1, which redraws only
                                // the feeling icon and emotion percentages and leaves the rest of
                                // the page alone.
                                if (code != 200) {
                                    Toast.makeText(getActivity(), getActivity().getString(R.string.toast_msg_send_emotion_failure, mEmotionText), Toast.LENGTH_SHORT).show();
                                } else {
                                    loadNews(1);
                                    GoogleAnalyticsManager.getInstance().sendVideoDetailSendEmotionEvent(getScreenName(newsVO
                                            .getCacheVO()), newsVO.getCacheVO().getTitle());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                DialogUtils.popInfoDialog(getActivity(),
                                        getActivity().getString(R.string.error_dialog_title),
                                        getActivity().getString(R.string.error_dialog_msg_connect),
                                        getActivity().getString(R.string.error_dialog_button_retry),
                                        null,
                                        true).show();
                            }
                        };
                        // subscribeOn places the request on the io scheduler whatever its position
                        // in the chain. observeOn delivers the callbacks on the main thread, where
                        // they touch views.
                        GetInfoObservable.defer((short) 1, AppConfig.EMOTION_API,
                                InfoBody.getBody_Emotion(newsId, mEmotionPosition))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(emotionSubscriber);
                    } else {
                        // Returns instead of breaking, so an empty position does not reschedule
                        // the player.
                        return;
                    }
                }
            }
            break;
            // The sub-comment screen returns the row index it was opened with and the new total
            // reply count. For example, position 2 with count 5 makes the third row's reply label
            // visible with 5 in the format text.
            case AppConfig.REQUEST_CODE_SUB_COMMENT: {
                if (data != null && data.getExtras() != null) {
                    int mainCommentPosition = data.getExtras()
                            .getInt("BUNDLE_INT_MAIN_COMMENT_POSITION");
                    long commentCount = data.getExtras()
                            .getLong("BUNDLE_LONG_TOTAL_COMMENT_COUNT");
                    if (commentListLayout != null) {
                        // getChildAt returns null for an index outside the current rows, for
                        // example after a load-more has rebuilt the list. In that case nothing is
                        // updated.
                        View targetView = commentListLayout.getChildAt(mainCommentPosition);
                        if (targetView != null) {
                            TextView replyCountText = targetView.findViewById(R.id.mCommentListItem_replyCountTextView);
                            if (replyCountText != null) {
                                if (replyCountText.getVisibility() != View.VISIBLE) {
                                    replyCountText.setVisibility(View.VISIBLE);
                                }
                                replyCountText.setText(String.format(Locale.getDefault(), "回覆：%d", commentCount));
                            }
                        }
                    }
                }
            }
            break;
            case AppConfig.REQUEST_CODE_EXTEND_READ:
                if (readMoreAdapter != null) {
                    // Rebinds every read-more row after the extended-reading screen closes. The
                    // adapter is null when the news had no related items.
                    readMoreAdapter.notifyDataSetChanged();
                }
                break;
            case AppConfig.REQUEST_CODE_LOGIN:
                // Only a successful login continues to the comment editor, whose result comes back
                // under REQUEST_CODE_SEND_COMMENT.
                if (resultCode == Activity.RESULT_OK) {
                    intent = new Intent(getActivity(), SendCommentActivity.class);
                    startActivityForResult(intent, AppConfig.REQUEST_CODE_SEND_COMMENT);
                }
                break;
            case AppConfig.REQUEST_CODE_SEND_COMMENT:
                if (data != null && data.getExtras() != null) {
                    final String commentContent = data.getExtras()
                            .getString("BUNDLE_STRING_COMMENT_CONTENT");
                    final int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");
                    // The loading dialog is shown before the network check, so the offline path
                    // must hide it again before breaking.
                    showLoadingDialog();
                    if (!DefaultApp.isNetworkAvailable()) {
                        DialogUtils.popInfoDialog(getActivity(),
                                getActivity().getString(R.string.error_dialog_title),
                                getActivity().getString(R.string.gadget_loadfail),
                                getActivity().getString(R.string.error_dialog_button_retry), null,
                                true).show();
                        hideLoadingDialog();
                        break;
                    }
                    // Each failed check in onCompleted ends with the same toast. A usable response
                    // is a comment page with at least one comment; that page replaces
                    // treeCommentInfo and the list is rebuilt from it.
                    sendCommentSubscriber = new Subscriber<String>() {
                        private String response;

                        @Override
                        public void onNext(String s) {
                            this.response = s;
                        }

                        @Override
                        public void onCompleted() {
                            hideLoadingDialog();

                            if (TextUtils.isEmpty(response)) {
                                showLoadErrorToast();
                                return;
                            }
                            String data = StringManager.getInstance().parseString(response);
                            if (TextUtils.isEmpty(data)) {
                                showLoadErrorToast();
                                return;
                            }
                            treeCommentInfo = gson.fromJson(data, TreeCommentInfoVO.class);
                            if (treeCommentInfo == null) {
                                showLoadErrorToast();
                                return;
                            }
                            if (treeCommentInfo.getComments() == null) {
                                showLoadErrorToast();
                                return;
                            }
                            if (treeCommentInfo.getComments().size() <= 0) {
                                showLoadErrorToast();
                                return;
                            }

                            // The first comment's creation time becomes the cursor for later page
                            // requests. For example, if the returned page starts with a comment
                            // created at 1700000000, the next scroll-to-bottom asks for page index
                            // 1 with that cursor.
                            cursorTime = treeCommentInfo.getComments().get(0).getCreated();

                            // Must run before layoutCommentList. On a page that had no comments,
                            // commentListLayout is still null, and layoutCommentList would draw
                            // nothing.
                            layoutNoCommentOnce();
                            layoutCommentList(treeCommentInfo);
                            layoutCommentCount(treeCommentInfo);

                            // Waits for the new rows to be laid out so the comment section's
                            // position is final, then scrolls to it once. The listener removes
                            // itself on its first call.
                            commentListLayout.getViewTreeObserver()
                                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            commentListLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            if (treeCommentInfo != null && treeCommentInfo.getPageInfo() != null) {
                                                if (treeCommentInfo.getPageInfo().getTotalCount() > 0) {
                                                    mContentFragmentNestedScrollView.smoothScrollTo((int) rootView.findViewById(R.id.mContentCommentLinearLayout).getX(), (int) rootView.findViewById(R.id.mContentCommentLinearLayout).getY());
                                                }
                                            }
                                        }
                                    });

                            GoogleAnalyticsManager.getInstance().sendNewsDetailSendCommentEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadingDialog();
                            showLoadErrorToast();
                        }
                    };
                    RequestBody body = null;
                    // Identity 0 sends the owner name through the visitor request body. Any other
                    // value sends the logged-in member id.
                    if (identity == 0) {
                        body = InfoBody.getVistorSendCommentRequestBody(newsId,
                                LoginManager.getInstance().getOwnerName(), commentContent);
                    } else {
                        body = InfoBody.getBody_Comment(newsId,
                                LoginManager.getInstance().getMemberId(), commentContent);
                    }
                    GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(),
                            body)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(sendCommentSubscriber);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

        scheduleVideoLoad();
    }

    @OnClick({R.id.mContent_sendCommentLinearLayout, R.id.mContent_shareLinearLayout})
    public void onClick(View v) {
        // The share branch needs a title and a source link. The share is reported to the server
        // only when online, but the chooser opens either way. The comment branch checks the
        // network before handing off to the inherited doBlurBgToSendCommentActivity.
        switch (v.getId()) {
            case R.id.mContent_shareLinearLayout:
                if (!TextUtils.isEmpty(newsVO.getCacheVO().getTitle())
                        && !TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink())) {
                    if (DefaultApp.isNetworkAvailable()) {
                        new SharedApiTask(new SharedVO().setNewsId(newsId).setCmt(""));
                    }
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, newsVO.getCacheVO().getTitle()
                            + "\n"
                            + newsVO.getNoCacheVO().getSrclink());

                    startActivity(Intent.createChooser(intent, "分享至"));
                    GoogleAnalyticsManager.getInstance().sendVideoDetailClickShareButtonEvent(getScreenName(
                            newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                }
                break;
            case R.id.mContent_sendCommentLinearLayout:
                if (!DefaultApp.isNetworkAvailable()) {
                    DialogUtils.popInfoDialog(getActivity(),
                            getActivity().getString(R.string.error_dialog_title),
                            getActivity().getString(R.string.error_dialog_msg_connect),
                            getActivity().getString(R.string.error_dialog_button_retry), null,
                            false).show();
                    return;
                }
                doBlurBgToSendCommentActivity();
                break;
        }
    }

    /**
     * Initializes the player for the current record. It runs only through scheduleVideoLoad and
     * does nothing when the record has no YouTube id. The child fragment is added once with
     * commitAllowingStateLoss, because this posted runnable can run after the host has saved its
     * state. The result of initialize arrives in onInitializationSuccess or
     * onInitializationFailure.
     */
    private Runnable videoLoadRunnable = new Runnable() {
        @Override
        public void run() {
            if (newsVO.getCacheVO() != null) {
                if (!TextUtils.isEmpty(newsVO.getCacheVO().getNewsContentsYoutubeId())) {
                    String youtubeId = newsVO.getCacheVO().getNewsContentsYoutubeId();
                    if (!TextUtils.isEmpty(youtubeId)) {
                        // Stored in the field because onInitializationSuccess, which calls back
                        // later, reads it there.
                        youTubeId = youtubeId;
                        if (youTubeFragment == null) {
                            youTubeFragment = YouTubePlayerSupportFragment.newInstance();
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.ll_youtube_player, youTubeFragment)
                                    .commitAllowingStateLoss();
                        }
                        youTubeFragment.initialize(getResources()
                                .getString(R.string.google_developer_key), VideoFragment.this);
                    }
                }
            }
        }
    };

    /**
     * Cancels any pending run before posting, so calls within 500 ms of each other lead to one
     * initialization. For example, when onNext and onResume both fire, only the later post runs,
     * 500 ms after that call.
     */
    final void scheduleVideoLoad() {
        handler.removeCallbacks(videoLoadRunnable);
        handler.postDelayed(videoLoadRunnable, 500);
    }

    /**
     * Releases the player and clears the field, so repeated calls do nothing until the next
     * initialization succeeds.
     */
    final void releaseYouTubePlayer() {
        if (youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        // The player is kept for release and for onBackPressed. A fresh player cues the video,
        // which loads it without starting playback, and reports fullscreen changes into the
        // fullscreen field. A restored player keeps its own state and gets no listener here.
        youTubePlayer = player;
        if (!wasRestored) {
            youTubePlayer.cueVideo(youTubeId);
            youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean isFullscreen) {
                    fullscreen = isFullscreen;
                }
            });
        }
    }

    /**
     * No handling. youTubePlayer stays null, so releaseYouTubePlayer has nothing to release.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult youTubeInitializationResult) {
    }

    /**
     * Fetches the news record. Mode 0 builds the whole page. Any other mode (1 after sending an
     * emotion) only redraws the feeling icon and emotion table. When offline, the overlay is
     * hidden and the dialog offers retry (a full reload) or going home (finishing the activity).
     */
    private void loadNews(final int mode) {
        if (!DefaultApp.isNetworkAvailable()) {
            layoutProgressDialogFrameLayout(false);
            DialogUtils.popInfoDialog(getActivity(),
                    getActivity().getString(R.string.error_dialog_title),
                    getActivity().getString(R.string.error_dialog_msg_connect),
                    getActivity().getString(R.string.error_dialog_button_retry),
                    retryListener,
                    getActivity().getString(R.string.error_dialog_form_home_button),
                    finishListener,
                    false).show();
            return;
        }

        // A request still in flight is dropped at both the Rx level and the OkHttp level, so its
        // response cannot overwrite newsVO after the new one arrives.
        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
            newsSubscriber.unsubscribe();
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
        }

        newsSubscriber = new Subscriber<NewsVO>() {
            @Override
            public void onNext(NewsVO vo) {
                // Assigned in both modes, so later clicks and analytics use the latest record.
                newsVO = vo;
                if (mode == 0) {
                    if (vo.getCacheVO() != null) {
                        // The category tag uses only the first shown category id. It is displayed
                        // only when that id maps to a known sub category and gives a non-empty tag
                        // name.
                        SubCategoryVO subCategoryVO = null;
                        if (vo.getCacheVO()
                                .getCatShowIds()
                                .size() > 0) {
                            subCategoryVO = MyAppDAO.getInstance()
                                    .getSubCategoryVO(vo.getCacheVO()
                                            .getCatShowIds()
                                            .get(0));
                        }
                        if (subCategoryVO != null && !TextUtils.isEmpty(vo.getCacheVO()
                                .getNewTagName(subCategoryVO))) {
                            newsTagName = vo.getCacheVO()
                                    .getNewTagName(subCategoryVO);
                            rootView.findViewById(R.id.mActivityVideoNewsDetailTagItemNameTextView)
                                    .setVisibility(View.VISIBLE);
                            ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailTagItemNameTextView))
                                    .setText(newsTagName);

                            // A colour string that Color.parseColor rejects leaves the background
                            // as it is, as an empty one does.
                            if (!TextUtils.isEmpty(subCategoryVO.getColor())) {
                                try {
                                    rootView.findViewById(R.id.mActivityVideoNewsDetailTagItemNameTextView)
                                            .setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    final CacheVO cacheVO = vo.getCacheVO();
                    ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailTitleTextView)).setText(cacheVO.getTitle());
                    ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailCreatedTextView)).setText(cacheVO.getCreatedSrckTitleString());

                    if (!TextUtils.isEmpty(cacheVO.getAuthorsString())) {
                        ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailAuthorsTextView)).setText(cacheVO.getAuthorsString());
                    } else {
                        rootView.findViewById(R.id.mActivityVideoNewsDetailAuthorsTextView).setVisibility(View.GONE);
                    }

                    ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailContentIntroTextView)).setText(vo.getCacheVO().getIntro());
                    ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailContentIntroTextView)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());

                    // Hashtags, vote zone, read-more and comments follow. Each section is inflated
                    // from its stub only the first time the current view is fully loaded.
                    final ArrayList<String> htags = vo.getCacheVO().getHtags();

                    rootView.findViewById(R.id.mActivityVideoNewsDetailTagTitleTextView).setVisibility(View.VISIBLE);

                    // An empty hashtag list inflates the empty-view layout by making the stub
                    // visible. Otherwise each tag becomes an underlined TextView in a FlowLayout.
                    if (tagStub == null) {
                        tagStub = rootView.findViewById(R.id.mActivityVideoNewsDetailTagViewStub);
                        if (htags.size() == 0) {
                            tagStub.setLayoutResource(R.layout.item_empty_view_layout);
                            tagStub.setVisibility(View.VISIBLE);
                        } else {
                            tagStub.setLayoutResource(R.layout.activity_news_detail_page_tag_flowlayout);
                            final FlowLayout flowLayout = (FlowLayout) tagStub.inflate();
                            for (final String tag : htags) {
                                // Inflated with the FlowLayout as parent so it gets that parent's
                                // layout params, but not attached. addView below attaches it.
                                tagView = (TextView) inflater.inflate(R.layout.activity_news_detail_page_tag_textview, flowLayout, false);
                                tagView.setPaintFlags(tagView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                tagView.setText(tag);
                                tagView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(final View view) {
                                        // The network is checked before the animation. When
                                        // online, the pulse runs on a hardware layer and the
                                        // keyword list opens when it ends. Analytics are sent at
                                        // once, not after the animation.
                                        if (!DefaultApp.isNetworkAvailable()) {
                                            DialogUtils.popInfoDialog(getActivity(),
                                                    getActivity().getString(R.string.error_dialog_title),
                                                    getActivity().getString(R.string.error_dialog_msg_connect),
                                                    getActivity().getString(R.string.error_dialog_button_retry),
                                                    null,
                                                    false).show();
                                        } else {
                                            AnimUtil.getIntance().pulseViewAnimationS(view, new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {
                                                    super.onAnimationStart(animation);
                                                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                                                    intent = new Intent(getActivity(), NewsListActivity.class);
                                                    intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
                                                    intent.putExtra("BUNDLE_STRING_DATA_ID", tag);
                                                    intent.putExtra(BUNDLE_STRING_COME_FORM, "從新聞內頁關鍵字");
                                                    startActivity(intent);
                                                }
                                            });
                                            GoogleAnalyticsManager.getInstance().sendNewsDetailClickKeywordEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), tag);
                                        }
                                    }
                                });
                                flowLayout.addView(tagView);
                            }
                        }
                    }

                    final ArrayList<NewCacheVoteRelVO> voteRels = vo.getCacheVO().getVoteRels();

                    // The vote zone header and items appear only when the record has vote
                    // relations. Otherwise the section stays as the layout defines it.
                    if (voteRels.size() != 0) {
                        rootView.findViewById(R.id.mActivityVideoNewsDetailVoteZoneTextView).setVisibility(View.VISIBLE);
                        if (voteRelsStub == null) {
                            voteRelsStub = rootView.findViewById(R.id.mActivityVideoNewsDetailVoteZoneViewStub);
                            voteRelsStub.setLayoutResource(R.layout.favorite_list_layout);
                            LinearLayout voteLinearLayout = (LinearLayout) voteRelsStub.inflate();
                            for (final NewCacheVoteRelVO relVO : voteRels) {
                                final View view = inflater.inflate(R.layout.vote_zone_item, voteLinearLayout, false);
                                ((TextView) view.findViewById(R.id.mActivityVideoNewsDetailVoteZoneItemTitleTextView)).setText(relVO.getTitle());
                                ((TextView) view.findViewById(R.id.mActivityVideoNewsDetailVoteZoneItemTypeTextView)).setText(relVO.getVote().getCatName());

                                // Volley can call onResponse first with isImmediate true and a
                                // null bitmap when the image is not cached. That clears the image
                                // until the real bitmap arrives in a second call. A failed load
                                // falls back to the launcher icon.
                                if (!TextUtils.isEmpty(relVO.getFullTypeImgContentVOURL())) {
                                    ImageLoaderManager.getInstance().getImageLoader(getActivity())
                                            .get(relVO.getFullTypeImgContentVOURL(),
                                                    new ImageLoader.ImageListener() {
                                                        @Override
                                                        public void onResponse(
                                                                ImageLoader.ImageContainer response,
                                                                boolean isImmediate) {
                                                            ((ImageView) view.findViewById(R.id.mActivityVideoNewsDetailVoteZoneItemImageView)).setImageBitmap(response.getBitmap());
                                                        }

                                                        @Override
                                                        public void onErrorResponse(VolleyError error) {
                                                            ((ImageView) view.findViewById(R.id.mActivityVideoNewsDetailVoteZoneItemImageView)).setImageResource(R.mipmap.ic_launcher);
                                                        }
                                                    });
                                } else {
                                    ((ImageView) view.findViewById(R.id.mActivityVideoNewsDetailVoteZoneItemImageView)).setImageResource(R.mipmap.ic_launcher);
                                }

                                ((TextView) view.findViewById(R.id.mActivityVideoNewsDetailVoteZoneItemStatusTextView)).setText(relVO.getVote().getStatusName());

                                // A status background of 0 means no resource, and then the status
                                // label is hidden.
                                if (relVO.getVote().getStatusBackgroundResource() != 0) {
                                    view.findViewById(R.id.mActivityVideoNewsDetailVoteZoneItemStatusTextView).setBackgroundResource(relVO.getVote().getStatusBackgroundResource());
                                } else {
                                    view.findViewById(R.id.mActivityVideoNewsDetailVoteZoneItemStatusTextView).setVisibility(View.GONE);
                                }

                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(final View view) {
                                        // Unlike the hashtag click, this item checks the network
                                        // only when the animation ends, just before opening the
                                        // related detail screen with its type, id and origin
                                        // extras.
                                        AnimUtil.getIntance().pulseViewAnimation(view, new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                super.onAnimationStart(animation);
                                                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                view.setLayerType(View.LAYER_TYPE_NONE, null);
                                                if (!DefaultApp.isNetworkAvailable()) {
                                                    DialogUtils.popInfoDialog(getActivity(),
                                                            getActivity().getString(R.string.error_dialog_title),
                                                            getActivity().getString(R.string.error_dialog_msg_connect),
                                                            getActivity().getString(R.string.error_dialog_button_retry),
                                                            null,
                                                            false).show();
                                                } else {
                                                    intent = new Intent(getActivity(), NewDetailActivity.class);
                                                    intent.putExtra("BUNDLE_STRING_LAUNCH_TYPE", relVO.getType());
                                                    intent.putExtra(BUNDLE_STRING_NEWS_ID, relVO.getId());
                                                    intent.putExtra(BUNDLE_STRING_COME_FORM, "從新聞內頁");
                                                    intent.putExtra(BUNDLE_STRING_FROM, "EMBED");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        GoogleAnalyticsManager.getInstance().sendNewsDetailClickDetailVoteZoneEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), relVO.getTitle());
                                    }
                                });
                                voteLinearLayout.addView(view);
                            }
                        }
                    }

                    // The read-more section is built 300 ms later. hide and onDestroyView remove
                    // this posted runnable along with everything else on the handler. It looks up
                    // the stub through getView().
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final ArrayList<NewRefVO> rels = vo.getCacheVO().getRels();

                            rootView.findViewById(R.id.mActivityVideoNewsDetailReadMoreTextView).setVisibility(View.VISIBLE);
                            if (relsStub == null) {
                                relsStub = getView().findViewById(R.id.mActivityVideoNewsDetailReadMoreViewStub);
                                if (rels.size() == 0) {
                                    relsStub.setLayoutResource(R.layout.item_empty_read_more_layout);
                                    relsStub.inflate().setVisibility(View.VISIBLE);
                                } else {
                                    relsStub.setLayoutResource(R.layout.recycler_view_layout);
                                    RecyclerView recyclerView = ((RecyclerView) relsStub.inflate());
                                    // Nested scrolling is turned off so the list scrolls as part
                                    // of the outer NestedScrollView. It is also made not
                                    // focusable, so it cannot take focus from the scroll view's
                                    // content.
                                    recyclerView.setNestedScrollingEnabled(false);
                                    recyclerView.setFocusable(false);
                                    DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                                    itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_divider));
                                    recyclerView.addItemDecoration(itemDecoration);
                                    readMoreAdapter = new NewReadMoreAdapter(getActivity(), new OnReadMoreItemClickListener() {
                                        @Override
                                        public void onReadMoreTagClick(final View view, final int position) {
                                            if (!DefaultApp.isNetworkAvailable()) {
                                                DialogUtils.popInfoDialog(getActivity(),
                                                        getActivity().getString(R.string.error_dialog_title),
                                                        getActivity().getString(R.string.error_dialog_msg_connect),
                                                        getActivity().getString(R.string.error_dialog_button_retry),
                                                        null,
                                                        false).show();
                                            } else {
                                                // The player is released before leaving, and
                                                // reloadOnResume makes onResume initialize it again
                                                // when the user comes back. A tag click does nothing
                                                // further unless the related item's first category
                                                // is known locally.
                                                releaseYouTubePlayer();
                                                reloadOnResume = true;
                                                SubCategoryVO subCategoryVO = null;
                                                if (rels.get(position).getCatShowIds().size() > 0) {
                                                    subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(rels.get(position).getCatShowIds().get(0));
                                                }


                                                if (subCategoryVO != null) {
                                                    AnimUtil.getIntance().pulseViewAnimationS(view, new AnimatorListenerAdapter() {
                                                        @Override
                                                        public void onAnimationStart(Animator animation) {
                                                            super.onAnimationStart(animation);
                                                            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                                                        }

                                                        @Override
                                                        public void onAnimationEnd(Animator animation) {
                                                            super.onAnimationEnd(animation);
                                                            view.setLayerType(View.LAYER_TYPE_NONE, null);
                                                            intent = new Intent(getActivity(), NewsListActivity.class);
                                                            intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
                                                            intent.putExtra("BUNDLE_STRING_DATA_ID", rels.get(position).getCatShowIds().get(0));
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingCategoryLabelEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), subCategoryVO.getName());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onReadMoreItemClick(final View view, final int i) {
                                            if (!DefaultApp.isNetworkAvailable()) {
                                                DialogUtils.popInfoDialog(getActivity(),
                                                        getActivity().getString(R.string.error_dialog_title),
                                                        getActivity().getString(R.string.error_dialog_msg_connect),
                                                        getActivity().getString(R.string.error_dialog_button_retry),
                                                        null,
                                                        false).show();
                                            } else {
                                                // The item click releases the player and sets the
                                                // flag before the animation. At the animation's end
                                                // it checks the network again and opens the extended
                                                // reading for a result, which redraws the adapter
                                                // when it returns.
                                                releaseYouTubePlayer();
                                                reloadOnResume = true;
                                                AnimUtil.getIntance().pulseViewAnimation(view, new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {
                                                        super.onAnimationStart(animation);
                                                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        super.onAnimationEnd(animation);
                                                        view.setLayerType(View.LAYER_TYPE_NONE, null);
                                                        if (!DefaultApp.isNetworkAvailable()) {
                                                            DialogUtils.popInfoDialog(getActivity(),
                                                                    getActivity().getString(R.string.error_dialog_title),
                                                                    getActivity().getString(R.string.error_dialog_msg_connect),
                                                                    getActivity().getString(R.string.error_dialog_button_retry),
                                                                    null,
                                                                    false).show();
                                                        } else {
                                                            releaseYouTubePlayer();
                                                            intent = new Intent(getActivity(), ExtendReadActivity.class);
                                                            intent.putExtra("BUNDLE_STRING_NEWS_ID", rels.get(i).getId());
                                                            intent.putExtra("BUNDLE_STRING_NEWS_TYPE", rels.get(i).getType());
                                                            intent.putExtra(BUNDLE_STRING_COME_FORM, "從影音內頁延伸閱讀");
                                                            startActivityForResult(intent, AppConfig.REQUEST_CODE_EXTEND_READ);
                                                        }
                                                    }
                                                });
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), rels.get(i).getTitle());
                                            }
                                        }
                                    }, rels);
                                    recyclerView.setAdapter(readMoreAdapter);
                                }
                            }
                        }
                    }, 300);

                    // Comments embedded in the record become treeCommentInfo for counts and
                    // paging, until a comment is posted or a page is loaded.
                    treeCommentInfo = vo.getCacheVO().getTreeCommentInfoVO();
                    mContentCommentLinearLayout.setVisibility(View.VISIBLE);
                    // ViewStub removes itself from the hierarchy when inflated, so this lookup
                    // returns null on later full loads of the same view, and the existing comment
                    // container is kept. With comments the stub becomes a list; without comments
                    // it becomes the empty text.
                    commentStub = rootView.findViewById(R.id.mActivityVideoNewsDetailRecentReplyViewStub);
                    if (commentStub != null) {
                        if (treeCommentInfo != null && treeCommentInfo.getComments().size() > 0) {
                            commentStub.setLayoutResource(R.layout.favorite_list_layout);
                            commentListLayout = commentStub.inflate().findViewById(R.id.mFavoriteList_linearLayout);
                            commentListLayout.setVisibility(View.VISIBLE);

                        } else {
                            commentStub.setLayoutResource(R.layout.item_empty_view_layout);
                            noCommentText = commentStub.inflate().findViewById(R.id.mEmptyText_textView);
                            noCommentText.setVisibility(View.VISIBLE);
                        }
                    }
                    // Draws rows only when the list container exists. With no comments it does
                    // nothing, and the empty text stays.
                    layoutCommentList(vo.getCacheVO().getTreeCommentInfoVO());
                    mContent_bottomLinearLayout.setVisibility(View.VISIBLE);

                    layoutCommentCount(vo.getCacheVO().getTreeCommentInfoVO());
                    rootView.findViewById(R.id.mActivityVideoNewsDetailEmotionViewStub).setVisibility(View.VISIBLE);
                    layoutEmotion(vo.getCacheVO());
                    layoutFeeling(vo.getNoCacheVO());
                    // Computed once per full load and captured by the favorite listener. The first
                    // JPEG or PNG content supplies the image url and type stored with the
                    // favorite, or empty strings when there is none.
                    final ArrayList<BaseContentVO> jpegContentVOs = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(vo.getCacheVO().getContentList());
                    // These views belong to the hosting activity's action bar. Each full load
                    // points them at this fragment's news.
                    getActivity().findViewById(R.id.mActionBarAppIconRelativeLayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    });
                    favoriteIcon = getActivity().findViewById(R.id.mActionBarAddFavoriteImageView);
                    favoriteIcon.setVisibility(View.VISIBLE);
                    favoriteIcon.setImageResource(Check.hasSameCollectEntity(newsId) ? R.drawable.ic_favorite_white : R.drawable.ic_favorite_white_border);
                    favoriteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps within 500 ms of the last accepted tap are ignored, and only
                            // accepted taps move the timestamp. For example, taps at 1000, 1300
                            // and 1600 ms: 1300 is dropped (300 < 500) and 1600 is accepted (600
                            // ms after 1000).
                            if (SystemClock.elapsedRealtime() - lastFavoriteClick < 500) {
                                return;
                            }
                            lastFavoriteClick = SystemClock.elapsedRealtime();

                            // Toggles in this order: the local record first, then the heart
                            // animation, then a server sync with act DEL or ADD. The sync
                            // subscription goes into the inherited mCompositeSubscription, and its
                            // result is ignored.
                            if (Check.hasSameCollectEntity(newsId)) {
                                Operation.deleteHasCollect(newsId);
                                AnimUtil.animatorFavoriteHeart(favoriteIcon, false);
                                mCompositeSubscription.add(MyKeepObservable.getInstance().defer(new MyKeepVO().setNewsId(newsId).setAct("DEL")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                    }
                                }));
                            } else {
                                Operation.insertHasCollect(newsId, newsVO.getCacheVO().getType().toString(), newsVO.getCacheVO().getCatShowIdsPositionOne(), newsVO.getCacheVO().getTitle(), newsVO.getCacheVO().getCreated(), jpegContentVOs.size() > 0 && !TextUtils.isEmpty(jpegContentVOs.get(0).getUrl()) ? jpegContentVOs.get(0).getUrl() : "", jpegContentVOs.size() > 0 && !TextUtils.isEmpty(jpegContentVOs.get(0).getType()) ? jpegContentVOs.get(0).getType() : "");
                                AnimUtil.animatorFavoriteHeart(favoriteIcon, true);
                                mCompositeSubscription.add(MyKeepObservable.getInstance().defer(new MyKeepVO().setNewsId(newsId).setAct("ADD")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                    }
                                }));
                            }
                        }
                    });
                    // Records the item in the local read history on every full load.
                    Operation.addHasRead(vo.getCacheVO().getId(), vo.getCacheVO().getType().toString(), vo.getCacheVO().getCatShowIdsPositionOne(), vo.getCacheVO().getTitle(), vo.getCacheVO().getCreated(), vo.getCacheVO().getImgContentListFirstBaseContentVOUrl(), vo.getCacheVO().getImgContentListFirstBaseContentVOType());
                    scheduleVideoLoad();
                    // Analytics for the screen are sent once the page has been shown for two seconds
                    if (autoRefreshTimer == null) {
                        autoRefreshTimer = new CountDownTimer(2000, 2000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                if (getView() != null && getUserVisibleHint() && newsVO != null) {
                                    GoogleAnalyticsManager.getInstance().sendVideoDetailScreenView(getScreenName(newsVO.getCacheVO()));
                                    if (!TextUtils.isEmpty(comeFrom)) {
                                        // comeFrom picks at most one origin event besides the
                                        // screen view, and unknown labels send only the screen
                                        // view. The further-reading-from-news-detail case passes
                                        // the news id where the other cases pass the screen name.
                                        switch (comeFrom) {
                                            case "從左右滑動":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormHorizontalScrollEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞總覽頁的新聞熱推":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsHotRecommendEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞內頁延伸閱讀":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsDetailFurtherReadingEvent(newsVO.getCacheVO().getId(), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從影音內頁延伸閱讀":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormVideoDetailFurtherReadingEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞總覽頁的一般新聞":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsListEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞列表頁":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsListEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從推播列表頁":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushListPageEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從推播通知":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushNotificationEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從搜尋結果頁":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormSearchResultPageEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從十秒看重點":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormStartPageEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從我的瀏覽紀錄頁":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyReadEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從我的收藏紀錄頁":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyKeepEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從我的留言紀錄頁":
                                                GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyCommentEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }.start();
                    } else {
                        autoRefreshTimer.cancel();
                        autoRefreshTimer.start();
                    }
                } else {
                    // Refresh-only path used after sending an emotion. The rest of the page stays
                    // as built.
                    layoutFeeling(vo.getNoCacheVO());
                    layoutEmotion(vo.getCacheVO());
                }
            }

            @Override
            public void onCompleted() {
                // Hides the overlay that was shown before subscribing, on success as on failure.
                layoutProgressDialogFrameLayout(false);
            }

            @Override
            public void onError(Throwable e) {
                layoutProgressDialogFrameLayout(false);

                // Only an AppException with code 115, 500 or 503 shows the dialog with its message
                // and the retry and home choices. Every other error only hides the overlay.
                if (e instanceof AppException) {
                    AppException exception = (AppException) e;
                    switch (exception.getCode()) {
                        case 115:
                        case 500:
                        case 503:
                            DialogUtils.popInfoDialog(getActivity(), getActivity()
                                            .getString(R.string.error_dialog_title),
                                    e.getMessage(),
                                    getActivity().getString(R.string.error_dialog_button_retry),
                                    retryListener,
                                    getActivity().getString(R.string.error_dialog_form_home_button),
                                    finishListener,
                                    false).show();
                            break;
                    }
                }
            }
        };

        // Shown before subscribing. onCompleted and onError both hide it.
        layoutProgressDialogFrameLayout(true);
        // The request URL also carries apiLogFrom from the arguments. The cancel above tags calls
        // by getNewsURL(newsId) alone.
        NewsObservable.defer(AppConfig.getNewsURL(newsId,
                apiLogFrom))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newsSubscriber);
    }

    private void showLoadErrorToast() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.gadget_loadfail), Toast.LENGTH_SHORT).show();
    }

    /**
     * Retry always performs a full reload, whichever mode failed.
     */
    DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            loadNews(0);
        }
    };

    /**
     * Finishes the hosting activity, which the dialogs label as going home.
     */
    DialogInterface.OnClickListener finishListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            getActivity().finish();
        }
    };

    /**
     * Runs after a comment is posted on a page that first loaded with no comments. It removes the
     * empty text from the comment section and adds a fresh list container. Once both fields have
     * been swapped, later calls do nothing.
     */
    private void layoutNoCommentOnce() {
        if (commentListLayout == null && noCommentText != null) {
            mContentCommentLinearLayout.removeView(noCommentText);
            noCommentText = null;
            commentListLayout = (LinearLayout) inflater.inflate(R.layout.favorite_list_layout, mContentCommentLinearLayout, false);
            mContentCommentLinearLayout.addView(commentListLayout);

        }
    }

    /**
     * Failure toast for comment paging. showLoadErrorToast covers the send-comment flow.
     */
    final void showLoadError() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.toast_msg_fetch_news_list_failure), Toast.LENGTH_SHORT).show();
    }

    /**
     * The emotion table is inflated once per view. It is filled only when the record has a scale
     * list. A tap opens the emotion picker while the user has no feeling recorded, and the pie
     * chart otherwise. The array from getFeelScaleArray is read at indices 0 to 5, one for each of
     * the six text views, so it needs at least six entries.
     */
    protected void layoutEmotion(final CacheVO vo) {
        if (emotionTable == null) {
            emotionStub = rootView.findViewById(R.id.mActivityVideoNewsDetailEmotionTableLayoutStub);
            emotionTable = (TableLayout) emotionStub.inflate();
        }
        if (vo.getList_FeelScaleVO() != null) {
            emotionTable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the latest newsVO, not the captured vo, so after an emotion is sent
                    // and the page refreshes, the tap opens the chart.
                    if (newsVO.getNoCacheVO().getFeelingId() == null) {
                        doBlurBgToEmotionActivity();
                    } else {
                        doBlurBgToPieChartActivity(vo.getFeelsum(), vo.getList_FeelScaleVO());
                    }
                }
            });

            final float[] emotionPercent = MyAppDAO.getInstance().getFeelScaleArray(vo.getFeelsum(), vo.getList_FeelScaleVO());

            ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailEmotionItem1TextView))
                    .setText(formatEmotionItemPercentage(emotionPercent[0]));
            ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailEmotionItem2TextView))
                    .setText(formatEmotionItemPercentage(emotionPercent

                            [1]));
            ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailEmotionItem3TextView))
                    .setText(formatEmotionItemPercentage(emotionPercent

                            [2]));
            ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailEmotionItem4TextView))
                    .setText(formatEmotionItemPercentage(emotionPercent

                            [3]));
            ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailEmotionItem5TextView))
                    .setText(formatEmotionItemPercentage(emotionPercent

                            [4]));
            ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailEmotionItem6TextView))
                    .setText(formatEmotionItemPercentage(emotionPercent

                            [5]));
        }
    }

    /**
     * Sets the feeling icon and its click target. A null feeling id shows the neutral icon and
     * leads to the picker. Otherwise the stored sums lead to the pie chart.
     */
    private void layoutFeeling(final NoCacheVO vo) {
        rootView.findViewById(R.id.mActivityVideoNewsDetailFeelImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vo == null || vo.getFeelingId() == null) {
                    doBlurBgToEmotionActivity();
                } else {
                    doBlurBgToPieChartActivity(newsVO.getCacheVO().getFeelsum(), newsVO.getCacheVO().getList_FeelScaleVO());
                }
            }
        });

        rootView.findViewById(R.id.mActivityVideoNewsDetailFeelImageView).setVisibility(View.VISIBLE);

        if (vo.getFeelingId() == null) {
            ((ImageView) rootView.findViewById(R.id.mActivityVideoNewsDetailFeelImageView)).setImageResource(R.mipmap.null_icon);
        } else {
            // String.valueOf accepts whatever type the id has. Values 1 to 6 each map to their own
            // icon. For example, an id of 3 becomes "3" and selects cry_color. Any other value
            // keeps null_icon.
            String mFeel = String.valueOf(vo.getFeelingId());
            int feelImgRes = R.mipmap.null_icon;
            if (mFeel.equalsIgnoreCase("1")) {
                feelImgRes = R.mipmap.haha_color;
            } else if (mFeel.equalsIgnoreCase("2")) {
                feelImgRes = R.mipmap.wow_color;
            } else if (mFeel.equalsIgnoreCase("3")) {
                feelImgRes = R.mipmap.cry_color;
            } else if (mFeel.equalsIgnoreCase("4")) {
                feelImgRes = R.mipmap.angry_color;
            } else if (mFeel.equalsIgnoreCase("5")) {
                feelImgRes = R.mipmap.lamp_color;
            } else if (mFeel.equalsIgnoreCase("6")) {
                feelImgRes = R.mipmap.like_color;
            }
            ((ImageView) rootView.findViewById(R.id.mActivityVideoNewsDetailFeelImageView)).setImageResource(feelImgRes);
        }
    }


    /**
     * Clears the rows and draws one row per comment of the given page. It also installs a new
     * scroll listener that holds that page's paging position. For example, pageIndex 0 and
     * pageCount 3 give hasMorePages true (3 > 1) and nextIndex 1. Once page 2 is drawn, 3 > 3 is
     * false and scrolling asks for nothing more.
     */
    @SuppressLint("InflateParams")
    private void layoutCommentList(final TreeCommentInfoVO treeCommentInfoVO) {
        if (commentListLayout != null) {
            commentListLayout.removeAllViews();

            // Page indexes start at 0, so the page after the one shown exists only while pageCount
            // exceeds pageIndex + 1.
            final boolean hasMorePages = treeCommentInfoVO.getPageInfo().getPageCount() > (treeCommentInfoVO.getPageInfo().getPageIndex() + 1);
            final int nextIndex = treeCommentInfoVO.getPageInfo().getPageIndex() + 1;

            mContentFragmentNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @SuppressLint("InflateParams")
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (hasMorePages && !loadingMore) {
                        // Scrolled to the very bottom: load the next comment page
                        if ((mContentFragmentNestedScrollView.getChildAt(mContentFragmentNestedScrollView.getChildCount() - 1).getBottom() - (mContentFragmentNestedScrollView.getHeight() + mContentFragmentNestedScrollView.getScrollY())) == 0) {
                            // The placeholder and flag are set before the network check, so the
                            // offline path must undo both through finishLoadMore.
                            loadingMoreView = inflater.inflate(R.layout.loading_view_more_layout, null, true);
                            commentListLayout.addView(loadingMoreView);
                            loadingMore = true;

                            if (!DefaultApp.isNetworkAvailable()) {
                                showLoadError();
                                finishLoadMore();
                                return;
                            }

                            commentPageSubscriber = new Subscriber<String>() {
                                private String response;

                                @Override
                                public void onNext(String s) {
                                    this.response = s;
                                }

                                @Override
                                public void onCompleted() {
                                    // Hides the inherited loading indicator before any check, so
                                    // every outcome leaves it hidden.
                                    hideLoading();

                                    if (TextUtils.isEmpty(response)) {
                                        showLoadError();
                                        finishLoadMore();
                                        return;
                                    }

                                    // Cleared whenever the request ends, so the next bottom-reach
                                    // can ask for the following page.
                                    finishLoadMore();
                                    String data = StringManager.getInstance().parseString(response);
                                    if (TextUtils.isEmpty(data)) {
                                        showLoadError();
                                        return;
                                    }

                                    // The first fetched page becomes treeCommentInfo when none is
                                    // held. Otherwise its comments are appended and its page info
                                    // is taken, but only when the page is not empty. The count
                                    // therefore reflects the combined data, while the rows are
                                    // redrawn from the fetched page alone.
                                    TreeCommentInfoVO fetchedPage = gson.fromJson(data, TreeCommentInfoVO.class);
                                    if (treeCommentInfo == null) {
                                        treeCommentInfo = fetchedPage;
                                    } else {
                                        if (fetchedPage.getComments().size() > 0) {
                                            treeCommentInfo.getComments().addAll(fetchedPage.getComments());
                                            treeCommentInfo.setPageInfo(fetchedPage.getPageInfo());
                                        }
                                    }
                                    // Redrawing also installs a listener with the fetched page's
                                    // index, which moves the next request on by one page.
                                    layoutCommentList(fetchedPage);
                                    layoutCommentCount(treeCommentInfo);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideLoading();
                                    showLoadError();
                                    finishLoadMore();
                                }
                            };
                            // Asks for the next page of this news item's top-level comments.
                            // cursorTime stays 0 until a comment is sent from this fragment.
                            GetInfoObservable.defer((short) 0,
                                    AppConfig.getMainTreeCommentList(newsVO.getCacheVO().getId(),
                                            nextIndex,
                                            cursorTime),
                                    null)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(commentPageSubscriber);
                        }
                    }
                }
            });
            final List<TreeCommentVO> comments = treeCommentInfoVO.getComments();
            // The position sent to the sub-comment screen is the row's index on this page, the only
            // page the list shows. The same number comes back as BUNDLE_INT_MAIN_COMMENT_POSITION
            // in the 6666 result and is used there as a child index of commentListLayout.
            for (final TreeCommentVO comment : comments) {
                // Each row keeps a reference to its own comment for the sub-comment screen, which
                // is passed the whole comment and its index.
                final View view = inflater.inflate(R.layout.comment_item_layout, null, true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(getActivity(), SubCommentActivity.class);
                        intent.putExtra("BUNDLE_STRING_TITLE", newsVO.getCacheVO().getTitle());
                        intent.putExtra("BUNDLE_STRING_NEWS_ID", newsVO.getCacheVO().getId());
                        intent.putExtra("BUNDLE_STRING_COMMENT_DATA", comment);
                        intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", comments.indexOf(comment));
                        startActivityForResult(intent, AppConfig.REQUEST_CODE_SUB_COMMENT);
                        GoogleAnalyticsManager.getInstance().sendVideoDetailClickSomeoneCommentEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                    }
                });
                // A row with an avatar url loads it through Volley and falls back to the launcher
                // icon on error. A row without a url shows the generic user icon.
                if (!TextUtils.isEmpty(comment.getOwnerPhotoUrl())) {
                    ImageLoaderManager.getInstance().getImageLoader(getActivity()).get(comment.getOwnerPhotoUrl(),
                            new ImageLoader.ImageListener() {
                                @Override
                                public void onResponse(ImageLoader.ImageContainer response,
                                                       boolean isImmediate) {
                                    ((CircleImageView) view.findViewById(R.id.mCommentListItem_headImageView)).setImageBitmap(response.getBitmap());
                                }

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    ((CircleImageView) view.findViewById(R.id.mCommentListItem_headImageView)).setImageResource(R.mipmap.ic_launcher);
                                }
                            });
                } else {
                    ((CircleImageView) view.findViewById(R.id.mCommentListItem_headImageView)).setImageResource(R.mipmap.icon_user);
                }
                ((TextView) view.findViewById(R.id.mCommentListItem_nameTextView)).setText(comment.getOwnerName());
                ((TextView) view.findViewById(R.id.mCommentListItem_commentTextView)).setText(comment.getContent());
                ((TextView) view.findViewById(R.id.mCommentListItem_createdTextView)).setText(comment.getCreatedString());
                // The reply count label is shown only when the comment gives a non-empty count
                // string. The sub-comment result can set it later.
                if (!TextUtils.isEmpty(comment.getChildCommentCountString())) {
                    view.findViewById(R.id.mCommentListItem_replyCountTextView).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.mCommentListItem_replyCountTextView)).setText(comment.getChildCommentCountString());
                }
                commentListLayout.addView(view);
            }
        }
    }

    /**
     * Shows the total comment count and makes the count label scroll to the comment section when
     * that total is above zero. The text tests the treeCommentInfo field for null but reads the
     * count from vo. Callers pass either that field or the page embedded in the record.
     */
    final void layoutCommentCount(final TreeCommentInfoVO vo) {
        ((TextView) rootView.findViewById(R.id.mActivityVideoNewsDetailRecentReplyCountTextView)).setText(treeCommentInfo == null ? "0" : vo.getPageInfo().getTotalCountString());
        rootView.findViewById(R.id.mActivityVideoNewsDetailRecentReplyCountTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vo != null) {
                    if (vo.getPageInfo() != null) {
                        if (vo.getPageInfo().getTotalCount() > 0) {
                            mContentFragmentNestedScrollView.smoothScrollTo((int) rootView.findViewById(R.id.mContentCommentLinearLayout).getX(), (int) rootView.findViewById(R.id.mContentCommentLinearLayout).getY());
                        }
                    }
                }
            }
        });
    }

    // Shows or hides the loading overlay
    public void layoutProgressDialogFrameLayout(final boolean show) {
        // Also used by the offline path of loadNews to make sure no overlay stays visible.
        rootView.findViewById(R.id.mActivityVideoNewsDetailLoadingLinearLayout).setVisibility(show ? View.VISIBLE : View
                .GONE);
    }

    @Override
    public void onDestroyView() {
        // Teardown order: the player and posted runnables first, so nothing runs against views
        // that are going away. Then viewCreated is cleared so loadIfVisible stops, and every
        // subscriber is unsubscribed, the news request also being cancelled at the HTTP level.
        // Views are unbound and the analytics timer is dropped before the super call.
        releaseYouTubePlayer();
        handler.removeCallbacksAndMessages(null);
        viewCreated = false;
        gson = null;
        intent = null;

        // Dropped so that the next view, whose read-more stub is inflated again, builds a new
        // adapter.
        if (readMoreAdapter != null) {
            readMoreAdapter = null;
        }

        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
            newsSubscriber.unsubscribe();
            newsSubscriber = null;
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
        }

        if (emotionSubscriber != null && !emotionSubscriber.isUnsubscribed()) {
            emotionSubscriber.unsubscribe();
            emotionSubscriber = null;
        }

        if (commentPageSubscriber != null && !commentPageSubscriber.isUnsubscribed()) {
            commentPageSubscriber.unsubscribe();
            commentPageSubscriber = null;
        }

        if (sendCommentSubscriber != null && !sendCommentSubscriber.isUnsubscribed()) {
            sendCommentSubscriber.unsubscribe();
            sendCommentSubscriber = null;
        }
        unbinder.unbind();
        if (autoRefreshTimer != null) {
            autoRefreshTimer.cancel();
            // Set to null, not just cancelled, so the next view's first full load creates a new
            // timer.
            autoRefreshTimer = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the handler is gone, so any path that reaches the handler must not run
        // after this point.
        handler = null;

    }

    /**
     * Called by the hosting activity, since it is not a fragment callback. While the player
     * reports fullscreen, back leaves fullscreen instead of closing the screen.
     */
    public void onBackPressed() {
        if (fullscreen) {
            youTubePlayer.setFullscreen(false);
            fullscreen = false;
        } else {
            getActivity().finish();
        }
    }

    /**
     * Builds the analytics screen name from five parts joined by underscores: the fixed
     * video-detail label, the tag name or the literal null, the creation time in its analytics
     * format, the title and the id. For example, with no tag, created C, title T and id 42, the
     * result is the label followed by _null_C_T_42.
     */
    private String getScreenName(final CacheVO vo) {
        String format = "%s_%s_%s_%s_%s";
        return String.format(Locale.getDefault(), format, "影音內頁",
                TextUtils.isEmpty(newsTagName) ? "null" : newsTagName,
                vo.getCreatedGAFormat(),
                vo.getTitle(), vo.getId());
    }
}
