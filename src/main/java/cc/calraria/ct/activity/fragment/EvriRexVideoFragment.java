/*
 * Shows one video article: once the page is visible to the user and its view exists, it fetches
 * the article and fills the header, tags, votes, related reads, comments and emotion poll, then
 * builds the player for the article's video type half a second later. Network work for the
 * article, comment pages, emotion votes, comment posts and collecting runs as Rx subscriptions,
 * with results handled on the main thread and tracked in the shared composite so onDestroyView can
 * drop them together. Hiding the page, pausing and tearing down the view stop or release the
 * player and remove pending refreshes. Releasing a YouTube player sets needsResume, so the next
 * onResume on a visible page schedules a rebuild. Results from the emotion picker, sub-comment
 * screen, login and comment editor return through onActivityResult and either patch the shown data
 * in place or reload it. A screen view, plus an event chosen by the entry source, is reported once
 * a loaded page has stayed for two seconds.
 */
package cc.calraria.ct.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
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
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.MyKeepVO;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteRelVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.VO2.SharedVO;
import cc.calraria.ct.activity.activity.NewsActivity;
import cc.calraria.ct.activity.activity.SelectEmotionActivity;
import cc.calraria.ct.activity.activity.SendCommentActivity;
import cc.calraria.ct.activity.activity.SimilarNewsActivity;
import cc.calraria.ct.activity.activity.SubCommentActivity;
import cc.calraria.ct.activity.adapter.NewReadMoreAdapter;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.view.CircleImageView;
import cc.calraria.ct.activity.view.FlowLayout;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.vo.news.NoCacheVO;
import cc.calraria.ct.activity.volley.ImageLoaderManager;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.facebook.share.widget.ShareDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Deprecated
public class EvriRexVideoFragment extends BaseFragment {
    /**
     * Argument keys read in onCreateView; each read falls back to an empty string when the key is
     * absent.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    public static final String BUNDLE_STRING_PUSH_DATE = "BUNDLE_STRING_PUSH_DATE";
    /**
     * videoType and videoId are filled by refreshRunnable from the loaded article; videoId also
     * tags the Brightcove and Facebook child fragments so stopVideoFragment can find them again.
     * newTagName is set by layoutNews and feeds buildAnalyticsLabel.
     */
    String newsId, videoType, videoId, comeFrom,  newTagName = null;
    /**
     * Divider drawn between rows of the related-reading list.
     */
    @BindDrawable(R.drawable.sub_line)
    Drawable mRefDecorationDrawable;
    /**
     * Holds every native-ads listener created by loadNativeAds, one per call, so each stays
     * referenced while its manager can call it.
     */
    List<VpadnNativeAdsManager.Listener> adsListeners;
    /**
     * Kept from onCreateView so later layout steps inflate tag, vote and comment rows with the
     * same inflater.
     */
    LayoutInflater inflater = null;
    private String apiLogFrom;
    /**
     * Created with the fragment, so it posts to the looper of the thread that built it;
     * refreshRunnable is the only runnable posted to it here.
     */
    private Handler handler = new Handler();
    private Unbinder unbinder = null;
    /**
     * Created on the first YouTube layout and reused afterwards; it is added without a tag, unlike
     * the other player fragments.
     */
    YouTubePlayerSupportFragment youtubeFragment = null;
    /**
     * Set once initialisation succeeds and cleared by releaseYoutubePlayer; null means no live
     * player.
     */
    YouTubePlayer youTubePlayer = null;
    /**
     * Set true in onCreateView; setupKeyListener and the hide path check it so nothing touches
     * views before they exist.
     */
    private boolean viewCreated = false;
    /**
     * needsResume is raised when a YouTube player is released and cleared when onResume schedules
     * a rebuild. fullscreen mirrors the player's fullscreen listener so the back key can leave
     * fullscreen first.
     */
    boolean needsResume, fullscreen = false, relatedShown = false, loaded = false;
    /**
     * Time of the last successful load with loadType 0, in epoch milliseconds.
     */
    long lastLoadedAt;
    NewsVO newsVO = null;
    NewReadMoreAdapter readMoreAdapter = null;
    TreeCommentInfoVO treeCommentInfo = null;
    /**
     * Time of the last comment-page request, used to drop scroll events that arrive within 500 ms
     * of it.
     */
    long timestamp = 0;
    /**
     * Kept so a new load can cancel an in-flight one and so hiding or destroying the page can
     * unsubscribe it.
     */
    private Subscriber<NewsVO> newsSubscriber = null;
    private Subscriber<String> emotionSubscriber = null;
    Subscriber<String> commentSubscriber = null;
    private Subscriber<String> postCommentSubscriber = null;
    /**
     * Reused across loads; restartCountDownTimer restarts it so only the latest load's two-second
     * wait reports a screen view.
     */
    CountDownTimer countDownTimer = null;
    /**
     * Only the most recent manager is referenced here; the adapter gets the same instance.
     */
    VpadnNativeAdsManager adsManager = null;
    // re-creates the video player for the loaded news
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Type is trimmed and lower-cased before matching the cases in layoutVideo, so a value
            // such as " YouTube " becomes "youtube"; the id is only trimmed because it is passed
            // to the player as is.
            videoType = newsVO.getCacheVO().getVideoType().trim().toLowerCase();
            videoId = newsVO.getCacheVO().getVideoId().trim();
            layoutVideo(videoType);
        }
    };

    /**
     * Toggling visibility drives loading and stopping: becoming visible starts a load through
     * setupKeyListener, and becoming hidden stops playback and cancels the news request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //isVisibleToUser這邊為true時 = 該fragment顯示，false時 = 該fragment隱藏
        if (isVisibleToUser) {
            setupKeyListener();
        } else {
            // Both calls are needed: the first drops a pending player rebuild, the second clears
            // anything else queued on this handler.
            handler.removeCallbacks(refreshRunnable);
            handler.removeCallbacksAndMessages(null);
            stopVideoFragment(videoType);
            // The subscriber is only released when the view exists, because no load can have
            // started before onCreateView.
            if (!getUserVisibleHint() && viewCreated) {
                //影音頁面
                if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                    newsSubscriber.unsubscribe();
                    newsSubscriber = null;
                }
            }
        }
    }

    /**
     * Runs from both setUserVisibleHint and onActivityCreated, since either may come last; the
     * load only starts once both the view exists and the page is visible. If both calls pass, the
     * second load cancels the first inside loadNewsDetail.
     */
    private void setupKeyListener() {
        if (viewCreated) {
            if (getUserVisibleHint()) {
                loadNewsDetail(0);
                // The root must be focusable and focused, or the key listener below never receives
                // the back key.
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                rootView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                        // Back only leaves YouTube fullscreen and consumes the event; in any other
                        // state it returns false so the activity handles back.
                        if (keyCode == KeyEvent.KEYCODE_BACK && youTubePlayer != null && fullscreen) {
                            youTubePlayer.setFullscreen(false);
                            fullscreen = false;
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
    }

    //資訊頁面
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the article id, entry source and API log source; the entry source later picks the
        // analytics event in sendVideoDetailScreenView.
        newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        apiLogFrom = getArguments().getString(BUNDLE_STRING_FROM, "");
        getArguments().getString(BUNDLE_STRING_PUSH_DATE, "");

        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.fragment_info_times_video, container, false);
        // These references belong to the previous view if the fragment's view is recreated;
        // clearing them makes layoutNews and layoutEmotion look up and inflate the stubs of the
        // new view instead of skipping them.
        emotionStub = null;
        emotionTable = null;
        tagsStub = null;
        voteStub = null;
        readMoreStub = null;
        commentListLayout = null;
        emptyCommentView = null;

        // Binding must follow inflation, since ButterKnife looks the annotated views up inside
        // rootView; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        // Marks the view ready for setupKeyListener and the hide path.
        viewCreated = true;
        return rootView;
    }

    /**
     * Covers the case where the page was already visible before its view was created.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupKeyListener();
    }

    /**
     * Rebuilds the player only when a release happened while away and the page is still visible;
     * the flag is cleared so a second resume does not rebuild again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (needsResume && getUserVisibleHint()) {
            scheduleRefresh();
            needsResume = false;
        }
    }

    /**
     * Removes pending refreshes so no player is built while paused, and pauses a live YouTube
     * player without releasing it.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    /**
     * Teardown order matters: pending callbacks and the player go first, then subscriptions, then
     * the ButterKnife unbind, so no late callback writes into released views.
     */
    @Override
    public void onDestroyView() {

        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacksAndMessages(null);

        stopVideoFragment(videoType);
        adsManager = null;
        if (adsListeners != null && !adsListeners.isEmpty())
            for (VpadnNativeAdsManager.Listener listener : adsListeners) {
                listener = null;
            }

        retryListener = null;
        cancelListener = null;

        if (readMoreRecyclerView != null)
            readMoreRecyclerView.setAdapter(null);

        if (readMoreAdapter != null)
            readMoreAdapter = null;

        // Besides unsubscribing, the HTTP call tagged with the news URL is cancelled so the
        // request itself stops.
        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
            newsSubscriber.unsubscribe();
            newsSubscriber = null;
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
        }

        if (emotionSubscriber != null && !emotionSubscriber.isUnsubscribed()) {
            emotionSubscriber.unsubscribe();
            emotionSubscriber = null;
        }

        if (commentSubscriber != null && !commentSubscriber.isUnsubscribed()) {
            commentSubscriber.unsubscribe();
            commentSubscriber = null;
        }

        if (postCommentSubscriber != null && !postCommentSubscriber.isUnsubscribed()) {
            postCommentSubscriber.unsubscribe();
            postCommentSubscriber = null;
        }

        // clear() unsubscribes everything added so far but leaves the composite usable, so a
        // recreated view can add new subscriptions.
        mCompositeSubscription.clear();
        unbinder.unbind();

        // Cancelling the timer stops a delayed screen-view report for a page whose view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Releasing here also sets needsResume when a player was still live.
        super.onDetach();
        releaseYoutubePlayer();
        handler = null;
    }

    /**
     * Back first leaves YouTube fullscreen; otherwise the activity handles it as usual.
     */
    public void onBackPressed() {

        if (videoType.equals("youtube") && fullscreen) {
            youTubePlayer.setFullscreen(false);
            fullscreen = false;
        } else
            getActivity().onBackPressed();

    }

    /**
     * Each request code maps to one returning screen; unknown codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            // The picker returns the chosen position and emotion name; nothing is sent when the
            // position is empty.
            case AppConfig.REQUEST_CODE_EMOTION:
                if (data != null && data.getExtras() != null) {
                    String selectPosition = data.getStringExtra("BUNDLE_STRING_SELECT_POSITION");
                    final String emotionName = data.getStringExtra("BUNDLE_STRING_SELECT_EMOTION_NAME");

                    if (!TextUtils.isEmpty(selectPosition)) {
                        if (!DefaultApp.isNetworkAvailable()) {
                            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.api_error_empty_network),
                                    getActivity().getString(R.string.api_error_confirm), null, true).show();
                        } else {
                            emotionSubscriber = new Subscriber<String>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    showNetworkError();
                                }

                                @Override
                                public void onNext(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String code = jsonObject.getString("Code");
                                        // On a "200" code the shown data is updated locally
                                        // instead of reloading: the chosen emotion is added to the
                                        // scale list, the vote is marked done, the total grows by
                                        // one and both emotion views are redrawn. A JSON parse
                                        // failure shows the network error toast.
                                        if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("200")) {
                                            newsVO.getCacheVO().setList_FeelScaleVO(MyAppDAO.getInstance().setFeelScaleToFeeling(newsVO.getCacheVO().getList_FeelScaleVO(), emotionName));
                                            newsVO.getNoCacheVO().setEmotionStatus(true);
                                            newsVO.getCacheVO().setFeelsum(newsVO.getCacheVO().getFeelsum() + 1);
                                            layoutEmotion(newsVO.getCacheVO());
                                            updateFeeling(newsVO.getNoCacheVO());
                                        }
                                    } catch (JSONException e) {
                                        showNetworkError();
                                    }
                                }
                            };
                            // The vote request runs on the IO scheduler and its result is
                            // delivered on the main thread, where the views above are touched.
                            mCompositeSubscription.add(GetInfoObservable.defer((short) 1, AppConfig.EMOTION_API
                                    , InfoBody.getBody_Emotion(newsId, selectPosition))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(emotionSubscriber));
                        }
                    }
                }
                break;

            // The sub-comment screen returns the row's index within the current page and the new
            // reply count for that row.
            case AppConfig.REQUEST_CODE_SUB_COMMENT:
                if (data != null && data.getExtras() != null) {
                    int commentPosition = data.getExtras().getInt("BUNDLE_INT_MAIN_COMMENT_POSITION");
                    long totalCount = data.getExtras().getLong("BUNDLE_LONG_TOTAL_COMMENT_COUNT");

                    if (commentListLayout != null) {
                        // The index matches a child of commentListLayout because populateComments
                        // lays out one page of rows at a time, in list order; a missing row or
                        // count view is skipped.
                        View commentItem = commentListLayout.getChildAt(commentPosition);
                        if (commentItem != null) {
                            TextView subCommentTextView = (TextView) commentItem.findViewById(R.id.mainCommentListTreeCountPostTextView);
                            if (subCommentTextView != null) {
                                if (subCommentTextView.getVisibility() != View.VISIBLE)
                                    subCommentTextView.setVisibility(View.VISIBLE);
                                // Forces the reply count visible, since rows with no replies start
                                // with it hidden.
                                subCommentTextView.setText(String.format(Locale.getDefault(), "回覆：%d", totalCount));
                            }
                        }
                    }
                }
                break;

            // Returning from a related article redraws the related list and schedules a player
            // rebuild 500 ms later.
            case AppConfig.REQUEST_CODE_EXTEND_READ:
                if (readMoreAdapter != null) {
                    readMoreAdapter.notifyDataSetChanged();
                    scheduleRefresh();
                }
                break;

            case AppConfig.REQUEST_CODE_LOGIN:
                //帶資料回來或登入好回來
                switch (resultCode) {
                    // A successful login goes straight on to the comment editor; any other result
                    // does nothing.
                    case Activity.RESULT_OK:
                        startActivityForResult(new Intent(getActivity(), SendCommentActivity.class), AppConfig.REQUEST_CODE_SEND_COMMENT);
                        break;
                    default:
                        break;
                }
                break;

            case AppConfig.REQUEST_CODE_SEND_COMMENT:
                //留言返回
                if (data != null && data.getExtras() != null) {
                    String commentContent = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");
                    int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");
                    // The loading dialog is shown before the network check, so the offline branch
                    // hides it again.
                    showLoadingDialog();
                    if (!DefaultApp.isNetworkAvailable()) {
                        DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.api_error_disconnect),
                                getActivity().getString(R.string.api_error_confirm), null, true).show();
                        hideLoadingDialog();
                    } else {
                        postCommentSubscriber = new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                showNetworkError();
                                hideLoadingDialog();
                            }

                            @Override
                            public void onNext(String s) {
                                hideLoadingDialog();
                                if (!TextUtils.isEmpty(s)) {
                                    // A "401" body means the post failed; any other non-empty body
                                    // swaps an empty-comment view for a list and reloads the
                                    // article so the new comment appears. An empty body only hides
                                    // the dialog.
                                    if (s.equalsIgnoreCase("401")) {
                                        DialogUtils.popInfoDialog(getActivity(), null, "留言上傳失敗", getActivity().getString(R.string.api_error_confirm), null, true).show();
                                    } else {
                                        showCommentList();
                                        loadNewsDetail(0);
                                    }
                                }
                            }
                        };
                        // identity 0 posts as a visitor
                        RequestBody requestBody = (identity == 0)
                                ? InfoBody.getVistorSendCommentRequestBody(newsId, LoginManager.getInstance().getOwnerName(), commentContent)
                                : InfoBody.getBody_Comment(newsId, LoginManager.getInstance().getMemberId(), commentContent);

                        // The body comes from the identity choice above: identity 0 posts under
                        // the owner name, any other value under the member id.
                        mCompositeSubscription.add(GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(), requestBody)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(postCommentSubscriber));
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Send opens the comment flow only when online; share builds a plain-text intent.
     */
    @OnClick({R.id.send_Btn, R.id.share_Btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_Btn:
                //資訊回應
                if (!DefaultApp.isNetworkAvailable()) {
                    DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.api_error_empty_network),
                            getActivity().getString(R.string.api_error_confirm), null, false).show();
                } else {
                    doBlurBgToSendCommentActivity();
                }
                break;

            case R.id.share_Btn:
                // Sharing needs both a title and a source link; without either the tap does
                // nothing.
                if (!TextUtils.isEmpty(newsVO.getCacheVO().getTitle()) && !TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink())) {
                    if (DefaultApp.isNetworkAvailable()) {
                        // Only built when the network is up; the intent below is started either
                        // way.
                        new SharedApiTask(new SharedVO().setNewsId(newsId).setCmt(""));
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s\n%s", newsVO.getCacheVO().getTitle(), newsVO.getNoCacheVO().getSrclink()));
                    startActivity(Intent.createChooser(shareIntent, "分享至"));
                    GoogleAnalyticsManager.getInstance().sendVideoDetailClickShareButtonEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                }
                break;
        }
    }

    ///FB 分享
    @OnClick(R.id.mFBImageView)
    public void setFBImageView() {
        // Sharing needs the Facebook app installed; the link content is built from the loaded
        // article, and an analytics event follows the dialog.
        if (SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "com.facebook.katana")) {
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(SharedManager.getInstance().setFBShareLinkContent(newsVO));
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedFBEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
        } else {
            Toast.makeText(getActivity(), "您尚未安裝Facebook App,無法進行分享!", Toast.LENGTH_SHORT).show();
        }
    }

    ///LINE 分享
    @OnClick(R.id.mLineImageView)
    public void setLineImageView() {
        // Sharing needs the LINE app installed; the intent is started from the activity with a
        // fade transition, then an analytics event is sent.
        if (SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "jp.naver.line.android")) {
            getActivity().startActivity(SharedManager.getInstance().setLineIntentContent(newsVO));
            getActivity().overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedLineEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
        } else {
            Toast.makeText(getActivity(), "您尚未安裝LINE App,無法進行分享!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removing first makes repeated calls collapse into one rebuild, 500 ms after the last call.
     */
    final void scheduleRefresh() {
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 500);
    }

    /**
     * The YouTube player is released whatever the type; the Brightcove and Facebook children are
     * found by the videoId tag given in layoutVideo, and the instanceof checks skip a tag that
     * maps to another fragment class.
     */
    private void stopVideoFragment(String videoType) {
        releaseYoutubePlayer();
        if (!TextUtils.isEmpty(videoType)) {
            switch (videoType) {
                case "2":

                    releaseYoutubePlayer();
                    break;
                case "brightcove":

                    // Stops the Brightcove player inside the child fragment found under this tag.
                    if (getChildFragmentManager().findFragmentByTag(videoId) != null && getChildFragmentManager().findFragmentByTag(videoId) instanceof BrightCoveContentFragment)
                        ((BrightCoveContentFragment) getChildFragmentManager().findFragmentByTag(videoId)).stopBrightcovePlayer();
                    break;
                case "fb":

                    // The Facebook player is stopped by reloading its web view rather than
                    // removing the fragment.
                    if (getChildFragmentManager().findFragmentByTag(videoId) != null && getChildFragmentManager().findFragmentByTag(videoId) instanceof FbIframeFragment)
                        ((FbIframeFragment) getChildFragmentManager().findFragmentByTag(videoId)).reloadWebView();
                    break;
            }
        }
    }

    /**
     * Setting needsResume here is what makes onResume rebuild the player later; when no player is
     * live nothing changes.
     */
    private void releaseYoutubePlayer() {
        if (youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
            needsResume = true;
        }
    }

    /**
     * Places the player for the type into videoFragmentContainer; types other than "youtube",
     * "brightcove" and "fb" leave the container unchanged.
     */
    private void layoutVideo(String videoType) {
        switch (videoType) {
            case "youtube":
                // The YouTube fragment is added once and reused; executePendingTransactions
                // attaches it right away so initialize can be called on it in the same pass.
                if (youtubeFragment == null) {
                    youtubeFragment = YouTubePlayerSupportFragment.newInstance();
                    getChildFragmentManager().beginTransaction().replace(R.id.videoFragmentContainer, youtubeFragment)
                            .commitAllowingStateLoss();
                    getChildFragmentManager().executePendingTransactions();
                }
                // Initialisation is asynchronous; the player only becomes usable in
                // onInitializationSuccess.
                youtubeFragment.initialize(getResources().getString(R.string.youtube_developer_key), new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                        setupYoutubePlayer(player, videoId, wasRestored);
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                        // Errors the user can resolve show the library's dialog with request code
                        // 2; others show the result text as a long toast.
                        if (youTubeInitializationResult.isUserRecoverableError())
                            youTubeInitializationResult.getErrorDialog(getActivity(), 2).show();
                        else
                            Toast.makeText(getActivity(), youTubeInitializationResult.toString(), Toast.LENGTH_LONG).show();
                    }
                });
                break;
            // Brightcove and Facebook players get a fresh fragment on every rebuild, each
            // replacing the container and tagged with videoId.
            case "brightcove": {
                BrightCoveContentFragment brightCoveContentFragment = new BrightCoveContentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_STRING_VIDEO_ID", videoId);
                brightCoveContentFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.videoFragmentContainer, brightCoveContentFragment, videoId)
                        .commitAllowingStateLoss();
                getChildFragmentManager().executePendingTransactions();
                break;
            }
            case "fb": {
                FbIframeFragment fbIframeFragment = new FbIframeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_STRING_VIDEO_ID", videoId);
                fbIframeFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.videoFragmentContainer, fbIframeFragment, videoId)
                        .commitAllowingStateLoss();
                getChildFragmentManager().executePendingTransactions();
                break;
            }
            default:
                break;
        }
    }

    /**
     * A restored player keeps its own state, so cueing and the fullscreen listener are only set on
     * a fresh one. cueVideo loads the video without starting playback.
     */
    private void setupYoutubePlayer(YouTubePlayer player, String id, boolean wasRestored) {
        youTubePlayer = player;
        if (!wasRestored) {
            youTubePlayer.cueVideo(id);
            youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean isFullscreen) {
                    fullscreen = isFullscreen;
                }
            });
        }
    }

    /**
     * Stubs are inflated at most once per view; a non-null stub field means that section was
     * already built and is not rebuilt on a reload.
     */
    ViewStub tagsStub = null, voteStub = null, readMoreStub = null, commentStub = null;

    // emotion
    private ViewStub emotionStub = null;
    /**
     * Non-null once the emotion stub has been inflated; layoutEmotion checks it to inflate only
     * once.
     */
    private TableLayout emotionTable = null;


    /**
     * tagView holds the most recently inflated tag row; emptyCommentView is the "no comments" view
     * that showCommentList swaps out.
     */
    TextView tagView = null, emptyCommentView = null;
    // comment
    LinearLayout commentListLayout = null;
    // 收藏
    ImageView collectImageView = null;

    /**
     * rootView is this fragment's inflated layout and the base for most findViewById calls.
     */
    View rootView = null, contentView = null;

    /**
     * Section that holds the comment list or the empty view; showCommentList swaps children inside
     * it.
     */
    @BindView(R.id.mContentCommentLinearLayout)
    LinearLayout mContentCommentLinearLayout = null;
    @BindView(R.id.mContentFragmentNestedScrollView)
    NestedScrollView mContentFragmentNestedScrollView = null;

    @BindView(R.id.mContent_bottomLinearLayout)
    LinearLayout mContent_bottomLinearLayout = null;

    /**
     * Set only when the related list is non-empty; onDestroyView detaches its adapter.
     */
    RecyclerView readMoreRecyclerView = null;
    // FbImage
    @BindView(R.id.mFBImageView)
    ImageView mFBImageView = null;
    // LineImage
    @BindView(R.id.mLineImageView)
    ImageView mLineImageView = null;

    /**
     * Fills every article section from one NewsVO in a fixed order: header, tags, votes, delayed
     * related list, comments, emotion poll, then the top-bar collect button, and finally records
     * the article as read.
     */
    private void layoutNews(final NewsVO newsVO) {
        CacheVO cacheVO = newsVO.getCacheVO();
        if (cacheVO != null) {
            SubCategoryVO subCategoryVO;
            // The category tag uses only the first shown category id; with no ids the tag stays
            // hidden.
            if (cacheVO.getCatShowIds().size() > 0) {
                subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(cacheVO.getCatShowIds().get(0));
            } else {
                subCategoryVO = null;
            }
            if (subCategoryVO != null && !TextUtils.isEmpty(cacheVO.getNewTagName(subCategoryVO))) {
                newTagName = cacheVO.getNewTagName(subCategoryVO);
                rootView.findViewById(R.id.headerContentLayout_TagTextView).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.headerContentLayout_TagTextView)).setText(newTagName);
                if (!TextUtils.isEmpty(subCategoryVO.getColor())) {
                    // The category colour is applied only when non-empty, and is parsed with
                    // Color.parseColor.
                    rootView.findViewById(R.id.headerContentLayout_TagTextView).setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                }
            }
        }
        // Share buttons stay hidden until an article has loaded, so their handlers always find
        // newsVO set.
        mFBImageView.setVisibility(View.VISIBLE);
        mLineImageView.setVisibility(View.VISIBLE);
        CacheVO headerCacheVO = newsVO.getCacheVO();
        ((TextView) rootView.findViewById(R.id.headerContentLayout_TitleTextView)).setText(headerCacheVO.getTitle());
        ((TextView) rootView.findViewById(R.id.headerContentLayout_CreatedSrcTitleTextView)).setText(headerCacheVO.getCreatedSrckTitleString());
        if (!TextUtils.isEmpty(headerCacheVO.getAuthorsString())) {
            ((TextView) rootView.findViewById(R.id.headerContentLayout_AuthorsTextView)).setText(headerCacheVO.getAuthorsString());
        } else {
            rootView.findViewById(R.id.headerContentLayout_AuthorsTextView).setVisibility(View.GONE);
        }
        ((TextView) rootView.findViewById(R.id.tvIntro)).setText(newsVO.getCacheVO().getIntro());
        ((TextView) rootView.findViewById(R.id.tvIntro))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());

        // tags
        ArrayList<String> htags = newsVO.getCacheVO().getHtags();
        rootView.findViewById(R.id.contentKeywordsSectionTitleTextView).setVisibility(View.VISIBLE);
        // Tags are built once per view: with no tags the empty layout is shown, otherwise each tag
        // becomes an underlined row that opens SimilarNewsActivity for that tag.
        if (tagsStub == null) {
            tagsStub = (ViewStub) rootView.findViewById(R.id.contentKeywordsViewStub);
            if (htags.size() == 0) {
                tagsStub.setLayoutResource(R.layout.view_content_empty);
                tagsStub.setVisibility(View.VISIBLE);
            } else {
                tagsStub.setLayoutResource(R.layout.view_content_flowlayout);
                FlowLayout tagsLayout = (FlowLayout) tagsStub.inflate();
                for (final String tag : htags) {
                    // Inflated against tagsLayout without attaching, so the flow layout's params
                    // apply before addView.
                    tagView = (TextView) inflater.inflate(R.layout.overviewnew_content_keywords_item, tagsLayout, false);
                    tagView.setPaintFlags(tagView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    tagView.setText(tag);
                    tagView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), SimilarNewsActivity.class);
                            intent.putExtra("BUNDLE_STRING_TAG_NAME", tag);
                            startActivity(intent);
                        }
                    });
                    tagsLayout.addView(tagView);
                }
            }
        }

        // votes
        ArrayList<NewCacheVoteRelVO> voteRels = newsVO.getCacheVO().getVoteRels();
        // The vote section only appears when there are votes; like tags, it is built once per
        // view.
        if (voteRels.size() != 0) {
            rootView.findViewById(R.id.contentVoteRefSectionTitleTextView).setVisibility(View.VISIBLE);
            if (voteStub == null) {
                voteStub = (ViewStub) rootView.findViewById(R.id.contentVoteRefViewStub);
                voteStub.setLayoutResource(R.layout.view_content_linearlayout);
                LinearLayout voteLayout = (LinearLayout) voteStub.inflate();
                for (NewCacheVoteRelVO voteRel : voteRels) {
                    final View voteView = inflater.inflate(R.layout.overviewnew_content_votref_item, voteLayout, false);
                    ((TextView) voteView.findViewById(R.id.voteTitleTextView)).setText(voteRel.getTitle());
                    ((TextView) voteView.findViewById(R.id.voteTagTextView)).setText(voteRel.getVote().getCatName());
                    // Each vote image loads asynchronously; a missing URL or a load error shows
                    // the placeholder instead.
                    if (!TextUtils.isEmpty(voteRel.getFullTypeImgContentVOURL())) {
                        ImageLoaderManager.getInstance().getImageLoader(getActivity().getApplicationContext())
                                .get(voteRel.getFullTypeImgContentVOURL(), new ImageLoader.ImageListener() {
                                    @Override
                                    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                                        ((ImageView) voteView.findViewById(R.id.voteSmallImageImageView)).setImageBitmap(imageContainer.getBitmap());
                                    }

                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {
                                        ((ImageView) voteView.findViewById(R.id.voteSmallImageImageView)).setImageResource(R.mipmap.unload01);
                                    }
                                });
                    } else {
                        ((ImageView) voteView.findViewById(R.id.voteSmallImageImageView)).setImageResource(R.mipmap.unload01);
                    }
                    ((TextView) voteView.findViewById(R.id.votes_prepare_voteStatusTextView)).setText(voteRel.getVote().getStatusName());
                    // A zero background resource means the status has no badge, so the status view
                    // is hidden.
                    if (voteRel.getVote().getStatusBackgroundResource() != 0) {
                        voteView.findViewById(R.id.votes_prepare_voteStatusTextView).setBackgroundResource(voteRel.getVote().getStatusBackgroundResource());
                    } else {
                        voteView.findViewById(R.id.votes_prepare_voteStatusTextView).setVisibility(View.GONE);
                    }
                    voteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    voteLayout.addView(voteView);
                }
            }
        }

        // The related list is laid out 300 ms later on the main thread; map is used only for its
        // side effect and returns null.
        mCompositeSubscription.add(Observable.timer(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new Func1<Long, Object>() {
                    @Override
                    public Object call(Long aLong) {
                        layoutReadMore(newsVO.getReadMoreList());
                        return null;
                    }
                }).subscribe());

        // comments
        treeCommentInfo = newsVO.getCacheVO().getTreeCommentInfoVO();
        mContentCommentLinearLayout.setVisibility(View.VISIBLE);
        // A ViewStub replaces itself when inflated, so on a later load this lookup finds no stub
        // and the comment layout from the first load is kept.
        commentStub = (ViewStub) rootView.findViewById(R.id.contentCommentViewStub);
        if (commentStub != null) {
            // With comments the stub becomes a list; with none it becomes the empty view, which
            // showCommentList can later replace.
            if (treeCommentInfo != null && treeCommentInfo.getComments().size() > 0) {
                commentStub.setLayoutResource(R.layout.view_content_linearlayout);
                commentListLayout = (LinearLayout) commentStub.inflate().findViewById(R.id.contentLinearLayout);
                commentListLayout.setVisibility(View.VISIBLE);
            } else {
                commentStub.setLayoutResource(R.layout.view_content_empty);
                emptyCommentView = (TextView) commentStub.inflate().findViewById(R.id.contentEmptyTextView);
                emptyCommentView.setVisibility(View.VISIBLE);
            }
        }
        // populateComments does nothing unless the list layout exists, which is why the stub is
        // inflated first.
        populateComments(newsVO.getCacheVO().getTreeCommentInfoVO());
        mContent_bottomLinearLayout.setVisibility(View.VISIBLE);
        // Comment count and its tap-to-scroll handler come from the same comment info used for the
        // list.
        updateCommentCount(newsVO.getCacheVO().getTreeCommentInfoVO());
        rootView.findViewById(R.id.contentEmotionSectionTitleTextView).setVisibility(View.VISIBLE);
        layoutEmotion(newsVO.getCacheVO());
        updateFeeling(newsVO.getNoCacheVO());

        // 收藏
        final ArrayList<BaseContentVO> jpegPngBaseContentVOsList = MyAppDAO.getInstance()
                .getJpegPngBaseContentVOsList(newsVO.getCacheVO().getContentList());
        // The collect button lives in the activity's top bar, not in this fragment's layout.
        collectImageView = (ImageView) getActivity().findViewById(R.id.topBarView_FavoriteImageView);
        collectImageView.setVisibility(View.VISIBLE);
        // Filled icon when Check.hasSameCollectEntity(newsId) is true, outlined otherwise.
        collectImageView.setImageResource(Check.hasSameCollectEntity(newsId) ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
        collectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveMyKeep(new MyKeepVO(newsVO, jpegPngBaseContentVOsList));
            }
        });
        // Stores a read record built from the article's id, type, first category, title, creation
        // value and first image.
        Operation.addHasRead(newsVO.getCacheVO().getId(), newsVO.getCacheVO().getType().toString(),
                newsVO.getCacheVO().getCatShowIdsPositionOne(), newsVO.getCacheVO().getTitle(), newsVO.getCacheVO().getCreated(),
                newsVO.getCacheVO().getImgContentListFirstBaseContentVOUrl(),
                newsVO.getCacheVO().getImgContentListFirstBaseContentVOType());
    }

    /**
     * Builds the related list once per view: an empty list shows the empty layout, otherwise a
     * recycler view that opens NewsActivity for the tapped item.
     */
    private void layoutReadMore(final ArrayList list) {
        rootView.findViewById(R.id.contentReadMoreSectionTitleTextView).setVisibility(View.VISIBLE);
        // getView() is used here, so this delayed step relies on the view still existing when the
        // 300 ms timer fires.
        if (readMoreStub == null) {
            readMoreStub = (ViewStub) getView().findViewById(R.id.contentReadMoreViewStub);
            if (list.size() == 0) {
                readMoreStub.setLayoutResource(R.layout.view_content_empty_padding);
                readMoreStub.inflate().setVisibility(View.VISIBLE);
            } else {
                readMoreStub.setLayoutResource(R.layout.view_content_recyclerview_padding);
                readMoreRecyclerView = (RecyclerView) readMoreStub.inflate();
                // Scrolling is left to the outer NestedScrollView, and the list does not take
                // focus.
                readMoreRecyclerView.setNestedScrollingEnabled(false);
                readMoreRecyclerView.setFocusable(false);
                DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                decoration.setDrawable(mRefDecorationDrawable);
                readMoreRecyclerView.addItemDecoration(decoration);
                // Items are cast to CacheVO when tapped, so the list passed in must hold CacheVO
                // entries at those positions.
                readMoreAdapter = new NewReadMoreAdapter(getActivity(), new NewReadMoreAdapter.OnClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), NewsActivity.class);
                        intent.putExtra(BUNDLE_STRING_NEWS_ID, ((CacheVO) list.get(position)).getId());
                        startActivityForResult(intent, AppConfig.REQUEST_CODE_EXTEND_READ);
                    }
                }, list);
                readMoreRecyclerView.setAdapter(readMoreAdapter);
                // native ads are requested once the list has been shown for a while
                mCompositeSubscription.add(Observable.timer(2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map(new Func1<Long, Object>() {
                            @Override
                            public Object call(Long aLong) {
                                // Ads are requested two seconds after the list is shown, and
                                // relatedShown is raised at the same time.
                                relatedShown = true;
                                loadNativeAds();
                                return null;
                            }
                        }).subscribe());
            }
        }
    }

    /**
     * Needs a live activity and a built adapter; otherwise no ad request is made. The manager asks
     * for one ad, and the adapter gets the manager once loading has started.
     */
    private void loadNativeAds() {
        if (getActivity() != null && readMoreAdapter != null) {
            adsManager = new VpadnNativeAdsManager(getActivity().getApplicationContext(),
                    getResources().getString(R.string.vpon_read_more_unit_id), 1);
            VpadnNativeAdsManager.Listener listener = new VpadnNativeAdsManager.Listener() {
                @Override
                public void onVpadnNativeAdsLoaded() {
                    // A loaded ad only redraws the list; a failed load changes nothing.
                    if (readMoreAdapter != null)
                        readMoreAdapter.notifyDataSetChanged();
                }

                @Override
                public void onVpadnNativeAdsFailedToLoad(VpadnAdRequest.VpadnErrorCode errorCode) {
                }
            };
            if (adsListeners == null)
                adsListeners = new ArrayList<>();
            adsListeners.add(listener);
            adsManager.setListener(listener);
            adsManager.loadAds();
            readMoreAdapter.setNativeAdsManager(adsManager);
        }
    }

    /**
     * Saving runs on the IO scheduler; afterwards the icon is re-read from
     * Check.hasSameCollectEntity(newsId), so it shows the stored state rather than an assumed
     * toggle. A failure shows the disconnect toast.
     */
    private void saveMyKeep(MyKeepVO myKeepVO) {
        mCompositeSubscription.add(MyKeepObservable.getInstance().defer(myKeepVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showDisconnectToast();
                    }

                    @Override
                    public void onNext(Object result) {
                        // The null check skips the icon update when the collect button has not
                        // been set up.
                        if (collectImageView != null)
                            collectImageView.setImageResource(Check.hasSameCollectEntity(newsId) ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
                    }
                }));
    }

    /**
     * Scrolls only when the total comment count is above zero, to the comment section's position
     * inside its parent.
     */
    private void scrollToComments(TreeCommentInfoVO commentInfo) {
        if (commentInfo != null && commentInfo.getPageInfo() != null && commentInfo.getPageInfo().getTotalCount().intValue() > 0) {
            mContentFragmentNestedScrollView.smoothScrollTo((int) rootView.findViewById(R.id.mContentCommentLinearLayout).getX(),
                    (int) rootView.findViewById(R.id.mContentCommentLinearLayout).getY());
        }
    }

    /**
     * Inflates the emotion table on the first call and redraws the six percentages on every call.
     */
    protected void layoutEmotion(final CacheVO cacheVO) {
        if (emotionTable == null) {
            emotionStub = (ViewStub) rootView.findViewById(R.id.emotionStub);
            emotionTable = (TableLayout) emotionStub.inflate();
        }
        // Without a scale list the table stays inflated but gets no click handler and no numbers.
        if (cacheVO.getList_FeelScaleVO() != null) {
            emotionTable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(new Intent(getActivity(), SelectEmotionActivity.class), AppConfig.REQUEST_CODE_EMOTION);
                }
            });
            // The array holds six values in the order laugh, cry, angry, disagree, agree,
            // surprised, matching the text views below.
            float[] feelings = MyAppDAO.getInstance().getFeelScaleArray(cacheVO.getFeelsum(), cacheVO.getList_FeelScaleVO());

            ((TextView) rootView.findViewById(R.id.laugh_sum)).setText(formatEmotionItemPercentage(feelings[0]));
            ((TextView) rootView.findViewById(R.id.cry_sum)).setText(formatEmotionItemPercentage(feelings[1]));
            ((TextView) rootView.findViewById(R.id.angry_sum)).setText(formatEmotionItemPercentage(feelings[2]));
            ((TextView) rootView.findViewById(R.id.disagree_sum)).setText(formatEmotionItemPercentage(feelings[3]));
            ((TextView) rootView.findViewById(R.id.agree_sum)).setText(formatEmotionItemPercentage(feelings[4]));
            ((TextView) rootView.findViewById(R.id.surprised_sum)).setText(formatEmotionItemPercentage(feelings[5]));
        }
    }

    // 心情
    private void updateFeeling(final NoCacheVO noCacheVO) {
        // The view named collectImageView in this layout is the emotion button, not the top-bar
        // collect button held in the field of the same name.
        rootView.findViewById(R.id.collectImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), SelectEmotionActivity.class), AppConfig.REQUEST_CODE_EMOTION);
            }
        });
        rootView.findViewById(R.id.collectImageView).setVisibility(View.VISIBLE);

        // No feeling id shows the default emotion icon.
        if (noCacheVO.getFeelingId() == null) {
            ((ImageView) rootView.findViewById(R.id.collectImageView)).setImageResource(R.mipmap.article_footer_emotion_07_active);
        } else {
            String id = String.valueOf(noCacheVO.getFeelingId());
            // Ids "1" to "6" pick the matching icon, and any other value keeps the default; for
            // example id 3 shows emotion_03.
            int iconRes = R.mipmap.article_footer_emotion_07_active;
            if (id.equalsIgnoreCase("1"))
                iconRes = R.mipmap.article_footer_emotion_01_active;
            else if (id.equalsIgnoreCase("2"))
                iconRes = R.mipmap.article_footer_emotion_02_active;
            else if (id.equalsIgnoreCase("3"))
                iconRes = R.mipmap.article_footer_emotion_03_active;
            else if (id.equalsIgnoreCase("4"))
                iconRes = R.mipmap.article_footer_emotion_04_active;
            else if (id.equalsIgnoreCase("5"))
                iconRes = R.mipmap.article_footer_emotion_05_active;
            else if (id.equalsIgnoreCase("6"))
                iconRes = R.mipmap.article_footer_emotion_06_active;

            ((ImageView) rootView.findViewById(R.id.collectImageView)).setImageResource(iconRes);
        }

    }

    /**
     * Replaces the list's rows with one page of comments and sets a scroll listener that loads the
     * next page at the bottom. Since the rows are cleared first, each page replaces the one before
     * rather than being appended.
     */
    @SuppressLint("InflateParams")
    private void populateComments(TreeCommentInfoVO treeCommentInfo) {
        if (commentListLayout != null) {
            commentListLayout.removeAllViews();

            // Page index is zero-based: with pageCount 3 and pageIndex 0, hasMore is 3 > 1, true,
            // and the next request asks for page 1. On the last page, index 2, 3 > 3 is false.
            final boolean hasMore =
                    treeCommentInfo.getPageInfo().getPageCount() > (treeCommentInfo.getPageInfo().getPageIndex() + 1);
            final int pageIndex = treeCommentInfo.getPageInfo().getPageIndex() + 1;
            // loads the next comment page once the bottom is reached
            mContentFragmentNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView nestedScrollView, int scrollX,
                                           int scrollY, int oldScrollX, int oldScrollY) {
                    if (nestedScrollView != null) {
                        // diff is the scroll range: for a 2400 px child in a 1600 px view it is
                        // 800, so scrollY of 800 or more means the bottom has been reached.
                        int diff = (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight());
                        if (diff <= (scrollY))
                            if ((System.currentTimeMillis() - timestamp) > 500) {
                                // Scroll events within 500 ms of the last request are dropped, so
                                // one swipe to the bottom does not send several requests.
                                timestamp = System.currentTimeMillis();
                                if (hasMore) {
                                    loadMainComments(pageIndex, timestamp);
                                }
                            }
                    }
                }
            });

            final List<TreeCommentVO> commentList = treeCommentInfo.getComments();
            // Offset of this page's first comment, 30 per page: page index 2 gives 60. It goes to
            // the sub-comment screen with the row's index within the page.
            final int mainCommentPosition = (treeCommentInfo.getPageInfo().getPageIndex()) * 30;
            for (final TreeCommentVO commentVO : commentList) {
                // Inflated with no parent, so layout params from the item's root are not applied
                // before addView; the lint warning is suppressed for that.
                final View commentView = inflater.inflate(R.layout.list_item_main_comment, null, true);
                commentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), SubCommentActivity.class);
                        intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", commentList.indexOf(commentVO));
                        intent.putExtra("BUNDLE_INT_MAIN_COMMENT_COUNT", mainCommentPosition);
                        intent.putExtra(BUNDLE_STRING_NEWS_ID, newsId);
                        startActivityForResult(intent, AppConfig.REQUEST_CODE_SUB_COMMENT);
                    }
                });

                if (!TextUtils.isEmpty(commentVO.getOwnerPhotoUrl())) {
                    ImageLoaderManager.getInstance().getImageLoader(getActivity().getApplicationContext()).get(commentVO.getOwnerPhotoUrl(), new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                            ((CircleImageView) commentView.findViewById(R.id.mainCommentListOwnerCircleImaageView)).setImageBitmap(imageContainer.getBitmap());
                        }

                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            ((CircleImageView) commentView.findViewById(R.id.mainCommentListOwnerCircleImaageView)).setImageResource(R.mipmap.member_avatar_fa_user);
                        }
                    });
                } else {
                    ((CircleImageView) commentView.findViewById(R.id.mainCommentListOwnerCircleImaageView)).setImageResource(R.mipmap.member_avatar_fa_user);
                }
                ((TextView) commentView.findViewById(R.id.mainCommentListOwnerNameTextView)).setText(commentVO.getOwnerName());
                ((TextView) commentView.findViewById(R.id.mainCommentListContentTextView)).setText(commentVO.getContent());
                ((TextView) commentView.findViewById(R.id.mainCommentListCreateAtTextView)).setText(commentVO.getCreatedString());
                // The reply count is only shown when its text is non-empty; the row layout
                // otherwise keeps it hidden.
                if (!TextUtils.isEmpty(commentVO.getChildCommentCountString())) {
                    commentView.findViewById(R.id.mainCommentListTreeCountPostTextView).setVisibility(View.VISIBLE);
                    ((TextView) commentView.findViewById(R.id.mainCommentListTreeCountPostTextView)).setText(commentVO.getChildCommentCountString());
                }

                commentListLayout.addView(commentView);
            }
        }

    }

    /**
     * Fetches one page of top-level comments; the parsed result replaces treeCommentInfo, and then
     * the count and the list are redrawn.
     */
    private void loadMainComments(int pageIndex, long requestTime) {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkError();
        } else {
            commentSubscriber = new Subscriber<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    showNetworkError();
                }

                @Override
                public void onNext(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        treeCommentInfo = MyAppDAO.getInstance().parseCommentListData(s);
                        updateCommentCount(treeCommentInfo);
                        populateComments(treeCommentInfo);
                    }
                }
            };

            // The request time passed in is the same value stored in timestamp by the scroll
            // throttle.
            mCompositeSubscription.add(GetInfoObservable.defer((short) 0,
                    AppConfig.getMainTreeCommentList(newsVO.getCacheVO().getId(), pageIndex, requestTime), null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(commentSubscriber));
        }
    }

    /**
     * The label shows "0" when treeCommentInfo is null, otherwise the total from the given info;
     * tapping it scrolls to the comments.
     */
    final void updateCommentCount(final TreeCommentInfoVO commentInfo) {
        ((TextView) rootView.findViewById(R.id.commentTextView)).setText(treeCommentInfo == null ? "0" : commentInfo.getPageInfo().getTotalCountString());
        rootView.findViewById(R.id.commentTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToComments(commentInfo);
            }
        });
    }

    // swaps the "no comments" view for an empty comment list
    private void showCommentList() {
        // Only acts when the empty view is shown and no list exists: the empty view is removed and
        // a new list layout is added, so the reload after a post has somewhere to draw comments.
        if (commentListLayout == null && emptyCommentView != null) {
            mContentCommentLinearLayout.removeView(emptyCommentView);
            emptyCommentView = null;
            commentListLayout = (LinearLayout) inflater.inflate(R.layout.view_content_linearlayout, mContentCommentLinearLayout, false);
            mContentCommentLinearLayout.addView(commentListLayout);
        }
    }

    /**
     * Shows or hides the full-page progress overlay.
     */
    public void layoutProgressDialogFrameLayout(boolean isShow) {
        rootView.findViewById(R.id.progressDialogFrameLayout).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    //資訊頁面
    private void loadNewsDetail(final int loadType) {
        // Offline shows a dialog with retry and cancel instead of loading. Online, any earlier
        // load is cancelled first, the overlay is shown, and the article is fetched on the IO
        // scheduler and handled on the main thread.
        if (!DefaultApp.isNetworkAvailable()) {
            layoutProgressDialogFrameLayout(false);
            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.api_error_empty_network),
                    getActivity().getString(R.string.api_error_confirm), retryListener, getActivity().getString(R.string.api_error_cancel), cancelListener, false).show();
        } else {

            // Cancelling both the subscriber and the tagged HTTP call keeps an older response from
            // landing after a newer one.
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
            }

            // onError and the invalid-data path show the same retry and cancel dialog; onCompleted
            // only hides the overlay.
            newsSubscriber = new Subscriber<NewsVO>() {
                @Override
                public void onCompleted() {
                    layoutProgressDialogFrameLayout(false);
                }

                @Override
                public void onError(Throwable e) {
                    layoutProgressDialogFrameLayout(false);
                    DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.api_error_news_title),
                            getActivity().getString(R.string.api_error_confirm), retryListener, getActivity().getString(R.string.api_error_cancel), cancelListener, false).show();
                }

                @Override
                public void onNext(NewsVO newsVO) {
                    // A result counts only when the activity is attached and both the cached and
                    // non-cached parts are present.
                    if (getActivity() != null && newsVO != null && newsVO.getCacheVO() != null && newsVO.getNoCacheVO() != null) {
                        EvriRexVideoFragment.this.newsVO = newsVO;

                        loaded = true;

                        // Only loads with type 0 update lastLoadedAt.
                        if (loadType == 0) {
                            lastLoadedAt = System.currentTimeMillis();
                        }

                        rootView.findViewById(R.id.progressDialogFrameLayout).setVisibility(View.GONE);

                        // Layout comes first because the player rebuild scheduled next reads
                        // newsVO, and the timer reports a screen view only for a loaded page.
                        layoutNews(newsVO);
                        scheduleRefresh();
                        restartCountDownTimer();
                    } else {
                        DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.api_error_news_title),
                                getActivity().getString(R.string.api_error_confirm), retryListener, getActivity().getString(R.string.api_error_cancel), cancelListener, false).show();
                    }
                }
            };
            layoutProgressDialogFrameLayout(true);

            mCompositeSubscription.add(NewsObservable.defer(AppConfig.getNewsURL(newsId, apiLogFrom))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newsSubscriber));
        }

    }

    // the screen view is reported after the page has stayed for two seconds
    private void restartCountDownTimer() {
        // Both the countdown and tick interval are 2000 ms, so onTick does no useful work and
        // onFinish fires once, two seconds after the last restart.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(2000L, 2000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    sendScreenViewInBackground();
                }
            }.start();
        } else {
            // A reload within two seconds cancels and restarts the wait, so the report is sent
            // only once a page has stayed for a full two seconds.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /**
     * The report is made inside a deferred observable subscribed on the IO scheduler; it returns
     * an empty observable, so nothing is emitted and the stream just completes.
     */
    private void sendScreenViewInBackground() {
        mCompositeSubscription.add(Observable.defer(new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                sendVideoDetailScreenView();
                return Observable.empty();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
    }

    private void sendVideoDetailScreenView() {
        // Nothing is reported once the view is gone, the page is hidden, or no article has loaded.
        if (getView() != null && getUserVisibleHint() && newsVO != null) {
            GoogleAnalyticsManager.getInstance().sendVideoDetailScreenView(buildAnalyticsLabel(newsVO.getCacheVO()));
            // Besides the screen view, a matching entry source sends one extra source event; an
            // empty source sends only the screen view.
            if (!TextUtils.isEmpty(comeFrom)) {
                switch (comeFrom) {
                    case "\u5f9e\u5de6\u53f3\u6ed1\u52d5":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormHorizontalScrollEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u65b0\u805e\u7e3d\u89bd\u9801\u7684\u65b0\u805e\u71b1\u63a8":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsHotRecommendEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u65b0\u805e\u5167\u9801\u5ef6\u4f38\u95b1\u8b80":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsDetailFurtherReadingEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u5f71\u97f3\u5167\u9801\u5ef6\u4f38\u95b1\u8b80":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormVideoDetailFurtherReadingEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u65b0\u805e\u7e3d\u89bd\u9801\u7684\u4e00\u822c\u65b0\u805e":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsListEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u65b0\u805e\u5217\u8868\u9801":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsListEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u63a8\u64ad\u5217\u8868\u9801":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushListPageEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u63a8\u64ad\u901a\u77e5":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushNotificationEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u641c\u5c0b\u7d50\u679c\u9801":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormSearchResultPageEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u5341\u79d2\u770b\u91cd\u9ede":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormStartPageEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u6211\u7684\u700f\u89bd\u7d00\u9304\u9801":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyReadEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u6211\u7684\u6536\u85cf\u7d00\u9304\u9801":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyKeepEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u6211\u7684\u7559\u8a00\u7d00\u9304\u9801":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyCommentEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "\u5f9e\u65b0\u805e\u7e3d\u89bd\u9801\u7684\u6700\u901f\u5831":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFromFastNewsEvent(buildAnalyticsLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    // An entry source that matches none of the cases sends no extra event.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Label joins five parts with underscores: the page prefix, the category tag or the literal
     * "null" when no tag was set, the creation value in analytics format, the title and the id.
     */
    private String buildAnalyticsLabel(CacheVO cacheVO) {
        return String.format(Locale.getDefault(), "%s_%s_%s_%s_%s", "影音內頁", (!TextUtils.isEmpty(newTagName) ? newTagName : "null"), cacheVO.getCreatedGAFormat(), cacheVO.getTitle(), cacheVO.getId());
    }

    /**
     * Short toast with the generic network error text.
     */
    final void showNetworkError() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.api_error_network), Toast.LENGTH_SHORT).show();
    }

    /**
     * Short toast with the disconnect text, used when saving to the collection fails.
     */
    private void showDisconnectToast() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.api_error_disconnect), Toast.LENGTH_SHORT).show();
    }

    /**
     * Retry from the error dialogs reloads the article with load type 0.
     */
    DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            loadNewsDetail(0);
        }
    };
    /**
     * Cancel from the error dialogs backs out through the activity, which leaves this page.
     */
    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            getActivity().onBackPressed();
        }
    };

}
