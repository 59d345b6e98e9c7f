/*
 * Shows the replies under one comment of a news item and lets the user post a new reply. onCreate
 * reads the title, news id, parent comment and its list position from the intent, then loadPage
 * fetches page 0. The first response builds the adapter and an endless-scroll listener whose
 * onLoadMore adds a null placeholder row and calls loadPage for the next page. A reply typed
 * elsewhere comes back through onActivityResult and is posted, and the post's answer replaces
 * commentInfo and rebuilds the list. commentInfo, adapter and cursorTime are shared by these paths
 * and are changed from the subscribers' callbacks, which run on the main thread.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.RequestBody.InfoBody;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.New.PageInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.adapter.SubCommentAdapter;
import cc.calraria.ct.activity.listener.EndlessRecyclerOnScrollListener;

import com.google.gson.Gson;

import java.util.Date;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class SubCommentActivity extends BaseActivity {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Created in onCreate and used by both subscribers to parse each response into a
     * TreeCommentInfoVO.
     */
    Gson gson;

    public static final String BUNDLE_STRING_TITLE = "BUNDLE_STRING_TITLE";
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    /**
     * The value ends in STRING_COMMENT_DATA rather than matching the constant's name, so senders
     * must use this constant and not a string built from its name.
     */
    public static final String BUNDLE_SERIALIZABLE_COMMENT_DATA = "BUNDLE_STRING_COMMENT_DATA";
    /**
     * Only written here, into the result bundle after a successful post.
     */
    public static final String BUNDLE_LONG_TOTAL_COMMENT_COUNT = "BUNDLE_LONG_TOTAL_COMMENT_COUNT";
    /**
     * Read in onCreate, defaulting to 0, and sent back unchanged in the result bundle after a
     * post.
     */
    public static final String BUNDLE_INT_MAIN_COMMENT_POSITION = "BUNDLE_INT_MAIN_COMMENT_POSITION";
    String title;
    String newsId;
    TreeCommentVO comment;
    /**
     * Stays null until the first page parses, and loadPage uses that null to tell the first
     * response from a further page. While a further page loads, its comment list ends with a null
     * placeholder.
     */
    TreeCommentInfoVO commentInfo;
    RecyclerView commentList;
    SubCommentAdapter adapter;
    /**
     * Sent as the time argument with every page request. It starts as the moment onCreate ran and,
     * after a successful post, becomes the created time of the first comment in the new list.
     */
    long cursorTime;
    int mainCommentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        // Must be set before loadPage below, which sends it with page 0.
        cursorTime = new Date().getTime();
        setContentView(R.layout.activity_comment_sub);
        title = getIntent().getStringExtra(BUNDLE_STRING_TITLE);
        newsId = getIntent().getStringExtra(BUNDLE_STRING_NEWS_ID);
        // Must not be null: loadPage and the post in onActivityResult both read its comment id.
        comment = (TreeCommentVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_COMMENT_DATA);
        mainCommentPosition = getIntent().getIntExtra(BUNDLE_INT_MAIN_COMMENT_POSITION, 0);

        commentList = (RecyclerView) findViewById(R.id.commentList);
        commentList.setHasFixedSize(true);
        commentList.setLayoutManager(new LinearLayoutManager(this));

        EditText sendLayout = (EditText) findViewById(R.id.subCommentSend);
        // A click runs SubCommentSendClickListener. The reply text later arrives in
        // onActivityResult from the result's extras.
        sendLayout.setOnClickListener(new SubCommentSendClickListener(this));

        //ga send activityScreenView
        GoogleAnalyticsManager.getInstance().sendSubCommentPageScreenView(title);

        // Hidden again by loadPage's onCompleted or onError.
        showLoadingDialog();
        // Page 0 is the first page because isHaveNextPage treats the page index as zero-based.
        loadPage(0, cursorTime);
    }


    /**
     * Responses are handled on the main thread. While commentInfo is null the response replaces it
     * and sets up the list. After that, each response appends the next page. A failed request, an
     * empty response, or one that parses to empty, hides the loading view, drops the placeholder
     * row of a further page and says the load failed.
     */
    final void loadPage(final int page, final long time){
        // The request runs on an IO thread and the callbacks below come back on the main thread,
        // so views, adapter and commentInfo are only touched there.
        GetInfoObservable.defer((short) 0, AppConfig.getTreeCommentList(newsId, comment.getCommentId(), page, time), null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    private final SubCommentActivity activity = SubCommentActivity.this;
                    // Holds the last string delivered by onNext; onCompleted parses it once the
                    // stream ends.
                    private String response;

                    @Override
                    public final void onCompleted() {
                        activity.hideLoadingDialog();
                        if(!TextUtils.isEmpty(response)){
                            //回傳成功開始解析
                            String result = StringManager.getInstance().parseString(response);
                            if(!TextUtils.isEmpty(result)) {
                                if(activity.commentInfo == null){
                                    // This list object is kept from here on; later pages are added
                                    // into it in place, and the adapter is given it below.
                                    activity.commentInfo = activity.gson.fromJson(result, TreeCommentInfoVO.class);
                                    //adapter
                                    activity.adapter = new SubCommentAdapter(activity, activity.comment, activity.commentInfo);
                                    activity.commentList.setAdapter(activity.adapter);
                                    //scroll
                                    EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager)activity.commentList.getLayoutManager()) {
                                        @Override
                                        public void onLoadMore(int current_page) {
                                            // Computed from the page info of the last loaded page,
                                            // before the next page arrives.
                                            setCanLoading(isHaveNextPage(activity.commentInfo.getPageInfo()));
                                            // The null entry is the placeholder row. It stays the
                                            // last item until this page's response or error
                                            // removes it.
                                            activity.commentInfo.getComments().add(null);
                                            activity.adapter.notifyDataSetChanged();

                                            // Example: if the last page info says pageIndex 1,
                                            // this asks for page 2, with the same cursorTime as
                                            // before.
                                            loadPage(activity.commentInfo.getPageInfo().getPageIndex()+1, activity.cursorTime);
                                        }
                                    };
                                    // Example: with pageIndex 0 and pageCount 1 this passes false.
                                    scrollListener.setCanLoading(isHaveNextPage(activity.commentInfo.getPageInfo()));
                                    activity.commentList.addOnScrollListener(scrollListener);

                                } else{
                                    TreeCommentInfoVO tempCommentInfo = activity.gson.fromJson(result, TreeCommentInfoVO.class);
                                    // The new page info decides the next page index and the next
                                    // isHaveNextPage result.
                                    activity.commentInfo.setPageInfo(tempCommentInfo.getPageInfo());
                                    // Removes the placeholder added by onLoadMore, which assumes
                                    // the last item is that null row.
                                    activity.commentInfo.getComments().remove(activity.commentInfo.getComments().size()-1);
                                    // A page with no comments still counts as success: the
                                    // placeholder is removed and only the page info changes.
                                    if(tempCommentInfo.getComments() != null && tempCommentInfo.getComments().size() > 0){
                                        activity.commentInfo.getComments().addAll(tempCommentInfo.getComments());
                                    }

                                    activity.adapter.notifyDataSetChanged();
                                }
                                //comment count set and send field
                                TextView commentCount = (TextView) findViewById(R.id.commentCount);
                                // Refreshed after the first page and after every further page,
                                // from the latest page info.
                                commentCount.setText(String.valueOf(activity.commentInfo.getPageInfo().getTotalCount()));
                                commentCount.setOnClickListener(new SubCommentClickListener(activity));
                                return;
                            }
                        }
                        // Reached when there was no response or it parsed to an empty string, so
                        // both cases go the same way as a failed request.
                        onError(null);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        activity.hideLoadingDialog();
                        // A further page drops the null placeholder added by onLoadMore, so the
                        // next scroll asks for the same page again.
                        if(activity.commentInfo != null){
                            activity.commentInfo.getComments().remove(activity.commentInfo.getComments().size()-1);
                            activity.adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(activity, R.string.gadget_loadfail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public final void onNext(String response) {
                        // Only the last value is kept if several arrive.
                        this.response = response;
                    }
                });
    }

    /**
     * Jumps to the first row with no animation, its top edge at the top of the list.
     */
    final void scrollToTop(){
        LinearLayoutManager manager = (LinearLayoutManager) commentList.getLayoutManager();
        manager.scrollToPositionWithOffset(0,0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Only this request code is handled here; any other goes to the superclass.
            case 9595:
                if(data != null){
                    if(data.getExtras()!=null){
                        // Reply text and identity both come from the result's extras. A missing
                        // identity reads as 0 and takes the visitor path.
                        String commentDes = data.getExtras().getString("BUNDLE_STRING_COMMENT_CONTENT");
                        //判斷是否登入
                        final int identity = data.getExtras().getInt("BUNDLE_INT_IDENTITY");
                        RequestBody body;
                        // Shown before the network check; the no-network branch and both
                        // subscriber callbacks hide it again.
                        showLoadingDialog();
                        if(DefaultApp.isNetworkAvailable()) {
                            //1.檢查是否登入
                            if(identity == 0){
                                //visitor comment
                                body = InfoBody.getVistorSubCommentRequestBody(newsId, LoginManager.getInstance().getOwnerName(), comment.getCommentId(), commentDes);
                            } else {
                                // A non-zero identity posts with the logged-in member id; identity
                                // 0 posts as a visitor under the owner name instead.
                                body = InfoBody.getBody_SubComment(newsId, LoginManager.getInstance().getMemberId(), comment.getCommentId(), commentDes);
                            }
                            //2.call api
                            GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(), body)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Subscriber<String>() {
                                        private final SubCommentActivity activity = SubCommentActivity.this;
                                        private String response;

                                        @Override
                                        public final void onCompleted() {
                                            activity.hideLoadingDialog();
                                            if(!TextUtils.isEmpty(response)){
                                                //回傳成功開始解析
                                                String result = StringManager.getInstance().parseString(response);
                                                if(!TextUtils.isEmpty(result)) {
                                                    // The post response replaces the whole comment info.
                                                    // The list below is rebuilt from scratch, not appended
                                                    // to: a new adapter, and a new scroll listener in
                                                    // place of the old one.
                                                    activity.commentInfo = activity.gson.fromJson(result, TreeCommentInfoVO.class);
                                                    //清空edittext
                                                    EditText sendText = (EditText) findViewById(R.id.subCommentSend);
                                                    // The input is cleared only after a successful post,
                                                    // so a failed post keeps the typed text.
                                                    sendText.setText("");

                                                    //comment count set and send field
                                                    TextView commentCount = (TextView) findViewById(R.id.commentCount);
                                                    commentCount.setText(String.valueOf(activity.commentInfo.getPageInfo().getTotalCount()));
                                                    commentCount.setOnClickListener(new SubCommentClickListener(activity));

                                                    //把最新的comment的時間記錄下來
                                                    if(activity.commentInfo.getComments().size() > 0) {
                                                        // The size check means an empty list leaves
                                                        // cursorTime unchanged. Page loads from here on send
                                                        // this time.
                                                        activity.cursorTime = activity.commentInfo.getComments().get(0).getCreated();
                                                    }
                                                    //adapter
                                                    activity.adapter = new SubCommentAdapter(activity, activity.comment, activity.commentInfo);
                                                    activity.commentList.setAdapter(activity.adapter);
                                                    //scroll
                                                    EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager)activity.commentList.getLayoutManager()) {
                                                        @Override
                                                        public void onLoadMore(int current_page) {
                                                            setCanLoading(isHaveNextPage(activity.commentInfo.getPageInfo()));
                                                            activity.commentInfo.getComments().add(null);
                                                            activity.adapter.notifyDataSetChanged();

                                                            loadPage(activity.commentInfo.getPageInfo().getPageIndex()+1, activity.cursorTime);
                                                        }
                                                    };
                                                    scrollListener.setCanLoading(isHaveNextPage(activity.commentInfo.getPageInfo()));
                                                    // Dropping the listener added by earlier loads
                                                    // leaves only the new one to call onLoadMore for
                                                    // this list.
                                                    activity.commentList.clearOnScrollListeners();
                                                    activity.commentList.addOnScrollListener(scrollListener);
                                                    //把目前的count回傳
                                                    Intent sendIntent = new Intent();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt(BUNDLE_INT_MAIN_COMMENT_POSITION, activity.mainCommentPosition);
                                                    // The total goes under the long key, along with the
                                                    // same position and news id this screen was started
                                                    // with.
                                                    bundle.putLong(BUNDLE_LONG_TOTAL_COMMENT_COUNT, activity.commentInfo.getPageInfo().getTotalCount().intValue());
                                                    bundle.putString(BUNDLE_STRING_NEWS_ID, activity.newsId);
                                                    sendIntent.putExtras(bundle);
                                                    // Set after each successful post, so the result
                                                    // carries the latest count when this activity
                                                    // finishes.
                                                    setResult(RESULT_OK, sendIntent);

                                                    //ga send StartEvent
                                                    GoogleAnalyticsManager.getInstance().sendSubCommentSendCommentEvent(activity.title);
                                                    return;
                                                }
                                            }
                                            onError(null);
                                        }

                                        @Override
                                        public final void onError(Throwable e) {
                                            // A failed post, or an empty or unparsable answer, says
                                            // the reply was not sent.
                                            activity.hideLoadingDialog();
                                            Toast.makeText(activity, R.string.send_comment_fail_toast_text, Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public final void onNext(String response) {
                                            this.response = response;
                                        }
                                    });
                        } else {
                            // With no network nothing is sent: a dialog reports the failure and
                            // the loading dialog is hidden.
                            DialogUtils.popInfoDialog(this, "Warnings", "網路異常!留言失敗，請重新留言！", "確定", null, true).show();
                            hideLoadingDialog();
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    protected boolean isHaveNextPage(PageInfoVO pageInfo){
        // The page index is zero-based against pageCount. Index 1 of 3 gives 2 < 3, true; index 2
        // of 3 gives 3 < 3, false. Null page info means no next page.
        return pageInfo == null?false:((pageInfo.getPageIndex() + 1) < pageInfo.getPageCount());
    }

    @Override
    protected void onDestroy() {
        // Hides any loading dialog still shown by a request that has not finished before the
        // activity goes away.
        hideLoadingDialog();
        super.onDestroy();
    }
}
