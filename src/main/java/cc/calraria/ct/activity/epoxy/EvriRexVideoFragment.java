/*
 * Shows one video news item and drives everything on its page. It loads the item, puts a child
 * player fragment matching the content type into one container, and lists threaded comments with
 * paging on scroll. It also handles emotion, comment, share, keyword and favorite actions.
 * Requests run on the io scheduler and deliver on the main thread to the package's subscriber
 * classes, which write back into package-private fields such as newsVO, comments, nextPage,
 * hasMoreComments, videoType and videoId. Most subscriptions are held in mCompositeSubscription,
 * so pausing, hiding and destroying the view cancel them. Becoming visible with a view triggers
 * loadNews(0), whose subscriber builds the adapter and schedules the player. Screens started for a
 * result report back through onActivityResult by request code.
 */
package cc.calraria.ct.activity.epoxy;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Observable.MyKeepObservable;
import cc.calraria.ct.activity.Observable.NewsObservable;
import cc.calraria.ct.activity.Observable.SharedApiTask;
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
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.activity.SendCommentActivity;
import cc.calraria.ct.activity.activity.SubCommentActivity;
import cc.calraria.ct.activity.epoxy.adapter.EvriRexVideoAdapter;
import cc.calraria.ct.activity.fragment.AkamaiFragment;
import cc.calraria.ct.activity.fragment.BaseFragment;
import cc.calraria.ct.activity.fragment.BrightCoveIframeFragment;
import cc.calraria.ct.activity.fragment.FbIframeFragment;
import cc.calraria.ct.activity.shared.ShareNewBroadcastReceiver;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.vo.news.NoCacheVO;

import com.facebook.share.widget.ShareDialog;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvriRexVideoFragment extends BaseFragment implements DialogInterface.OnClickListener, OnNewsListener {

    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    /**
     * Key of the origin label; sendScreenView matches its exact value to choose an analytics
     * event.
     */
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    String newsId;
    String subCategoryName = null;
    String videoType;
    String videoId;
    /**
     * Per-emotion lengths computed by the news subscriber from the item's feeling totals; handed
     * to the adapter when it is built and again after an emotion is sent.
     */
    float[] feelScaleArray;
    private String comeFrom;//for GA
    private String apiLogFrom;//for api log
    /**
     * Set in onCreateView; setupBackKeyListener checks it because the visibility hint can arrive
     * before the view exists.
     */
    private boolean viewCreated = false;
    private boolean fullscreen = false;
    /**
     * Set by EvriRexVideoPlayerInitListener once initialization succeeds or fails; until then the
     * back key does nothing on a youtube page.
     */
    boolean youtubeReady = false;
    /**
     * Zero-based index of the next comment page to request, set to the last response's pageIndex +
     * 1.
     */
    int nextPage;
    /**
     * Creation time of the first comment in a post-comment response, assigned in the 9595 result
     * below and sent with each later page request.
     */
    long lastCommentCreated;
    /**
     * Set when the youtube player is released or another screen is opened; onResume then reloads
     * the player and clears it.
     */
    private boolean resumePending;
    boolean hasMoreComments;
    /**
     * Blocks a second page request while one is running; it is reset when a request ends, fails,
     * is skipped offline, or is cancelled by pausing or hiding.
     */
    boolean loadingMoreComments = false;
    /**
     * elapsedRealtime of the last accepted favorite tap; toggleCollect drops taps closer than 500
     * ms to it.
     */
    private long lastCollectClickTime = 0;
    private Unbinder unbinder = null;
    YouTubePlayerSupportFragment youtubeFragment = null;
    YouTubePlayer youtubePlayer = null;
    NewsVO newsVO = null;
    /**
     * Kept outside the composite as well, so loadNews and onDestroyView can unsubscribe the
     * running news request and cancel its HTTP call.
     */
    private Subscriber<NewsVO> newsSubscriber = null;
    /**
     * The single pending delayed player load; loadVideoPlayer unsubscribes the old one before
     * creating a new one.
     */
    private Subscriber<Integer> timerSubscriber = null;
    ArrayList<BaseContentVO> contentList = null;
    EvriRexVideoAdapter commentsAdapter = null;
    /**
     * Main comments shared with the adapter and the subscribers: page replies append to it, a post
     * reply replaces it, and the 6666 result updates an entry in it by index.
     */
    List<TreeCommentVO> comments = new ArrayList<>();
    RecyclerView.OnScrollListener scrollListener;
    View rootView = null;
    ImageView favoriteImageView = null;
    @BindView(R.id.infoActivity_commentRecyclerView)
    RecyclerView mRecyclerView = null;
    @BindView(R.id.infoActivity_bottomBar_commentCountTextView)
    TextView mCommentCountTextView = null;
    @BindView(R.id.infoActivity_emotionImageView)
    ImageView mEmotionImageView = null;
    @BindView(R.id.infoActivity_bottomBar_commentBarLinearLayout)
    LinearLayout mBottomCommentBarLinearLayout = null;

    /**
     * 建構子
     */
    public EvriRexVideoFragment() {
        super();
        // Created once and added in setupAdapter; it asks for the next page when scrolling stops
        // with the last item visible.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the idle state counts, so one fling ends in at most one request, and the
                // flag holds off further ones until the reply.
                if (hasMoreComments && !loadingMoreComments && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = layoutManager.findLastVisibleItemPosition();
                    // Example: with 21 items the last index is 20, so the request starts once
                    // position 20 is the last visible item.
                    int comparedValue = recyclerView.getAdapter().getItemCount() - 1;

                    if (position >= comparedValue) {
                        // Set before the call so another idle event cannot start a duplicate
                        // request for the same page.
                        loadingMoreComments = true;
                        loadComments(nextPage, lastCommentCreated);
                    }
                }
            }

        };
    }

    /**
     * Requests page nextPage of the main comments. EvriRexVideoCommentSubscriber appends the
     * results. newsVO must already be loaded. When offline, a toast is shown and the scroll
     * listener may ask again.
     */
    void loadComments(int nextPage, long lastCommentCreated) {
        if (!DefaultApp.isNetworkAvailable()) {
            loadingMoreComments = false;
            showLoadFailToast();
        } else {
            // The URL is built from the news id, the page and lastCommentCreated; the request runs
            // on the io scheduler and EvriRexVideoCommentSubscriber gets the result on the main
            // thread.
            mCompositeSubscription.add(GetInfoObservable.defer((short) 0, AppConfig.getMainTreeCommentList(newsVO.getCacheVO().getId(), nextPage, lastCommentCreated), null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new EvriRexVideoCommentSubscriber(this)));
        }
    }

    /**
     * 顯示情緒
     */
    void showEmotion(NoCacheVO noCacheVO) {
        // The icon is made visible on every call, even when no feeling has been chosen.
        mEmotionImageView.setVisibility(View.VISIBLE);

        if (noCacheVO.getFeelingId() == null)
            mEmotionImageView.setImageResource(R.mipmap.activity_emotions_null);
        else {
            // The feeling id is compared as text: ids 1 to 6 each pick an icon, and any other
            // value falls back to the empty-emotion icon.
            String feeling = String.valueOf(noCacheVO.getFeelingId());
            int imageId;

            if (feeling.equalsIgnoreCase("1"))
                imageId = R.mipmap.activity_emotions_happy;
            else if (feeling.equalsIgnoreCase("2"))
                imageId = R.mipmap.activity_emotions_sad;
            else if (feeling.equalsIgnoreCase("3"))
                imageId = R.mipmap.activity_emotions_fire;
            else if (feeling.equalsIgnoreCase("4"))
                imageId = R.mipmap.activity_emotions_bored;
            else if (feeling.equalsIgnoreCase("5"))
                imageId = R.mipmap.activity_emotions_shock;
            else if (feeling.equalsIgnoreCase("6"))
                imageId = R.mipmap.activity_emotions_laugh;
            else
                imageId = R.mipmap.activity_emotions_null;

            mEmotionImageView.setImageResource(imageId);
        }

    }

    /**
     * Keeps the player so pause, release and leaving fullscreen can reach it; a restored player is
     * not cued again and gets no new fullscreen listener here.
     */
    void initYoutubePlayer(YouTubePlayer youTubePlayer, String videoId, boolean wasRestored) {
        youtubePlayer = youTubePlayer;
        if (!wasRestored) {
            youtubePlayer.cueVideo(videoId);
            // Track the fullscreen state so the back key can leave fullscreen first.
            youtubePlayer.setOnFullscreenListener(this::setFullscreen);
        }
    }

    /**
     * 影片播放器
     */
    void loadVideoFragment(String dataType) {
        // Each branch that creates a fragment puts it into the same container, replacing whatever
        // player was shown before.
        switch (dataType) {
            case "youtube":
                // The youtube fragment is created once and reused; later calls only run initialize
                // again.
                if (youtubeFragment == null) {
                    youtubeFragment = YouTubePlayerSupportFragment.newInstance();
                    // The commit runs synchronously, even after state has been saved, so the
                    // fragment is in place before initialize below; pending transactions are then
                    // flushed.
                    getChildFragmentManager().beginTransaction().replace(R.id.infoActivity_youtubePlayerFragment, youtubeFragment).commitNowAllowingStateLoss();
                    getChildFragmentManager().executePendingTransactions();
                }

                youtubeFragment.initialize(getResources().getString(R.string.youtubeApiKey), new EvriRexVideoPlayerInitListener(this));

                break;
            case "brightcove":

                String category = null;

                // The first category id is taken only when a video id is set and the cache data
                // lists at least one category.
                if (!TextUtils.isEmpty(videoId) && (newsVO != null && newsVO.getCacheVO() != null) && (!newsVO.getCacheVO().getCatShowIds().isEmpty()))
                    category = newsVO.getCacheVO().getCatShowIds().get(0);

                // This player needs a video id, a category and a creation time; without any one of
                // them a failure message is shown instead.
                if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(category) || (newsVO.getCacheVO() != null && newsVO.getCacheVO().getCreated() == null)) {
                    if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled())
                        Toast.makeText(getActivity(), "影音播放器初始化失敗!", Toast.LENGTH_SHORT).show();
                    else
                        Snackbar.make(rootView, "影音播放器初始化失敗!", Snackbar.LENGTH_SHORT).show();

                } else {

                    BrightCoveIframeFragment brightCoveIframeFragment = new BrightCoveIframeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_STRING_VIDEO_ID", videoId);
                    bundle.putString("BUNDLE_STRING_CAT_ID", category);
                    bundle.putLong("BUNDLE_LONG_CREATED", newsVO.getCacheVO().getCreated());
                    brightCoveIframeFragment.setArguments(bundle);

                    // Tagged with videoId so reloadActiveFragment can find this fragment again;
                    // the fb branch uses the same tag.
                    getChildFragmentManager().beginTransaction().replace(R.id.infoActivity_youtubePlayerFragment, brightCoveIframeFragment, videoId).commitNowAllowingStateLoss();
                    getChildFragmentManager().executePendingTransactions();
                }
                break;

            case "fb":
                FbIframeFragment fbIframeFragment = new FbIframeFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("BUNDLE_STRING_VIDEO_ID", videoId);
                fbIframeFragment.setArguments(bundle2);

                getChildFragmentManager().beginTransaction().replace(R.id.infoActivity_youtubePlayerFragment, fbIframeFragment, videoId).commitNowAllowingStateLoss();
                getChildFragmentManager().executePendingTransactions();
                break;

            case "akamai":

                // The akamai case plays the first content entry's url instead of videoId and is
                // tagged with that url; without the entry or its url nothing is shown.
                if (newsVO.getCacheVO().getFirstNewsContentsVO() != null) {

                    BaseContentVO baseContentVO = newsVO.getCacheVO().getFirstNewsContentsVO();

                    if (!TextUtils.isEmpty(baseContentVO.getUrl())) {

                        AkamaiFragment akamaiFragment = new AkamaiFragment();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("BUNDLE_STRING_VIDEO_ID", newsVO.getCacheVO().getFirstNewsContentsVO().getUrl());
                        akamaiFragment.setArguments(bundle3);

                        getChildFragmentManager().beginTransaction().replace(R.id.infoActivity_youtubePlayerFragment, akamaiFragment, newsVO.getCacheVO().getFirstNewsContentsVO().getUrl()).commitNowAllowingStateLoss();
                        getChildFragmentManager().executePendingTransactions();
                    }
                }
                break;
        }
    }//end of loadVideoFragment


    /**
     * Setup collect button
     */
    void setupFavoriteButton(ArrayList<BaseContentVO> contentList) {

        // The button lives in the activity's layout, not in this fragment's view, so it is looked
        // up through getActivity().
        favoriteImageView = getActivity().findViewById(R.id.infoActivity_favoriteImageView);
        favoriteImageView.setVisibility(View.VISIBLE);

        // The icon reflects whether a local collect entry exists for newsId; toggleCollect
        // switches it later.
        if (Check.hasSameCollectEntity(newsId))
            favoriteImageView.setImageResource(R.drawable.activity_favorite_red);
        else
            favoriteImageView.setImageResource(R.drawable.activity_favorite_gray);

        favoriteImageView.setOnClickListener(new EvriRexVideoItemClickListener(this, contentList));
    }


    /**
     * 啟動討論串留言的圖文動態
     */
    void setupAdapter(boolean hasMainContent) {
        // Built on each mode 0 load; newsVO, feelScaleArray and comments must already be set by
        // the news subscriber.
        commentsAdapter = new EvriRexVideoAdapter(getActivity(), newsVO, feelScaleArray, comments, this, hasMainContent);
        mRecyclerView.setAdapter(commentsAdapter);

        // RecyclerView滑到最底下時自動載入更多討論串留言
        mRecyclerView.addOnScrollListener(scrollListener);
        mBottomCommentBarLinearLayout.setVisibility(View.VISIBLE);

        // Records the item as read, storing the first content entry's url and type when present
        // and empty strings otherwise; contentList must already be set.
        Operation.addHasRead(newsVO.getCacheVO().getId(),
                newsVO.getCacheVO().getType().toString(),
                newsVO.getCacheVO().getCatShowIdsPositionOne(),
                newsVO.getCacheVO().getTitle(),
                newsVO.getCacheVO().getCreated(),
                contentList.size() > 0 && !TextUtils.isEmpty(contentList.get(0).getUrl()) ? contentList.get(0).getUrl() : "",
                contentList.size() > 0 && !TextUtils.isEmpty(contentList.get(0).getType()) ? contentList.get(0).getType() : "");
    }

    /**
     * After 2 s, EvriRexVideoLoadFunc runs on the main thread. It is held in
     * mCompositeSubscription, so a pause or hide before then cancels it.
     */
    void startDelayedLoad() {
        mCompositeSubscription.add(Observable.timer(2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new EvriRexVideoLoadFunc(this))
                .subscribe());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible loads the news, but only once the view exists.
        if (isVisibleToUser) {
            setupBackKeyListener();

        } else {
            // Hiding cancels everything queued in mCompositeSubscription, including a running
            // news, comment or emotion request and a pending player load.
            if (mCompositeSubscription != null) mCompositeSubscription.clear();
            // A comment page cancelled here is asked for again on the next scroll.
            loadingMoreComments = false;

            // Release youtube player.
            reloadActiveFragment(videoType);

            // After super the hint is already false, so this stops a news result from reaching a
            // hidden page.
            if (!getUserVisibleHint() && viewCreated && newsSubscriber != null) {
                if (!newsSubscriber.isUnsubscribed()) {
                    newsSubscriber.unsubscribe();
                    newsSubscriber = null;
                }
            }
        }
    }

    /**
     * Runs from onActivityCreated and from setUserVisibleHint and acts only with both a view and
     * visibility; a repeated run replaces the running news request, because loadNews cancels the
     * previous one.
     */
    private void setupBackKeyListener() {
        if (viewCreated && getUserVisibleHint()) {
            loadNews(0);//載入選取的新聞
            // The root view must hold focus for its key listener to receive the back key.
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener(new EvriRexVideoKeyListener(this));
        }
    }

    /**
     * Consumes every back key-down: with no video type the activity finishes, a youtube page waits
     * until the player has initialized, and other types go through onBackPressed; other keys and
     * key-ups return false.
     */
    final boolean handleBackKey(int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {

            if (TextUtils.isEmpty(videoType))
                getActivity().finish();
            else if (videoType.equals("youtube")) {
                if (youtubeReady)
                    onBackPressed();
            } else
                onBackPressed();

            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must not be null; keys that are missing give empty strings.
        newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        apiLogFrom = getArguments().getString(BUNDLE_STRING_FROM, "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_info_times_video, container, false);
        // The unbinder is released in onDestroyView after subscriptions are cleared.
        unbinder = ButterKnife.bind(this, rootView);
        viewCreated = true;

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupBackKeyListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the player only if it was released earlier and the page is visible now.
        if (resumePending && getUserVisibleHint()) {
            loadVideoPlayer();
            resumePending = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels timers and requests, including a pending delayed player load and a comment page,
        // which the next scroll asks for again.
        mCompositeSubscription.clear();
        loadingMoreComments = false;

        // Pause the youtube video.
        if (youtubePlayer != null) {
            try {
                // An IllegalStateException from pause is only logged, so the pause still
                // completes.
                youtubePlayer.pause();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops a pending delayed player load before the views go away.
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed())
            timerSubscriber.unsubscribe();

        reloadActiveFragment(videoType);

        if (newsSubscriber != null) {
            if (!newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                newsSubscriber = null;
                // Besides unsubscribing, the HTTP call is cancelled through its URL tag.
                OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
            }
        }

        mCompositeSubscription.clear();
        // Subscriptions are cleared first, so no queued callback runs against the views that
        // ButterKnife releases here.
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseYoutubePlayer();
    }

    // When a fullscreen youtube video is being played, back button press should bring the video out of fullscreen mode.
    public void onBackPressed() {
        // videoType must not be null; handleBackKey calls this only when it is non-empty.
        if (!videoType.equals("youtube"))
            getActivity().onBackPressed();
        else {
            // On a youtube page the first back press in fullscreen only leaves fullscreen, and the
            // next one goes back.
            if (fullscreen) {
                youtubePlayer.setFullscreen(false);
                fullscreen = false;
            } else
                getActivity().onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Emotion picker result: a chosen position is sent together with newsId, and
            // EvriRexVideoEmotionSubscriber handles the reply.
            case 3333:
                if (data != null && data.getExtras() != null) {
                    //記錄此新聞意見回饋情緒圖片的位置Position與其字串名稱
                    String selectEmotionPosition = data.getStringExtra("BUNDLE_STRING_SELECT_POSITION");
                    String selectEmotionNmae = data.getStringExtra("BUNDLE_STRING_SELECT_EMOTION_NAME");

                    // With no position chosen the method returns here, so super.onActivityResult
                    // below is not called for this case.
                    if (!TextUtils.isEmpty(selectEmotionPosition)) {
                        if (!DefaultApp.isNetworkAvailable())
                            showNoNetworkDialog();
                        else {
                            mCompositeSubscription.add(GetInfoObservable.defer((short) 1, AppConfig.EMOTION_API, InfoBody.getBody_Emotion(newsId, selectEmotionPosition))//送出回饋情緒編號與該則新聞動態ID
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new EvriRexVideoEmotionSubscriber(this, selectEmotionNmae)));
                        }
                    } else
                        return;
                }
                break;
            // Sub-comment screen result: the main comment at the position sent in
            // onCommentsItemClicked receives the returned total of child comments.
            case 6666:

                if (data != null && data.getExtras() != null) {

                    int mainCommentPosition = data.getExtras().getInt("BUNDLE_INT_MAIN_COMMENT_POSITION");
                    long childCommentCount = data.getExtras().getLong("BUNDLE_LONG_TOTAL_COMMENT_COUNT");
                    //Get main comments and set correct child comments count.
                    List<TreeCommentVO> mainComments = comments;
                    // The shared list is changed in place, and the adapter then rebuilds its
                    // comment models from it.
                    mainComments.get(mainCommentPosition).setChildCommentCount(childCommentCount);

                    if (commentsAdapter != null)
                        commentsAdapter.refreshCommentsItemModel();
                }
                break;

            // Return from further reading: the player that was released before leaving is
            // scheduled again; onResume may schedule it too, but loadVideoPlayer cancels the
            // earlier timer, so one load runs.
            case 6767:
                commentsAdapter.refreshReadMoresItemModel();
                loadVideoPlayer();
                break;

            // On RESULT_OK the comment editor opens, and its text comes back under 9595.
            case 7777:

                if (resultCode == Activity.RESULT_OK) {
                    Intent sendCommentIntent = new Intent(getActivity(), SendCommentActivity.class);
                    startActivityForResult(sendCommentIntent, 9595);
                }
                break;

            case 9595:
                if (data != null && data.getExtras() != null) {
                    String text = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");
                    int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");

                    // The loading dialog is hidden again offline or when the reply arrives; errors
                    // go to EvriRexVideoFragmentAction.
                    showLoadingDialog();

                    if (!DefaultApp.isNetworkAvailable()) {
                        showNoNetworkDialog();
                        hideLoadingDialog();
                    } else {
                        // Identity 0 posts as a visitor under the owner name, and any other value
                        // posts as the logged-in member.
                        RequestBody requestBody = identity == 0 ?
                                InfoBody.getVistorSendCommentRequestBody(newsId, LoginManager.getInstance().getOwnerName(), text)
                                : InfoBody.getBody_Comment(newsId, LoginManager.getInstance().getMemberId(), text);

                        mCompositeSubscription.add(GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(), requestBody)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(response -> {
                                            hideLoadingDialog();

                                            // If response is empty, show failure toast message.
                                            if (TextUtils.isEmpty(response))
                                                showCommentFailToast();
                                            else {
                                                String parsedResponse = StringManager.getInstance().parseString(response);
                                                // If parsedResponse is empty, show failure toast message.

                                                if (TextUtils.isEmpty(parsedResponse))
                                                    showCommentFailToast();
                                                else {
                                                    TreeCommentInfoVO treeCommentInfoVO = new Gson().fromJson(parsedResponse, TreeCommentInfoVO.class);
                                                    // Make sure this response contains at least one reply with content.
                                                    if (treeCommentInfoVO != null && treeCommentInfoVO.getComments() != null && !treeCommentInfoVO.getComments().isEmpty()) {
                                                        // Zero-based as in the page subscriber: pageIndex 0
                                                        // of pageCount 2 gives hasMoreComments true and
                                                        // nextPage 1.
                                                        hasMoreComments = treeCommentInfoVO.getPageInfo().getPageCount() > (treeCommentInfoVO.getPageInfo().getPageIndex() + 1);
                                                        nextPage = treeCommentInfoVO.getPageInfo().getPageIndex() + 1;
                                                        // The first returned comment's creation time becomes
                                                        // the anchor that later page requests send.
                                                        lastCommentCreated = treeCommentInfoVO.getComments().get(0).getCreated();
                                                        // The reply replaces the list instead of extending
                                                        // it, and the adapter rebuilds its models from the
                                                        // new list.
                                                        comments.clear();
                                                        comments.addAll(treeCommentInfoVO.getComments());
                                                        // The 300 ms scroll timer that follows is queued in
                                                        // mCompositeSubscription, so a pause before it fires
                                                        // cancels the scroll.
                                                        commentsAdapter.refreshCommentsItemModel();

                                                        //新增留言後，留言數要更新
                                                        setCommentCount(treeCommentInfoVO.getPageInfo().getTotalCount());
                                                        // finally, after a certain time period, scroll to the latest comment.
                                                        mCompositeSubscription.add(Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                                                .map(new EvriRexVideoRefreshFunc(this))
                                                                .subscribe());

                                                        //For GA
                                                        GoogleAnalyticsManager.getInstance().sendNewsDetailSendCommentEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                    } else// Otherwise, this comment is not sent successfully.
                                                        showCommentFailToast();
                                                }
                                            }
                                        },

                                        new EvriRexVideoFragmentAction(this), () -> {
                                        }));
                    }
                }

                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Buttons of the dialogs from loadNews and the news subscriber: the positive button
        // finishes the activity and the negative one reloads in mode 0.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (getActivity() != null)
                    getActivity().finish();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                loadNews(0);
                break;
        }
    }


    @Override
    public void onCoverItemClicked(BaseContentVO baseContentVO) {
    }


    @Override
    public void onFBClicked() {
        // Sharing needs the package com.facebook.katana installed; otherwise a message is shown,
        // and when online the share is also reported through SharedApiTask.
        if (SharedManager.getInstance().appInstalledOrNot(this.getActivity().getApplicationContext(), "com.facebook.katana")) {
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(SharedManager.getInstance().setFBShareLinkContent(newsVO));

            //For GA
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedFBEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
            //For API
            if (DefaultApp.isNetworkAvailable())
                mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));
        } else {
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled())
                Toast.makeText(getActivity(), "您尚未安裝Facebook App,無法進行分享!", Toast.LENGTH_SHORT).show();
            else
                Snackbar.make(rootView, "您尚未安裝Facebook App,無法進行分享!", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLineClicked() {
        // Same flow as onFBClicked, but it starts the intent that SharedManager builds for the app
        // with the given package.
        if (SharedManager.getInstance().appInstalledOrNot(this.getActivity().getApplicationContext(), "jp.naver.line.android")) {
            this.getActivity().startActivity(SharedManager.getInstance().setLineIntentContent(newsVO));
            this.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            //For GA
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedLineEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
            //For API
            if (DefaultApp.isNetworkAvailable())
                mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));

        } else {
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled())
                Toast.makeText(getActivity(), "您尚未安裝LINE App,無法進行分享!", Toast.LENGTH_SHORT).show();
            else
                Snackbar.make(rootView, "您尚未安裝LINE App,無法進行分享", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSectionsImgItemClicked(String baseSectionVO) {
    }

    @Override
    public void onKeywordsItemClick(String string) {
        if (!DefaultApp.isNetworkAvailable())
            showNoNetworkDialog();
        else {
            Intent keyWordIntent = new Intent(getActivity(), NewsListActivity.class);
            keyWordIntent.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
            keyWordIntent.putExtra("BUNDLE_STRING_DATA_ID", string);
            keyWordIntent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁關鍵字");
            startActivity(keyWordIntent);
            this.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            //For GA
            GoogleAnalyticsManager.getInstance().sendNewsDetailClickKeywordEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), string);
        }
    }

    @Override
    public void onVoteRefsItemClicked(NewCacheVoteRelVO NewCacheVoteRelVO) {
    }


    @Override
    public void onEmotionsClicked() {
        // With no feeling chosen yet the picker opens; otherwise the chart of feeling totals is
        // shown.
        if (newsVO.getNoCacheVO().getFeelingId() == null)
            doBlurBgToEmotionActivity();
        else
            doBlurBgToPieChartActivity(newsVO.getCacheVO().getFeelsum(), newsVO.getCacheVO().getList_FeelScaleVO());
    }

    @Override
    public void onReadMoresItemClicked(NewRefVO newRefVO) {
        if (!DefaultApp.isNetworkAvailable())
            showNoNetworkDialog();
        else {
            // The player is released and resumePending set before leaving, so onResume and the
            // 6767 result rebuild it on return.
            reloadActiveFragment(videoType);
            resumePending = true;
            Intent intent = new Intent(getActivity(), ExtendReadActivity.class);
            intent.putExtra("BUNDLE_STRING_NEWS_ID", newRefVO.getId());
            intent.putExtra("BUNDLE_STRING_NEWS_TYPE", newRefVO.getType());
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從影音內頁延伸閱讀");

            startActivityForResult(intent, 6767);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            //For GA
            GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingEvent(buildGaLabel(newsVO.getCacheVO()),
                    newsVO.getCacheVO().getTitle(),
                    newRefVO.getTitle());
        }
    }

    @Override
    public void onReadMoresTagItemClicked(SubCategoryVO subCategoryVO) {
        if (!DefaultApp.isNetworkAvailable())
            showNoNetworkDialog();
        else {
            // Started without a result, so only onResume rebuilds the player, through
            // resumePending.
            reloadActiveFragment(videoType);
            resumePending = true;
            Intent intent = new Intent(getActivity(), NewsListActivity.class);
            intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
            intent.putExtra("BUNDLE_STRING_DATA_ID", subCategoryVO.getId());
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            //For GA
            GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingCategoryLabelEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), subCategoryVO.getName());
        }
    }


    @Override
    public void onCommentsItemClicked(TreeCommentVO treeCommentVO) {
        if (!DefaultApp.isNetworkAvailable())
            showNoNetworkDialog();
        else {
            Intent intent = new Intent(getActivity(), SubCommentActivity.class);
            intent.putExtra("BUNDLE_STRING_TITLE", newsVO.getCacheVO().getTitle());//新聞標題
            intent.putExtra("BUNDLE_STRING_NEWS_ID", newsVO.getCacheVO().getId());
            intent.putExtra("BUNDLE_STRING_COMMENT_DATA", treeCommentVO);
            // The index lets the 6666 result update this comment's child count when the
            // sub-comment screen returns.
            intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", comments.indexOf(treeCommentVO));
            startActivityForResult(intent, 6666);

            //For GA
            GoogleAnalyticsManager.getInstance().sendVideoDetailClickSomeoneCommentEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());

        }
    }

    /**
     * 情緒圖
     */
    @OnClick(R.id.infoActivity_emotionImageView)
    public void setEmotionImageView() {
        // A missing no-cache part or feeling opens the picker instead of the chart.
        if (newsVO.getNoCacheVO() != null && newsVO.getNoCacheVO().getFeelingId() != null)
            doBlurBgToPieChartActivity(newsVO.getCacheVO().getFeelsum(), newsVO.getCacheVO().getList_FeelScaleVO());
        else
            doBlurBgToEmotionActivity();
    }

    /**
     * 我要留言
     */
    @OnClick(R.id.infoActivity_bottomBar_commentBarTextView)
    public void setBottomCommentBarTextView() {
        if (!DefaultApp.isNetworkAvailable())
            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.INFO_NETWORK_NOT_AVAILABLE),
                    getActivity().getString(R.string.ok), null, false).show();
        else
            doBlurBgToSendCommentActivity();
    }

    /**
     * 評論計數(底下bar)
     */
    @OnClick(R.id.infoActivity_bottomBar_commentCountTextView)
    public void setCommentCountTextView() {
        scrollToLatestComment();
    }

    /**
     * 分享bar
     */
    @OnClick(R.id.infoActivity_bottomBar_shareImageView)
    public void setBottomCommentBarShareImageVieww() {
        //For GA
        GoogleAnalyticsManager.getInstance().sendVideoDetailClickShareButtonEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
        // OtherShared
        if (DefaultApp.isNetworkAvailable())
            mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));

        // Plain-text share of the title and the source link, on separate lines.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s\n%s", newsVO.getCacheVO().getTitle(), newsVO.getNoCacheVO().getSrclink()));

        // From API 22 the chooser accepts an IntentSender, so ShareNewBroadcastReceiver is
        // notified of the target the user picks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent broadcastIntent = new Intent(getActivity(), ShareNewBroadcastReceiver.class);
            // FLAG_CANCEL_CURRENT replaces any earlier pending broadcast with request code 0 for
            // this receiver.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            Intent shareIntent = Intent.createChooser(intent, "分享至", pendingIntent.getIntentSender());
            startActivity(shareIntent);
        } else {
            Intent shareIntent = Intent.createChooser(intent, "分享至");
            startActivity(shareIntent);
        }
    }

    /**
     * Loads the player after 500 ms on the main thread, so fragment transactions run on the UI
     * thread. EvriRexVideoLoadSubscriber skips the load when the type or id is empty.
     */
    final void loadVideoPlayer() {
        // Cancel a pending player load before scheduling a new one.
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }

        timerSubscriber = new EvriRexVideoLoadSubscriber(this);

        // EvriRexVideoLoadSubscriber does not read the mapped value and only reacts to the timer
        // firing.
        mCompositeSubscription.add(Observable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(EvriRexVideoMapperSingleton.INSTANCE)
                .subscribe(timerSubscriber));
    }

    static final Integer returnNull() {
        return null;
    }

    /**
     * Release the youtube player and reload the web based player of the given type.
     */
    private void reloadActiveFragment(String videoType) {
        // Used when hiding, leaving for another screen and destroying the view: the youtube player
        // is released for any type, and a web-based player found by its tag is reloaded.
        releaseYoutubePlayer();

        if (!TextUtils.isEmpty(videoType))
            switch (videoType) {
                case "2":
                    releaseYoutubePlayer();
                    break;
                case "brightcove":
                    if (getChildFragmentManager().findFragmentByTag(videoId) != null &&
                            getChildFragmentManager().findFragmentByTag(videoId) instanceof BrightCoveIframeFragment) {
                        ((BrightCoveIframeFragment) getChildFragmentManager().findFragmentByTag(videoId)).reloadWebView();
                    }
                    break;

                case "fb":
                    if (getChildFragmentManager().findFragmentByTag(videoId) != null &&
                            getChildFragmentManager().findFragmentByTag(videoId) instanceof FbIframeFragment) {
                        ((FbIframeFragment) getChildFragmentManager().findFragmentByTag(videoId)).reloadWebView();
                    }
                    break;


                case "akamai":
                    // newsVO must be loaded for this type; the tag is the first content entry's
                    // url, as set in loadVideoFragment.
                    if (newsVO.getCacheVO().getFirstNewsContentsVO() != null) {
                        BaseContentVO baseContentVO = newsVO.getCacheVO().getFirstNewsContentsVO();

                        if (!TextUtils.isEmpty(baseContentVO.getUrl())) {
                            if (getChildFragmentManager().findFragmentByTag(newsVO.getCacheVO().getFirstNewsContentsVO().getUrl()) != null &&
                                    getChildFragmentManager().findFragmentByTag(newsVO.getCacheVO().getFirstNewsContentsVO().getUrl()) instanceof AkamaiFragment) {
                                ((AkamaiFragment) getChildFragmentManager().findFragmentByTag(newsVO.getCacheVO().getFirstNewsContentsVO().getUrl())).reloadWebView();
                            }
                        }

                    }

                    break;
            }
    }

    /**
     * Set fullscreen or not.
     */
    final void setFullscreen(boolean value) {
        fullscreen = value;
    }


    private void releaseYoutubePlayer() {
        if (youtubePlayer != null) {
            // The reference is dropped after release, so onPause skips the player.
            youtubePlayer.release();
            youtubePlayer = null;
            // Set this flag so the video player is loaded again onResume.
            resumePending = true;
        }
    }

    /**
     * 設定留言計數
     */
    void setCommentCount(int commentCount) {
        mCommentCountTextView.setText(String.valueOf(commentCount));
    }

    /**
     * Save/delete this saved news in favorite collection.
     */
    final void toggleCollect(ArrayList<BaseContentVO> contentList) {
        // Taps closer than 500 ms are dropped: if the last accepted tap was at 10000 ms, one at
        // 10300 is ignored and one at 10500 is accepted.
        if (SystemClock.elapsedRealtime() - lastCollectClickTime >= 500L) {
            lastCollectClickTime = SystemClock.elapsedRealtime();

            // The local store decides the direction; the icon animates to match, and the server
            // receives DEL or ADD.
            if (Check.hasSameCollectEntity(newsId)) {
                Operation.deleteHasCollect(newsId);
                animatorFavoriteHeart(favoriteImageView, false);
                sendKeepAction(new MyKeepVO().setNewsId(newsId).setAct("DEL"));
            } else {

                Operation.insertHasCollect(newsId,
                        newsVO.getCacheVO().getType().toString(),
                        newsVO.getCacheVO().getCatShowIdsPositionOne(),
                        newsVO.getCacheVO().getTitle(),
                        newsVO.getCacheVO().getCreated(),
                        contentList.size() > 0 && !TextUtils.isEmpty(contentList.get(0).getUrl()) ? contentList.get(0).getUrl() : "",
                        contentList.size() > 0 && !TextUtils.isEmpty(contentList.get(0).getType()) ? contentList.get(0).getType() : "");

                animatorFavoriteHeart(favoriteImageView, true);
                sendKeepAction(new MyKeepVO().setNewsId(newsId).setAct("ADD"));
            }
        }
    }

    /**
     * 進度條
     */
    public void layoutProgressDialogFrameLayout(boolean show) {
        rootView.findViewById(R.id.infoActivity_loadNewsView).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Mode 0 runs the full first-load setup; mode 1 refreshes only the emotion (see
     * EvriRexVideoNewsSubscriber). Offline, a retry/cancel dialog is handled by onClick.
     */
    void loadNews(int mode) {
        if (!DefaultApp.isNetworkAvailable()) {
            layoutProgressDialogFrameLayout(false);
            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.INFO_NETWORK_NOT_AVAILABLE), getActivity().getString(R.string.reTry), this, getActivity().getString(R.string.cancel), this, false).show();
        } else {
            // A previous request still running is unsubscribed and its call cancelled, so only the
            // newest reply updates the page.
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
            }

            newsSubscriber = new EvriRexVideoNewsSubscriber(this, mode);

            layoutProgressDialogFrameLayout(true);

            mCompositeSubscription.add(NewsObservable.defer(AppConfig.getNewsURL(newsId, apiLogFrom))//單篇API
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newsSubscriber));
        }
    }//end of loadNews()

    final Integer onCommentCountClicked() {
        scrollToLatestComment();
        return null;
    }

    /**
     * Ends a failed comment post: the loading dialog shown in the 9595 path is hidden and the
     * failure message is shown.
     */
    final void onCommentLoadFailed() {
        hideLoadingDialog();
        showCommentFailToast();
    }

    private void sendKeepAction(MyKeepVO myKeepVO) {
        // The local change in toggleCollect is already done; this request does not wait for it and
        // does not undo it.
        mCompositeSubscription.add(MyKeepObservable.getInstance().defer(myKeepVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EvriRexVideoKeepResultAction.INSTANCE, EvriRexVideoKeepErrorAction.INSTANCE, () -> {
                }));
    }

    /**
     * Does nothing; the outcome of the keep request leaves the page unchanged.
     */
    static final void ignoreKeepResult() {
    }

    static final void ignoreKeepError() {
    }

    private void scrollToLatestComment() {
        if (commentsAdapter != null && commentsAdapter.getItemCount() > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // Puts the last adapter item at the top of the list: with 12 items, position 11 gets
            // offset 0.
            linearLayoutManager.scrollToPositionWithOffset(commentsAdapter.getItemCount() - 1, 0);
        }
    }

    final void showLoadFailToast() {
        // A toast is used when app notifications are enabled and a snackbar on rootView otherwise;
        // the other message helpers here follow the same choice.
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled())
            Toast.makeText(getActivity(), getActivity().getString(R.string.INFO_NEWS_LOAD_FAIL), Toast.LENGTH_SHORT).show();
        else
            Snackbar.make(rootView, getActivity().getString(R.string.INFO_NEWS_LOAD_FAIL), Snackbar.LENGTH_SHORT).show();
    }

    private void showCommentFailToast() {
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled())
            Toast.makeText(getActivity(), getActivity().getString(R.string.INFO_COMMENT_FAIL), Toast.LENGTH_SHORT).show();
        else
            Snackbar.make(rootView, getActivity().getString(R.string.INFO_COMMENT_FAIL), Snackbar.LENGTH_SHORT).show();
    }

    final void showNoNetworkDialog() {
        DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.INFO_NETWORK_NOT_AVAILABLE), getActivity().getString(R.string.ok), null, true).show();
    }

    /**
     * For GA
     */
    final Integer sendScreenView() {
        // Sends only when the view exists, the page is visible and the news is loaded; comeFrom
        // picks an extra origin event by exact match, and any other value sends only the screen
        // view.
        if (getView() != null && getUserVisibleHint() && newsVO != null) {
            GoogleAnalyticsManager.getInstance().sendVideoDetailScreenView(buildGaLabel(newsVO.getCacheVO()));

            if (!TextUtils.isEmpty(comeFrom))
                switch (comeFrom) {
                    case "從新聞總覽頁的最速報":
                        GoogleAnalyticsManager.getInstance().sendNewsDetailFromFastNewsEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的留言紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyCommentEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的收藏紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyKeepEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的瀏覽紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyReadEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從十秒看重點":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormStartPageEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從搜尋結果頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormSearchResultPageEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從推播通知":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushNotificationEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從推播列表頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushListPageEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞列表頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsListEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的一般新聞":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsListEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從影音內頁延伸閱讀":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormVideoDetailFurtherReadingEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞內頁延伸閱讀":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsDetailFurtherReadingEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的新聞熱推":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsHotRecommendEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從左右滑動":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormHorizontalScrollEvent(buildGaLabel(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                }
        }
        return null;
    }

    String buildGaLabel(CacheVO cacheVO) {
        // Five parts joined by underscores; a missing subCategoryName is written as the text null.
        return String.format(Locale.getDefault(), "%s_%s_%s_%s_%s",
                "影音內頁",
                !TextUtils.isEmpty(subCategoryName) ? subCategoryName : "null",
                cacheVO.getCreatedGAFormat(),
                cacheVO.getTitle(),
                cacheVO.getId());
    }

}
