/*
 * Shows one video news item inside VideosPagerActivity. When the page is visible and has a view,
 * loadNews fetches the item's JSON through GetInfoObservable, parses it into NewsApiVO and fills
 * in the header, keyword tags, vote cards, a delayed read-more list, comments, the emotion table
 * and the activity's collect button. The shared handler carries the loading-overlay runnables, the
 * read-more runnable and the YouTube runnable, so hiding the page or destroying the view drops all
 * of them together. Screens opened from here (login, send comment, sub comment, emotion picker,
 * extend read) report back through onActivityResult, which posts comments or emotions and redraws
 * only the parts affected. Comments past the first page are fetched when the scroll view reaches
 * its bottom and are appended to treeCommentInfo.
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
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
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
import android.widget.ProgressBar;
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
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Observable.MyKeepObservable;
import cc.calraria.ct.activity.Observable.SharedApiTask;
import cc.calraria.melmerio.activity.R;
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
import cc.calraria.ct.activity.activity.VideosPagerActivity;
import cc.calraria.ct.activity.adapter.NewReadMoreAdapter;
import cc.calraria.ct.activity.listener.OnReadMoreItemClickListener;
import cc.calraria.ct.activity.runnable.LoadingRunnable;
import cc.calraria.ct.activity.view.CircleImageView;
import cc.calraria.ct.activity.view.FlowLayout;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsApiVO;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.vo.news.NoCacheVO;
import cc.calraria.ct.activity.volley.ImageLoaderManager;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;

import java.io.Serializable;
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
 * Expects to live inside a VideosPagerActivity. Views built from ViewStubs are cached in fields
 * that double as "already inflated" flags, and onDestroyView sets them back to null so a recreated
 * view inflates its stubs again.
 */
public class ContentFragment extends BaseFragment {
    /**
     * Argument key for the news id. It is read in onCreateView and also put on the intents this
     * page starts, so those screens get the id of the item they should open.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    /**
     * Argument key for the origin label. It is read into comeFrom, which the screen-view timer
     * uses to pick an analytics event, and it is set on outgoing intents to the label of this
     * screen.
     */
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. It queues the loading-overlay runnables, the 300 ms read-more runnable and
     * youtubeRunnable, and is set to null in onDetach.
     */
    Handler handler = new Handler();
    /**
     * Posted 1000 ms after each full load. It reads newsVO when it runs, not when it is posted, so
     * it always hands the most recently loaded item's YouTube id to the activity. It does nothing
     * when the item has no cache object or an empty id.
     */
    Runnable youtubeRunnable = new Runnable() {
        @Override
        public final void run() {
            if (newsVO.getCacheVO() != null) {
                if (!TextUtils.isEmpty(newsVO.getCacheVO().getNewsContentsYoutubeId())) {
                    videosPagerActivity.layoutYoutubePlayerVideoId(newsVO.getCacheVO().getNewsContentsYoutubeId());
                }
            }
        }
    };
    private Unbinder unbinder;
    /**
     * Set by casting getActivity() in onCreateView. The cast throws ClassCastException if this
     * fragment is hosted by any other activity.
     */
    VideosPagerActivity videosPagerActivity;
    /**
     * Inflated from its stub on the first LOADING_STATE_PREPARE and reused after that. It is set
     * to null in onDestroyView because the stub is gone once inflated, and a new view needs a
     * fresh reference.
     */
    private View loadingView;
    private ProgressBar loadingProgressBar;
    /**
     * Holds only the runnable posted last. Earlier ones stay queued on the handler until they run
     * or the handler is cleared.
     */
    private LoadingRunnable loadingRunnable;
    /**
     * The subscriber for the comment page request currently in flight. It is replaced each time a
     * load-more starts and unsubscribed in onDestroyView.
     */
    Subscriber<String> loadMoreSubscriber;
    /**
     * Becomes visible on a full load. It is also the scroll target when the comment count is
     * tapped or a new comment has been posted.
     */
    @BindView(R.id.mContent_commentLinearLayout)
    LinearLayout mContentCommentLinearLayout; // 內容-留言-外層LinearLayout ID

    /**
     * The outer scroller. renderComments installs a scroll listener on it to detect the bottom,
     * and it is used to smooth-scroll to the comments.
     */
    @BindView(R.id.mContentFragment_nestedScrollView)
    NestedScrollView mContentFragmentNestedScrollView;

    /**
     * Reused for every tag while the tag row is built, so after rendering it refers only to the
     * last tag view.
     */
    TextView tagTextView; // 內容-相關tag
    /**
     * Each of these stub fields stays null until its stub has been inflated. A ViewStub can
     * inflate only once, so a non-null field tells a repeated loadNews(0) to skip that section.
     */
    ViewStub tagsStub;
    ViewStub readMoreStub;
    ViewStub voteStub;
    @BindView(R.id.mContent_bottomLinearLayout)
    LinearLayout mContent_bottomLinearLayout; // 內容－底部 回覆

    /**
     * Looked up again on every full load. After its first inflation the stub is no longer in the
     * hierarchy, so findViewById returns null and the null check in loadNews skips re-inflation.
     */
    ViewStub commentStub;
    /**
     * Null when the item loaded with no comments. It is set when the comment stub is inflated with
     * the list layout, or created by hand after the first comment is sent. renderComments and
     * load-more only act when it is set.
     */
    LinearLayout commentListLayout; // 內容-留言裝評論view的layout
    /**
     * Set only when the item loaded with no comments. The send-comment path removes it and sets it
     * back to null when it puts the real list in place.
     */
    TextView noCommentTextView; // 內容-沒任何留言
    /**
     * Built inside the delayed read-more runnable, so it stays null for the first 300 ms and when
     * there are no related items. onActivityResult only notifies it if it exists.
     */
    NewReadMoreAdapter readMoreAdapter;

    /**
     * Lives in the activity's layout, not the fragment's, so each full load sets its visibility,
     * icon and click listener again.
     */
    ImageView collectImageView;
    /**
     * Time in the elapsedRealtime clock of the last collect tap that was accepted. It is used to
     * ignore taps closer together than 500 ms.
     */
    long lastClickTime = 0L;

    /**
     * One Intent field shared by every launch in this class. Each click builds a new Intent into
     * it just before starting the activity.
     */
    Intent intent; // Activity intent
    LayoutInflater inflater;
    View rootView;
    /**
     * Created in onCreateView and set to null in onDestroyView. Callbacks that parse JSON must
     * therefore not run after the view is destroyed.
     */
    Gson gson;
    String newsId;
    /**
     * The last item that came back with code 200. It is null until then, and the click handlers,
     * the share button and the analytics calls all read from it.
     */
    NewsVO newsVO;
    /**
     * One subscriber per kind of request. Each is kept so onDestroyView can unsubscribe it, and
     * loadNews also cancels the previous newsSubscriber before starting a new one.
     */
    private Subscriber<String> newsSubscriber, emotionSubscriber, sendCommentSubscriber;
    /**
     * Retry button of the network-error dialog. It restarts a full load, so the whole layout is
     * filled in again.
     */
    private DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            loadNews(0);
        }
    };
    /**
     * Second button of the network-error dialog. It finishes the host activity, which closes every
     * page in the pager.
     */
    private DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            getActivity().finish();
        }
    };

    private ViewStub emotionStub;
    /**
     * Inflated once from emotionStub by layoutEmotion and reused for later emotion refreshes. It
     * is set to null in onDestroyView.
     */
    private TableLayout emotionTableLayout;
    /**
     * A single-shot two-second timer. Every full load restarts it, so the screen view is counted
     * only for a page that stays visible for two seconds after its last load.
     */
    CountDownTimer screenViewTimer;

    /**
     * Set only when the item's first category is found locally and has a non-empty tag name, and
     * it is never cleared on a later load. buildGaScreenName writes "null" in its place while it
     * is empty.
     */
    String tagName = null;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadNews(0);
        } else {
            // A null token removes every pending runnable on this handler: the loading hide, the
            // 300 ms read-more render and the YouTube setup. A page swiped away quickly renders
            // read-more on its next visible load instead, because readMoreStub is still null.
            handler.removeCallbacksAndMessages(null);
            if (getView() != null) {
                if (!getUserVisibleHint()) {
                    if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                        newsSubscriber.unsubscribe();
                        newsSubscriber = null;

                        // The tag is built with the same AppConfig.getNewsURL(newsId) string that
                        // loadNews passes to deferTest.
                        OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
                    }

                    handler.removeCallbacks(youtubeRunnable);
                }
            }
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must not be null here. An absent id becomes "", and that empty id is
        // still used to build the request URL.
        newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        // Kept as a field, separate from the inflater parameter, because tags, vote cards and
        // comment rows are inflated later from callbacks.
        this.inflater = LayoutInflater.from(getActivity());
        videosPagerActivity = (VideosPagerActivity) getActivity();
        gson = new Gson();
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container.
        rootView = inflater.inflate(R.layout.fragment_content, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the page that is visible from the start. A setUserVisibleHint(true) that came
        // before the view existed was ignored, because loadNews needs getView() to be non-null.
        loadNews(0);
    }

    /**
     * @param mode : 0：正常Load（整頁排版）；其他：Reload－只更新心情
     */
    private void loadNews(int mode) {
        // Needs both a view and the visible hint. Mode 0 lays out the whole page; any other mode
        // only refreshes the emotion table and the feeling icon. Both modes send the same request.
        if (getView() != null && getUserVisibleHint()) {
            // The overlay goes up first. A code 200 posts FINISH to hide the whole overlay, while
            // the retry paths post ERROR through showRetryDialog, which hides only the spinner.
            // Any other code leaves the overlay as it is.
            showLoading(LOADING_STATE_PREPARE);

            if (!DefaultApp.isNetworkAvailable()) {
                showRetryDialog();
            } else {
                String checkUrl = AppConfig.getNewsURL(newsId);
                // Only one news request runs at a time. The old subscriber is unsubscribed and its
                // HTTP call cancelled, so a late reply cannot reach the page after a newer one has
                // started.
                if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                    newsSubscriber.unsubscribe();

                    OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
                }

                // The body is kept in onNext and handled only in onCompleted. If the stream emits
                // more than once, only the last body counts, and an empty or missing body opens
                // the retry dialog.
                newsSubscriber = new Subscriber<String>() {
                    private String responseBody;

                    @Override
                    public final void onNext(String t) {
                        this.responseBody = t;
                    }

                    @Override
                    public final void onCompleted() {
                        if (TextUtils.isEmpty(responseBody))
                            showRetryDialog();
                        else {
                            // Only the first element of data is used. A response with null or
                            // empty data goes to the retry dialog before the code is checked.
                            NewsApiVO newsApiVO = gson.fromJson(responseBody, NewsApiVO.class);
                            if (newsApiVO != null && newsApiVO.getData() != null && !newsApiVO.getData().isEmpty()) {
                                final NewsVO newsItem = newsApiVO.getData().get(0);
                                // 200 renders the item, 503 asks for a retry, and any other code
                                // does nothing.
                                switch (newsApiVO.getCode()) {
                                    case 200:
                                        showLoading(LOADING_STATE_FINISH);
                                        newsVO = newsItem;

                                        if (mode == 0) {
                                            final CacheVO cacheVO = newsItem.getCacheVO();
                                            // temp stays 0, so the category used for the header
                                            // tag is always the first entry of getCatShowIds. That
                                            // list must not be null.
                                            int temp = 0;
                                            SubCategoryVO mSubCategoryVO = null;
                                            if (cacheVO != null) {
                                                if (cacheVO.getCatShowIds().size() > temp) {
                                                    mSubCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(cacheVO.getCatShowIds().get(temp));
                                                }

                                                // The header tag appears only when the category is
                                                // found in the local DAO and yields a non-empty tag
                                                // name. Otherwise the tag view and tagName keep
                                                // whatever they had before.
                                                if (mSubCategoryVO != null && !TextUtils.isEmpty(cacheVO.getNewTagName(mSubCategoryVO))) {
                                                    // News Tag
                                                    tagName = cacheVO.getNewTagName(mSubCategoryVO);
                                                    rootView.findViewById(R.id.mContent_head_tagTextView).setVisibility(View.VISIBLE);
                                                    ((TextView) rootView.findViewById(R.id.mContent_head_tagTextView)).setText(tagName);
                                                    // Color.parseColor accepts forms such as #RRGGBB; a
                                                    // colour it cannot parse leaves the background as it is.
                                                    if (!TextUtils.isEmpty(mSubCategoryVO.getColor())) {
                                                        try {
                                                            rootView.findViewById(R.id.mContent_head_tagTextView).setBackgroundColor(Color.parseColor(mSubCategoryVO.getColor()));
                                                        } catch (IllegalArgumentException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }

                                            // Same object as cacheVO above. From here on it is
                                            // dereferenced without a null check, so a code 200
                                            // reply has to carry a cache object.
                                            final CacheVO cache = newsItem.getCacheVO();
                                            ((TextView) rootView.findViewById(R.id.mContent_head_titleTextView)).setText(cache.getTitle());
                                            ((TextView) rootView.findViewById(R.id.mContent_head_updateTimeTextView)).setText(cache.getCreatedSrckTitleString());
                                            // An empty author string hides the author line instead
                                            // of showing a blank row.
                                            if (!TextUtils.isEmpty(cache.getAuthorsString())) {
                                                ((TextView) rootView.findViewById(R.id.mContent_head_authorTextView)).setText(cache.getAuthorsString());
                                            } else {
                                                rootView.findViewById(R.id.mContent_head_authorTextView).setVisibility(View.GONE);
                                            }
                                            ((TextView) rootView.findViewById(R.id.mContent_introTextView)).setText(newsItem.getCacheVO().getIntro());
                                            ((TextView) rootView.findViewById(R.id.mContent_introTextView)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());

                                            // Render Tags
                                            final ArrayList<String> newsHTagList = newsItem.getCacheVO().getHtags(); // Tag-List
                                            // The tag row is built only once per view, guarded by
                                            // tagsStub, so reloads keep the chips from the first
                                            // load. getHtags() must not be null.
                                            if (newsHTagList.size() != 0) {
                                                rootView.findViewById(R.id.mContent_tagsLinearLayout).setVisibility(View.VISIBLE);
                                                if (tagsStub == null) {
                                                    tagsStub = rootView.findViewById(R.id.mContent_relatedTagsViewStub);
                                                    tagsStub.setLayoutResource(R.layout.include_viewstub_flowlayout);
                                                    // inflate() returns the root of
                                                    // include_viewstub_flowlayout, which has to be a
                                                    // FlowLayout for this cast to work.
                                                    FlowLayout flowLayout = (FlowLayout) tagsStub.inflate();
                                                    for (final String tag : newsHTagList) {
                                                        tagTextView = (TextView) inflater.inflate(R.layout.listitem_textview_tag, flowLayout, false);
                                                        // OR-ing the flag adds underlining and keeps the
                                                        // paint flags that are already set.
                                                        tagTextView.setPaintFlags(tagTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                                        tagTextView.setText(tag);
                                                        // When offline, the tap shows the network-error
                                                        // dialog and goes no further. When online, the
                                                        // analytics event is sent right away, while the
                                                        // keyword list opens only when the pulse animation
                                                        // ends.
                                                        tagTextView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public final void onClick(View tagTextView) {
                                                                if (!DefaultApp.isNetworkAvailable()) {
                                                                    DialogUtils.popInfoDialog(getActivity(),
                                                                            getActivity().getString(R.string.text_neterror_title),
                                                                            getActivity().getString(R.string.text_neterror_message),
                                                                            getActivity().getString(R.string.text_confirm), null, false).show();
                                                                } else {
                                                                    AnimUtil.getIntance().pulseViewAnimationS(tagTextView, new AnimatorListenerAdapter() {
                                                                        @Override
                                                                        public final void onAnimationStart(Animator animation) {
                                                                            super.onAnimationStart(animation);
                                                                            // A hardware layer is used for the pulse and dropped
                                                                            // at the end, so the view goes back to normal
                                                                            // drawing.
                                                                            tagTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                                        }

                                                                        @Override
                                                                        public final void onAnimationEnd(Animator animation) {
                                                                            super.onAnimationEnd(animation);
                                                                            tagTextView.setLayerType(View.LAYER_TYPE_NONE, null);
                                                                            intent = new Intent(getActivity(), NewsListActivity.class);
                                                                            intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
                                                                            // tag is the final loop variable captured for this
                                                                            // chip, so each chip opens the list for its own
                                                                            // keyword.
                                                                            intent.putExtra("BUNDLE_STRING_DATA_ID", tag);
                                                                            intent.putExtra(BUNDLE_STRING_COME_FORM, "從新聞內頁關鍵字");

                                                                            startActivity(intent);
                                                                        }
                                                                    });

                                                                    GoogleAnalyticsManager.getInstance().sendNewsDetailClickKeywordEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), tag);
                                                                }
                                                            }
                                                        });
                                                        flowLayout.addView(tagTextView);
                                                    }
                                                }
                                            }

                                            // Render VOTE
                                            ArrayList<NewCacheVoteRelVO> vRels = newsItem.getCacheVO().getVoteRels();
                                            // Vote cards are built once per view, guarded by
                                            // voteStub. getVoteRels() must not be null.
                                            if (vRels.size() != 0) { // 有投票
                                                rootView.findViewById(R.id.mContent_votesLinearLayout).setVisibility(View.VISIBLE);

                                                if (voteStub == null) {
                                                    voteStub = rootView.findViewById(R.id.mContent_relatedVotesViewStub);
                                                    voteStub.setLayoutResource(R.layout.include_viewstub_linearlayout);
                                                    // Each card is inflated against voteLayout only to
                                                    // get its layout params (attachToRoot false) and is
                                                    // added explicitly once filled in.
                                                    LinearLayout voteLayout = (LinearLayout) voteStub.inflate();
                                                    for (final NewCacheVoteRelVO vRel : vRels) {
                                                        final View view = inflater.inflate(R.layout.listitem_votingcard_horizontal_textview_linearlayout, voteLayout, false);
                                                        ((TextView) view.findViewById(R.id.mContent_voteItem_titleTextView)).setText(vRel.getTitle());
                                                        ((TextView) view.findViewById(R.id.mContent_voteItem_typeNameTextView)).setText(vRel.getVote().getCatName());
                                                        // Volley's ImageLoader may call onResponse twice,
                                                        // first with isImmediate true and a null bitmap when
                                                        // the image is not cached, then with the bitmap. The
                                                        // first call just clears the image until the bitmap
                                                        // arrives. An empty URL or a failed load shows the
                                                        // placeholder drawable.
                                                        if (!TextUtils.isEmpty(vRel.getFullTypeImgContentVOURL())) {
                                                            ImageLoaderManager.getInstance().getImageLoader(getActivity()).get(vRel.getFullTypeImgContentVOURL(), new ImageLoader.ImageListener() {
                                                                @Override
                                                                public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                                                                    ((ImageView) view.findViewById(R.id.mContent_voteItem_imageView)).setImageBitmap(response.getBitmap());
                                                                }

                                                                @Override
                                                                public final void onErrorResponse(VolleyError error) {
                                                                    ((ImageView) view.findViewById(R.id.mContent_voteItem_imageView)).setImageResource(R.drawable.general_bput);
                                                                }
                                                            });
                                                        } else {
                                                            ((ImageView) view.findViewById(R.id.mContent_voteItem_imageView)).setImageResource(R.drawable.general_bput);
                                                        }
                                                        ((TextView) view.findViewById(R.id.mContent_voteItem_voteStatus)).setText(vRel.getVote().getStatusName());
                                                        // A resource id of 0 means the vote status has no
                                                        // background, and then the status label is hidden
                                                        // entirely.
                                                        if (vRel.getVote().getStatusBackgroundResource() != 0) {
                                                            view.findViewById(R.id.mContent_voteItem_voteStatus).setBackgroundResource(vRel.getVote().getStatusBackgroundResource());
                                                        } else {
                                                            view.findViewById(R.id.mContent_voteItem_voteStatus).setVisibility(View.GONE);
                                                        }

                                                        // The pulse runs in all cases, and the network check
                                                        // happens only when it ends. When online,
                                                        // NewDetailActivity opens with the vote's type and
                                                        // id. The analytics event is sent at tap time,
                                                        // whatever the network state.
                                                        view.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public final void onClick(View v) {
                                                                AnimUtil.getIntance().pulseViewAnimation(view, new AnimatorListenerAdapter() {
                                                                    @Override
                                                                    public final void onAnimationStart(Animator animation) {
                                                                        super.onAnimationStart(animation);
                                                                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                                    }

                                                                    @Override
                                                                    public final void onAnimationEnd(Animator animation) {
                                                                        super.onAnimationEnd(animation);
                                                                        view.setLayerType(View.LAYER_TYPE_NONE, null);
                                                                        if (!DefaultApp.isNetworkAvailable()) {
                                                                            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_neterror_message), getActivity().getString(R.string.text_confirm), null, false).show();
                                                                        } else {
                                                                            intent = new Intent(getActivity(), NewDetailActivity.class);
                                                                            intent.putExtra("BUNDLE_STRING_LAUNCH_TYPE", vRel.getType());
                                                                            intent.putExtra(BUNDLE_STRING_NEWS_ID, vRel.getId());
                                                                            intent.putExtra(BUNDLE_STRING_COME_FORM, "從新聞內頁");
                                                                            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "EMBED");

                                                                            startActivity(intent);
                                                                        }
                                                                    }
                                                                });

                                                                GoogleAnalyticsManager.getInstance().sendNewsDetailClickDetailVoteZoneEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), vRel.getTitle());
                                                            }
                                                        });

                                                        voteLayout.addView(view);
                                                    }
                                                }
                                            }

                                            // Render READ MORE
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    // getRels() is expected to be non-null. This same
                                                    // list is given to the adapter, and the click
                                                    // callbacks index into it by adapter position.
                                                    @NonNull ArrayList<NewRefVO> list = newsItem.getCacheVO().getRels();
                                                    rootView.findViewById(R.id.mContent_readMorelinearLayout).setVisibility(View.VISIBLE);

                                                    if (readMoreStub == null) {
                                                        readMoreStub = getView().findViewById(R.id.mContent_readMoreViewStub);
                                                        // With no related items, the empty-list layout is
                                                        // inflated, no adapter is created, and
                                                        // readMoreAdapter stays null.
                                                        if (list.size() == 0) { // NO Further Reading
                                                            readMoreStub.setLayoutResource(R.layout.include_linearlayout_emptylistview);
                                                            readMoreStub.inflate().setVisibility(View.VISIBLE);
                                                        } else {
                                                            readMoreStub.setLayoutResource(R.layout.include_viewstub_nested_scrollview_recyclerview);
                                                            RecyclerView mRecyclerView = (RecyclerView) readMoreStub.inflate();
                                                            // The RecyclerView sits inside the outer
                                                            // NestedScrollView, so nested scrolling is off and
                                                            // the list scrolls with the page. Making it
                                                            // non-focusable keeps it from taking focus, which
                                                            // could move the outer scroll.
                                                            mRecyclerView.setNestedScrollingEnabled(false);
                                                            mRecyclerView.setFocusable(false);
                                                            RecyclerView.ItemDecoration mItemDecoration = new DividerItemDecoration(videosPagerActivity, DividerItemDecoration.VERTICAL);
                                                            Drawable horizontalDivider = ContextCompat.getDrawable(videosPagerActivity, R.drawable.drawable_readmore_divider);
                                                            ((DividerItemDecoration) mItemDecoration).setDrawable(horizontalDivider);
                                                            mRecyclerView.addItemDecoration(mItemDecoration);
                                                            // One listener handles two kinds of click on a
                                                            // related item: the item itself opens
                                                            // ExtendReadActivity, and its category label opens
                                                            // the category list.
                                                            readMoreAdapter = new NewReadMoreAdapter(videosPagerActivity, new OnReadMoreItemClickListener() {
                                                                @Override
                                                                public final void onReadMoreItemClick(View view, final int position) {
                                                                    // The network is checked before the pulse and again
                                                                    // when it ends, because the connection can drop
                                                                    // while the animation runs.
                                                                    if (!DefaultApp.isNetworkAvailable()) {
                                                                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_neterror_message), getActivity().getString(R.string.text_confirm), null, false).show();
                                                                    } else {
                                                                        AnimUtil.getIntance().pulseViewAnimation(view, new AnimatorListenerAdapter() {
                                                                            @Override
                                                                            public final void onAnimationStart(Animator animation) {
                                                                                super.onAnimationStart(animation);
                                                                                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                                            }

                                                                            @Override
                                                                            public final void onAnimationEnd(Animator animation) {
                                                                                super.onAnimationEnd(animation);
                                                                                view.setLayerType(View.LAYER_TYPE_NONE, null);
                                                                                if (!DefaultApp.isNetworkAvailable()) {
                                                                                    DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_neterror_message), getActivity().getString(R.string.text_confirm), null, false).show();
                                                                                } else {
                                                                                    intent = new Intent(videosPagerActivity, ExtendReadActivity.class);
                                                                                    intent.putExtra(BUNDLE_STRING_NEWS_ID, list.get(position).getId());
                                                                                    intent.putExtra("BUNDLE_STRING_NEWS_TYPE", list.get(position).getType());
                                                                                    intent.putExtra(BUNDLE_STRING_COME_FORM, "從影音內頁延伸閱讀");
                                                                                    // Started for a result so that coming back runs
                                                                                    // notifyDataSetChanged on readMoreAdapter in
                                                                                    // onActivityResult.
                                                                                    startActivityForResult(intent, AppConfig.REQUEST_CODE_EXTEND_READ);
                                                                                }
                                                                            }
                                                                        });

                                                                        GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), list.get(position).getTitle());
                                                                    }
                                                                }

                                                                @Override
                                                                public final void onReadMoreTagClick(View view, final int position) {
                                                                    // Only the item's first category is used. If the
                                                                    // item has no category, or the category is not found
                                                                    // locally, the tap does nothing beyond the network
                                                                    // check.
                                                                    SubCategoryVO mSubCategoryVO = null;
                                                                    if (!DefaultApp.isNetworkAvailable()) {
                                                                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_neterror_message), getActivity().getString(R.string.text_confirm), null, false).show();
                                                                    } else {
                                                                        if (list.get(position).getCatShowIds().size() > 0) {
                                                                            mSubCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(list.get(position).getCatShowIds().get(0));
                                                                        }
                                                                        if (mSubCategoryVO != null) {
                                                                            AnimUtil.getIntance().pulseViewAnimationS(view, new AnimatorListenerAdapter() {
                                                                                @Override
                                                                                public final void onAnimationStart(Animator animation) {
                                                                                    super.onAnimationStart(animation);
                                                                                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                                                }

                                                                                @Override
                                                                                public final void onAnimationEnd(Animator animation) {
                                                                                    super.onAnimationEnd(animation);
                                                                                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                                                                                    intent = new Intent(videosPagerActivity, NewsListActivity.class);
                                                                                    intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
                                                                                    // The raw first category id is passed, not the
                                                                                    // looked-up SubCategoryVO.
                                                                                    intent.putExtra("BUNDLE_STRING_DATA_ID", list.get(position).getCatShowIds().get(0));

                                                                                    startActivity(intent);
                                                                                }
                                                                            });

                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingCategoryLabelEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), mSubCategoryVO.getName());
                                                                        }
                                                                    }
                                                                }
                                                            }, list);
                                                            mRecyclerView.setAdapter(readMoreAdapter);
                                                        }
                                                    }
                                                }
                                            }, 300);

                                            // 取得留言資料 S =========================================================================================
                                            treeCommentInfo = newsItem.getCacheVO().getTreeCommentInfoVO();

                                            mContentCommentLinearLayout.setVisibility(View.VISIBLE);
                                            commentStub = rootView.findViewById(R.id.mContent_commentViewStub);
                                            if (commentStub != null) {
                                                // A null info or an empty first page inflates the
                                                // "no comment" text. Otherwise the list container is
                                                // inflated and commentListLayout is set from it, so
                                                // the stub decides once per view which of the two
                                                // exists.
                                                if (treeCommentInfo == null || treeCommentInfo.getComments().size() <= 0) {
                                                    commentStub.setLayoutResource(R.layout.include_textview_nocomment);
                                                    noCommentTextView = commentStub.inflate().findViewById(R.id.mContent_noCommentTextView);
                                                    noCommentTextView.setVisibility(View.VISIBLE);
                                                } else {
                                                    commentStub.setLayoutResource(R.layout.include_viewstub_linearlayout);
                                                    commentListLayout = commentStub.inflate().findViewById(R.id.mContent_comment_recFrameLayout);
                                                    commentListLayout.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            // renderComments does nothing when commentListLayout
                                            // is null, which is the case when the item has no
                                            // comments.
                                            renderComments(newsItem.getCacheVO().getTreeCommentInfoVO());
                                            // 取得留言資料 E =========================================================================================

                                            mContent_bottomLinearLayout.setVisibility(View.VISIBLE);
                                            // Done after rendering so the bottom-bar count and its
                                            // scroll-to-comments tap use the same info object.
                                            updateCommentCount(newsItem.getCacheVO().getTreeCommentInfoVO());

                                            // 心情
                                            rootView.findViewById(R.id.mContent_emotionLinearLayout).setVisibility(View.VISIBLE);
                                            // The emotion table is filled first and the bottom
                                            // feeling icon second. Mode 1 refreshes the same two
                                            // parts in the opposite order.
                                            layoutEmotion(newsItem.getCacheVO());
                                            updateFeeling(newsItem.getNoCacheVO());

                                            // 是否收藏
                                            List<BaseContentVO> contentList = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(newsItem.getCacheVO().getContentList());


                                            // The back arrow belongs to the activity, so every
                                            // full load of every page sets this listener again; it
                                            // always finishes the activity.
                                            videosPagerActivity.findViewById(R.id.mContentVideo_backImageView).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    getActivity().finish();
                                                }
                                            });

                                            collectImageView = videosPagerActivity.findViewById(R.id.mContentVideo_collectImageView);
                                            collectImageView.setVisibility(View.VISIBLE);
                                            // The icon comes from the local collect table, so it
                                            // matches what a tap will toggle.
                                            collectImageView.setImageResource(Check.hasSameCollectEntity(newsId) ? R.drawable.favorite : R.drawable.favorite_border);
                                            collectImageView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Only accepted taps update lastClickTime. With taps
                                                    // at 10000, 10300 and 10600 ms, the second is
                                                    // dropped (300 < 500) and the third is accepted (600
                                                    // ≥ 500).
                                                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                                                        return;
                                                    } else {
                                                        lastClickTime = SystemClock.elapsedRealtime();
                                                    }
                                                    // The local record is toggled first and the heart
                                                    // animates, then MyKeepObservable sends the matching
                                                    // "DEL" or "ADD" on the io scheduler. Its result and
                                                    // errors are ignored, so the local state is what the
                                                    // icon shows.
                                                    if (Check.hasSameCollectEntity(newsId)) {
                                                        Operation.deleteHasCollect(newsId);

                                                        AnimUtil.animatorFavoriteHeart(collectImageView, false);
                                                        mCompositeSubscription.add(MyKeepObservable.getInstance()
                                                                .defer(new MyKeepVO().setNewsId(newsId).setAct("DEL"))
                                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new Subscriber<Boolean>() {
                                                                    @Override
                                                                    public void onNext(Boolean s) {

                                                                    }

                                                                    @Override
                                                                    public void onCompleted() {

                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {

                                                                    }
                                                                }));
                                                    } else {
                                                        // The thumbnail URL and type fall back to "" when
                                                        // there is no image content or the first one has
                                                        // empty values.
                                                        Operation.insertHasCollect(newsId, newsVO.getCacheVO().getType().toString(), newsVO.getCacheVO().getCatShowIdsPositionOne(), newsVO.getCacheVO().getTitle(), newsVO.getCacheVO().getCreated(),
                                                                contentList.size() > 0 && !TextUtils.isEmpty(contentList.get(0).getUrl()) ? contentList.get(0).getUrl() : "",
                                                                contentList.size() > 0 && !TextUtils.isEmpty(contentList.get(0).getType()) ? contentList.get(0).getType() : "");

                                                        AnimUtil.animatorFavoriteHeart(collectImageView, true);
                                                        mCompositeSubscription.add(MyKeepObservable.getInstance()
                                                                .defer(new MyKeepVO().setNewsId(newsId).setAct("ADD"))
                                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new Subscriber<Boolean>() {
                                                                    @Override
                                                                    public void onNext(Boolean s) {

                                                                    }

                                                                    @Override
                                                                    public void onCompleted() {

                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {

                                                                    }
                                                                }));
                                                    }
                                                }
                                            });

                                            // Every full load, including the ones caused by
                                            // swiping back to this page, records the item as read
                                            // again.
                                            Operation.addHasRead(newsItem.getCacheVO().getId(), newsItem.getCacheVO().getType().toString(), newsItem.getCacheVO().getCatShowIdsPositionOne(), newsItem.getCacheVO().getTitle(), newsItem.getCacheVO().getCreated(), newsItem.getCacheVO().getImgContentListFirstBaseContentVOUrl(), newsItem.getCacheVO().getImgContentListFirstBaseContentVOType());

                                            // Removing before posting keeps at most one pending
                                            // YouTube setup, even when loads come quickly one
                                            // after another.
                                            handler.removeCallbacks(youtubeRunnable);
                                            handler.postDelayed(youtubeRunnable, 1000L);

                                            if (screenViewTimer == null) {
                                                // Total time and interval are both 2000 ms and
                                                // onTick does nothing, so in practice only onFinish
                                                // matters.
                                                screenViewTimer = new CountDownTimer(2000, 2000) {
                                                    @Override
                                                    public final void onTick(long millisUntilFinished) {
                                                    }

                                                    @Override
                                                    public final void onFinish() {
                                                        // The screen view counts only if, after two seconds,
                                                        // the page still has a view and is still the visible
                                                        // one.
                                                        if (getView() != null && getUserVisibleHint()) {
                                                            if (newsVO != null) {
                                                                GoogleAnalyticsManager.getInstance().sendVideoDetailScreenView(buildGaScreenName(newsVO.getCacheVO()));

                                                                // comeFrom is compared against a fixed set of origin
                                                                // labels. A label that matches none of them, or an
                                                                // empty one, sends only the screen-view event.
                                                                if (!TextUtils.isEmpty(comeFrom)) {
                                                                    switch (comeFrom) {
                                                                        case "從新聞列表頁":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsListEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從左右滑動":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormHorizontalScrollEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從新聞總覽頁的新聞熱推":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsHotRecommendEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從新聞總覽頁的一般新聞":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsListEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從搜尋結果頁":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormSearchResultPageEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從十秒看重點":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormStartPageEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從推播通知":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushNotificationEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從推播列表頁":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushListPageEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從我的收藏紀錄頁":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyKeepEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從我的瀏覽紀錄頁":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyReadEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從我的留言紀錄頁":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyCommentEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從影音內頁延伸閱讀":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormVideoDetailFurtherReadingEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                        case "從新聞內頁延伸閱讀":
                                                                            GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsDetailFurtherReadingEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                                            break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                };
                                                screenViewTimer.start();
                                            } else {
                                                screenViewTimer.cancel();
                                                // Cancelling and starting again restarts the full
                                                // two-second countdown for the new load.
                                                screenViewTimer.start();
                                            }
                                            break;
                                        } else {
                                            // A reload from a submitted emotion redraws only the
                                            // feeling icon and the emotion percentages with the
                                            // new counts; the rest of the page is left untouched.
                                            updateFeeling(newsItem.getNoCacheVO());
                                            layoutEmotion(newsItem.getCacheVO());
                                            break;
                                        }
                                    case 503:
                                        // A 503 shows the retry dialog, just like an empty or
                                        // unreadable response.
                                        showRetryDialog();
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                showRetryDialog();
                            }
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        showRetryDialog();
                    }
                };

                // The request runs on the io scheduler and the results come back on the main
                // thread, because every callback above works with views.
                GetInfoObservable.getInstance()
                        .deferTest(checkUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(newsSubscriber);
            }
        }
    }

    /**
     * Holds the comments loaded so far. It is replaced by a full load or by a send-comment reply,
     * and load-more appends to it.
     */
    TreeCommentInfoVO treeCommentInfo;

    /**
     * ButterKnife binds this to the share and comment buttons of the bottom bar. Both branches
     * read newsVO, which is set only after a successful load.
     */
    @OnClick({R.id.mContent_bottomLinerLayout_share_ImageView, R.id.mContent_bottomLinearLayout_comment_ImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mContent_bottomLinearLayout_comment_ImageView:
                if (!DefaultApp.isNetworkAvailable()) {
                    DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_neterror_message), getActivity().getString(R.string.text_confirm), null, false).show();
                } else {
                    // Offline taps get the network-error dialog, and the comment screen is not
                    // opened.
                    doBlurBgToSendCommentActivity();
                }
                break;
            case R.id.mContent_bottomLinerLayout_share_ImageView:
                // Sharing needs both a title and a source link. If either is empty, the tap does
                // nothing.
                if (!TextUtils.isEmpty(newsVO.getCacheVO().getTitle()) && !TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink())) {
                    if (DefaultApp.isNetworkAvailable()) {
                        // The share is reported to the server only when online, but the share
                        // sheet opens in any case.
                        new SharedApiTask(new SharedVO().setNewsId(newsId).setCmt(""));
                    }

                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The shared text is the title, a newline, then the source link.
                    intent.putExtra(Intent.EXTRA_TEXT, newsVO.getCacheVO().getTitle() + "\n" + newsVO.getNoCacheVO().getSrclink()); // Share Links
                    startActivity(Intent.createChooser(intent, "分享至"));

                    GoogleAnalyticsManager.getInstance().sendVideoDetailClickShareButtonEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                }
                break;
        }
    }

    /**
     * Filled by the onNext of both the send-comment and the load-more subscribers, and read in
     * their onCompleted. Each request overwrites the previous value.
     */
    String responseJson;
    /**
     * The created time of the newest comment in the last send-comment reply. It is passed to the
     * comment page URL when loading more and stays 0 until a comment is sent from this page.
     */
    long lastCommentCreated;

    String comeFrom;
    @Override // ActivityResult
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AppConfig.REQUEST_CODE_EXTEND_READ:
                // Redraws the related list after extend-read returns, so changes made on that
                // screen show here.
                if (readMoreAdapter != null) {
                    readMoreAdapter.notifyDataSetChanged();
                }
                break;
            case AppConfig.REQUEST_CODE_SUB_COMMENT:
                if (data != null && data.getExtras() != null) {
                    // mainPosition is the comment's index in the list passed to renderComments,
                    // and it matches the child index because rows are added in that order. For
                    // example, returning from the third comment with total 4 sets that row's label
                    // to "回覆：4".
                    int mainPosition = data.getExtras().getInt("BUNDLE_INT_MAIN_COMMENT_POSITION");
                    long childCount = data.getExtras().getLong("BUNDLE_LONG_TOTAL_COMMENT_COUNT");

                    if (commentListLayout != null) { // 有留言
                        View childView = commentListLayout.getChildAt(mainPosition);
                        if (childView != null) {
                            TextView childCountTextView = childView.findViewById(R.id.mContent_comment_replyCountTextView);
                            if (childCountTextView != null) {
                                if (childCountTextView.getVisibility() != View.VISIBLE)
                                    childCountTextView.setVisibility(View.VISIBLE);
                                // The count is formatted with the default locale, so the number
                                // follows that locale's digit format.
                                childCountTextView.setText(String.format(Locale.getDefault(), "回覆：%d", childCount));
                            }
                        }
                    }
                }
                break;
            case AppConfig.REQUEST_CODE_LOGIN:
                // A cancelled login does nothing. A successful one goes straight on to the comment
                // screen.
                if (resultCode == Activity.RESULT_OK) {
                    intent = new Intent(getActivity(), SendCommentActivity.class);
                    startActivityForResult(intent, AppConfig.REQUEST_CODE_SEND_COMMENT);
                }
                break;
            case AppConfig.REQUEST_CODE_SEND_COMMENT:
                if (data != null && data.getExtras() != null) {
                    final String newsComment = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");
                    // An identity of 0 posts as a visitor under the owner name. Any other value
                    // posts with the member id.
                    final int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");

                    // The loading dialog opens before the network check, and every path afterwards
                    // hides it: offline, completion and error.
                    showLoadingDialog();

                    if (!DefaultApp.isNetworkAvailable()) {
                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_networkDown_sendCommentOffline), getActivity().getString(R.string.text_confirm), null, true).show();
                        hideLoadingDialog();
                    } else {
                        // The reply is first unwrapped by StringManager.parseString and then
                        // parsed as a comment page. An empty reply, an empty unwrapped string, a
                        // null object, null comments or zero comments all end in the same offline
                        // toast.
                        sendCommentSubscriber = new Subscriber<String>() {
                            @Override
                            public final void onNext(String json) {
                                responseJson = json;
                            }

                            @Override
                            public final void onCompleted() {
                                hideLoadingDialog();
                                if (TextUtils.isEmpty(responseJson)) {
                                    Toast.makeText(getActivity(), getActivity().getString(R.string.text_networkDown_sendCommentOffline), Toast.LENGTH_SHORT).show();
                                } else {
                                    String realJson = StringManager.getInstance().parseString(responseJson);
                                    if (TextUtils.isEmpty(realJson)) {
                                        Toast.makeText(getActivity(), getActivity().getString(R.string.text_networkDown_sendCommentOffline), Toast.LENGTH_SHORT).show();
                                    } else {
                                        treeCommentInfo = gson.fromJson(realJson, TreeCommentInfoVO.class);

                                        if (treeCommentInfo == null) {
                                            Toast.makeText(getActivity(), getActivity().getString(R.string.text_networkDown_sendCommentOffline), Toast.LENGTH_SHORT).show();
                                        } else if (treeCommentInfo.getComments() == null) {
                                            Toast.makeText(getActivity(), getActivity().getString(R.string.text_networkDown_sendCommentOffline), Toast.LENGTH_SHORT).show();
                                        } else if (treeCommentInfo.getComments().size() <= 0) {
                                            Toast.makeText(getActivity(), getActivity().getString(R.string.text_networkDown_sendCommentOffline), Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The first comment of the reply is taken as the
                                            // newest one, and its time becomes the anchor for
                                            // later load-more requests.
                                            lastCommentCreated = treeCommentInfo.getComments().get(0).getCreated();

                                            // When the page opened with no comments, the "no
                                            // comment" text is removed and a list container is
                                            // added directly to the comment section, so
                                            // renderComments has somewhere to draw. This swap
                                            // happens only once, since noCommentTextView is set to
                                            // null.
                                            if (commentListLayout == null) { // 之前打開是0清況
                                                if (noCommentTextView != null) {
                                                    mContentCommentLinearLayout.removeView(noCommentTextView);
                                                    noCommentTextView = null;

                                                    commentListLayout = (LinearLayout) inflater.inflate(R.layout.include_viewstub_linearlayout, mContentCommentLinearLayout, false);
                                                    mContentCommentLinearLayout.addView(commentListLayout);
                                                }
                                            }

                                            // The reply replaces the earlier comments; it is not
                                            // appended, and the list and count are redrawn from
                                            // it.
                                            renderComments(treeCommentInfo);
                                            updateCommentCount(treeCommentInfo);

                                            // Scrolling waits for the next layout pass so the new
                                            // rows have positions. The listener removes itself
                                            // first, so it fires only once, and it scrolls only if
                                            // the total count is positive.
                                            commentListLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                @Override
                                                public void onGlobalLayout() {
                                                    commentListLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                    if (treeCommentInfo != null && treeCommentInfo.getPageInfo() != null) {
                                                        int totalCount = treeCommentInfo.getPageInfo().getTotalCount();
                                                        if (totalCount > 0) {
                                                            mContentFragmentNestedScrollView.smoothScrollTo((int) rootView.findViewById(R.id.mContent_commentLinearLayout).getX(), (int) rootView.findViewById(R.id.mContent_commentLinearLayout).getY());
                                                        }
                                                    }
                                                }
                                            });

                                            GoogleAnalyticsManager.getInstance().sendNewsDetailSendCommentEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                        }
                                    }
                                }
                            }

                            @Override
                            public final void onError(Throwable e) {
                                hideLoadingDialog();
                                Toast.makeText(getActivity(), getActivity().getString(R.string.text_networkDown_sendCommentOffline), Toast.LENGTH_SHORT).show();
                            }
                        };

                        // Both request builders take the news id and the comment text. Only the
                        // author field differs between visitor and member.
                        RequestBody mBody = null;
                        if (identity == 0) {
                            mBody = InfoBody.getVistorSendCommentRequestBody(newsId, LoginManager.getInstance().getOwnerName(), newsComment);
                        } else {
                            mBody = InfoBody.getBody_Comment(newsId, LoginManager.getInstance().getMemberId(), newsComment);
                        }

                        // The comment is sent to postTreeCommentURL. Results come back on the main
                        // thread because the subscriber updates views and shows toasts.
                        GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(), mBody)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(sendCommentSubscriber);
                    }
                }
                break;
            case AppConfig.REQUEST_CODE_EMOTION:
                if (data != null && data.getExtras() != null) {
                    // The selected feeling id comes from the extra named
                    // "BUNDLE_STRING_SELECT_POSITION". The emotion name is used only in the
                    // failure toast.
                    final String memberFeelingId = data.getStringExtra("BUNDLE_STRING_SELECT_POSITION");
                    final String newEmotionName = data.getStringExtra("BUNDLE_STRING_SELECT_EMOTION_NAME");
                    // An empty selection sends nothing.
                    if (!TextUtils.isEmpty(memberFeelingId)) {
                        if (!DefaultApp.isNetworkAvailable()) {
                            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_neterror_message), getActivity().getString(R.string.text_confirm), null, true).show();
                        } else {
                            String url = AppConfig.EMOTION_API;
                            emotionSubscriber = new Subscriber<String>() {
                                private String response;

                                @Override
                                public final void onNext(String json) {
                                    response = json;
                                }

                                // Only the "code" field of the reply is read. Unparseable JSON
                                // shows the network-error dialog and stops there.
                                @Override
                                public final void onCompleted() {
                                    // 從json中parse出回傳的code
                                    int code;
                                    try {
                                        code = new JSONObject(response).getInt("code");
                                    } catch (JSONException e) {
                                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_neterror_message), getActivity().getString(R.string.text_confirm), null, true).show();
                                        return;
                                    }

                                    // A non-200 code names the emotion in a toast. A 200 reloads
                                    // in mode 1, so only the emotion parts update with the new
                                    // counts, and then the analytics event is sent.
                                    if (code != 200)
                                        Toast.makeText(getActivity(), getActivity().getString(R.string.text_feeling_api_error, newEmotionName), Toast.LENGTH_SHORT).show();
                                    else {
                                        loadNews(1);
                                        GoogleAnalyticsManager.getInstance().sendVideoDetailSendEmotionEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                    }
                                }

                                @Override
                                public final void onError(Throwable e) {
                                    DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_neterror_title), getActivity().getString(R.string.text_neterror_message), getActivity().getString(R.string.text_confirm), null, true).show();
                                }
                            };

                            GetInfoObservable.defer((short) 1, url, InfoBody.getBody_Emotion(newsId, memberFeelingId))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(emotionSubscriber);
                        }
                    }
                }
                break;
            default:
                // Request codes not handled here are passed up to the base class.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    void showRetryDialog() {
        // ERROR hides only the progress bar after the post delay. The overlay stays behind the
        // dialog until a retry succeeds or the activity is closed.
        showLoading(LOADING_STATE_ERROR);

        // The dialog offers a retry, which runs a full load, and a "wait" button, which finishes
        // the activity.
        DialogUtils.popInfoDialog(getActivity(),
                getActivity().getString(R.string.text_neterror_title),
                getActivity().getString(R.string.text_neterror_message),
                getActivity().getString(R.string.text_confirm),
                retryListener,
                getActivity().getString(R.string.text_wait),
                cancelListener, false).show();
    }

    void showLoadFailedToast() {
        // Used by the load-more path for offline, empty-reply and error cases.
        Toast.makeText(videosPagerActivity, getActivity().getString(R.string.text_networkdown_loadfailed), Toast.LENGTH_SHORT).show();
    }

    protected void layoutEmotion(final CacheVO vo) {
        // The table is inflated only the first time. Later calls reuse it and just refresh its
        // listener and numbers.
        if (emotionTableLayout == null) {
            emotionStub = ((ViewStub) rootView.findViewById(R.id.mContent_emotionViewStub));
            emotionTableLayout = (TableLayout) emotionStub.inflate();
        }

        // Without a scale list, the table keeps its earlier numbers and click listener, or none on
        // the first call.
        if (vo.getList_FeelScaleVO() != null) {
            emotionTableLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user who has not picked a feeling for this item is sent to the picker. One
                    // who has is shown the pie chart of all votes.
                    if (newsVO.getNoCacheVO().getFeelingId() == null) { // 無心情
                        doBlurBgToEmotionActivity();
                    } else {
                        doBlurBgToPieChartActivity(vo.getFeelsum(), vo.getList_FeelScaleVO());
                    }
                }
            });

            // The array is indexed 0 to 5 in the order of the six labels below, so
            // getFeelScaleArray has to return at least six values.
            float[] percentages = MyAppDAO.getInstance().getFeelScaleArray(vo.getFeelsum(), vo.getList_FeelScaleVO());
            ((TextView) rootView.findViewById(R.id.mContent_emotion_happyPercentage)).setText(formatEmotionItemPercentage(percentages[0]));
            ((TextView) rootView.findViewById(R.id.mContent_emotion_goodHumorPercentage)).setText(formatEmotionItemPercentage(percentages[1]));
            ((TextView) rootView.findViewById(R.id.mContent_emotion_wondrousPercentage)).setText(formatEmotionItemPercentage(percentages[2]));
            ((TextView) rootView.findViewById(R.id.mContent_emotion_angryPercentage)).setText(formatEmotionItemPercentage(percentages[3]));
            ((TextView) rootView.findViewById(R.id.mContent_emotion_boringPercentage)).setText(formatEmotionItemPercentage(percentages[4]));
            ((TextView) rootView.findViewById(R.id.mContent_emotion_sadPercentage)).setText(formatEmotionItemPercentage(percentages[5]));
        }
    }

    private void updateFeeling(final NoCacheVO vo) {
        // The bottom-bar icon opens the picker when there is no feeling yet, and the pie chart
        // otherwise. Its chart numbers are read from newsVO when tapped, so they follow later
        // reloads.
        rootView.findViewById(R.id.mContent_bottomLinearLayout_feelCount_imageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (vo == null || vo.getFeelingId() == null) {
                    doBlurBgToEmotionActivity();
                } else {
                    doBlurBgToPieChartActivity(newsVO.getCacheVO().getFeelsum(), newsVO.getCacheVO().getList_FeelScaleVO());
                }
            }
        });

        rootView.findViewById(R.id.mContent_bottomLinearLayout_feelCount_imageView).setVisibility(View.VISIBLE);
        // vo is dereferenced here without a null check, although the click listener above
        // tolerates a null vo.
        if (vo.getFeelingId() == null) {
            ((ImageView) rootView.findViewById(R.id.mContent_bottomLinearLayout_feelCount_imageView)).setImageResource(R.drawable.emotion_plus);
        } else {
            int resourceID;
            // Converting with String.valueOf covers both numeric and string ids. For example 3
            // becomes "3" and picks the surprise icon, while an id outside 1 to 6 falls back to
            // the plus icon.
            String myFeelID = String.valueOf(vo.getFeelingId());
            if (myFeelID.equalsIgnoreCase("1"))
                resourceID = R.drawable.emotion_good;
            else if (myFeelID.equalsIgnoreCase("2"))
                resourceID = R.drawable.emotion_fond;
            else if (myFeelID.equalsIgnoreCase("3"))
                resourceID = R.drawable.emotion_surprise;
            else if (myFeelID.equalsIgnoreCase("4"))
                resourceID = R.drawable.emotion_angry;
            else if (myFeelID.equalsIgnoreCase("5"))
                resourceID = R.drawable.emotion_bored;
            else if (myFeelID.equalsIgnoreCase("6"))
                resourceID = R.drawable.emotion_scar;
            else
                resourceID = R.drawable.emotion_plus;

            ((ImageView) rootView.findViewById(R.id.mContent_bottomLinearLayout_feelCount_imageView)).setImageResource(resourceID);
        }
    }

    /**
     * Stays true from the moment the footer is added until the page request ends, so scroll events
     * that come while one request is running start no second one.
     */
    boolean isLoadingMore = false;
    View loadMoreView;

    /**
     * Clears the flag and removes the footer. It is used when a load-more attempt ends without new
     * comments to draw.
     */
    private void finishLoadMore() {
        isLoadingMore = false;
        if (loadMoreView != null && commentListLayout != null) {
            commentListLayout.removeView(loadMoreView);
        }
        loadMoreView = null;
    }

    @SuppressLint("InflateParams")
    private void renderComments(final TreeCommentInfoVO vo) {
        if (commentListLayout != null) {
            commentListLayout.removeAllViews();

            // Page indexes start at 0. With pageIndex 0 and pageCount 3 there are more comments
            // and page 1 comes next. With pageIndex 2 and pageCount 3 the listener never fires a
            // request.
            final boolean hasMoreComments = vo.getPageInfo().getPageCount() > (vo.getPageInfo().getPageIndex() + 1);
            final int nextPage = vo.getPageInfo().getPageIndex() + 1;

            mContentFragmentNestedScrollView.setOnScrollChangeListener(new android.support.v4.widget.NestedScrollView.OnScrollChangeListener() {
                @SuppressLint("InflateParams")
                @Override
                public final void onScrollChange(android.support.v4.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The bottom is reached only when the last child's bottom equals the visible
                    // height plus scrollY, exactly. For example, a bottom of 2400 with a height of
                    // 800 and a scrollY of 1600 gives 0.
                    boolean isBottom = (mContentFragmentNestedScrollView.getChildAt(mContentFragmentNestedScrollView.getChildCount() - 1).getBottom()
                            - (mContentFragmentNestedScrollView.getHeight() + mContentFragmentNestedScrollView.getScrollY()))
                            == 0;

                    if (hasMoreComments && !isLoadingMore && isBottom) {
                        // The loading footer is added at the end of the list and removed when the
                        // request ends. With a null root, attachToRoot has no effect and the
                        // inflated view is returned unattached.
                        loadMoreView = inflater.inflate(R.layout.include_linearlayout_loadingmore, null, true);
                        commentListLayout.addView(loadMoreView);

                        isLoadingMore = true;
                        // Offline, the footer appears, a toast is shown and the footer is removed
                        // again, so the next bottom scroll can try once more.
                        if (!DefaultApp.isNetworkAvailable()) {
                            showLoadFailedToast();
                            finishLoadMore();
                        } else {
                            // A successful reply clears the flag and removes the footer before
                            // parsing. An empty reply, an empty unwrapped string or an error shows
                            // the failure toast instead.
                            loadMoreSubscriber = new Subscriber<String>() {
                                @Override
                                public final void onNext(String json) {
                                    responseJson = json;
                                }

                                @Override
                                public final void onCompleted() {
                                    hideLoading();
                                    if (TextUtils.isEmpty(responseJson)) {
                                        showLoadFailedToast();
                                        finishLoadMore();
                                    } else {
                                        isLoadingMore = false;

                                        if (loadMoreView != null) {
                                            commentListLayout.removeView(loadMoreView);
                                            loadMoreView = null;
                                        }

                                        String realJson = StringManager.getInstance().parseString(responseJson);
                                        if (TextUtils.isEmpty(realJson)) {
                                            showLoadFailedToast();
                                        } else {
                                            TreeCommentInfoVO tInfoMore = gson.fromJson(realJson, TreeCommentInfoVO.class);
                                            // With no comments held yet, the reply is adopted as
                                            // is.
                                            if (treeCommentInfo == null) {
                                                treeCommentInfo = tInfoMore;
                                            } else {
                                                // Comments are appended and the page info moves
                                                // forward only when the page has comments. An empty
                                                // page leaves pageIndex unchanged, so the next
                                                // bottom scroll asks for the same page again.
                                                if (tInfoMore.getComments().size() > 0) {
                                                    treeCommentInfo.getComments().addAll(tInfoMore.getComments());
                                                    treeCommentInfo.setPageInfo(tInfoMore.getPageInfo());
                                                }
                                            }

                                            // Re-rendering redraws the whole list and recomputes
                                            // hasMoreComments and nextPage from the updated page
                                            // info.
                                            renderComments(treeCommentInfo);
                                            updateCommentCount(treeCommentInfo);
                                        }
                                    }
                                }

                                @Override
                                public final void onError(Throwable e) {
                                    hideLoading();
                                    showLoadFailedToast();
                                    finishLoadMore();
                                }
                            };

                            // The page URL is built from the item id, the next page index and
                            // lastCommentCreated, and no request body is sent.
                            GetInfoObservable.defer((short) 0, AppConfig.getMainTreeCommentList(newsVO.getCacheVO().getId(), nextPage, lastCommentCreated), null)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(loadMoreSubscriber);
                        }
                    }
                }
            });

            final List<TreeCommentVO> comments = vo.getComments();
            // The offset is the page index times 30 comments per page, e.g. pageIndex 2 gives 60.
            // It is not added to the index sent to SubCommentActivity, since the list holds every loaded page.
            final int commentOffset = vo.getPageInfo().getPageIndex() * 30; // 取得第幾頁 * 每頁30個

            for (final TreeCommentVO commentVO : comments) {
                // Because the parent is null, the row's root layout params are dropped and the
                // LinearLayout gives it default ones when it is added.
                final View view = inflater.inflate(R.layout.listitem_comment_vertical_linearlayout, null, true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        intent = new Intent(getActivity(), SubCommentActivity.class);
                        intent.putExtra("BUNDLE_STRING_TITLE", newsVO.getCacheVO().getTitle());
                        intent.putExtra(BUNDLE_STRING_NEWS_ID, newsVO.getCacheVO().getId());
                        intent.putExtra("BUNDLE_STRING_COMMENT_DATA", (Serializable) commentVO);
                        // indexOf gives the comment's index across every loaded page. It is not
                        // the index within its page, and it matches the child index that
                        // onActivityResult uses.
                        intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", comments.indexOf(commentVO)); // 讓裝留言的LinearLayout 知道按到哪一項留言

                        // The sub-comment screen returns the position and the new total, which
                        // onActivityResult writes into this row's reply label.
                        startActivityForResult(intent, AppConfig.REQUEST_CODE_SUB_COMMENT);

                        GoogleAnalyticsManager.getInstance().sendVideoDetailClickSomeoneCommentEvent(buildGaScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                    }
                });
                // With an empty photo URL the default head is shown, and a failed load shows the
                // general placeholder instead.
                if (!TextUtils.isEmpty(commentVO.getOwnerPhotoUrl())) {
                    ImageLoaderManager.getInstance().getImageLoader(getActivity()).get(commentVO.getOwnerPhotoUrl(), new ImageLoader.ImageListener() {
                        @Override
                        public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            ((CircleImageView) view.findViewById(R.id.mContent_comment_headCircleImageView)).setImageBitmap(response.getBitmap());
                        }

                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            ((CircleImageView) view.findViewById(R.id.mContent_comment_headCircleImageView)).setImageResource(R.drawable.general_bput);
                        }
                    });
                } else {
                    ((CircleImageView) view.findViewById(R.id.mContent_comment_headCircleImageView)).setImageResource(R.drawable.comment_head);
                }

                ((TextView) view.findViewById(R.id.mContent_comment_nameTextView)).setText(commentVO.getOwnerName());
                ((TextView) view.findViewById(R.id.mContent_comment_contentTextView)).setText(commentVO.getContent());
                ((TextView) view.findViewById(R.id.mContent_comment_timeTextView)).setText(commentVO.getCreatedString());

                // The reply label stays as the row layout defines it unless the comment has a
                // non-empty reply count string.
                if (!TextUtils.isEmpty(commentVO.getChildCommentCountString())) {
                    view.findViewById(R.id.mContent_comment_replyCountTextView).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.mContent_comment_replyCountTextView)).setText(commentVO.getChildCommentCountString());
                }

                commentListLayout.addView(view);
            }
        }
    }

    private void updateCommentCount(final TreeCommentInfoVO vo) {
        // The count shows "0" when the treeCommentInfo field is null. Otherwise it takes the total
        // count string of the vo passed in.
        TextView mContent_bottomLinearLayout_replyCountTextView = rootView.findViewById(R.id.mContent_bottomLinearLayout_replyCountTextView);

        mContent_bottomLinearLayout_replyCountTextView.setText(treeCommentInfo == null ? "0" : vo.getPageInfo().getTotalCountString());
        // Tapping the count smooth-scrolls to the comment section, but only when vo's total count
        // is positive.
        mContent_bottomLinearLayout_replyCountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vo != null) {
                    if (vo != null && vo.getPageInfo() != null) {
                        int totalCount = vo.getPageInfo().getTotalCount();
                        if (totalCount > 0) {
                            mContentFragmentNestedScrollView.smoothScrollTo((int) rootView.findViewById(R.id.mContent_commentLinearLayout).getX(), (int) rootView.findViewById(R.id.mContent_commentLinearLayout).getY());
                        }
                    }
                }
            }
        });

    }

    /**
     * @param mode 0：顯示；1：開始計時，準備移除；2：開始計時，準備移除
     */
    private void showLoading(int mode) {
        // PREPARE inflates the overlay the first time and shows it again later, making the spinner
        // visible if an earlier ERROR hid it. FINISH and ERROR each post a LoadingRunnable after
        // LOADING_POST_DELAY: FINISH for the whole overlay, ERROR for the spinner only.
        switch (mode) {
            case LOADING_STATE_PREPARE:
                if (loadingView == null) {
                    loadingView = ((ViewStub) rootView.findViewById(R.id.mContentVideo_loadingViewStub)).inflate();
                    loadingProgressBar = loadingView.findViewById(R.id.loadingViewStub_progressBar);
                } else {
                    // An earlier ERROR may have hidden the spinner, so a new load turns it back
                    // on.
                    if (loadingProgressBar.getVisibility() == View.GONE)
                        loadingProgressBar.setVisibility(View.VISIBLE);

                    loadingView.setVisibility(View.VISIBLE);
                }
                break;
            case LOADING_STATE_FINISH:
                // loadingView is null here if FINISH comes before any PREPARE.
                loadingRunnable = new LoadingRunnable(loadingView, handler);
                handler.postDelayed(loadingRunnable, LOADING_POST_DELAY);
                break;
            case LOADING_STATE_ERROR:
                loadingRunnable = new LoadingRunnable(loadingProgressBar, handler);
                handler.postDelayed(loadingRunnable, LOADING_POST_DELAY);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        loadingRunnable = null;
        emotionTableLayout = null;
        tagsStub = null;
        voteStub = null;
        readMoreStub = null;
        loadingView = null;
        commentListLayout = null;
        noCommentTextView = null;
        // Reset so that a recreated view can start loading more comments again.
        isLoadingMore = false;
        // gson is created again in onCreateView, so a new view gets its own instance.
        gson = null;
        intent = null;

        if (readMoreAdapter != null)
            readMoreAdapter = null;

        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
            newsSubscriber.unsubscribe();
            newsSubscriber = null;

            // The in-flight news call is cancelled by the same URL tag used in setUserVisibleHint
            // and loadNews.
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
        }

        if (emotionSubscriber != null && !emotionSubscriber.isUnsubscribed()) {
            emotionSubscriber.unsubscribe();
            emotionSubscriber = null;
        }

        if (loadMoreSubscriber != null && !loadMoreSubscriber.isUnsubscribed()) {
            loadMoreSubscriber.unsubscribe();
            loadMoreSubscriber = null;
        }

        if (sendCommentSubscriber != null && !sendCommentSubscriber.isUnsubscribed()) {
            sendCommentSubscriber.unsubscribe();
            sendCommentSubscriber = null;
        }

        // Called after the subscribers are stopped, since their callbacks touch the bound views.
        unbinder.unbind();

        if (screenViewTimer != null) {
            screenViewTimer.cancel();
            screenViewTimer = null;
        }

        super.onDestroyView();
    }

    public void onBackPressed() {
        // Back from this page always closes the whole activity.
        getActivity().finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the handler is null, so nothing can be posted to it any more.
        handler = null;
    }

    private String buildGaScreenName(CacheVO vo) {
        // Five parts joined with underscores: a fixed page label, tagName or "null", the created
        // time in analytics format, the title and the id. With an empty tagName the result starts
        // with "影音內頁_null_".
        return String.format(Locale.getDefault(),
                "%s_%s_%s_%s_%s",
                "影音內頁",
                TextUtils.isEmpty(tagName) ? "null" : tagName,
                vo.getCreatedGAFormat(),
                vo.getTitle(),
                vo.getId());
    }
}
