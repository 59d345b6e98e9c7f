/*
 * Shows one news article inside a host activity: it fetches the article, then builds the cover
 * image, header, body sections, hashtags, vote links, related reading with native ads, a paged
 * comment list and the emotion summary. Loading starts only when the fragment is both visible to
 * the user and has created its view, because either event can happen first. newsVO, contentList
 * and treeCommentInfo hold the latest server data and are read by click handlers and activity
 * results long after the load. Every request is added to the inherited mCompositeSubscription so
 * onDestroyView can stop it. Results from the emotion, sub-comment, login, send-comment and
 * related-reading screens come back through onActivityResult and update the page in place.
 */
package cc.calraria.ct.activity.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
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
import cc.calraria.ct.activity.activity.ZoomDraweeViewActivity;
import cc.calraria.ct.activity.adapter.DetailNewContentAdapter;
import cc.calraria.ct.activity.adapter.NewReadMoreAdapter;
import cc.calraria.ct.activity.fragment.BaseFragment;
import cc.calraria.ct.activity.listener.OnReadMoreItemClickListener;
import cc.calraria.ct.activity.listener.OnSingleClickListener;
import cc.calraria.ct.activity.listener.SimpleDraweeViewControllerListener;
import cc.calraria.ct.activity.shared.ShareNewBroadcastReceiver;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.task.AppException;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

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
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Fragment that builds the article page from one NewsVO and reacts to the screens it launches. It
 * serves as the body-image click listener for DetailNewContentAdapter and as the click handler for
 * the bottom comment and share buttons.
 */
@Deprecated
public class NewsFragment extends BaseFragment implements View.OnClickListener, DetailNewContentAdapter.OnDetailNewContentItemListener {
    /**
     * Argument key for the article id; onCreateView reads it with "" as the default, and every
     * request in this class is built from that id.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    /**
     * Argument key for the source label. The same key is written into the intents this fragment
     * starts, so the next screen learns where it was opened from.
     */
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    /**
     * The constant's name and its string value differ. Readers must use the constant rather than
     * the literal, because the literal is what the bundle actually holds.
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    /**
     * Article id taken from the arguments; it is used for the news URL, the local collection
     * check, emotion and comment requests, and share reporting.
     */
    private String newsId;
    /**
     * Source label from the arguments. The analytics timer compares it with fixed strings to
     * choose one extra event; an empty or unknown value sends no extra event.
     */
    private String comeFrom;
    /**
     * Passed only into AppConfig.getNewsURL when the article is requested.
     */
    private String apiLogFrom;
    /**
     * Created again with room for two entries each time ads are set up, and holds the listener
     * given to the ads manager.
     */
    List<VpadnNativeAdsManager.Listener> adsListeners;

    /**
     * Name of the article's first shown sub-category, or null when it has none. getScreenName
     * writes the literal "null" in its place.
     */
    String tagName = null;
    /**
     * Kept from onCreateView so callbacks that run later can inflate comment rows, tag views and
     * vote rows.
     */
    LayoutInflater inflater = null;

    /**
     * Set to true in onCreateView. It is checked together with the visibility hint, so an article
     * is never requested before rootView exists.
     */
    private boolean isViewCreated = false;
    /**
     * Blocks a second comment-page request while one is running. The scroll listener sets it, and
     * both completion and error clear it.
     */
    boolean isLoadingComments = false;
    /**
     * Stays 0 until a comment is posted. After that it holds the first returned comment's creation
     * time, and it is passed to every later comment-page URL.
     */
    long lastCommentCreated;

    private Unbinder unbinder = null;

    /**
     * Divider image for the article body list, injected by ButterKnife.bind in onCreateView.
     */
    @BindDrawable(R.drawable.recycler_section_decoration)
    Drawable mSectionDecorationDrawable;
    /**
     * Divider image for the related-reading list. It replaces the drawable set on the line just
     * before it.
     */
    @BindDrawable(R.drawable.news_fragment_divider)
    Drawable mRefDecorationDrawable;


    /**
     * The article request that is currently running. loadNews replaces it, and hiding or
     * destroying the fragment unsubscribes it.
     */
    private Subscriber<NewsVO> newsSubscriber = null;
    /**
     * Last article received, for either load type. Share, favourite, comment and analytics
     * handlers call methods on it, so they depend on a load having finished.
     */
    NewsVO newsVO = null;

    /**
     * Kept so onDestroyView can unsubscribe a pending emotion vote.
     */
    private Subscriber<String> emotionSubscriber = null;

    /**
     * The comment-page request started from the scroll listener; onDestroyView unsubscribes it.
     */
    Subscriber<String> commentSubscriber = null;
    /**
     * The comment post started from the send-comment result; onDestroyView unsubscribes it.
     */
    private Subscriber<String> sendCommentSubscriber = null;

    /**
     * Built from the article content by MyAppDAO.getJpegPngBaseContentVOsList. Its first entry
     * drives the cover image, and the whole list goes to the zoom viewer. It is null until the
     * first full load.
     */
    ArrayList<BaseContentVO> contentList = null;

    /**
     * Adapter for the article body. reloadWebViews also reads its WebView array.
     */
    DetailNewContentAdapter detailAdapter = null;
    /**
     * Adapter for related reading. The ad listener and the extend-read result refresh it.
     */
    NewReadMoreAdapter readMoreAdapter = null;

    /**
     * Comment data that grows as the page is used. It is set from the article, replaced by the
     * server reply after a post, and extended when the reader scrolls to a new page.
     */
    TreeCommentInfoVO treeCommentInfo = null;

    /**
     * One-shot 2000 ms timer that sends the screen-view analytics. Later full loads restart it
     * instead of creating a new one.
     */
    CountDownTimer countDownTimer = null;

    VpadnNativeAdsManager adsManager = null;

    /**
     * Snapshot of the body adapter's WebView array, taken each time reloadWebViews runs.
     */
    private SparseArrayCompat<WebView> webViews = null;

    /**
     * Retry choice for load-failure dialogs; it starts a full load again. onDestroyView sets it to
     * null, so any dialog shown after that gets no retry action.
     */
    DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface di, int i) {
            loadNews(newsId, 0);
        }
    };
    /**
     * Exit choice for load-failure dialogs; it finishes the host activity rather than only this
     * fragment.
     */
    DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface di, int i) {
            getActivity().finish();
        }
    };

    View rootView = null;

    /**
     * Temporary row added to the end of commentLayout while a comment page is loading. Because it
     * is always last, it never shifts the index of a comment row.
     */
    View loadingMoreView = null;
    TextView htagTextView = null;
    TextView noCommentTextView = null;

    /**
     * Null until the hashtag section is built. loadNews only builds the section while this is
     * null, so it happens once per view. onDestroyView sets it to null again.
     */
    ViewStub htagsStub = null;
    /**
     * Same role for the vote section: it is built only while this field is still null.
     */
    ViewStub voteStub = null;
    /**
     * Same role for the related-reading section, which is built inside a delayed timer callback.
     */
    ViewStub relatedStub = null;
    /**
     * Found and inflated the first time layoutEmotion runs; later calls reuse emotionLayout.
     */
    private ViewStub emotionStub = null;
    /**
     * Looked up on every full load. After a ViewStub inflates, it removes itself from the layout,
     * so a later lookup returns null and the comment section is not inflated a second time.
     */
    ViewStub commentStub = null;

    RecyclerView sectionRecycler = null;
    RecyclerView readMoreRecycler = null;

    /**
     * The emotion table. It is null until layoutEmotion inflates it, and onDestroyView sets it
     * back to null.
     */
    private TableLayout emotionLayout = null;
    /**
     * Parent of the comment rows, in list order. The sub-comment result uses a child index in this
     * layout as the comment position.
     */
    LinearLayout commentLayout = null;
    /**
     * The favourite icon in the host activity's app bar, found on each full load.
     */
    ImageView favoriteView = null;

    /**
     * ButterKnife fills these fields in onCreateView, and the unbinder releases them in
     * onDestroyView.
     */
    @BindView(R.id.new_fragment_cover_imageview)
    SimpleDraweeView mNewFragmentCoverImageView = null;
    @BindView(R.id.new_fragment_tag_textview)
    TextView mTagTextView = null;
    @BindView(R.id.new_fragment_title_textview)
    TextView mTitleTextView = null;
    @BindView(R.id.new_fragment_created_src_title_textview)
    TextView mCreatedSrcTitleTextView = null;
    @BindView(R.id.new_fragment_authors_textview)
    TextView mAuthorsTextView = null;
    @BindView(R.id.new_fragment_content_comment_linearlayout)
    LinearLayout mContentCommentLinearLayout = null;
    @BindView(R.id.news_fragment_nested_scrollview)
    NestedScrollView mNewsFragmentNestedScrollView = null;
    @BindView(R.id.new_fragment_bottom_comment_bar_linearlayout)
    LinearLayout mBottomCommentBarLinearLayout = null;
    @BindView(R.id.new_fragment_facebook_imageview)
    ImageView mFBImageView = null;
    @BindView(R.id.new_fragment_line_imageview)
    ImageView mLineImageView = null;


    /**
     * Loads the article only when the fragment is visible and its view exists. Both
     * setUserVisibleHint and onActivityCreated call this, so whichever of the two happens last
     * starts the load.
     */
    private void loadNewsIfVisible() {
        // Same as getUserVisibleHint() && isViewCreated.
        if (!(!getUserVisibleHint() || !isViewCreated)) {
            loadNews(newsId, 0);
        }
    }

    /**
     * Becoming visible may start a load. Becoming hidden after the view exists stops related-list
     * callbacks, cancels a pending article request and reloads the embedded WebViews.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadNewsIfVisible();
        } else if (!getUserVisibleHint() && isViewCreated) {
            if (readMoreRecycler != null) {
                readMoreRecycler.removeCallbacks(null);
            }
            // Only a live subscription is cancelled. The field is then cleared, so the next
            // loadNews skips its own cancel step.
            if (!(newsSubscriber == null || newsSubscriber.isUnsubscribed())) {
                newsSubscriber.unsubscribe();
                newsSubscriber = null;
            }
            // The argument is not read by reloadWebViews.
            reloadWebViews(0);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null. Any of the three keys that is missing becomes "".
        newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        apiLogFrom = getArguments().getString(BUNDLE_STRING_FROM, "");
        this.inflater = inflater;
        // Inflated without attaching to the container, as a fragment must; the fragment manager
        // adds the view itself.
        rootView = inflater.inflate(R.layout.fragment_news, container, false);
        // Binding must happen before any @BindView field is used, and the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // Set last, so a visibility change that arrives later finds the bound views ready.
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment was already marked visible before its view existed.
        loadNewsIfVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reloading the WebViews on pause resets their pages when the screen leaves the
        // foreground.
        reloadWebViews(0);
    }

    /**
     * Releases views, adapters and subscriptions before the view goes away. Running requests are
     * stopped first so that no callback writes to views that have been released.
     */
    @Override
    public void onDestroyView() {
        if (!(getActivity() == null || readMoreAdapter == null)) {
            adsManager = null;
        }
        if (!(adsListeners == null || adsListeners.isEmpty())) {
            for (VpadnNativeAdsManager.Listener listener : adsListeners) {
            }
        }
        // After this, failure dialogs get null listeners.
        retryListener = null;
        exitListener = null;
        if (webViews != null) {
            webViews.clear();
            webViews = null;
        }
        // Clearing each recycler's adapter detaches it from its views before the adapter fields
        // are set to null.
        if (sectionRecycler != null) {
            sectionRecycler.setAdapter(null);
        }
        if (readMoreRecycler != null) {
            readMoreRecycler.setAdapter(null);
        }
        if (detailAdapter != null) {
            detailAdapter = null;
        }
        if (readMoreAdapter != null) {
            readMoreAdapter = null;
        }
        htagsStub = null;
        voteStub = null;
        relatedStub = null;
        emotionLayout = null;
        commentLayout = null;
        noCommentTextView = null;
        // Stops a pending article request, then cancels the network call tagged with the news URL
        // for newsId.
        if (!(newsSubscriber == null || newsSubscriber.isUnsubscribed())) {
            newsSubscriber.unsubscribe();
            newsSubscriber = null;
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
        }
        if (!(emotionSubscriber == null || emotionSubscriber.isUnsubscribed())) {
            emotionSubscriber.unsubscribe();
            emotionSubscriber = null;
        }
        if (!(commentSubscriber == null || commentSubscriber.isUnsubscribed())) {
            commentSubscriber.unsubscribe();
            commentSubscriber = null;
        }
        if (!(sendCommentSubscriber == null || sendCommentSubscriber.isUnsubscribed())) {
            sendCommentSubscriber.unsubscribe();
            sendCommentSubscriber = null;
        }
        // Unsubscribes every request and timer added to the inherited composite. clear, unlike
        // unsubscribe, leaves the composite usable for later adds.
        mCompositeSubscription.clear();
        // Views are unbound only after the subscriptions above are cleared, so no main-thread
        // callback still delivers into a released field.
        unbinder.unbind();
        // Cancelling the timer stops the analytics from firing for a view that is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // super.onDestroyView runs last, after this fragment has released its own references.
        super.onDestroyView();
    }

    /**
     * Each request code matches a screen this fragment started. Cases whose extras are missing do
     * nothing. Codes that are not handled here go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The emotion picker returns the selected position and its display name. An empty
            // position means nothing was picked, so no request is sent.
            case AppConfig.REQUEST_CODE_EMOTION:
                if (data != null && data.getExtras() != null) {
                    final String selectPosition = data.getStringExtra("BUNDLE_STRING_SELECT_POSITION");
                    final String emotionName = data.getStringExtra("BUNDLE_STRING_SELECT_EMOTION_NAME");
                    if (!TextUtils.isEmpty(selectPosition)) {
                        // With no network, a failure dialog is shown and the vote is not sent.
                        if (!DefaultApp.isNetworkAvailable()) {
                            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, true).show();
                            return;
                        }
                        // Keeps the last string from onNext and parses it in onCompleted, which
                        // assumes the request emits one full response.
                        emotionSubscriber = new Subscriber<String>() {
                            private String response;

                            @Override
                            public final void onNext(String s) {
                                response = s;
                            }

                            @Override
                            public final void onCompleted() {
                                int code = 0;

                                try {
                                    // The reply must be JSON with an integer "code". If parsing
                                    // fails, the same failure dialog as a network error is shown.
                                    code = new JSONObject(response).getInt("code");
                                } catch (JSONException e) {
                                    DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, true).show();
                                    return;
                                }
                                // A code other than 200 names the selected emotion in a short
                                // failure message. A code of 200 re-fetches the article with
                                // loadType 1, which redraws only the feeling icon and the
                                // percentages.
                                if (code != 200) {
                                    // A Toast is used only when the app's notifications are
                                    // enabled; otherwise a Snackbar on rootView carries the same
                                    // text. showNetworkError and showCommentSentError follow the
                                    // same rule.
                                    if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                                        Toast.makeText(getActivity(), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess_2, emotionName), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Snackbar.make(rootView, getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess_2, emotionName), Snackbar.LENGTH_SHORT).show();
                                    }
                                } else {
                                    loadNews(newsId, 1);
                                    GoogleAnalyticsManager.getInstance().sendNewsDetailSendEmotionEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                }
                            }

                            @Override
                            public final void onError(Throwable e) {
                                DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, true).show();
                            }
                        };
                        // Posts the vote body for newsId and the selected position. The work runs
                        // on the io scheduler and delivers on the main thread.
                        mCompositeSubscription.add(GetInfoObservable.defer((short) 1, AppConfig.EMOTION_API, InfoBody.getBody_Emotion(newsId, selectPosition)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(emotionSubscriber));
                        return;
                    }
                    return;
                }
                return;
            // SubCommentActivity returns the index of the main comment and its new reply total.
            // This case updates only that row's reply label, so the list does not need to be
            // rebuilt.
            case AppConfig.REQUEST_CODE_SUB_COMMENT:
                if (data != null && data.getExtras() != null) {
                    int mainCommentPosition = data.getExtras().getInt("BUNDLE_INT_MAIN_COMMENT_POSITION");
                    long totalCommentCount = data.getExtras().getLong("BUNDLE_LONG_TOTAL_COMMENT_COUNT");
                    if (commentLayout != null) {
                        // The child index equals the comment's index, because showComments adds
                        // one row per comment in list order. A position past the last row gives
                        // null, and the result is then ignored.
                        View view = commentLayout.getChildAt(mainCommentPosition);
                        if (view != null) {
                            TextView commentTextView = (TextView) view.findViewById(R.id.comment_comment_textview);
                            if (commentTextView != null) {
                                if (commentTextView.getVisibility() != View.VISIBLE) {
                                    commentTextView.setVisibility(View.VISIBLE);
                                }
                                // Shows the label if it was hidden, then fills in the count; a
                                // total of 12, for example, becomes "回覆：12".
                                commentTextView.setText(String.format(Locale.getDefault(), "回覆：%d", totalCommentCount));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Related items may have changed while the read-more screen was open, so every row is
            // bound again.
            case AppConfig.REQUEST_CODE_EXTEND_READ:
                if (readMoreAdapter != null) {
                    readMoreAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Only a successful login goes on to the comment editor. Its result comes back under
            // REQUEST_CODE_SEND_COMMENT.
            case AppConfig.REQUEST_CODE_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SendCommentActivity.class);
                    startActivityForResult(intent, AppConfig.REQUEST_CODE_SEND_COMMENT);
                    return;
                }
                return;
            // The editor returns the comment text and an identity flag. Identity 0 posts as a
            // visitor under the owner name from LoginManager; any other value posts with the
            // member id.
            case AppConfig.REQUEST_CODE_SEND_COMMENT:
                if (!(data == null || data.getExtras() == null)) {
                    String comment = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");
                    final int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");
                    // The loading dialog appears before the network check, so every exit path
                    // below must hide it.
                    showLoadingDialog();
                    if (!DefaultApp.isNetworkAvailable()) {
                        DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.newsactivity_dialog_comment_submit_unsuccess), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, true).show();
                        hideLoadingDialog();
                        return;
                    }
                    // Keeps the last response and treats it in onCompleted. An empty response, an
                    // empty parsed string, a null object, null comments or an empty comment list
                    // each show the comment-failure message.
                    sendCommentSubscriber = new Subscriber<String>() {
                        private String response;

                        @Override
                        public final void onNext(String s) {
                            response = s;
                        }

                        @Override
                        public final void onCompleted() {
                            hideLoadingDialog();
                            if (TextUtils.isEmpty(response)) {
                                showCommentSentError();
                                return;
                            }
                            // StringManager turns the raw response into the JSON that Gson parses
                            // next. Its empty result counts as a failure.
                            String responseString = StringManager.getInstance().parseString(response);
                            if (TextUtils.isEmpty(responseString)) {
                                showCommentSentError();
                                return;
                            }
                            // The reply holds the updated comment tree and replaces the stored
                            // comment data completely.
                            treeCommentInfo = new Gson().fromJson(responseString, TreeCommentInfoVO.class);
                            if (treeCommentInfo == null) {
                                showCommentSentError();
                            } else if (treeCommentInfo.getComments() == null) {
                                showCommentSentError();
                            } else if (treeCommentInfo.getComments().size() <= 0) {
                                showCommentSentError();
                            } else {
                                // The first returned comment's creation time becomes the value
                                // sent with every later page request.
                                lastCommentCreated = treeCommentInfo.getComments().get(0).getCreated();
                                // When the article had no comments, the placeholder text is
                                // removed and a new comment container is added. Without that
                                // container, showComments would have nowhere to draw the first
                                // comment.
                                if (commentLayout == null && noCommentTextView != null) {
                                    mContentCommentLinearLayout.removeView(noCommentTextView);
                                    noCommentTextView = null;
                                    commentLayout = (LinearLayout) inflater.inflate(R.layout.fragment_news_comment_customview_2, mContentCommentLinearLayout, false);
                                    mContentCommentLinearLayout.addView(commentLayout);
                                }
                                showComments(treeCommentInfo);
                                showCommentCount(treeCommentInfo);
                                // After the new rows are laid out, the page scrolls to the comment
                                // section. The listener removes itself first, so it runs only on
                                // the first layout pass.
                                commentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public final void onGlobalLayout() {
                                        commentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        TreeCommentInfoVO vo = treeCommentInfo;
                                        if (vo != null || vo.getPageInfo() != null || vo.getPageInfo().getTotalCount().intValue() > 0) {
                                            // The comment block's own x and y are the scroll
                                            // target, and collapsing the app bar keeps the
                                            // comments in view.
                                            mNewsFragmentNestedScrollView.smoothScrollTo((int) rootView.findViewById(R.id.new_fragment_content_comment_linearlayout).getX(), (int) rootView.findViewById(R.id.new_fragment_content_comment_linearlayout).getY());
                                            if (rootView.findViewById(R.id.new_appbarlayout) != null) {
                                                ((AppBarLayout) rootView.findViewById(R.id.new_appbarlayout)).setExpanded(false);
                                            }
                                        }
                                    }
                                });
                                GoogleAnalyticsManager.getInstance().sendNewsDetailSendCommentEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                            }
                        }

                        @Override
                        public final void onError(Throwable e) {
                            hideLoadingDialog();
                            showCommentSentError();
                        }
                    };
                    // Picks the request body from the identity flag described above, then posts it
                    // to the tree-comment URL.
                    RequestBody body_Comment = identity == 0 ? InfoBody.getVistorSendCommentRequestBody(newsId, LoginManager.getInstance().getOwnerName(), comment) : InfoBody.getBody_Comment(newsId, LoginManager.getInstance().getMemberId(), comment);
                    String mainTreeCommentPost = AppConfig.postTreeCommentURL();
                    mCompositeSubscription.add(GetInfoObservable.defer((short) 1, mainTreeCommentPost, body_Comment).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(sendCommentSubscriber));
                    return;
                }
                return;

            // Codes not handled above go to the superclass.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
    }

    /**
     * Tapping the cover opens the zoom viewer on the first content item and passes the whole list
     * for paging. contentList must be set, so this needs a finished full load.
     */
    @OnClick(R.id.new_fragment_cover_imageview)
    public void setNewFragmentCoverImageView() {
        // Nothing opens when the list is empty or its first item has no URL.
        if (!contentList.isEmpty() && !TextUtils.isEmpty(contentList.get(0).getUrl())) {
            Intent intent = new Intent(getActivity(), ZoomDraweeViewActivity.class);
            intent.putExtra("SELECT_URL", contentList.get(0).getUrl());
            intent.putExtra("IMAGE_ARRLIST", contentList);
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * imageUrl is the tapped image's URL. The full list is passed so the viewer can page from it.
     */
    @Override
    public void onDetailNewImgContentItemClicked(String imageUrl) {
        // The tapped URL selects the starting image, and the list is sent whole; an empty list
        // opens nothing.
        if (contentList.size() > 0) {
            Intent intent = new Intent(getActivity(), ZoomDraweeViewActivity.class);
            intent.putExtra("SELECT_URL", imageUrl);
            intent.putExtra("IMAGE_ARRLIST", contentList);
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Handles the bottom bar. The comment button checks the network before opening the comment
     * flow. The share button sends a plain-text share of the title and source link.
     */
    @Override
    @OnClick({R.id.bottom_comment_button, R.id.bottom_share_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_comment_button:
                if (!DefaultApp.isNetworkAvailable()) {
                    DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, false).show();
                    return;
                } else {
                    doBlurBgToSendCommentActivity();
                    return;
                }
            case R.id.bottom_share_button:
                // Sharing needs both a title and a source link; if either is empty, the tap is
                // ignored.
                if (!(TextUtils.isEmpty(newsVO.getCacheVO().getTitle()) || TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink()))) {
                    GoogleAnalyticsManager.getInstance().sendNewsDetailClickShareButtonEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                    if (DefaultApp.isNetworkAvailable()) {
                        // When online, the share is also reported to the server. The report is
                        // added to the composite, and its result is not used.
                        mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));
                    }
                    Intent sharedIntent = new Intent(Intent.ACTION_SEND);
                    sharedIntent.setType("text/plain");
                    // The shared text is the title, a newline, then the source link.
                    sharedIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s\n%s", newsVO.getCacheVO().getTitle(), newsVO.getNoCacheVO().getSrclink()));
                    // From API 22 on, the chooser is given an IntentSender. The system then sends
                    // the chosen target to ShareNewBroadcastReceiver. FLAG_CANCEL_CURRENT replaces
                    // any earlier pending broadcast with request code 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Intent broadCastIntent = new Intent(getActivity(), ShareNewBroadcastReceiver.class);
                        startActivity(Intent.createChooser(sharedIntent, "分享至", PendingIntent.getBroadcast(getActivity(), 0, broadCastIntent, PendingIntent.FLAG_CANCEL_CURRENT).getIntentSender()));
                        return;
                    } else {
                        startActivity(Intent.createChooser(sharedIntent, "分享至"));
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Shares through the package named below only when it is installed; otherwise it tells the
     * reader. A successful share is logged and, when online, reported to the server.
     */
    @OnClick({R.id.new_fragment_facebook_imageview})
    public void setFBImageView() {
        if (SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "com.facebook.katana")) {
            // The share content is built from newsVO, so a full load must have finished.
            new ShareDialog(this).show(SharedManager.getInstance().setFBShareLinkContent(newsVO));
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedFBEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
            if (DefaultApp.isNetworkAvailable()) {
                mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));
                return;
            }
            return;
        }else if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            Toast.makeText(getActivity(), "您尚未安裝Facebook App,無法進行分享!", Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(rootView, "您尚未安裝Facebook App,無法進行分享!", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the share above, but the host activity starts the intent that SharedManager
     * builds from newsVO.
     */
    @OnClick({R.id.new_fragment_line_imageview})
    public void setLineImageView() {
        if (SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "jp.naver.line.android")) {
            getActivity().startActivity(SharedManager.getInstance().setLineIntentContent(newsVO));
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedLineEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
            if (DefaultApp.isNetworkAvailable()) {
                mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));
                return;
            }
            return;
        } else if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            Toast.makeText(getActivity(), "您尚未安裝LINE App,無法進行分享!", Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(rootView, "您尚未安裝LINE App,無法進行分享!", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates the emotion table on the first call and reuses it later. When the article has
     * feel-scale data, it fills six percentage labels and sets a click action.
     */
    protected void layoutEmotion(final CacheVO vo) {
        if (emotionLayout == null) {
            emotionStub = (ViewStub) rootView.findViewById(R.id.new_fragment_content_emotion_stubview);
            // ViewStub.inflate can run only once, which is why this sits behind the null check on
            // emotionLayout.
            emotionLayout = (TableLayout) emotionStub.inflate();
        }
        if (vo.getList_FeelScaleVO() != null) {
            emotionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // A reader with no recorded feeling is sent to the emotion picker; a reader
                    // who has voted sees the pie chart.
                    if (newsVO.getNoCacheVO().getFeelingId() == null) {
                        doBlurBgToEmotionActivity();
                    } else {
                        doBlurBgToPieChartActivity(vo.getFeelsum(), vo.getList_FeelScaleVO());
                    }
                }
            });
            // MyAppDAO computes the values from the total and the per-emotion list. The array must
            // hold at least six entries, one for each label below.
            float[] emotionF = MyAppDAO.getInstance().getFeelScaleArray(vo.getFeelsum(), vo.getList_FeelScaleVO());
            ((TextView) rootView.findViewById(R.id.news_fragment_feel_item_1_textview)).setText(formatEmotionItemPercentage(emotionF[0]));
            ((TextView) rootView.findViewById(R.id.news_fragment_feel_item_2_textview)).setText(formatEmotionItemPercentage(emotionF[1]));
            ((TextView) rootView.findViewById(R.id.news_fragment_feel_item_3_textview)).setText(formatEmotionItemPercentage(emotionF[2]));
            ((TextView) rootView.findViewById(R.id.news_fragment_feel_item_4_textview)).setText(formatEmotionItemPercentage(emotionF[3]));
            ((TextView) rootView.findViewById(R.id.news_fragment_feel_item_5_textview)).setText(formatEmotionItemPercentage(emotionF[4]));
            ((TextView) rootView.findViewById(R.id.news_fragment_feel_item_6_textview)).setText(formatEmotionItemPercentage(emotionF[5]));
        }
    }

    /**
     * Sets the feeling icon and its click action from the reader's own feeling. vo is read
     * directly at the null check below, so callers must pass a non-null NoCacheVO.
     */
    private void showFeelingIcon(final NoCacheVO vo) {
        rootView.findViewById(R.id.new_fragment_content_emotion_icon_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The click action rechecks the current feeling. It opens the picker when there is
                // none, and otherwise the pie chart of the current article's totals.
                if (vo == null || vo.getFeelingId() == null) {
                    doBlurBgToEmotionActivity();
                } else {
                    doBlurBgToPieChartActivity(newsVO.getCacheVO().getFeelsum(), newsVO.getCacheVO().getList_FeelScaleVO());
                }
            }
        });
        rootView.findViewById(R.id.new_fragment_content_emotion_icon_imageview).setVisibility(View.VISIBLE);
        // With no recorded feeling, the plain icon is shown and the id lookup below is skipped.
        if (vo.getFeelingId() == null) {
            ((ImageView) rootView.findViewById(R.id.new_fragment_content_emotion_icon_imageview)).setImageResource(R.mipmap.emotion_planeemoji);
            return;
        }
        int id;
        // String.valueOf lets the same string comparisons work whatever type getFeelingId returns.
        // For example, feeling 4 becomes "4" and selects R.mipmap.emotion_angryldn.
        String feelingId = String.valueOf(vo.getFeelingId());
        if (feelingId.equalsIgnoreCase("1")) {
            id = R.mipmap.emotion_laughinldn;
        } else if (feelingId.equalsIgnoreCase("2")) {
            id = R.mipmap.emotion_likemylookldn;
        } else if (feelingId.equalsIgnoreCase("3")) {
            id = R.mipmap.emotion_catchmyeyeldn;
        } else if (feelingId.equalsIgnoreCase("4")) {
            id = R.mipmap.emotion_angryldn;
        } else if (feelingId.equalsIgnoreCase("5")) {
            id = R.mipmap.emotion_dizzyldn;
        } else if (feelingId.equalsIgnoreCase("6")) {
            id = R.mipmap.emotion_sadldn;
        } else {
            id = R.mipmap.emotion_planeemoji;
        }
        ((ImageView) rootView.findViewById(R.id.new_fragment_content_emotion_icon_imageview)).setImageResource(id);
    }

    /**
     * Rebuilds the whole comment list from vo: it removes every row and adds one per comment. It
     * also installs a scroll listener that fetches the next page when the reader reaches the
     * bottom. Nothing happens while commentLayout is null.
     */
    @SuppressLint("InflateParams")
    private void showComments(final TreeCommentInfoVO vo) {
        if (commentLayout != null) {
            commentLayout.removeAllViews();
            // Page indexes are counted from zero. With pageIndex 0 and pageCount 3, hasMore is
            // true and nextPage is 1. With pageIndex 2 and pageCount 3, hasMore is false.
            final boolean hasMore = (vo.getPageInfo().getPageCount().intValue() > vo.getPageInfo().getPageIndex().intValue() + 1);
            final int nextPage = vo.getPageInfo().getPageIndex().intValue() + 1;
            // Each call replaces the listener, so the page values captured here always come from
            // the latest data.
            mNewsFragmentNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                @SuppressLint("InflateParams")
                public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fires only when the last child's bottom equals the view height plus the
                    // scroll offset, which means the reader has reached the exact end. For
                    // example, a bottom of 3000, a height of 1800 and a scrollY of 1200 give 0, so
                    // the load starts.
                    if (hasMore && !isLoadingComments && (mNewsFragmentNestedScrollView.getChildAt(mNewsFragmentNestedScrollView.getChildCount() - 1).getBottom() - (mNewsFragmentNestedScrollView.getHeight() + mNewsFragmentNestedScrollView.getScrollY()) == 0)) {
                        // The loading row is added first, and the flag then blocks repeat triggers
                        // from further scroll events.
                        loadingMoreView = inflater.inflate(R.layout.fragment_news_comment_loadingmore_customview_1, null, true);
                        commentLayout.addView(loadingMoreView);
                        isLoadingComments = true;
                        // With no network, the row and the flag are undone at once, so a later
                        // scroll can try again.
                        if (!DefaultApp.isNetworkAvailable()) {
                            isLoadingComments = false;
                            commentLayout.removeView(loadingMoreView);
                            loadingMoreView = null;
                            showNetworkError();
                            return;
                        }
                        commentSubscriber = new Subscriber<String>() {
                            private String response;

                            @Override
                            public final void onNext(String s) {
                                response = s;
                            }

                            @Override
                            public final void onCompleted() {
                                hideLoading();
                                // isLoadingComments is cleared and the loading row removed before
                                // the response is checked, so a failed page can be requested again.
                                isLoadingComments = false;
                                if (loadingMoreView != null) {
                                    commentLayout.removeView(loadingMoreView);
                                    loadingMoreView = null;
                                }
                                if (TextUtils.isEmpty(response)) {
                                    showNetworkError();
                                    return;
                                }
                                String responseString = StringManager.getInstance().parseString(response);
                                if (TextUtils.isEmpty(responseString)) {
                                    showNetworkError();
                                    return;
                                }
                                // The first page seen is adopted as is. A non-empty later page is
                                // appended and its page info replaces the old one. An empty later
                                // page changes nothing.
                                TreeCommentInfoVO viewVO = new Gson().fromJson(responseString, TreeCommentInfoVO.class);
                                if (treeCommentInfo == null) {
                                    treeCommentInfo = viewVO;
                                } else if (viewVO.getComments().size() > 0) {
                                    treeCommentInfo.getComments().addAll(viewVO.getComments());
                                    treeCommentInfo.setPageInfo(viewVO.getPageInfo());
                                }
                                // Redrawing from the merged data also installs a new scroll
                                // listener, based on the updated page index.
                                showComments(treeCommentInfo);
                                showCommentCount(treeCommentInfo);
                            }

                            @Override
                            public final void onError(Throwable e) {
                                hideLoading();
                                isLoadingComments = false;
                                if (loadingMoreView != null) {
                                    commentLayout.removeView(loadingMoreView);
                                    loadingMoreView = null;
                                }
                                showNetworkError();
                            }
                        };
                        // The URL is built from the article id, the next page index and
                        // lastCommentCreated, and the request sends no body.
                        mCompositeSubscription.add(GetInfoObservable.defer((short) 0, AppConfig.getMainTreeCommentList(newsVO.getCacheVO().getId(), nextPage, lastCommentCreated), null).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(commentSubscriber));
                    }
                }
            });
            final List<TreeCommentVO> comments = vo.getComments();
            // The list already holds every loaded page, so a comment's index is its row position.
            // For example, the 6th comment (index 5) gives position 5. That value is sent to
            // SubCommentActivity and comes back under request code 6666.
            final int startPosition = 0;
            for (final TreeCommentVO comment : comments) {
                // Each comment gets its own row, inflated without a parent and then added at the
                // end of commentLayout.
                final View itemView = inflater.inflate(R.layout.fragment_news_comment_customview_5, null, true);
                // A tap on a row opens its replies. The row's position goes along so the reply
                // total can be updated when that screen returns.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SubCommentActivity.class);
                        intent.putExtra("BUNDLE_STRING_TITLE", newsVO.getCacheVO().getTitle());
                        intent.putExtra("BUNDLE_STRING_NEWS_ID", newsVO.getCacheVO().getId());
                        intent.putExtra("BUNDLE_STRING_COMMENT_DATA", comment);
                        intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", comments.indexOf(comment) + startPosition);
                        startActivityForResult(intent, AppConfig.REQUEST_CODE_SUB_COMMENT);
                        GoogleAnalyticsManager.getInstance().sendNewsDetailClickSomeoneCommentEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                    }
                });
                // Volley's ImageLoader may call onResponse right away with a null bitmap when the
                // image is not cached, and call it again when the image arrives. A load failure
                // shows the placeholder, and a missing URL shows the logged-out icon.
                if (!TextUtils.isEmpty(comment.getOwnerPhotoUrl())) {
                    ImageLoaderManager.getInstance().getImageLoader(getActivity().getApplicationContext()).get(comment.getOwnerPhotoUrl(), new ImageLoader.ImageListener() {
                        @Override
                        public final void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
                            ((CircleImageView) itemView.findViewById(R.id.comment_thumbnail_imageview)).setImageBitmap(container.getBitmap());
                        }

                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            ((CircleImageView) itemView.findViewById(R.id.comment_thumbnail_imageview)).setImageResource(R.mipmap.news_headlined02_hollow);
                        }
                    });
                } else {
                    ((CircleImageView) itemView.findViewById(R.id.comment_thumbnail_imageview)).setImageResource(R.mipmap.navi_logged_out);
                }
                ((TextView) itemView.findViewById(R.id.comment_username_textview)).setText(comment.getOwnerName());
                ((TextView) itemView.findViewById(R.id.comment_comment_content_textview)).setText(comment.getContent());
                ((TextView) itemView.findViewById(R.id.comment_created_textview)).setText(comment.getCreatedString());
                // An empty count string leaves the reply label with the visibility set in its
                // layout.
                if (!TextUtils.isEmpty(comment.getChildCommentCountString())) {
                    itemView.findViewById(R.id.comment_comment_textview).setVisibility(View.VISIBLE);
                    ((TextView) itemView.findViewById(R.id.comment_comment_textview)).setText(comment.getChildCommentCountString());
                }
                commentLayout.addView(itemView);
            }
        }
    }


    /**
     * Every caller passes the same object that the treeCommentInfo field holds, so the null check
     * on the field also covers vo. The label shows "0" when there is no comment data. A tap
     * scrolls to the comment section and collapses the app bar.
     */
    final void showCommentCount(final TreeCommentInfoVO vo) {
        ((TextView) rootView.findViewById(R.id.new_fragment_comment_count_textview)).setText(treeCommentInfo == null ? "0" : vo.getPageInfo().getTotalCountString());
        rootView.findViewById(R.id.new_fragment_comment_count_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (vo != null) {
                    mNewsFragmentNestedScrollView.smoothScrollTo((int) rootView.findViewById(R.id.new_fragment_content_comment_linearlayout).getX(), (int) rootView.findViewById(R.id.new_fragment_content_comment_linearlayout).getY());
                    if (rootView.findViewById(R.id.new_appbarlayout) != null) {
                        ((AppBarLayout) rootView.findViewById(R.id.new_appbarlayout)).setExpanded(false);
                    }
                }
            }
        });
    }

    /**
     * loadType 0 builds the whole page. Any other value only refreshes the feeling icon and the
     * emotion percentages from the newly fetched article. This is used after an emotion vote.
     */
    final void loadNews(String articleId, final int loadType) {
        // With no network, the progress overlay is hidden and a dialog offers retry or exit. No
        // request is made.
        if (!DefaultApp.isNetworkAvailable()) {
            layoutProgressDialogFrameLayout(false);
            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), retryListener, getActivity().getString(R.string.base_dialog_exit), exitListener, false).show();
            return;
        }
        // A request that is still running is cancelled, together with its tagged network call,
        // before the new subscriber takes its place.
        if (!(newsSubscriber == null || newsSubscriber.isUnsubscribed())) {
            newsSubscriber.unsubscribe();
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
        }
        newsSubscriber = new Subscriber<NewsVO>() {
            @Override
            public final void onNext(final NewsVO vo) {
                // Stored for both load types, so handlers always see the newest data.
                newsVO = vo;
                if (loadType == 0) {
                    // The remaining steps of a full load run only when loadType is 0.
                    contentList = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(vo.getCacheVO().getContentList());
                    // Empty category ids leave tagName null.
                    tagName = newsVO.getCacheVO().getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVOName(newsVO.getCacheVO(), newsVO.getCacheVO().getCatShowIds().get(0));
                    // Records the article in the local read history with its type, first category,
                    // title, creation time and first image.
                    Operation.addHasRead(vo.getCacheVO().getId(), vo.getCacheVO().getType().toString(), vo.getCacheVO().getCatShowIdsPositionOne(), vo.getCacheVO().getTitle(), vo.getCacheVO().getCreated(), vo.getCacheVO().getImgContentListFirstBaseContentVOUrl(), vo.getCacheVO().getImgContentListFirstBaseContentVOType());
                    // Captured for the favourite handler, which uses the first entry's URL and
                    // type, or "" when there are none.
                    final ArrayList<BaseContentVO> coverList = contentList;
                    // The app bar's left button in the host activity closes the activity.
                    getActivity().findViewById(R.id.detail_app_bar_left_view_framelayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            getActivity().finish();
                        }
                    });
                    favoriteView = (ImageView) getActivity().findViewById(R.id.detail_app_bar_right_view_imageview);
                    favoriteView.setVisibility(View.VISIBLE);
                    // The icon shows whether the local collection already holds this article.
                    int resId = Check.hasSameCollectEntity(newsId) ? R.drawable.favorite_button_after_2015 : R.drawable.favorite_button_before_2015;
                    favoriteView.setImageResource(resId);
                    favoriteView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public final void onSingleClick(View view) {
                            // The local store changes and the animation plays before the server is
                            // told ADD or DEL. The server's reply is ignored, so a failed request
                            // leaves only the local change.
                            if (Check.hasSameCollectEntity(newsId)) {
                                Operation.deleteHasCollect(newsId);
                                animatorFavoriteHeart(favoriteView, false);
                                mCompositeSubscription.add(MyKeepObservable.getInstance().defer(new MyKeepVO().setNewsId(newsId).setAct("DEL")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                                    @Override
                                    public final void onNext(String s) {
                                    }

                                    @Override
                                    public final void onCompleted() {
                                    }

                                    @Override
                                    public final void onError(Throwable e) {
                                    }
                                }));
                                return;
                            }
                            // Inserts the collection entry with the article's type, first
                            // category, title, creation time and cover details.
                            Operation.insertHasCollect(newsId, newsVO.getCacheVO().getType().toString(), newsVO.getCacheVO().getCatShowIdsPositionOne(), newsVO.getCacheVO().getTitle(), newsVO.getCacheVO().getCreated(), (coverList.size() <= 0 || TextUtils.isEmpty(coverList.get(0).getUrl())) ? "" : coverList.get(0).getUrl(), (coverList.size() <= 0 || TextUtils.isEmpty(coverList.get(0).getType())) ? "" : coverList.get(0).getType());
                            animatorFavoriteHeart(favoriteView, true);
                            mCompositeSubscription.add(MyKeepObservable.getInstance().defer(new MyKeepVO().setNewsId(newsId).setAct("ADD")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                                @Override
                                public final void onNext(String s) {
                                }

                                @Override
                                public final void onCompleted() {
                                }

                                @Override
                                public final void onError(Throwable e) {
                                }
                            }));
                        }
                    });
                    CacheVO cacheVO = vo.getCacheVO();
                    mFBImageView.setVisibility(View.VISIBLE);
                    mLineImageView.setVisibility(View.VISIBLE);
                    mTitleTextView.setText(cacheVO.getTitle());
                    mCreatedSrcTitleTextView.setText(cacheVO.getCreatedSrckTitleString());
                    // The authors line is shown only when there is text for it.
                    if (!TextUtils.isEmpty(cacheVO.getAuthorsString())) {
                        mAuthorsTextView.setVisibility(View.VISIBLE);
                        mAuthorsTextView.setText(cacheVO.getAuthorsString());
                    }
                    // The tag label shows the first shown category's name, with that
                    // sub-category's colour as background when one is known.
                    if (!cacheVO.getCatShowIds().isEmpty()) {
                        tagName = MyAppDAO.getInstance().getSubCategoryVOName(cacheVO, cacheVO.getCatShowIds().get(0));
                        if (!TextUtils.isEmpty(tagName)) {
                            mTagTextView.setVisibility(View.VISIBLE);
                            mTagTextView.setText(tagName);
                        }
                        SubCategoryVO subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(cacheVO.getCatShowIds().get(0));
                        if (!(subCategoryVO == null || TextUtils.isEmpty(subCategoryVO.getColor()))) {
                            mTagTextView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                        }
                    }
                    // Present only on the first full load for this view, because ViewStub.inflate
                    // removes the stub from the layout.
                    ViewStub sectionStubView = (ViewStub) rootView.findViewById(R.id.new_fragment_content_section_recycler_stubview);
                    if (sectionStubView != null) {
                        sectionRecycler = (RecyclerView) sectionStubView.inflate();
                        sectionRecycler.setNestedScrollingEnabled(false);
                        sectionRecycler.setFocusable(false);
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                        dividerItemDecoration.setDrawable(mSectionDecorationDrawable);
                        sectionRecycler.addItemDecoration(dividerItemDecoration);

                        // If the first content item is an image (jpeg, png, bmp or gif), it is
                        // removed here because the cover view already shows it. For example,
                        // [jpeg, text, text] becomes [text, text]. The list must not be empty.
                        // contentList was built before this removal.
                        ArrayList<BaseContentVO> list = cacheVO.getContentList();
                        if (list.get(0).getType().equals("jpeg") || list.get(0).getType().equals("png") || list.get(0).getType().equals("bmp") || list.get(0).getType().equals("gif")) {
                            list.remove(0);
                        }
                        // The adapter reports image taps back to onDetailNewImgContentItemClicked.
                        detailAdapter = new DetailNewContentAdapter(getActivity(), null, list).setListener(NewsFragment.this);
                        sectionRecycler.setAdapter(detailAdapter);

                    }
                    // The cover image is loaded 100 ms later on the main thread. A gif goes
                    // through Glide, and other types go through a Fresco controller.
                    mCompositeSubscription.add(Observable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(new Func1<Object, Object>() {
                        @Override
                        public final Object call(Object o) {
                            ArrayList<BaseContentVO> list = contentList;
                            if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getUrl())) {
                                if (list.get(0).getType().equals("gif")) {
                                    mNewFragmentCoverImageView.setVisibility(View.VISIBLE);
                                    Glide.with(getActivity()).load(Uri.parse(list.get(0).getUrl())).asGif().into(mNewFragmentCoverImageView);
                                } else {
                                    mNewFragmentCoverImageView.setVisibility(View.VISIBLE);
                                    // The second listener argument is true when the image height
                                    // reaches a quarter of the screen height; with a screen of
                                    // 1920, a height of 600 passes the 480 limit.
                                    mNewFragmentCoverImageView.setController(Fresco.newDraweeControllerBuilder().setUri(list.get(0).getUrl()).setControllerListener(new SimpleDraweeViewControllerListener(mNewFragmentCoverImageView, list.get(0).getHeight() >= MyApp.getScreenHeight(false) / 4)).build());
                                }
                            }
                            return null;
                        }
                    }).subscribe(new Subscriber<Object>() {
                        @Override
                        public final void onNext(Object o) {
                        }

                        @Override
                        public final void onCompleted() {
                        }

                        @Override
                        public final void onError(Throwable e) {
                        }
                    }));
                    ArrayList<String> htagsList = vo.getCacheVO().getHtags();
                    // The hashtag section is always shown. With no tags it holds a placeholder
                    // layout, and otherwise a flow layout of underlined tags.
                    rootView.findViewById(R.id.new_fragment_htags_linearlayout).setVisibility(View.VISIBLE);
                    if (htagsStub == null) {
                        htagsStub = (ViewStub) rootView.findViewById(R.id.new_fragment_htags_stubview);
                        if (htagsList.size() == 0) {
                            htagsStub.setLayoutResource(R.layout.fragment_news_content_none_customview_2);
                            htagsStub.setVisibility(View.VISIBLE);
                        } else {
                            htagsStub.setLayoutResource(R.layout.fragment_news_content_htags_customiview_1);
                            FlowLayout flowLayout = (FlowLayout) htagsStub.inflate();
                            for (final String htag : htagsList) {
                                htagTextView = (TextView) inflater.inflate(R.layout.fragment_news_content_htag_customview_1, flowLayout, false);
                                htagTextView.setPaintFlags(htagTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                htagTextView.setText(htag);
                                // Tapping a tag opens the keyword news list for that tag, after a
                                // network check, and logs the click.
                                htagTextView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        if (!DefaultApp.isNetworkAvailable()) {
                                            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, false).show();
                                            return;
                                        }
                                        Intent intent = new Intent(getActivity(), NewsListActivity.class);
                                        intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
                                        intent.putExtra("BUNDLE_STRING_DATA_ID", htag);
                                        intent.putExtra(BUNDLE_STRING_COME_FORM, "從新聞內頁關鍵字");
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                        GoogleAnalyticsManager.getInstance().sendNewsDetailClickKeywordEvent(newsVO.getCacheVO().getId(), newsVO.getCacheVO().getTitle(), htag);
                                    }
                                });
                                flowLayout.addView(htagTextView);
                            }
                        }
                    }
                    ArrayList<NewCacheVoteRelVO> voteRelsList = vo.getCacheVO().getVoteRels();
                    // The vote section is shown only when the article links at least one vote. Its
                    // stub reuses the comment container layout as a plain vertical holder.
                    if (!voteRelsList.isEmpty()) {
                        rootView.findViewById(R.id.new_fragment_vote_linearlayout).setVisibility(View.VISIBLE);
                        if (voteStub == null) {
                            voteStub = (ViewStub) rootView.findViewById(R.id.new_fragment_vote_stubview);
                            voteStub.setLayoutResource(R.layout.fragment_news_comment_customview_2);
                            LinearLayout linearLayout = (LinearLayout) voteStub.inflate();
                            for (final NewCacheVoteRelVO voteRel : voteRelsList) {
                                final View view = inflater.inflate(R.layout.fragment_news_content_vote_customview_1, linearLayout, false);
                                ((TextView) view.findViewById(R.id.fragment_news_vote_title_textview)).setText(voteRel.getTitle());
                                ((TextView) view.findViewById(R.id.fragment_news_vote_category_textview)).setText(voteRel.getVote().getCatName());
                                if (!TextUtils.isEmpty(voteRel.getFullTypeImgContentVOURL())) {
                                    ImageLoaderManager.getInstance().getImageLoader(getActivity().getApplicationContext()).get(voteRel.getFullTypeImgContentVOURL(), new ImageLoader.ImageListener() {
                                        @Override
                                        public final void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
                                            ((ImageView) view.findViewById(R.id.fragment_news_vote_updatetime_imageview)).setImageBitmap(container.getBitmap());
                                        }

                                        @Override
                                        public final void onErrorResponse(VolleyError error) {
                                            ((ImageView) view.findViewById(R.id.fragment_news_vote_updatetime_imageview)).setImageResource(R.mipmap.news_headlined02_hollow);
                                        }
                                    });
                                } else {
                                    ((ImageView) view.findViewById(R.id.fragment_news_vote_updatetime_imageview)).setImageResource(R.mipmap.news_headlined02_hollow);
                                }
                                ((TextView) view.findViewById(R.id.new_page_menu_vote_status_name_textview)).setText(voteRel.getVote().getStatusName());
                                // A status background resource of 0 means no badge, so the label
                                // is hidden.
                                if (voteRel.getVote().getStatusBackgroundResource() != 0) {
                                    view.findViewById(R.id.new_page_menu_vote_status_name_textview).setBackgroundResource(voteRel.getVote().getStatusBackgroundResource());
                                } else {
                                    view.findViewById(R.id.new_page_menu_vote_status_name_textview).setVisibility(View.GONE);
                                }
                                // Tapping a vote row opens that linked item in NewDetailActivity
                                // and marks the source as embedded.
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        if (!DefaultApp.isNetworkAvailable()) {
                                            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, false).show();
                                            return;
                                        }
                                        Intent intent = new Intent(getActivity(), NewDetailActivity.class);
                                        intent.putExtra("BUNDLE_STRING_LAUNCH_TYPE", voteRel.getType());
                                        intent.putExtra("BUNDLE_STRING_NEWS_ID", voteRel.getId());
                                        intent.putExtra(BUNDLE_STRING_COME_FORM, "從新聞內頁");
                                        intent.putExtra(BUNDLE_STRING_FROM, "EMBED");
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                        GoogleAnalyticsManager.getInstance().sendNewsDetailClickDetailVoteZoneEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), voteRel.getTitle());
                                    }
                                });
                                linearLayout.addView(view);
                            }
                        }
                    }
                    // The related section is built 300 ms after the article arrives, on the main
                    // thread. The same rule as hashtags applies: an empty list gets a placeholder,
                    // otherwise a recycler.
                    mCompositeSubscription.add(Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(new Func1<Object, Object>() {
                        @Override
                        public final Object call(Object o) {
                            final ArrayList<NewRefVO> list = vo.getCacheVO().getRels();
                            rootView.findViewById(R.id.new_fragment_related_recycler_linearlayout).setVisibility(View.VISIBLE);
                            if (relatedStub == null) {
                                relatedStub = (ViewStub) rootView.findViewById(R.id.new_fragment_related_stubview);
                                if (list.isEmpty()) {
                                    relatedStub.setLayoutResource(R.layout.fragment_news_content_none_customview_1);
                                    relatedStub.setVisibility(View.VISIBLE);
                                } else {
                                    relatedStub.setLayoutResource(R.layout.fragment_news_content_related_recycler_customview_1);
                                    readMoreRecycler = (RecyclerView) relatedStub.inflate();
                                    readMoreRecycler.setNestedScrollingEnabled(false);
                                    readMoreRecycler.setFocusable(false);
                                    DividerItemDecoration readMoreDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                                    readMoreDivider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.news_fragment_divider));
                                    readMoreDivider.setDrawable(mRefDecorationDrawable);
                                    readMoreRecycler.addItemDecoration(readMoreDivider);

                                    // The adapter reports two kinds of tap. A tag tap opens the
                                    // category list for the related item's first category, but
                                    // only when MyAppDAO knows it. An item tap opens
                                    // ExtendReadActivity for a result.
                                    readMoreAdapter = new NewReadMoreAdapter(getActivity(), new OnReadMoreItemClickListener() {
                                        @Override
                                        public final void onReadMoreTagClick(View view, int i) {
                                            SubCategoryVO subCategoryVO = null;
                                            if (!DefaultApp.isNetworkAvailable()) {
                                                try {
                                                    DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, false).show();
                                                } catch (NullPointerException e) {
                                                }
                                            } else {
                                                if (list.get(i).getCatShowIds().size() > 0) {
                                                    subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(list.get(i).getCatShowIds().get(0));
                                                }
                                                if (subCategoryVO != null) {
                                                    Intent intent = new Intent(getActivity(), NewsListActivity.class);
                                                    intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
                                                    intent.putExtra("BUNDLE_STRING_DATA_ID", list.get(i).getCatShowIds().get(0));
                                                    startActivity(intent);
                                                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                    GoogleAnalyticsManager.getInstance().sendNewsDetailClickFurtherReadingEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), subCategoryVO.getName());
                                                }
                                            }
                                        }

                                        @Override
                                        public final void onReadMoreItemClick(View view, int position) {
                                            if (!DefaultApp.isNetworkAvailable()) {
                                                DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), null, false).show();
                                            } else {
                                                Intent intent = new Intent(getActivity(), ExtendReadActivity.class);
                                                intent.putExtra("BUNDLE_STRING_NEWS_ID", list.get(position).getId());
                                                intent.putExtra("BUNDLE_STRING_NEWS_TYPE", list.get(position).getType());
                                                intent.putExtra(NewsFragment.BUNDLE_STRING_COME_FORM, "從影音內頁延伸閱讀");
                                                startActivityForResult(intent, AppConfig.REQUEST_CODE_EXTEND_READ);
                                                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailClickFurtherReadingEvent(newsVO.getCacheVO().getId(), newsVO.getCacheVO().getTitle(), list.get(position).getTitle());
                                            }
                                        }
                                    }, list);

                                    readMoreRecycler.setAdapter(readMoreAdapter);

                                    // Ads are set up 2000 ms after the related list appears. The
                                    // work inside defer runs on an io scheduler thread.
                                    mCompositeSubscription.add(Observable.timer(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(new Func1<Object, Object>() {
                                        @Override
                                        public final Object call(Object o) {
                                            mCompositeSubscription.add(Observable.defer(new Func0<Observable<Boolean>>() {
                                                @Override
                                                public final Observable<Boolean> call() {
                                                    adsListeners = new ArrayList<>(2);
                                                    final NewReadMoreAdapter adapter = readMoreAdapter;
                                                    // Ads are skipped if the fragment has lost its
                                                    // activity or the adapter is gone by then.
                                                    if (getActivity() != null && adapter != null) {
                                                        final VpadnNativeAdsManager manager = new VpadnNativeAdsManager(getActivity().getApplicationContext(), getResources().getString(R.string.vpon_ads_app_id), 1);
                                                        adsManager = manager;
                                                        VpadnNativeAdsManager.Listener listener = new VpadnNativeAdsManager.Listener() {
                                                            @Override
                                                            public final void onVpadnReceiveAds() {
                                                                // The receive and the failure callbacks do the same
                                                                // thing: they rebind the "extend" ad slot positions
                                                                // from PersonalizeManager, so those rows redraw
                                                                // either way.
                                                                if (readMoreAdapter != null) {
                                                                    List<Integer> positions = PersonalizeManager.getInstance().getVponPositionVOPositions("extend");
                                                                    if (positions != null && positions.size() > 0) {
                                                                        for (Integer position : positions) {
                                                                            readMoreAdapter.notifyItemChanged(position);
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public final void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode vpadnErrorCode) {
                                                                if (readMoreAdapter != null) {
                                                                    List<Integer> positions = PersonalizeManager.getInstance().getVponPositionVOPositions("extend");
                                                                    if (positions != null && positions.size() > 0) {
                                                                        for (Integer position : positions) {
                                                                            readMoreAdapter.notifyItemChanged(position);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        };
                                                        adsListeners.add(listener);
                                                        manager.setListener(listener);
                                                        manager.loadAds();
                                                        // The adapter gets the manager so it can fill its ad
                                                        // slots.
                                                        adapter.setNativeAdsManager(manager);
                                                    }
                                                    return Observable.just(true);
                                                }
                                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                                            return null;
                                        }
                                    }).subscribe());
                                }
                            }
                            return null;
                        }
                    }).subscribe());
                    // The comment data comes from the article itself. The stub decides between the
                    // no-comment text and the comment container.
                    treeCommentInfo = vo.getCacheVO().getTreeCommentInfoVO();
                    mContentCommentLinearLayout.setVisibility(View.VISIBLE);
                    commentStub = (ViewStub) rootView.findViewById(R.id.new_fragment_content_comment_stubview);
                    if (commentStub != null) {
                        if (treeCommentInfo == null || treeCommentInfo.getComments().size() <= 0) {
                            commentStub.setLayoutResource(R.layout.fragment_news_content_none_customview_2);
                            noCommentTextView = (TextView) commentStub.inflate().findViewById(R.id.newcontent_none_customview_2_text_textview);
                            noCommentTextView.setVisibility(View.VISIBLE);
                        } else {
                            commentStub.setLayoutResource(R.layout.fragment_news_comment_customview_2);
                            commentLayout = (LinearLayout) commentStub.inflate().findViewById(R.id.new_fragment_comment_main_linearlayout);
                            commentLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Does nothing when no container was inflated, which happens when the article
                    // had no comments.
                    showComments(vo.getCacheVO().getTreeCommentInfoVO());
                    mBottomCommentBarLinearLayout.setVisibility(View.VISIBLE);
                    showCommentCount(vo.getCacheVO().getTreeCommentInfoVO());
                    rootView.findViewById(R.id.new_fragment_emotion_linearlayout).setVisibility(View.VISIBLE);
                    layoutEmotion(vo.getCacheVO());
                    showFeelingIcon(vo.getNoCacheVO());
                    // The first full load starts the timer. Later full loads restart it, so the
                    // analytics is sent 2000 ms after the latest load.
                    if (countDownTimer == null) {
                        countDownTimer = new CountDownTimer(2000, 2000) {
                            @Override
                            public final void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public final void onFinish() {
                                // Sends nothing if the view is gone, the fragment is hidden or the
                                // article has no id when the timer ends.
                                if (getView() != null && getUserVisibleHint() && newsVO != null && newsVO.getCacheVO().getId() != null) {
                                    GoogleAnalyticsManager.getInstance().sendNewsDetailScreenView(getScreenName(newsVO.getCacheVO()));
                                    if (!TextUtils.isEmpty(comeFrom)) {
                                        // Exactly one extra event is sent for a known source
                                        // label; any other label sends none.
                                        switch (comeFrom) {
                                            case "從左右滑動":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormHorizontalScrollEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞總覽頁的新聞熱推":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormNewsMainPageNewsHotRecommendEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞內頁延伸閱讀":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormNewsDetailFurtherReadingEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從影音內頁延伸閱讀":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormVideoDetailFurtherReadingEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞總覽頁的一般新聞":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormNewsMainPageNewsListEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞列表頁":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormNewsListEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從推播列表頁":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormPushListPageEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從推播通知":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormPushNotificationEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從搜尋結果頁":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormSearchResultPageEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從我的瀏覽紀錄頁":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormMyReadEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從我的收藏紀錄頁":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormMyKeepEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從我的留言紀錄頁":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFormMyCommentEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            case "從新聞總覽頁的最速報":
                                                GoogleAnalyticsManager.getInstance().sendNewsDetailFromFastNewsEvent(getScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        };
                        countDownTimer.start();
                    } else {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                } else {
                    showFeelingIcon(newsVO.getNoCacheVO());
                    layoutEmotion(newsVO.getCacheVO());
                }
            }

            @Override
            public final void onCompleted() {
                // The overlay is hidden only when the request completes or fails, not in onNext.
                layoutProgressDialogFrameLayout(false);
            }

            @Override
            public final void onError(Throwable e) {
                layoutProgressDialogFrameLayout(false);
                if (e instanceof AppException) {
                    switch (((AppException) e).getCode()) {
                        // AppException codes 115, 500 and 503 offer retry or exit with the server
                        // message. Every other error offers the same with a generic message.
                        case 115:
                        case 500:
                        case 503:
                            DialogUtils.popInfoDialog(getActivity(), null, e.getMessage(), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), retryListener, getActivity().getString(R.string.base_dialog_exit), exitListener, false).show();
                            return;
                        default:
                            break;
                    }
                }
                // Reached by non-AppException errors and by any code other than the three above.
                DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.base_dialog_content_disconnect), getActivity().getString(R.string.newsactivity_dialog_submit_unsuccess), retryListener, getActivity().getString(R.string.base_dialog_exit), exitListener, false).show();
            }
        };
        // The overlay is shown before subscribing, and onCompleted or onError hides it.
        layoutProgressDialogFrameLayout(true);
        // Requests the article with articleId and apiLogFrom on the io scheduler and delivers the
        // result to newsSubscriber on the main thread.
        mCompositeSubscription.add(NewsObservable.defer(AppConfig.getNewsURL(articleId, apiLogFrom)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newsSubscriber));
    }

    /**
     * Shows the network failure text, using a Toast or a Snackbar according to whether
     * notifications are enabled.
     */
    final void showNetworkError() {
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.base_dialog_content_disconnect_network), Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(rootView, getActivity().getString(R.string.base_dialog_content_disconnect_network), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as showNetworkError, but with the comment-failure text.
     */
    private void showCommentSentError() {
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.newsactivity_dialog_comment_submit_unsuccess), Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(rootView, getActivity().getString(R.string.newsactivity_dialog_comment_submit_unsuccess), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows or hides the full-page progress overlay inside rootView.
     */
    public void layoutProgressDialogFrameLayout(boolean isToDisplay) {
        rootView.findViewById(R.id.progress_dialog_frame_layout).setVisibility(isToDisplay ? View.VISIBLE : View.GONE);
    }

    /**
     * When the body adapter has WebViews, stores its array in webViews. It then reloads the entry
     * for each key from 0 up to the array size minus one.
     */
    private void reloadWebViews(int i) {
        if (!(detailAdapter == null || detailAdapter.getWebViewSparseArrayCompat() == null || detailAdapter.getWebViewSparseArrayCompat().size() == 0)) {
            webViews = detailAdapter.getWebViewSparseArrayCompat();
            int size = webViews.size();
            for (int key = 0; key < size; key++) {
                webViews.get(key).reload();
            }
        }
    }

    /**
     * Joins a fixed prefix, tagName or "null", the creation time in analytics format, the title
     * and the id with underscores. For example, with no tag, title T and id 42, the result is
     * "新聞內頁_null_<created>_T_42".
     */
    private String getScreenName(CacheVO vo) {
        return String.format(Locale.getDefault(), "%s_%s_%s_%s_%s", "新聞內頁", !TextUtils.isEmpty(tagName) ? tagName : "null", vo.getCreatedGAFormat(), vo.getTitle(), vo.getId());
    }
}
