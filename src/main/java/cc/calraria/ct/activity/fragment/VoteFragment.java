/*
 * Shows one vote article and lets the user vote, comment on it and share it. onCreateView binds
 * the views and sets viewCreated; onActivityCreated then calls onUserVisibleViewCreated, which
 * reads the arguments and either fetches the article through loadNews or rebuilds the screen from
 * the cached newsCache. loadNews stores the first returned item as newsCache and newsNoCache and
 * hands them to populateVote, which fills the content, further reading, vote options and first
 * comment page. Posting a vote reloads the article, a posted comment replaces the comment list,
 * and scrolling to the bottom pages in more comments through loadComments. Every request runs on
 * the io scheduler, delivers on the main thread and is added to mCompositeSubscription, and
 * onDestroyView cancels the subscribers and releases per-view state.
 */
package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Observable.SharedApiTask;
import cc.calraria.ct.activity.RequestBody.InfoBody;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.GetNewVO;
import cc.calraria.ct.activity.VO2.New.NewCacheVO;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteVO;
import cc.calraria.ct.activity.VO2.New.NewNoCacheVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.VO2.SharedVO;
import cc.calraria.ct.activity.VO2.Vote.VoteOptionVO;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.SendCommentActivity;
import cc.calraria.ct.activity.activity.SubCommentActivity;
import cc.calraria.ct.activity.activity.ZoomDraweeViewActivity;
import cc.calraria.ct.activity.adapter.DetailNewContentAdapter;
import cc.calraria.ct.activity.adapter.NewReadMoreAdapter;
import cc.calraria.ct.activity.adapter.VoteOptionsAdapter;
import cc.calraria.ct.activity.events.PostVotingEvent;
import cc.calraria.ct.activity.listener.OnReadMoreItemClickListener;
import cc.calraria.ct.activity.listener.OnRecyclerViewItemClickListener;
import cc.calraria.ct.activity.runnable.LoadingRunnable;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.view.CircleImageView;
import cc.calraria.ct.activity.view.JustifyTextView;
import cc.calraria.ct.activity.widget.SpacesItemDecoration;

import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoteFragment extends AbstractFragment implements DetailNewContentAdapter.OnDetailNewContentItemListener {
    /**
     * Argument key for the article id that loadNews fetches and the retry dialog refetches.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";

    /**
     * Argument key for the label that says where the user came from. trackScreenView picks an
     * analytics event by it, and the further-reading click passes a label under the same key to
     * the next screen.
     */
    public static final String BUNDLE_STRING_COME_FORM

            = "BUNDLE_STRING_COME_FORM";

    /**
     * Argument key whose value is stored in apiLogFrom and passed to AppConfig.getNewsURL with
     * each article request.
     */
    public static final String BUNDLE_STRING_FROM

            = "BUNDLE_STRING_API_LOG_FROM";

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so it belongs to
     * the current view only.
     */
    private Unbinder unbinder = null;

    /**
     * Created time of the first comment returned after a post, passed to loadComments as the
     * paging cursor. It stays at its default of 0 until a comment has been posted.
     */
    long cursorTime;

    private String apiLogFrom;

    /**
     * Set once the layout is inflated. Both visibility hooks check it, so they never reach into
     * views before binding.
     */
    private boolean viewCreated = false;

    /**
     * Taken from the host activity in onCreate and used for the progress bar, the comment rows and
     * the load-more row.
     */
    LayoutInflater layoutInflater = null;

    /**
     * Last parsed article response. trackScreenView sends nothing while it is null.
     */
    GetNewVO newsResponse = null;

    /**
     * Cached part of the first article item. Once it is non-null, onUserVisibleViewCreated
     * rebuilds a recreated view from it instead of fetching the article again.
     */
    NewCacheVO newsCache = null;

    /**
     * Uncached part of the same item. Its vote option id tells populateVote whether the user has
     * already voted.
     */
    NewNoCacheVO newsNoCache = null;

    View rootView = null;

    String newsId;

    String comeFrom;

    /**
     * Confirm button of the load-error dialog: it reruns loadNews with the same newsId.
     */
    private DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener
            () {

        @Override

        public final void onClick(DialogInterface di, int i) {

            loadNews(newsId);

        }

    };

    /**
     * Cancel button of the load-error dialog: it closes the host activity.
     */
    private DialogInterface.OnClickListener finishListener = new DialogInterface
            .OnClickListener() {

        @Override

        public final void onClick(DialogInterface di, int i) {

            mActivity.finish();

        }

    };

    /**
     * Subscriber of the article request in flight. It is unsubscribed before a new load starts and
     * when the fragment leaves view, so a late response cannot refill the screen.
     */
    private Subscriber<String> newsSubscriber = null;

    /**
     * Subscriber of the vote request in flight. Each sendVoting replaces it.
     */
    private Subscriber<String> voteSubscriber = null;

    /**
     * Image items that MyAppDAO picks from the article's content list. The whole list goes to the
     * zoom viewer so the viewer can page through it.
     */
    ArrayList<BaseContentVO> imageList = null;

    /**
     * Also marks whether the current view is populated. populateVote adds the divider only while
     * it is null, onUserVisibleViewCreated repopulates when it is null, and onDestroyView clears
     * it.
     */
    DetailNewContentAdapter contentAdapter = null;

    private GridLayoutManager gridLayoutManager = null;


    /**
     * Shows the article's content sections above the vote.
     */
    @BindView(R.id.vu_new_content)
    RecyclerView mVoteSectionRecyclerView = null;

    @BindDrawable(R.drawable.line_divider)

    Drawable mSectionDecorationDrawable = null;

    @BindView(R.id.recycler_view_vote)
    RecyclerView mVoteOptionsRecyclerView = null;

    VoteOptionsAdapter voteOptionsAdapter = null;

    /**
     * After an option tap, the adapter's selected option id decides what happens. If an option is
     * selected, the result button returns to its vote-mode look and confirm is enabled. If the tap
     * leaves nothing selected, the buttons stay as they are.
     */
    OnRecyclerViewItemClickListener optionClickListener

            = new OnRecyclerViewItemClickListener() {

        @Override

        public final void onItemClick(View v, int position) {

            if (!TextUtils.isEmpty(voteOptionsAdapter.getOptionId())) {

                setResultButton(false);

                setConfirmButton(true);

            }

        }

    };

    NewReadMoreAdapter readMoreAdapter = null;

    /**
     * Non-null once the further-reading stub has been inflated for the current view. A ViewStub
     * can only be inflated once, so populateVote skips inflation while this is set. onDestroyView
     * clears it for the next view.
     */
    ViewStub viewStub = null;

    private ImageLoader imageLoader = null;

    /**
     * Comment state shown on screen. It starts as the article's embedded first page, is replaced
     * after a post and is extended by loadComments.
     */
    TreeCommentInfoVO commentInfo = null;

    /**
     * Blocks a second page request while one is pending. It is set when the load-more row is added
     * and cleared by finishLoadingMore.
     */
    boolean loadingMore = false;

    /**
     * Spinner row appended to linearListComment during paging. finishLoadingMore removes it again.
     */
    View loadingMoreView = null;

    Subscriber<String> commentSubscriber = null;

    /**
     * Joins a fixed page label, the created date format, the title and the id with underscores.
     * For example, title "T" and id "9" give "<label>_<date>_T_9". Every analytics event in this
     * screen uses this label.
     */
    private static String buildGaLabel(NewCacheVO cacheVO) {

        return String.format(Locale.getDefault(), "%s_%s_%s_%s",

                "投票內頁", cacheVO.getCreatedGAFormat(), cacheVO.getTitle(), cacheVO.getId());

    }

    private Subscriber<String> commentPostSubscriber = null;

    /**
     * Runs the delayed LoadingRunnable posts. onDestroyView clears its queue, and onDetach drops
     * it.
     */
    private Handler handler = new Handler();

    private RelativeLayout loadingContainer = null;

    /**
     * Progress bar inflated and added to loadingContainer in onUserVisibleViewCreated.
     * setLoadingState 0 shows it again.
     */
    private ProgressBar loadingProgress = null;

    private LoadingRunnable loadingRunnable = null;

    /**
     * Set from the content adapter's WebView map by handleWebViews and cleared in onDestroyView.
     */
    private SparseArrayCompat<WebView> webViews = null;

    /**
     * One two-second timer reused for the whole fragment. trackScreenView runs only after the
     * article has stayed up for two seconds without a restart.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Outer scroll container. scrollToComments scrolls it, and its scroll listener starts comment
     * paging.
     */
    @BindView(R.id.votens_view)
    NestedScrollView votensView = null;

    @BindView(R.id.img_cover)
    ImageView imgCover = null;

    @BindView(R.id.tv_catshowids)
    TextView tvCatShowIds = null;

    @BindView(R.id.tv_title)
    JustifyTextView tvTitle = null;

    @BindView(R.id.tv_created)
    TextView tvCreated = null;

    @BindView(R.id.ll_stat_end)
    LinearLayout llstatend = null;

    @BindView(R.id.tv_start_end_title)
    TextView tvStartEndTitle = null;

    @BindView(R.id.tv_start_end_time)
    TextView tvStartEndTime = null;

    @BindView(R.id.ll_option_container)
    LinearLayout llOptionContainer = null;

    @BindView(R.id.tv_result)
    TextView tvResult = null;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm = null;

    @BindView(R.id.rl_btn_group)
    RelativeLayout rlBtnGroup = null;

    @BindView(R.id.tv_total_vote_count)
    TextView tvTotalVoteCount = null;

    @BindView(R.id.linear_list_comment)
    LinearLayout linearListComment = null;

    @BindView(R.id.img_FB)
    ImageView mFBImageView = null;

    @BindView(R.id.img_line)
    ImageView mLineImageView = null;

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Created once per fragment, not per view, so a recreated view reuses it.
        layoutInflater = LayoutInflater.from(mActivity);

        // Shared image loader used for comment avatars.
        imageLoader = ImageLoader.getInstance();

    }

    @Override
    public void onUserVisibleViewCreated() {
        // Runs only when the page is visible to the user and its layout exists. It is also called
        // from onActivityCreated, so the first visible page gets set up there.
        if (getUserVisibleHint() && viewCreated) {


            // The progress bar is inflated against the container for layout params, without
            // attaching, and then added to it explicitly.
            loadingContainer = ((RelativeLayout) rootView.findViewById(R.id.vu_new_detail));

            loadingProgress = ((ProgressBar) layoutInflater.inflate(R.layout.adv_layout_progress, loadingContainer

                    , false).findViewById(R.id.progress));

            loadingContainer.addView(loadingProgress);

            Bundle bundle = getArguments();

            // A missing key gives an empty id rather than null.
            newsId = bundle.getString(BUNDLE_STRING_NEWS_ID, "");

            comeFrom = getArguments().getString(VoteFragment.BUNDLE_STRING_COME_FORM, "");

            apiLogFrom = getArguments().getString(BUNDLE_STRING_FROM, "");
            // Restarts the two-second screen-view timer each time the page becomes visible.
            startCountDown();

            getActivity().findViewById(R.id.img_fb_switch).setVisibility(View.INVISIBLE);
            // Three cases: nothing loaded yet, so fetch; loaded but the view was recreated
            // (contentAdapter cleared), so rebuild from the cache without a request; loaded and
            // still populated, so do nothing.
            if (newsCache == null) {

                loadNews(newsId);

            } else if (contentAdapter == null) {

                // A recreated view is filled again from the loaded article.
                populateVote(newsCache, newsNoCache);

                // State 1 posts the LoadingRunnable for the container after 250 ms.
                setLoadingState(1);

            }
        }
    }

    @Override
    public void onUserVisibleDestroyView() {
        // Runs only when the page stops being visible while its layout exists.
        if (!getUserVisibleHint() && viewCreated) {
            if (newsSubscriber != null && !newsSubscriber

                    .isUnsubscribed()) {

                // Cancels a pending article load so it does not populate a page that is off
                // screen.
                newsSubscriber.unsubscribe();
            }
            // Action 0 reloads every content WebView.
            handleWebViews(0);

        }

    }

    @Override

    @Nullable

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_vote, container, false);

        // Binds the @BindView and @BindDrawable fields and the @OnClick methods to this root.
        // Every bound field is only valid until unbinder.unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        viewCreated = true;
        return rootView;
    }

    @Override

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The first visibility check happens here, after the activity exists, because the method
        // calls getActivity.
        onUserVisibleViewCreated();
    }

    @OnClick({R.id.joinInTheComment, R.id.historyComment, R.id.tvConfirm, R.id
            .tvResult})

    public void OnClick(View v) {

        // Dispatches the four bound ids: the comment entry, sharing, confirming a vote and
        // toggling results.
        switch (v.getId()) {

            case R.id.joinInTheComment:

                // Checks the network before opening the comment composer.
                if (!DefaultApp.isNetworkAvailable()) {

                    DialogUtils.popInfoDialog(mActivity, mActivity.getString(R.string.dialog_notice), mActivity.getString(R
                            .string.dialog_network_problem), mActivity.getString(R.string.dialog_confirm), null, false).show();
                } else {

                    doBlurBgToSendCommentActivity();
                }

                break;

            // This id shares the article as plain text through the system chooser. It needs both a
            // title and a source link.
            case R.id.historyComment:

                if (!TextUtils.isEmpty(newsCache.getTitle()) && !TextUtils.isEmpty(newsNoCache
                        .getSrclink())) {

                    if (DefaultApp.isNetworkAvailable()) {

                        // SharedApiTask is created with the article id and an empty comment only
                        // when online. The share intent still opens offline.
                        new SharedApiTask(new SharedVO().setNewsId(newsId).setCmt(""));

                    }

                    Intent sendIntent = new Intent();

                    sendIntent.setAction(Intent.ACTION_SEND);

                    sendIntent.setType("text/plain");

                    // Removes every "applink/" from the link. For example, title "A" and link
                    // "x/applink/y" produce "A\nx/y".
                    sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault

                            (), "%s\n%s", newsCache.getTitle(), newsNoCache.getSrclink().replace
                            ("applink/", "")));

                    startActivity(Intent.createChooser(sendIntent, "分享至"));

                    GoogleAnalyticsManager.getInstance().sendNewsDetailClickShareButtonEvent
                            (newsCache.getId(), newsCache.getTitle());

                }

                break;

            case R.id.tvConfirm:

                // A vote needs an adapter with a selected option id. Otherwise only a toast is
                // shown.
                if (voteOptionsAdapter == null || TextUtils.isEmpty(voteOptionsAdapter
                        .getOptionId())) {

                    showOnlyOneToast("您尚未選擇，\n請重新選擇並點擊確定！");

                } else {

                    if (!DefaultApp.isNetworkAvailable()) {

                        DialogUtils.popInfoDialog(mActivity, mActivity.getString(R.string.dialog_notice), mActivity.getString(R
                                .string.dialog_network_problem), mActivity.getString(R.string.dialog_confirm), null, false).show();

                    } else {

                        // The pulse animation, the analytics event and the request all start
                        // together; the request does not wait for the animation.
                        AnimUtil.getIntance().pulseViewAnimation(v);

                        GoogleAnalyticsManager.getInstance().sendVoteDetailSendVoteEvent
                                (buildGaLabel(newsCache), newsCache.getTitle());

                        sendVoting(newsId, voteOptionsAdapter.getOptionId());

                    }

                }

                break;

            case R.id.tvResult:

                // The view renders into a hardware layer only while the pulse runs, and the layer
                // is removed at its end.
                AnimUtil.getIntance().pulseViewAnimation(v, new AnimatorListenerAdapter() {

                    @Override

                    public void onAnimationStart(Animator animation) {

                        super.onAnimationStart(animation);

                        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                    }

                    @Override

                    public void onAnimationEnd(Animator animation) {

                        super.onAnimationEnd(animation);

                        v.setLayerType(View.LAYER_TYPE_NONE, null);

                    }


                });

                // The button's own label holds the toggle state. If this label changes in
                // setResultButton, it must change here too. Going to results disables confirm and
                // shows the total count; going back re-enables confirm and hides the count.
                if (tvResult.getText().toString().equals("看結果")) {

                    setResultButton(true);

                    setConfirmButton(false);

                    setTotalVoteCountVisible(true);

                } else {

                    setResultButton(false);

                    setConfirmButton(true);

                    setTotalVoteCountVisible(false);

                }

                if (voteOptionsAdapter != null) {

                    // The adapter is told through setVoteType and redrawn after the button state
                    // changes.
                    voteOptionsAdapter.setVoteType();

                    voteOptionsAdapter.notifyDataSetChanged();

                }

                break;

        }

    }

    @OnClick({R.id.img_FB})
    public void setFBImageView() {
        // Sharing goes through the Facebook share dialog only when the Facebook app package is
        // installed. Otherwise a toast is shown.
        if (SharedManager.getInstance()
                .appInstalledOrNot(getActivity().getApplicationContext(), "com.facebook.katana")) {
            ShareDialog shareDialog = new ShareDialog(this);

            shareDialog.show(SharedManager.getInstance().setFBShareLinkContent(newsCache, newsNoCache));

            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedFBEvent
                    (buildGaLabel(newsCache), newsCache.getTitle());

        } else
            Toast.makeText(getActivity(), "您尚未安裝Facebook App,無法進行分享!", Toast.LENGTH_SHORT).show();

    }

    @OnClick({R.id.img_line})
    public void setLineImageView() {
        // Sharing goes through the intent built by SharedManager only when the LINE app package is
        // installed, with a fade transition.
        if (SharedManager.getInstance()
                .appInstalledOrNot(getActivity().getApplicationContext(), "jp.naver.line.android")) {

            getActivity().startActivity(SharedManager.getInstance()
                    .setLineIntentContent(newsCache, newsNoCache));
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim
                    .fade_out);
            GoogleAnalyticsManager.getInstance().sendNewsDetailFromSharedLineEvent
                    (buildGaLabel(newsCache), newsCache.getTitle());

        } else
            Toast.makeText(getActivity(), "您尚未安裝LINE App,無法進行分享!", Toast.LENGTH_SHORT).show();

    }

    @Override

    public void onDetailNewImgContentItemClicked(String url) {

        // imageList is set in populateVote. When it is empty, the tap does nothing.
        if (imageList.size() > 0) {

            Intent intent = new Intent(getActivity(), ZoomDraweeViewActivity.class);

            intent.putExtra("SELECT_URL", url);

            // The full list is passed along with the tapped URL so the viewer can page through all
            // images.
            intent.putExtra("IMAGE_ARRLIST", imageList);

            startActivity(intent);

            getActivity().overridePendingTransition(android.R.anim.fade_in, android
                    .R.anim.fade_out);

        }

    }

    private void setResultButton(boolean isCheckVote) {

        // true sets the look for when results are shown (active background, white text, label for
        // going back to vote). false restores the default "看結果" label with the inactive
        // background.
        if (isCheckVote) {

            tvResult.setText("投票去");

            tvResult.setTextColor(Color.WHITE);

            tvResult.setBackground(ContextCompat.getDrawable(getContext(), R.drawable

                    .btn_active_bg));

        } else {

            tvResult.setText("看結果");

            tvResult.setTextColor(Color.BLACK);

            tvResult.setBackground(ContextCompat.getDrawable(getContext(), R.drawable

                    .btn_inactive_bg));

        }

    }

    /**
     * Sets the enabled flag together with the matching background and text colour, so the look and
     * the clickability cannot drift apart.
     */
    private void setConfirmButton(boolean isEnable) {

        if (isEnable) {

            tvConfirm.setEnabled(true);

            tvConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable

                    .btn_active_bg));

            tvConfirm.setTextColor(Color.WHITE);

        } else {

            tvConfirm.setEnabled(false);

            tvConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable

                    .btn_inactive_bg));

            tvConfirm.setTextColor(Color.GRAY);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles three request codes; any other code goes to the superclass.
        switch (requestCode) {

            // The sub-comment screen returns the tapped main comment's position and its new reply
            // total.
            case AppConfig.REQUEST_CODE_SUB_COMMENT:

                if (data != null && data.getExtras() != null) {

                    int mainCommentPosition = data.getExtras().getInt

                            ("BUNDLE_INT_MAIN_COMMENT_POSITION");

                    long totalCommentCount = data.getExtras().getLong

                            ("BUNDLE_LONG_TOTAL_COMMENT_COUNT");

                    if (linearListComment != null) {

                        // The position is used as a child index. That works because rows are
                        // appended in order, the load-more row is removed before new rows go in,
                        // and showComments numbers rows as page index times 30 plus their order in
                        // the page.
                        View mainCommentView = linearListComment.getChildAt

                                (mainCommentPosition);

                        if (mainCommentView != null) {

                            TextView totalCommentCountTextView = (TextView)
                                    mainCommentView.findViewById(R.id.tv_child_comments_count);

                            if (totalCommentCountTextView != null) {

                                if (totalCommentCountTextView.getVisibility() != View
                                        .VISIBLE) {

                                    totalCommentCountTextView.setVisibility(View
                                            .VISIBLE);

                                }

                                // For example, a total of 5 produces "回覆：5". The count view is
                                // made visible first, because rows without replies hide it.
                                totalCommentCountTextView.setText(String.format(Locale
                                                .getDefault(), "回覆：%d", totalCommentCount));
                            }
                        }
                    }
                }

                break;

            case AppConfig.REQUEST_CODE_LOGIN:

                // A successful login goes straight on to the comment composer.
                if (resultCode == Activity.RESULT_OK) {

                    startActivityForResult(new Intent(mActivity, SendCommentActivity
                            .class), AppConfig.REQUEST_CODE_SEND_COMMENT);

                }

                break;

            case AppConfig.REQUEST_CODE_SEND_COMMENT:

                if (data != null && data.getExtras() != null) {

                    // The composer returns the text and an identity flag. Identity 0 posts as a
                    // visitor under the owner name; any other value posts with the member id.
                    final String commentContent = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");

                    int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");

                    // The loading dialog is shown before the network check, so the offline branch
                    // hides it again before returning.
                    showLoadingDialog();

                    if (!DefaultApp.isNetworkAvailable()) {

                        DialogUtils.popInfoDialog(mActivity, mActivity.getString(R.string.dialog_notice), mActivity.getString(R

                                .string.dialog_send_comment_network_problem), mActivity.getString(R.string.dialog_confirm), null, true).show();

                        hideLoadingDialog();

                        return;

                    }

                    // onNext keeps the last body. In onCompleted, an empty body, an empty parsed
                    // string, a null object, a null list or an empty list each end with the same
                    // error toast.
                    commentPostSubscriber = new Subscriber<String>() {

                        String responseText;

                        @Override

                        public final void onNext(String s) {

                            responseText = s;

                        }

                        @Override

                        public final void onCompleted() {

                            hideLoadingDialog();

                            if (TextUtils.isEmpty(responseText)) {

                                showCommentPostError();

                            } else {

                                // StringManager.parseString's result must be non-empty before it
                                // is parsed as JSON.
                                String responseData = StringManager.getInstance().parseString

                                        (responseText);

                                if (TextUtils.isEmpty(responseData)) {

                                    showCommentPostError();

                                } else {

                                    commentInfo = new Gson().fromJson(responseData,

                                            TreeCommentInfoVO.class);

                                    if (commentInfo == null) {

                                        showCommentPostError();

                                    } else {

                                        if (commentInfo.getComments() == null) {

                                            showCommentPostError();

                                        } else if (commentInfo.getComments().size() <= 0) {

                                            showCommentPostError();

                                        } else {

                                            // The first returned comment's created time becomes
                                            // the cursor for later page requests.
                                            cursorTime = commentInfo.getComments().get(0).getCreated();

                                            // The old rows are removed, so the returned page
                                            // replaces the list instead of being appended to it.
                                            linearListComment.removeAllViews();

                                            showComments(commentInfo);

                                            // The count label and its tap handler are rebound to
                                            // the new comment state.
                                            bindCommentCount(rootView, commentInfo);

                                            // 發表當下自動滑動到comment view

                                            linearListComment.getViewTreeObserver()
                                                    .addOnGlobalLayoutListener(new ViewTreeObserver
                                                            .OnGlobalLayoutListener() {

                                                        @Override
                                                        public void onGlobalLayout() {

                                                            // The listener removes itself on its first call, so
                                                            // the scroll happens once, after the new rows have
                                                            // been laid out and have positions.
                                                            linearListComment.getViewTreeObserver()
                                                                    .removeOnGlobalLayoutListener(this);

                                                            scrollToComments(rootView,

                                                                    commentInfo);

                                                        }

                                                    });

                                            GoogleAnalyticsManager.getInstance()
                                                    .sendNewsDetailSendCommentEvent

                                                            (buildGaLabel(newsCache), newsCache
                                                                    .getTitle());

                                        }

                                    }

                                }

                            }

                        }

                        @Override
                        public final void onError(Throwable e) {

                            hideLoadingDialog();

                            showCommentPostError();

                        }

                    };

                    RequestBody body;

                    if (identity == 0) {

                        body = InfoBody.getVistorSendCommentRequestBody(newsId,
                                LoginManager.getInstance().getOwnerName(), commentContent);

                    } else {

                        body = InfoBody.getBody_Comment(newsId, LoginManager.getInstance

                                ().getMemberId(), commentContent);

                    }

                    // Unlike the article and page loads, the post passes 1 and a request body. It
                    // subscribes on io, is delivered on the main thread and is tracked by
                    // mCompositeSubscription for cleanup.
                    mCompositeSubscription.add(GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(), body)

                            .observeOn(AndroidSchedulers.mainThread())

                            .subscribeOn(Schedulers.io())

                            .subscribe(commentPostSubscriber));

                }

                break;

            default:

                super.onActivityResult(requestCode, resultCode, data);

                break;

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen reloads the content WebViews (action 0).
        handleWebViews(0);
    }

    /**
     * The spinner is shown, then the article is fetched. Any previous load is unsubscribed first,
     * so only one news response is shown.
     */
    private void loadNews(String id) {

        setLoadingState(0);

        // Offline, the error dialog offers a retry and a way to close the screen.
        if (!DefaultApp.isNetworkAvailable()) {

            showLoadError();

        } else {

            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed

                    ()) {

                newsSubscriber.unsubscribe();

            }

            // Only the last onNext value is kept, and all validation waits for onCompleted.
            newsSubscriber = new Subscriber<String>() {

                String responseText;

                @Override
                public final void onNext(String s) {
                    responseText = s;

                }

                @Override
                public final void onCompleted() {
                    if (TextUtils.isEmpty(responseText)) {
                        showLoadError();

                    } else {

                        newsResponse = new Gson().fromJson(responseText, GetNewVO.class);

                        // The response is rejected when it is null, its code is missing or not
                        // "200", or its content list is empty.
                        if (newsResponse == null || TextUtils.isEmpty(newsResponse.getCode())
                                || !"200".equals(newsResponse.getCode())

                                || newsResponse.getNewContentList().isEmpty

                                        ()) {

                            showLoadError();

                        } else {

                            // Only the first item of the content list is used.
                            newsCache = newsResponse.getNewContentList().get(0)

                                    .getNewCacheVO();

                            newsNoCache = newsResponse.getNewContentList().get

                                    (0).getNewNoCacheVO();

                            populateVote(newsCache, newsNoCache);

                            // After the content arrives, the container is scheduled for its 250 ms
                            // LoadingRunnable and the screen-view timer restarts.
                            setLoadingState(1);
                            startCountDown();

                        }
                    }
                }

                @Override
                public final void onError(Throwable e) {
                    showLoadError();

                }

            };

            // Passes 0 and no body, unlike the post requests.
            mCompositeSubscription.add(GetInfoObservable.defer((short) 0, AppConfig.getNewsURL(id, apiLogFrom), null)

                    .subscribeOn(Schedulers.io())

                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(newsSubscriber));

        }

    }

    final void showLoadError() {

        // The progress bar is scheduled for its LoadingRunnable before the dialog opens. Confirm
        // retries the load and cancel closes the activity.
        setLoadingState(2);

        DialogUtils.popInfoDialog(mActivity, mActivity.getString(R.string.dialog_notice), mActivity.getString(R

                .string.dialog_network_problem), mActivity.getString(R.string.dialog_confirm), retryListener, mActivity.getString(R.string
                .dialog_cancel), finishListener, false).show();

    }

    //初始化投票選項
    void populateVote(NewCacheVO mNewCache, NewNoCacheVO mNewNoCache) {

        // Rebuilds the whole screen from one article. It runs after each load and again when a
        // recreated view needs refilling.
        imageList = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(mNewCache.getContentList());

        // The burger button acts as back.
        getActivity().findViewById(R.id.ibBurger).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        getActivity().findViewById(R.id.img_fb_switch).setVisibility(View.INVISIBLE);

        tvTitle.setText(mNewCache.getTitle());

        tvCreated.setText(mNewCache.getCreatedSrckTitleString());

        mFBImageView.setVisibility(View.VISIBLE);
        mLineImageView.setVisibility(View.VISIBLE);

        // Nested scrolling is turned off and focus refused, so the outer NestedScrollView does all
        // the scrolling and the list does not take focus on layout.
        mVoteSectionRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mVoteSectionRecyclerView.setNestedScrollingEnabled(false);

        mVoteSectionRecyclerView.setFocusable(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),

                DividerItemDecoration.VERTICAL);

        dividerItemDecoration.setDrawable(mSectionDecorationDrawable);

        // A view already populated keeps its decoration, so the divider is added once per view.
        if (contentAdapter == null) {
            mVoteSectionRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        // A new adapter is made on every call, so earlier WebViews are no longer referenced by it.
        contentAdapter = new DetailNewContentAdapter(mActivity);

        contentAdapter.setListener(this);

        mVoteSectionRecyclerView.setAdapter(contentAdapter);
        contentAdapter.addVOsList(mNewCache.getContentList());

        // Related articles. The same list backs the click handler below, so positions index into
        // it.
        final ArrayList<NewRefVO> rels = mNewCache.getRels();

        // When the list is empty, the further-reading views keep the visibility set in the layout.
        if (rels.size() != 0) {
            rootView.findViewById(R.id.further_reading_title).setVisibility(View.VISIBLE);

            rootView.findViewById(R.id.vu_further_reading).setVisibility(View.VISIBLE);
            // The stub is inflated only once per view. On a second populate, the existing list and
            // adapter stay in place.
            if (viewStub == null) {

                viewStub = ((ViewStub) rootView.findViewById(R.id

                        .vu_further_reading_content_stub));

                viewStub.setLayoutResource(R.layout.further_reading_list);

                final RecyclerView recyclerView = ((RecyclerView) viewStub

                        .inflate());

                recyclerView.setNestedScrollingEnabled(false);

                recyclerView.setFocusable(false);
                DividerItemDecoration readMoreDecoration = new DividerItemDecoration(getActivity(),

                        DividerItemDecoration.VERTICAL);
                readMoreDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.further_reading_divider));
                recyclerView.addItemDecoration(readMoreDecoration);

                // The adapter receives the related list and the fixed argument "4". A click checks
                // the network, pulses the row, and checks again when the animation ends before
                // opening the related article.
                readMoreAdapter = new NewReadMoreAdapter(getActivity(), new OnReadMoreItemClickListener
                        () {

                    @Override

                    public final void onReadMoreTagClick(final View v, int position) {

                    }

                    @Override

                    public final void onReadMoreItemClick(final View v, int position) {

                        // Offline, only the dialog is shown, and no analytics event is sent.
                        if (!DefaultApp.isNetworkAvailable()) {

                            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.dialog_notice),
                                    getActivity().getString(R.string.dialog_network_problem), getActivity().getString(R
                                            .string.dialog_confirm), null, false).show();

                        }else{

                        AnimUtil.getIntance().pulseViewAnimation(v, new AnimatorListenerAdapter() {

                            @Override

                            public void onAnimationStart(Animator animation) {

                                super.onAnimationStart(animation);

                                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                            }

                            @Override

                            public void onAnimationEnd(Animator animation) {

                                super.onAnimationEnd(animation);

                                v.setLayerType(View.LAYER_TYPE_NONE, null);

                                if (!DefaultApp.isNetworkAvailable()) {

                                    DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.dialog_notice),
                                            getActivity().getString(R.string.dialog_network_problem), getActivity()
                                                    .getString(R.string.dialog_confirm), null, false).show();

                                } else {

                                    Intent intent = new Intent(getActivity(), ExtendReadActivity.class);

                                    intent.putExtra("BUNDLE_STRING_NEWS_ID",

                                            rels.get(position).getId());

                                    intent.putExtra("BUNDLE_STRING_NEWS_TYPE", rels.get

                                                    (position).getType());

                                    // Tells the next screen which screen it was opened from.
                                    intent.putExtra(BUNDLE_STRING_COME_FORM, "從投票內頁相關新聞");

                                    startActivityForResult(intent, AppConfig.REQUEST_CODE_EXTEND_READ);
                                    getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

                                }

                            }

                        });
                        // The event is sent as soon as the animation starts, before the new screen
                        // opens.
                        GoogleAnalyticsManager.getInstance()

                                .sendVoteDetailClickFurtherReadingEvent(buildGaLabel(newsCache)

                                        , newsCache.getTitle(), rels.get

                                        (position).getTitle());

                    }}

                }, rels, "4");

                readMoreAdapter.setNewsType(newsCache.getType());

                recyclerView.setAdapter(readMoreAdapter);

            }

        }

        // The vote block exists only when the cached item carries vote data. Otherwise the
        // category, the status strip and the buttons are hidden.
        if (mNewCache.getNewCacheVote() != null) {

            // INVISIBLE keeps the label's space when the category name is empty.
            tvCatShowIds.setVisibility(TextUtils.isEmpty(mNewCache.getNewCacheVote

                    ().getCatName()) ? View.INVISIBLE : View.VISIBLE);

            tvCatShowIds.setText(mNewCache.getNewCacheVote().getCatName());

            tvStartEndTitle.setText(mNewCache.getStartEndTitle());

            tvStartEndTime.setText(mNewCache.getStartEndTimeString());

            //設定投票狀態的顏色

            switch (mNewCache.getNewCacheVote().getStatus()) {

                // Tints the rectId layer of the status strip's LayerDrawable. "start" and
                // "upcoming" each get their own colour, and every other status shares a third.
                case "start":

                    ((GradientDrawable) ((LayerDrawable) llstatend.getBackground

                            ()).findDrawableByLayerId(R.id.rectId)).setColor(Color

                            .parseColor("#78bd28"));

                    break;

                case "upcoming":

                    ((GradientDrawable) ((LayerDrawable) llstatend.getBackground()

                            ).findDrawableByLayerId(R.id.rectId)).setColor(Color

                            .parseColor("#e4b90c"));

                    break;

                default:

                    ((GradientDrawable) ((LayerDrawable) llstatend.getBackground

                            ()).findDrawableByLayerId(R.id.rectId)).setColor(Color

                            .parseColor("#999999"));

                    break;

            }

            NewCacheVoteVO newCacheVote = mNewCache.getNewCacheVote();
            // Adapter choice: not voted and "upcoming" hides the options; not voted and "start"
            // uses the voting views; not voted with any other status, or already voted, uses the
            // result views. Within each group, "normal" options use the normal view and anything
            // else uses the PK view.
            if (mNewNoCache.getVoteOptionId() == null) {

                if (newCacheVote.getStatus().equals("upcoming")) {

                    llOptionContainer.setVisibility(View.GONE);

                } else {

                    if (newCacheVote.getStatus().equals("start")) {

                        if (newCacheVote.getOptionType().equals("normal")) {

                            // setupOptions runs before the adapter is set, so the grid and spacing
                            // are in place when items are laid out.
                            setupOptions(newCacheVote.getOptions(), false);

                            voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                                    newCacheVote.getOptions(), VoteOptionsAdapter.VoteType.VOTE_NORMAL_VIEW);

                            // Only the unvoted branches attach the click listener. The
                            // already-voted branch below has none, so its taps never enable
                            // confirm.
                            voteOptionsAdapter.setOnRecyclerViewItemClickListener(optionClickListener);

                            mVoteOptionsRecyclerView.setAdapter(voteOptionsAdapter);

                        } else {

                            setupOptions(newCacheVote.getOptions(), true);

                            // An even PK option count uses the vertical view, laid out two per row
                            // by the span lookup. An odd count uses the horizontal view, one per
                            // row. For example, 4 options give vertical and 3 give horizontal.
                            if (newCacheVote.getOptions().size() % 2 == 0) {
                                // 偶數選項使用縱向呈現

                                voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                                        newCacheVote.getOptions(), VoteOptionsAdapter.VoteType.VOTE_PK_VERTICAL_VIEW);

                            } else {

                                // 奇數選項使用橫向呈現

                                voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                                        newCacheVote.getOptions(), VoteOptionsAdapter.VoteType.VOTE_PK_HORIZONTAL_VIEW);

                            }

                            voteOptionsAdapter.setOnRecyclerViewItemClickListener(optionClickListener);

                            mVoteOptionsRecyclerView.setAdapter(voteOptionsAdapter);

                        }

                    } else if (newCacheVote.getOptionType().equals("normal")) {

                        setupOptions(newCacheVote.getOptions(), false);
                        voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                                newsCache.getNewCacheVote().getOptions(), VoteOptionsAdapter.VoteType.VOTE_NORMAL_RESULT_VIEW);

                        voteOptionsAdapter.setOnRecyclerViewItemClickListener(optionClickListener);

                        mVoteOptionsRecyclerView.setAdapter(voteOptionsAdapter);

                    } else {

                        setupOptions(newCacheVote.getOptions(), true);

                        if (newCacheVote.getOptions().size() % 2 == 0) {
                            voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                                    newCacheVote.getOptions(), VoteOptionsAdapter.VoteType.VOTE_PK_VERTICAL_RESULT_VIEW);

                        } else {
                            voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                                    newCacheVote.getOptions(), VoteOptionsAdapter.VoteType.VOTE_PK_HORIZONTAL_RESULT_VIEW);

                        }

                        voteOptionsAdapter.setOnRecyclerViewItemClickListener(optionClickListener);

                        mVoteOptionsRecyclerView.setAdapter(voteOptionsAdapter);

                    }

                }

            } else {

                if (newCacheVote.getOptionType().equals("normal")) {

                    setupOptions(newCacheVote.getOptions(), false);

                    voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                            newsCache.getNewCacheVote().getOptions(), VoteOptionsAdapter.VoteType.VOTE_NORMAL_RESULT_VIEW);

                    mVoteOptionsRecyclerView.setAdapter(voteOptionsAdapter);

                } else {

                    setupOptions(newCacheVote.getOptions(), true);

                    if (newCacheVote.getOptions().size() % 2 == 0) {

                        voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                                newCacheVote.getOptions(), VoteOptionsAdapter.VoteType.VOTE_PK_VERTICAL_RESULT_VIEW);

                    } else {

                        voteOptionsAdapter = new VoteOptionsAdapter(mActivity,

                                newCacheVote.getOptions(), VoteOptionsAdapter.VoteType.VOTE_PK_HORIZONTAL_RESULT_VIEW);

                    }

                    mVoteOptionsRecyclerView.setAdapter(voteOptionsAdapter);

                }

            }

            // The button group shows only when the user has not voted and the status is neither
            // "end" nor "upcoming". For example, an unvoted "start" vote shows it.
            rlBtnGroup.setVisibility(mNewNoCache.getVoteOptionId() == null && !mNewCache

                    .getNewCacheVote().getStatus().equals("end") && !mNewCache.getNewCacheVote

                    ().getStatus().equals("upcoming") ? View.VISIBLE : View.GONE);

            // The total count shows after voting or once the vote has ended. Otherwise it keeps
            // its current visibility until the result toggle changes it.
            if (mNewNoCache.getVoteOptionId() != null || mNewCache.getNewCacheVote().getStatus

                    ().equals("end")) {

                tvTotalVoteCount.setVisibility(View.VISIBLE);

                tvTotalVoteCount.setText(mNewCache.getVotingCountString());

            }


        } else {
            tvCatShowIds.setVisibility(View.INVISIBLE);

            llstatend.setVisibility(View.GONE);

            rlBtnGroup.setVisibility(View.GONE);

        }

        // Clears the old rows, so repopulating does not duplicate comments.
        if (linearListComment != null) {

            linearListComment.removeAllViews();

        }


        // Comment state falls back to the article's embedded first page. cursorTime is left
        // unchanged.
        commentInfo = newsCache.getTreeCommentInfoVO();
        showComments(commentInfo);
        bindCommentCount(rootView, commentInfo);

    }

    /**
     * INVISIBLE rather than GONE, so hiding the count does not move the buttons.
     */
    private void setTotalVoteCountVisible(boolean isVisible) {

        if (isVisible) {

            tvTotalVoteCount.setVisibility(View.VISIBLE);

            tvTotalVoteCount.setText(newsCache.getVotingCountString());

        } else {

            tvTotalVoteCount.setVisibility(View.INVISIBLE);

        }

    }

    void scrollToComments(View v, TreeCommentInfoVO treeCommentInfoVO) {
        // Scrolls only when there is at least one comment in total.
        if (treeCommentInfoVO != null && treeCommentInfoVO.getPageInfo() != null && treeCommentInfoVO.getPageInfo()
                .getTotalCount() > 0) {
            // Scrolls to the comment section's position and then collapses the app bar, so the
            // section is not hidden under it.
            votensView.smoothScrollTo((int) v.findViewById(R.id.linear_comment).getX(), (int) v.findViewById(R.id.linear_comment).getY());

            AppBarLayout appBarLayout = v.findViewById(R.id.new_content_app_bar);
            if (appBarLayout != null) {
                appBarLayout.setExpanded(false);
            }
        }
    }

    /**
     * Two-column grid: PK options with an even count take one column each, and everything else
     * spans both. For example, 4 PK options form a 2x2 grid and 3 PK options form three full-width
     * rows.
     */
    private void setupOptions(final ArrayList<VoteOptionVO> voteOptionVOList, final boolean isPK) {

        // The options list does not scroll on its own. The outer scroll view moves it.
        mVoteOptionsRecyclerView.setHasFixedSize(true);

        mVoteOptionsRecyclerView.setNestedScrollingEnabled(false);

        gridLayoutManager = new GridLayoutManager(mActivity, 2);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override

            public final int getSpanSize(int position) {

                if (isPK && voteOptionVOList.size() % 2 == 0) {

                    return 1;

                } else {

                    return 2;

                }

            }

        });

        // The grid and the spacing decoration are installed only on the first call for this
        // RecyclerView, so repeated populates do not stack decorations.
        if (mVoteOptionsRecyclerView.getLayoutManager() == null) {

            mVoteOptionsRecyclerView.setLayoutManager(gridLayoutManager);

            mVoteOptionsRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources()

                    .getDimensionPixelSize(R.dimen.vote_option_item_spacing), getResources().getDimensionPixelSize(R.dimen
                    .vote_option_item_spacing), getResources().getDimensionPixelSize(R.dimen
                    .vote_option_item_spacing), getResources().getDimensionPixelSize(R.dimen
                    .vote_option_item_spacing)) {

                @Override

                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,

                                           RecyclerView.State state) {

                    // Top and bottom are halved, so two neighbouring rows together give one full
                    // spacing. With a spacing of 16, each side is 8 and rows sit 16 apart.
                    int position = getPosition(view, parent);

                    int lastTop = top / 2;

                    int lastBottom = bottom / 2;

                    int lastRight = right;

                    int lastLeft = left;

                    // For the two-column PK layouts, the even item keeps a full left and a half
                    // right inset and the odd item the reverse. With 16, item 0 gets 16 and 8,
                    // item 1 gets 8 and 16, and the gap between them is 16.
                    if (voteOptionsAdapter.getVoteType() == VoteOptionsAdapter.VoteType.VOTE_PK_VERTICAL_VIEW ||

                            voteOptionsAdapter.getVoteType() == VoteOptionsAdapter.VoteType
                                    .VOTE_PK_VERTICAL_RESULT_VIEW) {

                        lastBottom = bottom /

                                2;

                        // 偶數位置：左側完整間距，右側減半

                        if (position % 2 == 0) {

                            lastLeft = left;

                            lastRight = right / 2;

                        } else {

                            // 奇數位置：左側減半，右側完整間距

                            lastLeft = left / 2;

                            lastRight = right;

                        }

                    }

                    outRect.bottom = lastBottom;

                    outRect.left = lastLeft;

                    outRect.right = lastRight;

                    outRect.top = lastTop;

                }

            });

        }

    }
    // 顯示評論
    @SuppressLint("InflateParams")
    private void showComments(final TreeCommentInfoVO treeCommentInfoVO) {

        // Appends the rows of one page to linearListComment. A null object or an empty list shows
        // the no-comment label instead.
        if (treeCommentInfoVO != null && treeCommentInfoVO.getComments().size() > 0) {

            rootView.findViewById(R.id.tv_not_comment).setVisibility(View.GONE);

            // For example, page count 3 and index 0 give 3 > 1, so there is a next page, and
            // currentPageIndex 1 is the index that page is requested with.
            final boolean hasNextPage = treeCommentInfoVO.getPageInfo().getPageCount()

                    > treeCommentInfoVO.getPageInfo().getPageIndex() + 1;

            final int currentPageIndex = treeCommentInfoVO.getPageInfo().getPageIndex() + 1;

            // Each call replaces the scroll listener, so it always holds the latest page's values.
            votensView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

                @SuppressLint("InflateParams")
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The bottom is reached when the last child's bottom equals the viewport's
                    // bottom (height plus scrollY), with exactly zero difference. loadingMore
                    // stops a second request while the spinner row is shown.
                    if (hasNextPage && !loadingMore && votensView.getChildAt(votensView.getChildCount() -
                            1).getBottom() - (votensView.getHeight() + votensView.getScrollY()) == 0) {
                        loadingMoreView = layoutInflater.inflate(R.layout.layout_load_more, null,
                                true);
                        linearListComment.addView(loadingMoreView);
                        loadingMore = true;
                        loadComments(currentPageIndex, cursorTime);

                    }
                }
            });

            List<TreeCommentVO> listComments = treeCommentInfoVO.getComments();

            // Rows are numbered across pages as page index times 30. For example, the first row of
            // page 1 gets position 30.
            int mainCommentPosition = treeCommentInfoVO.getPageInfo().getPageIndex() * 30;

            for (final TreeCommentVO mainComment : listComments) {

                final int commentPosition = mainCommentPosition++;

                // With a null root, attachToRoot is ignored, so the row is added by the addView
                // below.
                View view = layoutInflater.inflate(R.layout.list_comments, null,

                        true);

                // Opens the reply thread with the comment and its position. The reply count comes
                // back through onActivityResult.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public final void onClick(View v) {

                            Intent intent = new Intent(mActivity, SubCommentActivity.class);

                            intent.putExtra("BUNDLE_STRING_TITLE", newsCache.getTitle());

                            intent.putExtra("BUNDLE_STRING_NEWS_ID", newsCache.getId());

                            intent.putExtra("BUNDLE_STRING_COMMENT_DATA", mainComment);

                            intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", commentPosition);

                            startActivityForResult(intent, AppConfig.REQUEST_CODE_SUB_COMMENT);

                            GoogleAnalyticsManager.getInstance().sendNewsDetailClickSomeoneCommentEvent

                                    (buildGaLabel(newsCache), newsCache.getTitle());


                    }

                });

                // Loads the avatar when a URL is present; otherwise a default drawable is used.
                if (mainComment.getOwnerPhotoUrl() != null && !TextUtils.isEmpty(mainComment

                        .getOwnerPhotoUrl())) {

                    imageLoader.displayImage(mainComment.getOwnerPhotoUrl(),

                            ((ImageView) view.findViewById(R.id.img_logo)));

                } else {

                    ((CircleImageView) view.findViewById(R.id.img_logo))

                            .setImageResource(R.drawable.comments_ivar);

                }

                ((TextView) view.findViewById(R.id.tv_comment_member)).setText

                        (mainComment.getOwnerName());

                ((TextView) view.findViewById(R.id.tv_comment)).setText

                        (mainComment.getContent());

                ((TextView) view.findViewById(R.id.tv_comment_time)).setText

                        (mainComment.getCreatedString());

                // An empty reply-count string hides the count view. onActivityResult shows it
                // again when replies are added.
                if (!TextUtils.isEmpty(mainComment.getChildCommentCountString())) {

                    ((TextView) view.findViewById(R.id.tv_child_comments_count))

                            .setText(mainComment.getChildCommentCountString());

                } else {

                    view.findViewById(R.id.tv_child_comments_count)

                            .setVisibility(View.GONE);

                }

                linearListComment.addView(view);

            }

        } else {

            rootView.findViewById(R.id.tv_not_comment).setVisibility(View.VISIBLE);

        }

    }

    private void bindCommentCount(final View v, final TreeCommentInfoVO treeCommentInfoVO) {

        // Writes the total comment count into tv_titlle and makes that label scroll to the
        // comments when tapped.
        final TextView initTextView = v.findViewById(R.id.tv_titlle);
        // "0" is used while the commentInfo field is null; otherwise the page info's total count
        // string is shown.
        String totalCount = commentInfo == null ? "0" : treeCommentInfoVO.getPageInfo()
                .getTotalCountString();

        initTextView.setText(totalCount);

        initTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (treeCommentInfoVO != null) {
                    scrollToComments(v, treeCommentInfoVO);
                }
            }
        });
    }

    /**
     * Toast for failed comment page loads.
     */
    final void showCommentError() {

        Toast.makeText(mActivity, mActivity.getString(R.string.dialog_comment_old_error),

                Toast.LENGTH_SHORT).show();

    }

    /**
     * Toast for every failed comment post.
     */
    final void showCommentPostError() {

        Toast.makeText(mActivity, mActivity.getString(R.string.dialog_send_comment_network_problem),

                Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the paging flag and removes the spinner row, so a later bottom scroll can ask for
     * another page.
     */
    private void finishLoadingMore() {
        loadingMore = false;
        if (loadingMoreView != null && linearListComment != null) {
            linearListComment.removeView(loadingMoreView);
        }
        loadingMoreView = null;
    }

    /**
     * Fetches one comment page for the article at the given index and cursor, then appends it.
     */
    void loadComments(int pageIndex, long cursorTime) {

        // Offline, the spinner row is removed again so scrolling can retry.
        if (!DefaultApp.isNetworkAvailable()) {

            showCommentError();
            finishLoadingMore();

        } else {

            // onNext keeps the last body, and all parsing happens in onCompleted.
            commentSubscriber = new Subscriber<String>() {

                String responseText;

                @Override

                public final void onNext(String s) {

                    responseText = s;
                }

                @Override

                public final void onCompleted() {

                    // hideLoading runs first in both end callbacks, whatever the outcome.
                    hideLoading();

                    if (TextUtils.isEmpty(responseText)) {

                        showCommentError();
                        finishLoadingMore();

                    } else {
                        // loadingMore is cleared whenever the request ends, so scrolling can
                        // request further pages.
                        // The spinner row is removed before new rows are appended, so child
                        // indices keep matching comment positions.
                        finishLoadingMore();

                        String responseData = StringManager.getInstance().parseString(responseText);
                        if (TextUtils.isEmpty(responseData)) {

                            showCommentError();

                        } else {

                            TreeCommentInfoVO newCommentInfo = new Gson().fromJson

                                    (responseData, TreeCommentInfoVO.class);

                            // With no existing state, the page is taken as is. Otherwise a
                            // non-empty page is appended and its page info replaces the old one,
                            // and an empty page leaves the state as it was.
                            if (commentInfo == null) {

                                commentInfo = newCommentInfo;

                            } else {
                                if (newCommentInfo.getComments().size() > 0) {
                                    List<TreeCommentVO> commentVOs = newCommentInfo.getComments();

                                    commentInfo.getComments().addAll(commentVOs);

                                    commentInfo.setPageInfo(newCommentInfo.getPageInfo());
                                }
                            }

                            // Only the new batch is rendered, because earlier rows stay in
                            // linearListComment. commentInfo holds the merged list and the latest
                            // page info.
                            // An empty later page keeps the rows shown instead of the
                            // no-comment label.
                            if (newCommentInfo.getComments().size() > 0 || linearListComment.getChildCount() == 0) {
                                showComments(newCommentInfo);
                            }
                            // The count label is rebound to the merged state.
                            bindCommentCount(rootView, commentInfo);

                        }

                    }

                }

                // Errors clear the paging state too, so scrolling can retry.
                @Override
                public final void onError(Throwable e) {
                    hideLoading();
                    showCommentError();
                    finishLoadingMore();
                }

            };

            // The URL is built from the cached article id rather than newsId.
            String url = AppConfig.getMainTreeCommentList(newsCache.getId(), pageIndex, cursorTime);

            mCompositeSubscription.add(GetInfoObservable.defer((short) 0,

                    url, null)

                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribeOn(Schedulers.io())

                    .subscribe(commentSubscriber));

        }

    }

    private void sendVoting(String newsId, String voteOptionId) {

        // Offline, the notice dialog is shown and no request is made.
        if (!DefaultApp.isNetworkAvailable()) {

            DialogUtils.popInfoDialog(mActivity, mActivity.getString(R.string.dialog_notice), mActivity.getString(R

                    .string.dialog_network_problem), mActivity.getString

                    (R.string.dialog_confirm), null, false).show();

        } else {

            // A pending vote request is cancelled, so only the latest vote's result is handled.
            if (voteSubscriber != null && !voteSubscriber.isUnsubscribed()) {

                voteSubscriber.unsubscribe();

            }
            voteSubscriber = new Subscriber<String>() {

                String response;
                @Override

                public final void onNext(String s) {

                    response = s;

                }

                @Override

                public final void onCompleted() {

                    // A response that is not JSON returns early from the catch below, so the 200
                    // check only sees a parsed code.
                    int resultCode = 0;

                    try {

                        // The vote response's "code" must be the number 200. A body that is not
                        // JSON shows only the network dialog.
                        resultCode = new JSONObject(response).getInt("code");

                    } catch (JSONException e) {

                        DialogUtils.popInfoDialog(mActivity, mActivity.getString(R.string

                                .dialog_notice), mActivity.getString(R.string

                                .dialog_network_problem), mActivity.getString(R

                                .string.dialog_confirm), null, true).show();
                        return;

                    }

                    // Any code other than 200 only shows a failure toast. Nothing is reloaded.
                    if (resultCode != 200) {

                        Toast.makeText(mActivity, "投票失敗,請稍候重試!", Toast.LENGTH_SHORT).show();

                    } else {

                        // Success is announced on the default EventBus before the toast.
                        EventBus.getDefault().post(new PostVotingEvent().setVoting(true));
                        Toast.makeText(mActivity, "投票成功！", Toast.LENGTH_SHORT).show();
                        // The current WebViews are torn down (action 1) before the reload, because
                        // populateVote replaces the content adapter that holds them.
                        handleWebViews(1);
                        // Reloading refills the screen from the server's new data through
                        // populateVote.
                        loadNews(newsId);

                    }

                }

                @Override

                public final void onError(Throwable e) {

                    DialogUtils.popInfoDialog(mActivity, mActivity.getString(R.string

                            .dialog_notice), mActivity.getString(R.string

                            .dialog_network_problem), mActivity.getString(R

                            .string.dialog_confirm), null, true).show();

                }

            };

            mCompositeSubscription.add(GetInfoObservable.defer((short) 1, AppConfig.VOTING_API,

                    InfoBody.getBody_Voting(newsId, voteOptionId))

                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribeOn(Schedulers.io())

                    .subscribe(voteSubscriber));

        }

    }

    /**
     * State 0 shows the progress bar if it is GONE. States 1 and 2 post a LoadingRunnable after
     * 250 ms, for the container and for the progress bar respectively. Any other state is ignored.
     */
    private void setLoadingState(int state) {

        switch (state) {

            case 0:

                if (loadingProgress.getVisibility() == View.GONE) {

                    loadingProgress.setVisibility(View.VISIBLE);

                }

                break;

            case 1:

                // Each post replaces loadingRunnable. onDestroyView removes every pending post, so
                // none runs against a released view.
                loadingRunnable = new LoadingRunnable(loadingContainer, handler);

                handler.postDelayed(loadingRunnable, 250L);

                break;

            case 2:

                loadingRunnable = new LoadingRunnable(loadingProgress, handler);

                handler.postDelayed(loadingRunnable, 250L);

                break;

        }

    }

    @Override

    public void onDestroyView() {

        // WebViews are torn down first, while contentAdapter still holds them.
        handleWebViews(1);

        if (webViews != null) {

            webViews.clear();

            webViews = null;

        }

        // Drops pending LoadingRunnable posts tied to this view.
        handler.removeCallbacksAndMessages(null);

        loadingRunnable = null;

        // Clearing the adapters tells onUserVisibleViewCreated to repopulate if the view is
        // recreated.
        if (contentAdapter != null) {

            contentAdapter = null;

        }

        if (voteOptionsAdapter != null) {

            voteOptionsAdapter = null;

        }

        // A recreated view inflates its own further-reading stub and may ask for comment pages.
        viewStub = null;

        // Resets paging, so a recreated view can request comment pages.
        loadingMore = false;

        // Each subscriber still running is unsubscribed and dropped, so no callback touches
        // unbound views.
        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()

                ) {

            newsSubscriber.unsubscribe();

            newsSubscriber = null;

        }

        if (voteSubscriber != null && !voteSubscriber.isUnsubscribed()

                ) {

            voteSubscriber.unsubscribe();

            voteSubscriber = null;

        }

        if (commentSubscriber != null && !commentSubscriber

                .isUnsubscribed()) {

            commentSubscriber.unsubscribe();

            commentSubscriber = null;

        }

        if (commentPostSubscriber != null && !commentPostSubscriber
                .isUnsubscribed()) {

            commentPostSubscriber.unsubscribe();

            commentPostSubscriber = null;

        }

        // Clears the ButterKnife bindings for this view.
        unbinder.unbind();

        // The timer is cancelled but kept. startCountDown restarts the same instance later.
        if (countDownTimer != null) {

            countDownTimer.cancel();

        }

        super.onDestroyView();

    }

    @Override

    public void onDetach() {

        super.onDetach();

        // The handler and the dialog listeners are dropped only on detach, because they outlive
        // single views.
        handler = null;

        retryListener = null;

        finishListener = null;

    }

    /**
     * Action 0 reloads each WebView and action 1 tears each one down. Nothing happens when there
     * is no content adapter or no WebView map.
     */
    private void handleWebViews(int action) {

        if (contentAdapter != null && contentAdapter.getWebViewSparseArrayCompat() != null) {

            webViews = contentAdapter.getWebViewSparseArrayCompat();

            WebView webView;
            int size;
            switch (action) {

                case 0:

                    size = webViews.size();

                    for (int i = 0; i < size; i++) {

                        webView = webViews.get(i);


                        webView.reload();

                    }

                    break;

                case 1:

                    size = webViews.size();

                    for (int i = 0; i < size; i++) {

                        webView = webViews.get(i);

                        // The client is cleared and JavaScript turned off before the views are
                        // removed and the WebView destroyed.
                        webView.setWebViewClient(null);

                        webView.getSettings().setJavaScriptEnabled(false);

                        webView.removeAllViews();

                        webView.destroy();

                    }

                    break;

            }

        }

    }

    /**
     * The first call creates and starts a timer that finishes after two seconds. Each later call
     * cancels it and starts it again, so the screen view is sent only after two seconds without a
     * restart.
     */
    final void startCountDown() {

        if (countDownTimer == null) {

            // The tick interval equals the total, so onTick does no work and only onFinish
            // matters.
            countDownTimer = new CountDownTimer(2000L,

                    2000L) {

                @Override

                public final void onTick(long millisUntilFinished) {



                }

                @Override
                public final void onFinish() {

                    trackScreenView();

                }


            }.start();

        } else {
            countDownTimer.cancel();

            countDownTimer.start();

        }

    }

    void trackScreenView() {

        // Sends nothing unless the view exists, the page is visible and the article has loaded. A
        // timer that ends after the user has left the page has no effect.
        if (getView() != null && getUserVisibleHint()) {
            if (newsResponse != null && newsCache != null) {

                GoogleAnalyticsManager.getInstance()

                        .sendVoteDetailScreenView(buildGaLabel(newsCache));


                // Each of the four known source labels sends its own event after the screen view.
                // An empty label or any other label sends only the screen view.
                if (!TextUtils.isEmpty(comeFrom)) {

                    switch (comeFrom) {


                        case "從新聞內頁":

                            GoogleAnalyticsManager.getInstance()

                                    .sendVoteDetailFormNewsDetailEvent(buildGaLabel(newsCache), newsCache.getTitle());

                            break;

                        case "從投票列表頁":

                            GoogleAnalyticsManager.getInstance()

                                    .sendVoteDetailFormVoteListPageEvent(buildGaLabel(newsCache), newsCache.getTitle());

                            break;

                        case "從我的留言紀錄頁":

                            GoogleAnalyticsManager.getInstance()

                                    .sendVoteDetailFormMyCommentEvent(buildGaLabel(newsCache), newsCache.getTitle());

                            break;
                        case "從左右滑動":

                            GoogleAnalyticsManager.getInstance()

                                    .sendVoteDetailFormHorizontalScrollEvent(buildGaLabel(newsCache), newsCache.getTitle());
                            break;
                    }

                }

            }
        }
    }
}
