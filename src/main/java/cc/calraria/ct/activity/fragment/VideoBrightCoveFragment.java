/*
 * Shows one video news item: loadNews fetches a NewsVO through NewsObservable, bindNews fills the
 * tag, keywords, linked votes, related list, comments, emotion table and favourite button from it,
 * and a delayed videoRunnable swaps a BrightCoveContentFragment into the video frame. Loading
 * starts only once the view exists and the page is visible, so setUserVisibleHint and
 * onActivityCreated both try, and whichever comes last starts it. Results from the comment, reply,
 * emotion, login and related-reading screens arrive in onActivityResult, which updates the shared
 * newsVO, treeCommentInfo and commentListLayout and then reschedules the player. onDestroyView
 * unsubscribes pending requests and resets the stub and list fields.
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
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Observable.MyKeepObservable;
import cc.calraria.ct.activity.Observable.NewsObservable;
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

public class VideoBrightCoveFragment extends BaseFragment {
    /**
     * Argument key for the news id. onCreateView reads it with an empty-string default, and the id
     * then keys the news URL, the local favourite and read records, sent comments and sent
     * emotions.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    /**
     * Argument key for the entry label. sendCountdownScreenView matches the stored comeFrom
     * against its fixed list to pick one source analytics event.
     */
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    /**
     * The key's value differs from the constant's name. The string read under it becomes
     * apiLogFrom, which is passed with the id to AppConfig.getNewsURL.
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    private final String TAG = getClass().getSimpleName();
    private View rootView;
    /**
     * Main-thread handler for the delayed player load and the delayed related list. Hiding the
     * page or destroying the view clears all of its pending posts, and onDetach drops it.
     */
    private Handler handler = new Handler();
    /**
     * Built from the activity in onCreateView rather than taken from that method's parameter. It
     * inflates keyword chips, vote rows, comment rows, the loading row and the replacement list
     * container.
     */
    private LayoutInflater inflater;
    private Gson gson;
    private String newsId;
    private String comeFrom;
    /**
     * True from onCreateView until onDestroyView. loadIfVisible needs it so no response is bound
     * into a view that does not exist yet.
     */
    private boolean viewReady = false;
    private String apiLogFrom;
    /**
     * Shared by every launch in this class. Each click builds a fresh Intent into it just before
     * starting the next screen.
     */
    private Intent intent;
    private Unbinder unbinder;
    /**
     * Two-second timer whose finish sends the screen view. restartCountDown creates it once and
     * restarts it on later full loads, and onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Latest item delivered by loadNews. Click handlers and analytics read it at tap time, so
     * after a reload they see the newer item rather than the one that built the row.
     */
    private NewsVO newsVO;
    /**
     * Comment pages known so far. bindNews sets it from the item, loadMoreComments appends later
     * pages to it, and a sent comment replaces it with the list the server returns.
     */
    private TreeCommentInfoVO treeCommentInfo;
    /**
     * Loading row appended to commentListLayout while a next page is being requested.
     * finishLoadMore removes it again.
     */
    private View loadingView;
    /**
     * Container of comment rows. It stays null while the empty-comment layout is shown, and
     * showComments draws nothing in that state.
     */
    private LinearLayout commentListLayout;
    private NewReadMoreAdapter readMoreAdapter;
    private ImageView favoriteImage;
    /**
     * The stored subscribers let loadNews cancel a running fetch and let onDestroyView unsubscribe
     * whatever is still pending.
     */
    private Subscriber<NewsVO> newsSubscriber;
    private Subscriber<String> emotionSubscriber;
    private Subscriber<String> commentSubscriber;
    private Subscriber<String> sendCommentSubscriber;
    private TextView emptyCommentText;
    private TextView tagView;
    private TableLayout emotionTableLayout;
    /**
     * readMoreStub, tagStub and voteStub double as done-flags: showRelatedList and bindNews build
     * a section only while its field is still null, so a second load in the same view keeps the
     * first layout.
     */
    private ViewStub readMoreStub;
    private ViewStub emotionStub;
    private ViewStub commentStub;
    private ViewStub voteStub;
    private ViewStub tagStub;
    /**
     * Set when the user leaves through a related-item or category tap. onResume then reschedules
     * the player and clears it.
     */
    private boolean needRefresh;
    /**
     * Builds a fresh player fragment for the item's video id and swaps it into the frame,
     * discarding any previous player. It does nothing when the item has no cached part or the id
     * is empty. Because it runs from the handler after a delay, the state may already be saved,
     * which is why it commits with commitAllowingStateLoss, since a plain commit throws in that
     * case.
     */
    private final Runnable videoRunnable = new Runnable() {
        @Override
        public void run() {
            if (newsVO.getCacheVO() != null && !TextUtils.isEmpty(newsVO.getCacheVO().getNewsContentsYoutubeId())) {
                BrightCoveContentFragment brightCoveContentFragment = new BrightCoveContentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_STRING_VIDEO_ID", newsVO.getCacheVO().getNewsContentsYoutubeId());
                brightCoveContentFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_video_brightcove_frame, brightCoveContentFragment).commitAllowingStateLoss();
            }
        }
    };
    /**
     * Created time of the newest comment after a send, passed to every next-page request. It stays
     * 0 until a comment is sent from this screen.
     */
    private long lastCommentCreated;
    /**
     * Retry from an error dialog always does a full load in mode 0, even when the failed load was
     * an emotion refresh in mode 1.
     */
    private DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            loadNews(0);
        }
    };
    /**
     * Cancel from an error dialog closes the whole host activity, not just this page.
     */
    private DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            getActivity().finish();
        }
    };
    /**
     * Tag label set in bindNews. buildScreenName writes the word null in its place while it is
     * empty.
     */
    private String tagName;
    /**
     * True while a next page is in flight, so further scroll events at the bottom do not send
     * duplicate requests.
     */
    private boolean loadingMore;
    /**
     * Time of the last accepted favourite tap on the elapsedRealtime clock, used for the 500 ms
     * debounce.
     */
    private long lastClickTime;
    @BindView(R.id.fragment_content_comment_linearlayout)
    LinearLayout mContentCommentLinearLayout;
    @BindView(R.id.fragment_content_fragment_nestedscrollview)
    NestedScrollView mContentFragmentNestedScrollView;
    @BindView(R.id.fragment_content_bottom_linearlayout)
    LinearLayout mContent_bottomLinearLayout;

    /**
     * Ignores its argument and returns true on every call. Only the needRefresh side effect
     * matters to callers.
     */
    private boolean markNeedRefresh(boolean order){
        needRefresh = true;
        return true;
    }

    /**
     * Ends a page load on every outcome. It clears the flag and detaches the loading row when both
     * the row and the list are still there.
     */
    private void finishLoadMore() {
        loadingMore = false;
        if (loadingView != null && commentListLayout != null) {
            commentListLayout.removeView(loadingView);
        }
        loadingView = null;
    }

    /**
     * Fetches comment page pageIndex and hands it to showComments. The subscriber keeps only the
     * last onNext body and does all of its work in onCompleted on the main thread, so a failure
     * goes to onError instead. Without network it reports and resets at once, so a later scroll
     * can try again.
     */
    private void loadMoreComments(int pageIndex , long lastCommentCreated){
        if (!DefaultApp.isNetworkAvailable()) {
            showErrorToast();
            finishLoadMore();
        } else {
            commentSubscriber = new Subscriber<String>() {
                private String response;

                @Override
                public void onNext(String s) {
                    response = s;
                }

                @Override
                public void onCompleted() {
                    hideLoading();
                    if (TextUtils.isEmpty(response)) {
                        showErrorToast();
                        finishLoadMore();
                    } else {
                        // loadingMore is cleared whenever the request ends, so the
                        // bottom-of-scroll trigger can fire again.
                        // The loading row added by the scroll listener is removed before the
                        // new page is drawn.
                        finishLoadMore();
                        // parseString yields the payload to decode, and an empty result counts as
                        // a server error. finishLoadMore has already run, so returning here leaves
                        // no loading row behind.
                        String manager = StringManager.getInstance().parseString(response);
                        if (TextUtils.isEmpty(manager)) {
                            showErrorToast();
                            return;
                        } else {
                            TreeCommentInfoVO commentInfoVO = gson.fromJson(manager, TreeCommentInfoVO.class);
                            // The first page seeds treeCommentInfo. Later non-empty pages are
                            // appended and their page info replaces the old one, so the next
                            // hasMore check uses the newest index; an empty page leaves the stored
                            // info unchanged.
                            if (treeCommentInfo == null) treeCommentInfo = commentInfoVO;
                            else if (commentInfoVO.getComments().size() > 0) {
                                treeCommentInfo.getComments().addAll(commentInfoVO.getComments());
                                treeCommentInfo.setPageInfo(commentInfoVO.getPageInfo());
                            }

                            // showComments clears the list first, so only this page's rows are
                            // drawn, while the count label takes its total from the merged
                            // treeCommentInfo. With two pages of 10, the list ends up showing the
                            // second 10 rows while the field holds 20 comments.
                            showComments(commentInfoVO);
                            showCommentCount(treeCommentInfo);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    showErrorToast();
                    finishLoadMore();
                }
            };
            // The URL carries the id from the item's cached part, the page number and
            // lastCommentCreated. The request runs on the io scheduler, and results arrive on the
            // main thread.
            GetInfoObservable.defer((short) 0, AppConfig.getMainTreeCommentList(newsVO.getCacheVO().getId(), pageIndex, lastCommentCreated), null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(commentSubscriber);
        }
    }

    /**
     * Sends an add or a delete to the server without waiting for it. The local record and the
     * heart icon have already changed, and the response and any error are ignored. Adding the
     * subscription to mCompositeSubscription ties it to that composite's lifetime.
     */
    private void sendKeepRequest(MyKeepVO requestBody) {
        mCompositeSubscription.add(
                MyKeepObservable.getInstance().defer(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onNext(Boolean response) {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
        );
    }

    // 顯示更多
    private void showRelatedList(final ArrayList<NewRefVO> list) {
        // The section is made visible on every call, but its content is built only on the first
        // call within a view.
        rootView.findViewById(R.id.fragment_content_read_more_tag_scrollview).setVisibility(View.VISIBLE);

        if (readMoreStub == null) {
            readMoreStub = getView().findViewById(R.id.fragment_content_read_more_flowlayout);
            // An empty list inflates the empty-state layout in place of the list.
            if (list.size() == 0) {
                readMoreStub.setLayoutResource(R.layout.stub_read_more_empty);
                readMoreStub.inflate().setVisibility(View.VISIBLE);
            } else {
                readMoreStub.setLayoutResource(R.layout.stub_read_more_recyclerview);
                RecyclerView readMoreRecyclerView = (RecyclerView) readMoreStub.inflate();
                // With nested scrolling off, the list moves with the outer NestedScrollView
                // instead of scrolling on its own. Making it not focusable keeps it from taking
                // focus when it is laid out.
                readMoreRecyclerView.setNestedScrollingEnabled(false);
                readMoreRecyclerView.setFocusable(false);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_read_more);
                dividerItemDecoration.setDrawable(drawable);
                readMoreRecyclerView.addItemDecoration(dividerItemDecoration);
                readMoreAdapter = new NewReadMoreAdapter(getActivity(), new OnReadMoreItemClickListener() {
                    @Override
                    public void onReadMoreItemClick(final View view, final int position) {
                        // Network is checked both before the pulse and again when it ends, because
                        // the connection can drop while the animation runs.
                        if (!DefaultApp.isNetworkAvailable()) {
                            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                    getActivity().getString(R.string.text_network_not_available),
                                    getActivity().getString(R.string.text_well), null, false).show();
                        } else {
                            // Set before leaving so that onResume reloads the player when the user
                            // comes back.
                            markNeedRefresh(true);
                            AnimUtil.getIntance().pulseViewAnimation(view, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    // The hardware layer is held only for the length of the pulse
                                    // and is released in onAnimationEnd.
                                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                                    if (!DefaultApp.isNetworkAvailable()) {
                                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                                getActivity().getString(R.string.text_network_not_available),
                                                getActivity().getString(R.string.text_well), null, false).show();
                                    } else {
                                        intent = new Intent(getActivity(), ExtendReadActivity.class);
                                        intent.putExtra("BUNDLE_STRING_NEWS_ID", list.get(position).getId());
                                        intent.putExtra("BUNDLE_STRING_NEWS_TYPE", list.get(position).getType());
                                        intent.putExtra("BUNDLE_STRING_COME_FORM", "從影音內頁延伸閱讀");
                                        // Started for a result so that onActivityResult can
                                        // refresh the adapter on return. The entry label matches
                                        // one of the labels sendCountdownScreenView recognises.
                                        startActivityForResult(intent, AppConfig.REQUEST_CODE_EXTEND_READ);
                                    }
                                }
                            });

                            // The analytics event goes out at tap time, before the animation ends
                            // and the next screen opens.
                            GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingEvent(buildScreenName(newsVO.getCacheVO()),  newsVO.getCacheVO().getTitle(), list.get(position).getTitle());
                        }
                    }

                    @Override
                    public void onReadMoreTagClick(final View view, final int position) {
                        if (!DefaultApp.isNetworkAvailable()) {
                            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                    getActivity().getString(R.string.text_network_not_available),
                                    getActivity().getString(R.string.text_well), null, false).show();
                        } else {
                            markNeedRefresh(true);
                            // The row's first category id picks the category screen. With no ids,
                            // or no matching SubCategoryVO, the tap does nothing beyond setting
                            // needRefresh.
                            SubCategoryVO subCategoryVO = null;
                            if (list.get(position).getCatShowIds().size() > 0) {
                                subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(list.get(position).getCatShowIds().get(0));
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
                                        intent.putExtra("BUNDLE_STRING_DATA_ID", list.get(position).getCatShowIds().get(0));
                                        startActivity(intent);
                                    }
                                });
                                GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingCategoryLabelEvent(buildScreenName(newsVO.getCacheVO()),  newsVO.getCacheVO().getTitle(), subCategoryVO.getName());
                            }
                        }
                    }
                }, list);
                readMoreRecyclerView.setAdapter(readMoreAdapter);
            }
        }
    }

    private void bindNews(final NewsVO result) {
        // Fills the screen from one loaded item. Sections built from stubs are created only on the
        // first call per view, while the title, intro, comment list, count, emotion table, feeling
        // icon and favourite button are refreshed on every call. It also records the item as read.
        CacheVO content = result.getCacheVO();

        if (content != null) {
            SubCategoryVO tagsub = null;
            // Only the first category id is used for the tag label and its colour.
            if (content.getCatShowIds().size() > 0) {
                tagsub = MyAppDAO.getInstance().getSubCategoryVO(content.getCatShowIds().get(0));
            }

            // An empty tag name leaves the tag view with its layout defaults, so no label is shown
            // for it.
            if (tagsub != null && !TextUtils.isEmpty(content.getNewTagName(tagsub))) {
                tagName = content.getNewTagName(tagsub);
                rootView.findViewById(R.id.fragment_content_fragment_news_tag).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.fragment_content_fragment_news_tag)).setText(tagName);

                // A colour string that Color.parseColor rejects leaves the background as it is,
                // as an empty one does.
                if (!TextUtils.isEmpty(tagsub.getColor())) {
                    try {
                        rootView.findViewById(R.id.fragment_content_fragment_news_tag).setBackgroundColor(Color.parseColor(tagsub.getColor()));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        content = result.getCacheVO();
        ((TextView) rootView.findViewById(R.id.fragment_content_news_title)).setText(content.getTitle());
        ((TextView) rootView.findViewById(R.id.fragment_content_published_in_textview)).setText(content.getCreatedSrckTitleString());

        // A missing author hides the author line instead of showing an empty one.
        if (!TextUtils.isEmpty(content.getAuthorsString()))
            ((TextView) rootView.findViewById(R.id.fragment_content_news_author_name_textview)).setText(content.getAuthorsString());
        else rootView.findViewById(R.id.fragment_content_news_author_name_textview).setVisibility(View.GONE);

        ((TextView) rootView.findViewById(R.id.fragment_video_intro_textview)).setText(result.getCacheVO().getIntro());
        ((TextView) rootView.findViewById(R.id.fragment_video_intro_textview)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PersonalizeManager.getInstance().getPersonalizeTextSize());

        ArrayList<String> tags = result.getCacheVO().getHtags();
        LinearLayout linearLayout = null;
        rootView.findViewById(R.id.fragment_content_news_tag_scrollview).setVisibility(View.VISIBLE);

        // Keyword chips are built once per view, and a reload keeps the chips from the first bind.
        if (tagStub == null) {

            tagStub = rootView.findViewById(R.id.fragment_content_news_tag_flowlayout);
            if (tags.size() == 0) {
                tagStub.setLayoutResource(R.layout.stub_comment_empty);
                // Calling setVisibility(VISIBLE) on a ViewStub inflates it, so this shows the
                // empty layout without an explicit inflate call.
                tagStub.setVisibility(View.VISIBLE);
            } else {
                tagStub.setLayoutResource(R.layout.stub_news_keyword_layout);
                FlowLayout flowLayout = (FlowLayout) tagStub.inflate();
                // Each chip's listener captures its own tag, while the tagView field ends up
                // holding only the last chip created.
                for (final String tag : tags) {
                    tagView = (TextView) inflater.inflate(R.layout.fragment_item_news_tag, flowLayout, false);
                    // The underline flag is OR-ed into the existing paint flags so that any other
                    // flags stay set.
                    tagView.setPaintFlags(tagView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    tagView.setText(tag);
                    tagView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View rightRelativeLayout) {
                            if (!DefaultApp.isNetworkAvailable()) {
                                DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                        getActivity().getString(R.string.text_network_not_available),
                                        getActivity().getString(R.string.text_well), null, false).show();
                            } else {
                                AnimUtil.getIntance().pulseViewAnimationS(rightRelativeLayout, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        rightRelativeLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        rightRelativeLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                                        // Opens the keyword result list with this chip's tag as
                                        // the data id and a fixed entry label.
                                        intent = new Intent(getActivity(), NewsListActivity.class);
                                        intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
                                        intent.putExtra("BUNDLE_STRING_DATA_ID", tag);
                                        intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁關鍵字");
                                        startActivity(intent);
                                    }
                                });

                                GoogleAnalyticsManager.getInstance().sendNewsDetailClickKeywordEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), tag);
                            }
                        }
                    });
                    flowLayout.addView(tagView);
                }
            }
        }
        final ArrayList<NewCacheVoteRelVO> voteRels = result.getCacheVO().getVoteRels();
        // The vote section appears only when the item links votes, and its rows are built once per
        // view.
        if (voteRels.size() != 0) {
            rootView.findViewById(R.id.fragment_content_vote_relative_linearlayout).setVisibility(View.VISIBLE);
            if (voteStub == null) {
                voteStub = rootView.findViewById(R.id.fragment_content_votes_winning_and_other_flowlayout);
                voteStub.setLayoutResource(R.layout.stub_news_vote_rel_layout);
                linearLayout = (LinearLayout) voteStub.inflate();
                for (final NewCacheVoteRelVO newCacheVoteRelVO : voteRels) {
                    final View view = inflater.inflate(R.layout.item_news_vote, linearLayout, false);
                    ((TextView) view.findViewById(R.id.item_news_vote_title)).setText(newCacheVoteRelVO.getTitle());
                    ((TextView) view.findViewById(R.id.fragment_fragment_vote_time)).setText(newCacheVoteRelVO.getVote().getCatName());
                    // Rows without an image URL, and rows whose image fails to load, show the
                    // empty picture.
                    if (!TextUtils.isEmpty(newCacheVoteRelVO.getFullTypeImgContentVOURL())) {
                        ImageLoaderManager.getInstance().getImageLoader(getActivity()).get(
                                newCacheVoteRelVO.getFullTypeImgContentVOURL(), new ImageLoader.ImageListener() {
                                    @Override
                                    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                                        ((ImageView) view.findViewById(R.id.item_news_vote_imageview)).setImageBitmap(imageContainer.getBitmap());
                                    }

                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {
                                        ((ImageView) view.findViewById(R.id.item_news_vote_imageview)).setImageResource(R.mipmap.ic_empty_pic);
                                    }
                                }
                        );
                    } else
                        ((ImageView) view.findViewById(R.id.item_news_vote_imageview)).setImageResource(R.mipmap.ic_empty_pic);


                    ((TextView) view.findViewById(R.id.item_news_vote_status)).setText(newCacheVoteRelVO.getVote().getStatusName());
                    // A zero background resource means the status has no badge, so the status
                    // label is hidden instead.
                    if (newCacheVoteRelVO.getVote().getStatusBackgroundResource() != 0) {
                        view.findViewById(R.id.item_news_vote_status).setBackgroundResource(newCacheVoteRelVO.getVote().getStatusBackgroundResource());
                    } else
                        view.findViewById(R.id.item_news_vote_status).setVisibility(View.GONE);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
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

                                    // Unlike related rows, vote rows check the network only once
                                    // the animation has ended.
                                    if (!DefaultApp.isNetworkAvailable()) {
                                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                                getActivity().getString(R.string.text_network_not_available),
                                                getActivity().getString(R.string.text_well), null, false).show();
                                    } else {
                                        // Opens the linked vote item with its own type and id and
                                        // marks the API log source as EMBED.
                                        intent = new Intent(getActivity(), NewDetailActivity.class);
                                        intent.putExtra("BUNDLE_STRING_LAUNCH_TYPE", newCacheVoteRelVO.getType());
                                        intent.putExtra("BUNDLE_STRING_NEWS_ID", newCacheVoteRelVO.getId());
                                        intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁");
                                        intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "EMBED");
                                        startActivity(intent);
                                    }
                                }
                            });

                            GoogleAnalyticsManager.getInstance().sendNewsDetailClickDetailVoteZoneEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle(), newCacheVoteRelVO.getTitle());
                        }
                    });
                    linearLayout.addView(view);
                }
            }
        }

        // The related list is built 300 ms later. The post is dropped if the page is hidden or the
        // view is destroyed first, because both of those clear the handler's queue.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showRelatedList(result.getCacheVO().getRels());
            }
        }, 300);

        // Comments start from the page embedded in the item. This may be null, which selects the
        // empty layout below.
        treeCommentInfo = result.getCacheVO().getTreeCommentInfoVO();

        // 顯示所有留言
        mContentCommentLinearLayout.setVisibility(View.VISIBLE);
        // Once inflated, the stub is removed from the view tree, so a later bind normally finds
        // null here and keeps the container built the first time.
        commentStub = rootView.findViewById(R.id.fragment_content_comment_stub);
        if (commentStub != null) {
            if (treeCommentInfo != null && treeCommentInfo.getComments().size() > 0) {
                // The list container reuses the vote-list layout, and commentListLayout is the
                // inner linear layout found inside it.
                commentStub.setLayoutResource(R.layout.stub_news_vote_rel_layout);
                View loadingView = commentStub.inflate();
                commentListLayout = loadingView.findViewById(R.id.stub_news_vote_rel_linearlayout);
                commentListLayout.setVisibility(View.VISIBLE);
            } else {
                // With no comments the empty layout is shown and commentListLayout stays null; a
                // comment sent later goes through replaceCommentStub.
                commentStub.setLayoutResource(R.layout.stub_comment_empty);
                View loadingView = commentStub.inflate();
                emptyCommentText = loadingView.findViewById(R.id.fragment_content_empty_comment_textview);
                emptyCommentText.setVisibility(View.VISIBLE);
            }
        }
        // Passes the item's own comment info, which draws nothing while commentListLayout is null.
        showComments(result.getCacheVO().getTreeCommentInfoVO());

        // 在底下打開可以發表留言介面
        mContent_bottomLinearLayout.setVisibility(View.VISIBLE);  // 這就是留言輸入區那邊

        // 顯示留言數量
        showCommentCount(result.getCacheVO().getTreeCommentInfoVO());

        // 顯示表單
        rootView.findViewById(R.id.fragment_video_emotion_container).setVisibility(View.VISIBLE);
        // This same pair of calls is what loadNews runs on its own for a mode 1 refresh.
        layoutEmotion(result.getCacheVO());
        showFeeling(result.getNoCacheVO());

        // The first entry returned by getJpegPngBaseContentVOsList supplies the URL and type saved
        // with a favourite, or empty strings when the list is empty. It is computed once here and
        // captured by the click listener.
        final ArrayList<BaseContentVO> baseList = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(result.getCacheVO().getContentList());
        // The back and favourite buttons belong to the host activity's layout rather than this
        // fragment's view, so they are looked up through getActivity().
        getActivity().findViewById(R.id.fragment_video_back_button_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        favoriteImage = getActivity().findViewById(R.id.fragment_video_favorite_button_container);
        favoriteImage.setVisibility(View.VISIBLE);
        // The icon follows the local favourite record for newsId, not any state held on the
        // server.
        favoriteImage.setImageResource(Check.hasSameCollectEntity(newsId) ? R.drawable.icon_myfave2_hearton : R.drawable.icon_myfave2_heartoff);
        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 500 ms of the last accepted tap are ignored. Taps at 1000 and 1300
                // ms keep only the first, and a tap at 1600 ms is accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Toggles against the local record. If a record exists it is deleted and DEL is
                // sent; otherwise it is inserted with type, first category, title, created time
                // and thumbnail, and ADD is sent.
                if (Check.hasSameCollectEntity(newsId)) {
                    Operation.deleteHasCollect(newsId);
                    AnimUtil.animatorFavoriteHeart(favoriteImage, false);
                    sendKeepRequest(new MyKeepVO().setNewsId(newsId).setAct("DEL"));
                } else {
                    Operation.insertHasCollect(newsId,
                            newsVO.getCacheVO().getType().toString(),
                            newsVO.getCacheVO().getCatShowIdsPositionOne(),
                            newsVO.getCacheVO().getTitle(),
                            newsVO.getCacheVO().getCreated(),
                            baseList.size() > 0 && !TextUtils.isEmpty(baseList.get(0).getUrl()) ? baseList.get(0).getUrl() : "",
                            baseList.size() > 0 && !TextUtils.isEmpty(baseList.get(0).getType()) ? baseList.get(0).getType() : "");
                    AnimUtil.animatorFavoriteHeart(favoriteImage, true);
                    sendKeepRequest(new MyKeepVO().setNewsId(newsId).setAct("ADD"));
                }
            }
        });
        // Marks the item as read on every bind, including a retry of the same item.
        Operation.addHasRead(result.getCacheVO().getId(),
                result.getCacheVO().getType().toString(),
                result.getCacheVO().getCatShowIdsPositionOne(),
                result.getCacheVO().getTitle(),
                result.getCacheVO().getCreated(),
                result.getCacheVO().getImgContentListFirstBaseContentVOUrl(),
                result.getCacheVO().getImgContentListFirstBaseContentVOType());
    }

    /**
     * Scrolls only when the page info reports at least one comment. The target is the comment
     * section's X and Y, which are measured relative to its parent.
     */
    private void scrollToComments(final TreeCommentInfoVO treeCommentInfoVO) {
        if (treeCommentInfoVO != null && treeCommentInfoVO.getPageInfo() != null
                && treeCommentInfoVO.getPageInfo().getTotalCount() > 0) {
            final View subview = rootView.findViewById(R.id.fragment_content_comment_linearlayout);
            mContentFragmentNestedScrollView.smoothScrollTo((int) subview.getX(), (int) subview.getY());
        }
    }

    /**
     * Used by the send-comment path, which reports a reload failure rather than the server-error
     * text used by paging.
     */
    private void showLoadFailedToast() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.text_reload_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns the empty-comment state into a list so that a newly sent comment has somewhere to go.
     * It acts only while the empty text is showing and no list exists; otherwise it leaves the
     * layout unchanged.
     */
    private void replaceCommentStub() {

        if (commentListLayout == null && emptyCommentText != null) {
            mContentCommentLinearLayout.removeView(emptyCommentText);
            emptyCommentText = null;
            LinearLayout loadingView = (LinearLayout) inflater.inflate(R.layout.stub_news_vote_rel_layout, mContentCommentLinearLayout, false);
            mContentCommentLinearLayout.addView(loadingView);
            commentListLayout = loadingView;
        }
    }

    private void sendCountdownScreenView() {
        // Runs only while the view exists, the page is still visible and an item has loaded, so a
        // page swiped away before the timer ends sends nothing.
        if (getView() != null && getUserVisibleHint() && newsVO != null) {
            GoogleAnalyticsManager.getInstance().sendVideoDetailScreenView(buildScreenName(newsVO.getCacheVO()));
            if(!TextUtils.isEmpty(comeFrom)){
                // Adds one entry-source event for a known comeFrom label. Any other label sends
                // only the screen view, as an empty one does. The related-reading label this
                // fragment passes to ExtendReadActivity is one of the labels matched here.
                switch (comeFrom){
                    case "從推播通知":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushNotificationEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從十秒看重點":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormStartPageEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從左右滑動":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormHorizontalScrollEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的新聞熱推":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsHotRecommendEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞內頁延伸閱讀":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsDetailFurtherReadingEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從影音內頁延伸閱讀":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormVideoDetailFurtherReadingEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞列表頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsListEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從新聞總覽頁的一般新聞":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormNewsMainPageNewsListEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的留言紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyCommentEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的收藏紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyKeepEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從我的瀏覽紀錄頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormMyReadEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從推播列表頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormPushListPageEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                    case "從搜尋結果頁":
                        GoogleAnalyticsManager.getInstance().sendVideoDetailFormSearchResultPageEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                        break;
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts a full load once the view is ready.
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // Being hidden drops the pending player load and the related-list post, and
            // unsubscribes a running news load while a view exists.
            handler.removeCallbacks(videoRunnable);
            handler.removeCallbacksAndMessages(null);

            if (!getUserVisibleHint() && viewReady) {
                if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                    newsSubscriber.unsubscribe();
                    newsSubscriber = null;
                }
            }
        }
    }

    /**
     * Needs both the view and visibility. A pager that marks the page visible before onCreateView
     * gets no load from that call, and onActivityCreated then starts it.
     */
    private void loadIfVisible() {
        if (viewReady && getUserVisibleHint())
            loadNews(0);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Missing arguments default to empty strings.
        newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
        comeFrom = getArguments().getString(BUNDLE_STRING_COME_FORM, "");
        apiLogFrom = getArguments().getString(BUNDLE_STRING_FROM, "");

        this.inflater = LayoutInflater.from(getActivity());
        gson = new Gson();
        rootView = inflater.inflate(R.layout.fragment_video_brightcove_view_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Set only after binding, so loadIfVisible never runs against an unbound view.
        viewReady = true;

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a related item or a category screen reloads the player once.
        if (needRefresh) {
            scheduleVideoLoad();
            needRefresh = false;
        }
    }

    /**
     * Handles each child screen's result and then schedules a player reload. The only path that
     * skips the reload is an emotion result with an empty position, which returns early.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case AppConfig.REQUEST_CODE_SEND_COMMENT: {
                if (data != null && data.getExtras() != null) {
                    final String comment = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");
                    // Identity 0 sends the comment as a visitor under the owner name; any other
                    // value sends it as a member with the member id.
                    final int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY", 0);

                    // The loading dialog is shown before the network check, so the no-network
                    // branch has to hide it again.
                    showLoadingDialog();
                    if (!DefaultApp.isNetworkAvailable()) {
                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                getActivity().getString(R.string.text_reload_failed),
                                getActivity().getString(R.string.text_well),
                                null, true).show();
                        hideLoadingDialog();
                    } else {
                        sendCommentSubscriber = new Subscriber<String>() {
                            private String response;

                            @Override
                            public void onNext(String s) {
                                response = s;
                            }

                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                                if (TextUtils.isEmpty(response)) showLoadFailedToast();
                                else {
                                    String manager = StringManager.getInstance().parseString(response);
                                    if (TextUtils.isEmpty(manager)) {
                                        showLoadFailedToast();
                                        return;
                                    }

                                    // The reply holds the comment list after the send and replaces
                                    // treeCommentInfo outright. A null result, a missing list or
                                    // an empty list counts as failure.
                                    treeCommentInfo = gson.fromJson(manager, TreeCommentInfoVO.class);
                                    if (treeCommentInfo == null)
                                        showLoadFailedToast();
                                    else if (treeCommentInfo.getComments() == null)
                                        showLoadFailedToast();
                                    else if (treeCommentInfo.getComments().size() <= 0)
                                        showLoadFailedToast();
                                    else {
                                        // The first comment's created time becomes the paging
                                        // anchor for later page loads.
                                        lastCommentCreated = treeCommentInfo.getComments().get(0).getCreated();
                                        replaceCommentStub();
                                        showComments(treeCommentInfo);
                                        showCommentCount(treeCommentInfo);
                                        // Scrolling waits for the next layout pass so that the new
                                        // rows have positions. The listener removes itself, so it
                                        // scrolls only once.
                                        commentListLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                commentListLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                scrollToComments(treeCommentInfo);
                                            }
                                        });
                                        GoogleAnalyticsManager.getInstance().sendNewsDetailSendCommentEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                                showLoadFailedToast();
                            }
                        };

                        RequestBody requestBody = (identity == 0 ? InfoBody.getVistorSendCommentRequestBody(newsId, LoginManager.getInstance().getOwnerName(), comment) : InfoBody.getBody_Comment(newsId, LoginManager.getInstance().getMemberId(), comment));
                        // Posted with the tree-comment URL and the chosen body, and results come
                        // back on the main thread.
                        GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(), requestBody)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(sendCommentSubscriber);
                    }
                }
                break;
            }
            case AppConfig.REQUEST_CODE_SUB_COMMENT: {
                if (data != null && data.getExtras() != null) {
                    // Missing extras read as 0.
                    final int mainCommentPosition = data.getExtras().getInt("BUNDLE_INT_MAIN_COMMENT_POSITION");
                    final long totalCommentCount = data.getExtras().getLong("BUNDLE_LONG_TOTAL_COMMENT_COUNT");
                    //update child comment count
                    if (commentListLayout != null) {
                        // The position is the child index of the tapped row, which holds because
                        // the list shows a single page. A row that is no longer there is skipped.
                        final View listItem = commentListLayout.getChildAt(mainCommentPosition);
                        if (listItem != null) {
                            TextView countView = listItem.findViewById(R.id.item_comment_child_comment_count_textview);
                            if (countView != null) {
                                if (countView.getVisibility() != View.VISIBLE) {
                                    countView.setVisibility(View.VISIBLE);
                                }
                                // Replaces the reply count with the total from the reply screen,
                                // formatted in the default locale. A total of 12 gives 回覆：12.
                                countView.setText(String.format(Locale.getDefault(), "回覆：%d", totalCommentCount));
                            }
                        }
                    }
                }
                break;
            }
            case AppConfig.REQUEST_CODE_EXTEND_READ: {
                // Redraws the related rows after the related-reading screen closes.
                if (readMoreAdapter != null) {
                    readMoreAdapter.notifyDataSetChanged();
                }
                break;
            }
            case AppConfig.REQUEST_CODE_EMOTION:
                if (data != null && data.getExtras() != null) {
                    // The selected position string goes into the emotion request, and the emotion
                    // name appears only in the failure toast.
                    final String position = data.getStringExtra("BUNDLE_STRING_SELECT_POSITION");
                    final String emotionName = data.getStringExtra("BUNDLE_STRING_SELECT_EMOTION_NAME");
                    if (!TextUtils.isEmpty(position)) {
                        if (!DefaultApp.isNetworkAvailable()) {
                            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                    getActivity().getString(R.string.text_network_not_available),
                                    getActivity().getString(R.string.text_well),
                                    null, true).show();
                        } else {
                            emotionSubscriber = new Subscriber<String>() {
                                private String response;

                                @Override
                                public void onNext(String s) {
                                    response = s;
                                }

                                @Override
                                public void onCompleted() {
                                    // A body that cannot be parsed shows only the network
                                    // dialog.
                                    int code = 0;
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        code = jsonObject.getInt("code");
                                    } catch (JSONException e) {
                                        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                                getActivity().getString(R.string.text_network_not_available),
                                                getActivity().getString(R.string.text_well),
                                                null, true).show();
                                        return;
                                    }
                                    // A code of 200 reloads the item in mode 1, which refreshes
                                    // only the feeling icon and the emotion table. Any other code
                                    // shows the failure toast naming the emotion.
                                    if (code != 200) {
                                        Toast.makeText(getActivity(), getActivity().getString(R.string.text_emotion_fail_toast, emotionName), Toast.LENGTH_SHORT).show();
                                    } else {
                                        loadNews(1);
                                        GoogleAnalyticsManager.getInstance().sendVideoDetailSendEmotionEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                                            getActivity().getString(R.string.text_network_not_available),
                                            getActivity().getString(R.string.text_well),
                                            null, true).show();
                                }
                            };

                            GetInfoObservable.defer((short) 1, AppConfig.EMOTION_API, InfoBody.getBody_Emotion(newsId, position))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(emotionSubscriber);
                        }
                    } else {
                        return;
                    }
                }
                break;

            case AppConfig.REQUEST_CODE_LOGIN:
                // Only a successful login opens SendCommentActivity, whose result then arrives
                // under REQUEST_CODE_SEND_COMMENT.
                if (resultCode == Activity.RESULT_OK) {
                    intent = new Intent(getActivity(), SendCommentActivity.class);
                    startActivityForResult(intent, AppConfig.REQUEST_CODE_SEND_COMMENT);
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
        // Every result reaching this point, including unhandled ones, rebuilds the player 500 ms
        // later.
        scheduleVideoLoad();
    }

    @OnClick({R.id.fragment_video_open_comment_container, R.id.fragment_video_share_button_container})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.fragment_video_share_button_container: {
                // Sharing needs both a title and a source link; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(newsVO.getCacheVO().getTitle()) && !TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink())) {
                    // The share is reported to the server only when there is network, but the
                    // chooser opens either way. SharedApiTask is constructed without keeping a
                    // reference.
                    if (DefaultApp.isNetworkAvailable())
                        new SharedApiTask(new SharedVO().setNewsId(newsId).setCmt(""));
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The shared text is the title, a newline, and then the link.
                    intent.putExtra(Intent.EXTRA_TEXT, newsVO.getCacheVO().getTitle()+"\n"+newsVO.getNoCacheVO().getSrclink());
                    startActivity(Intent.createChooser(intent, "分享至"));
                    GoogleAnalyticsManager.getInstance().sendVideoDetailClickShareButtonEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                }
                break;
            }
            case R.id.fragment_video_open_comment_container: {
                if (!DefaultApp.isNetworkAvailable()) {
                    DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                            getActivity().getString(R.string.text_network_not_available),
                            getActivity().getString(R.string.text_well),
                            null, false).show();
                } else {
                    // The comment screen opens through doBlurBgToSendCommentActivity, and the
                    // no-network case shows only the dialog.
                    doBlurBgToSendCommentActivity();
                }
                break;
            }
        }
    }

    /**
     * Removing and then posting collapses repeated calls into one load 500 ms after the last call.
     * Calls at 0 and 200 ms give a single player swap at 700 ms.
     */
    private void scheduleVideoLoad() {
        handler.removeCallbacks(videoRunnable);
        handler.postDelayed(videoRunnable, 500);
    }

    /**
     * Mode 0 binds the whole item, schedules the player and restarts the screen-view timer. Any
     * other mode only refreshes the feeling icon and emotion table from the new item. Without
     * network it shows a retry and cancel dialog instead.
     */
    private void loadNews(final int mode) {
        if (!DefaultApp.isNetworkAvailable()) {
            // Show network error
            layoutProgressDialogFrameLayout(false);
            DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips),
                    getActivity().getString(R.string.text_network_not_available),
                    getActivity().getString(R.string.text_well),
                    retryListener,
                    getActivity().getString(R.string.text_cancel), cancelListener,
                    false).show();
        } else {
            // A new load cancels the previous subscriber and its HTTP call, which is found by the
            // tag built from getNewsURL(newsId).
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
            }
            newsSubscriber = new Subscriber<NewsVO>() {
                @Override
                public void onNext(NewsVO s) {
                    // newsVO is replaced before any binding, so click handlers read the new item.
                    newsVO = s;
                    if (mode == 0) {
                        bindNews(newsVO);
                        scheduleVideoLoad();
                        restartCountDown();
                    } else {
                        showFeeling(newsVO.getNoCacheVO());
                        layoutEmotion(newsVO.getCacheVO());
                    }
                }

                @Override
                public void onCompleted() {
                    layoutProgressDialogFrameLayout(false);
                }

                @Override
                public void onError(Throwable e) {
                    layoutProgressDialogFrameLayout(false);

                    // Only AppException codes 500, 503 and 115 raise the retry dialog, which shows
                    // the exception's message. Any other error just hides the progress overlay.
                    if (e instanceof AppException) {
                        switch (((AppException) e).getCode()) {
                            case 500:
                            case 503:
                            case 115:
                                DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.text_tips), e.getMessage(),
                                        getActivity().getString(R.string.text_well),
                                        retryListener,
                                        getActivity().getString(R.string.text_cancel), cancelListener,
                                        false).show();
                                break;
                        }
                    }
                }
            };
            // The overlay shown here is hidden again in onCompleted or onError.
            layoutProgressDialogFrameLayout(true);
            NewsObservable.defer(AppConfig.getNewsURL(newsId, apiLogFrom))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(newsSubscriber);
        }
    }

    private void showErrorToast() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.text_error_server), Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates the emotion table once per view. When the item has a feel scale list, it then sets
     * the table's click target and the six percentage labels.
     */
    protected void layoutEmotion(final CacheVO res) {

        if (emotionTableLayout == null) {
            emotionStub = rootView.findViewById(R.id.fragment_video_emotion_stub);
            emotionTableLayout = (TableLayout) emotionStub.inflate();
        }

        if (res.getList_FeelScaleVO() != null) {

            emotionTableLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks the current newsVO at tap time. With no feeling chosen it calls
                    // doBlurBgToEmotionActivity; otherwise it calls doBlurBgToPieChartActivity
                    // with this res's sum and scale list.
                    if (newsVO.getNoCacheVO().getFeelingId() == null) {
                        doBlurBgToEmotionActivity();
                    } else {
                        doBlurBgToPieChartActivity(res.getFeelsum(), res.getList_FeelScaleVO());
                    }
                }
            });
            // getFeelScaleArray turns the sum and the scale list into values read at indexes 0 to
            // 5, one for each label.
            float emotionResultArry[] = MyAppDAO.getInstance().getFeelScaleArray(res.getFeelsum(), res.getList_FeelScaleVO());

            ((TextView) rootView.findViewById(R.id.emotion_item_emotion_first_count_textview)).setText(formatEmotionItemPercentage(emotionResultArry[0]));
            ((TextView) rootView.findViewById(R.id.emotion_item_emotion_second_count_textview)).setText(formatEmotionItemPercentage(emotionResultArry[1]));
            ((TextView) rootView.findViewById(R.id.emotion_item_emotion_third_count_textview)).setText(formatEmotionItemPercentage(emotionResultArry[2]));
            ((TextView) rootView.findViewById(R.id.emotion_item_emotion_fourth_count_textview)).setText(formatEmotionItemPercentage(emotionResultArry[3]));
            ((TextView) rootView.findViewById(R.id.emotion_item_emotion_fifth_count_textview)).setText(formatEmotionItemPercentage(emotionResultArry[4]));
            ((TextView) rootView.findViewById(R.id.emotion_item_emotion_sixth_count_textview)).setText(formatEmotionItemPercentage(emotionResultArry[5]));
        }
    }

    private void showFeeling(final NoCacheVO noCacheVO) {
        // The image view with the text-size id serves as the feeling button.
        rootView.findViewById(R.id.fragment_content_text_size_img_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler copes with a null noCacheVO, unlike the icon code below. With
                // a feeling chosen, it passes the current newsVO's sum and scale list.
                if (noCacheVO == null || noCacheVO.getFeelingId() == null) {
                    doBlurBgToEmotionActivity();
                } else {
                    doBlurBgToPieChartActivity(newsVO.getCacheVO().getFeelsum(), newsVO.getCacheVO().getList_FeelScaleVO());
                }
            }
        });
        rootView.findViewById(R.id.fragment_content_text_size_img_view).setVisibility(View.VISIBLE);

        if (noCacheVO.getFeelingId() == null) {
            ((ImageView) rootView.findViewById(R.id.fragment_content_text_size_img_view)).setImageResource(R.mipmap.emotion_go);
        } else {

            // Feeling ids 1 to 6 pick the sure, funny, sad, angry, enthused and hate icons in that
            // order. Id 3 becomes the string 3 and shows ic_status_sad, and any other id keeps
            // emotion_go.
            String feeling = String.valueOf(noCacheVO.getFeelingId());
            int drawable = R.mipmap.emotion_go;
            if (feeling.equalsIgnoreCase("1"))
                drawable = R.mipmap.ic_status_sure;
            else if (feeling.equalsIgnoreCase("2"))
                drawable = R.mipmap.ic_status_funny;
            else if (feeling.equalsIgnoreCase("3"))
                drawable = R.mipmap.ic_status_sad;
            else if (feeling.equalsIgnoreCase("4"))
                drawable = R.mipmap.ic_status_angry;
            else if (feeling.equalsIgnoreCase("5"))
                drawable = R.mipmap.ic_status_enthused;
            else if (feeling.equalsIgnoreCase("6"))
                drawable = R.mipmap.ic_status_hate;
            ((ImageView) rootView.findViewById(R.id.fragment_content_text_size_img_view)).setImageResource(drawable);
        }
    }

    @SuppressLint("InflateParams")
    private void showComments(final TreeCommentInfoVO treeCommentInfoVO) {


        // Without a list container nothing is drawn and no load-more listener is set.
        if (commentListLayout != null) {
            // Old rows are removed first, so the list shows just this page.
            commentListLayout.removeAllViews();

            // Page indexes count from 0. pageIndex 0 with pageCount 3 gives hasMore true and
            // nextPage 1, while pageIndex 2 with pageCount 3 gives hasMore false.
            final boolean hasMore = treeCommentInfoVO.getPageInfo().getPageCount() > treeCommentInfoVO.getPageInfo().getPageIndex() + 1;
            final int nextPage = treeCommentInfoVO.getPageInfo().getPageIndex() + 1;

            // Setting the listener replaces the previous one, so the captured hasMore and nextPage
            // belong to the last page shown.
            mContentFragmentNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @SuppressLint("InflateParams")
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Bottom means the content's bottom equals height plus scroll exactly. Bottom
                    // 2400, height 800 and scrollY 1600 give 0, while being one pixel short does
                    // not trigger a load.
                    boolean atBottom = mContentFragmentNestedScrollView.getChildAt(mContentFragmentNestedScrollView.getChildCount() - 1).getBottom()
                            - (mContentFragmentNestedScrollView.getHeight() + mContentFragmentNestedScrollView.getScrollY()) == 0;
                    if (hasMore && !loadingMore && atBottom) {
                        // The loading row is added before the request starts and is removed by
                        // finishLoadMore.
                        loadingView = inflater.inflate(R.layout.item_loading, null, true);
                        commentListLayout.addView(loadingView);
                        loadingMore = true;
                        loadMoreComments(nextPage, lastCommentCreated);
                    }
                }
            });
            final List<TreeCommentVO> comments = treeCommentInfoVO.getComments();
            // A row's position is its index on this page, the only page the list shows, so it
            // matches its child index in commentListLayout.
            for (final TreeCommentVO commentVO : comments) {
                // Inflated with no parent, so the root layout params from the layout file are not
                // applied and addView supplies the container's defaults.
                final View v = inflater.inflate(R.layout.item_comment, null, true);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(getActivity(), SubCommentActivity.class);
                        intent.putExtra("BUNDLE_STRING_TITLE", newsVO.getCacheVO().getTitle());
                        intent.putExtra("BUNDLE_STRING_NEWS_ID", newsVO.getCacheVO().getId());
                        intent.putExtra("BUNDLE_STRING_COMMENT_DATA", commentVO);
                        // indexOf gives the row's place in this page, which is read back under the
                        // same key in onActivityResult.
                        intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", comments.indexOf(commentVO));
                        startActivityForResult(intent, AppConfig.REQUEST_CODE_SUB_COMMENT);
                        GoogleAnalyticsManager.getInstance().sendVideoDetailClickSomeoneCommentEvent(buildScreenName(newsVO.getCacheVO()), newsVO.getCacheVO().getTitle());
                    }
                });

                // An empty URL shows the default avatar, and a failed load shows the empty
                // picture.
                if (!TextUtils.isEmpty(commentVO.getOwnerPhotoUrl())) {

                    ImageLoaderManager.getInstance().getImageLoader(getActivity()).get(
                            commentVO.getOwnerPhotoUrl(), new ImageLoader.ImageListener() {
                                @Override
                                public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                                    ((CircleImageView) v.findViewById(R.id.item_comment_comment_owner_avatar_imageview))
                                            .setImageBitmap(imageContainer.getBitmap());
                                }

                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    ((CircleImageView) v.findViewById(R.id.item_comment_comment_owner_avatar_imageview))
                                            .setImageResource(R.mipmap.ic_empty_pic);
                                }
                            }
                    );
                } else ((CircleImageView) v.findViewById(R.id.item_comment_comment_owner_avatar_imageview)).setImageResource(R.mipmap.ic_default_avatar);

                ((TextView) v.findViewById(R.id.item_comment_name_textview)).setText(commentVO.getOwnerName());
                ((TextView) v.findViewById(R.id.item_comment_content_textview)).setText(commentVO.getContent());
                ((TextView) v.findViewById(R.id.item_comment_time_textview)).setText(commentVO.getCreatedString());
                // The reply count appears only when its string is non-empty; otherwise the view
                // keeps its layout visibility.
                if (!TextUtils.isEmpty(commentVO.getChildCommentCountString())) {
                    v.findViewById(R.id.item_comment_child_comment_count_textview).setVisibility(View.VISIBLE);
                    ((TextView) v.findViewById(R.id.item_comment_child_comment_count_textview)).setText(commentVO.getChildCommentCountString());
                }

                commentListLayout.addView(v);
            }

        }

    }

    /**
     * The label reads 0 while the treeCommentInfo field is null, and otherwise shows the
     * parameter's total count string. The click scrolls to the comments using the info passed in.
     */
    private void showCommentCount(final TreeCommentInfoVO treeCommentInfoVO) {
        ((TextView) rootView.findViewById(R.id.new_fragment_button_show_comment_textview))
                .setText(treeCommentInfo == null ? "0" : treeCommentInfoVO.getPageInfo().getTotalCountString());
        rootView.findViewById(R.id.new_fragment_button_show_comment_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (treeCommentInfoVO != null) {
                    scrollToComments(treeCommentInfoVO);
                }
            }
        });
    }

    public void layoutProgressDialogFrameLayout(boolean visible) {
        // Toggles the full-screen progress overlay. GONE hides it without keeping its space.
        rootView.findViewById(R.id.fragment_news_progress_dialog_frame_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Clears every pending handler post, so no delayed player load or list build runs on a
        // dead view.
        handler.removeCallbacksAndMessages(null);
        gson = null;
        intent = null;

        if (readMoreAdapter != null) {
            readMoreAdapter = null;
        }

        // Also cancels the HTTP call, using the same tag as loadNews.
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

        if (sendCommentSubscriber != null && !sendCommentSubscriber.isUnsubscribed()) {
            sendCommentSubscriber.unsubscribe();
            sendCommentSubscriber = null;
        }
        // Unbinding releases the ButterKnife views before the layout is dropped.
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Fields that point into this view are cleared so a new view inflates its own stubs.
        viewReady = false;
        emotionTableLayout = null;
        readMoreStub = null;
        tagStub = null;
        voteStub = null;
        commentListLayout = null;
        emptyCommentText = null;
        loadingView = null;
        loadingMore = false;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach; onDestroyView has already cleared its queue.
        handler = null;
    }

    /**
     * Closes the host activity directly. It is a plain public method, not a lifecycle override.
     */
    public void onBackPressed() {
        getActivity().finish();
    }

    /**
     * The first call builds a two-second timer whose single finish sends the screen view. Later
     * calls restart it from two seconds, so quick reloads send one screen view 2 s after the last
     * reload.
     */
    private void restartCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(2000, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    sendCountdownScreenView();
                }
            };
            countDownTimer.start();
        } else {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /**
     * Joins five parts with underscores: a fixed page label, tagName or the word null, the created
     * date in analytics form, the title, and the id. Tag A, date D, title T and id 7 give
     * 影音內頁_A_D_T_7.
     */
    private String buildScreenName(CacheVO item){
        return String.format(Locale.getDefault(), "%s_%s_%s_%s_%s", "影音內頁",
                TextUtils.isEmpty(tagName) ? "null" : tagName, item.getCreatedGAFormat(), item.getTitle(), item.getId());
    }
}
