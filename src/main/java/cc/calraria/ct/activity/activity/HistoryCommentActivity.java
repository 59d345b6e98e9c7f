/*
 * Shows the news items the user has commented on, fetched in the background and displayed through
 * HistoryCommentsAdapter inside a pull-to-refresh container. loadComments subscribes to a command
 * observable on the io scheduler and receives results on the main thread. Each result replaces
 * both newsList and the parallel bundleNewsList. Tapping an item sends an analytics event chosen
 * by its type and opens NewsPagerActivity with bundleNewsList and the item's position; on return
 * the list scrolls back to that item. A network check runs before each load and each open, and a
 * dialog appears instead when the device is offline. The top bar's scrolling, the empty view and a
 * scroll-to-top button follow the item count and the scroll state.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.ArraySet;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Observable.MyCommandObservable;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.MyCommentVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.HistoryCommentsAdapter;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@Deprecated
public class HistoryCommentActivity extends BaseActivity implements DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener, HistoryCommentsAdapter.OnHistoryCommentsItemClickListener {

    @BindView(R.id.srl_my_comment_refresh_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the load subscriptions; it is cleared in onDestroy so no result arrives after the
     * activity is gone.
     */
    private CompositeSubscription subscriptions = null;
    /**
     * newsList is what the adapter shows. bundleNewsList is built from the same fetch by MyAppDAO
     * and passed to NewsPagerActivity. onNext refills both together.
     */
    ArrayList<NewsVO> newsList = new ArrayList<>();
    ArrayList<BundleNewsVO> bundleNewsList = new ArrayList<>();
    /**
     * Kept so a new load can unsubscribe the previous one before starting.
     */
    private Subscriber<ArrayList<NewsVO>> newsSubscriber = null;
    HistoryCommentsAdapter adapter = null;
    /**
     * The dy of the most recent onScrolled call, used when scrolling stops to decide how to scale
     * the floating button.
     */
    int scrollOffset;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                // When scrolling stops, image loading resumes and the button is scaled using the
                // last dy and the first fully visible position.
                case RecyclerView.SCROLL_STATE_IDLE: {
                    if (Fresco.getImagePipeline().isPaused())
                        Fresco.getImagePipeline().resume();
                    AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, scrollOffset, ((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
                    break;
                }
                // Fresco image requests are paused while the list is dragged or settling, and
                // resumed at idle.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING: {
                    if (!Fresco.getImagePipeline().isPaused())
                        Fresco.getImagePipeline().pause();
                    break;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollOffset = dy;
        }
    };
    private RelativeLayout progressDialogLayout = null;
    @BindView(R.id.abl_my_comment_activity)
    AppBarLayout mAppBarLayout = null;
    @BindView(R.id.rl_my_comment_top_bar)
    RelativeLayout mTopBarRelativeLayout = null;
    @BindView(R.id.rv_comments)
    RecyclerView mRecyclerView=null;
    @BindView(R.id.fab_my_comment_up)
    FloatingActionButton mFloatingActionButton=null;
    @BindView(R.id.rl_my_comment_empty)
    RelativeLayout mEmptyRelativeLayout=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        ButterKnife.bind(this);

        subscriptions = new CompositeSubscription();
        //send analytics
        GoogleAnalyticsManager.getInstance().sendMyCommentPageScreenView();

        // An overlay shown during a load unless the swipe spinner is already running; see
        // layoutProgressDialogFrameLayout.
        progressDialogLayout = (RelativeLayout) findViewById(R.id.fl_progress_overlay);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary_500);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // An alpha of 200 out of 255 makes the button background partly see-through.
        mFloatingActionButton.getBackground().setAlpha(200);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutAnimation(AnimUtil.slideInLeftRecyclerViewItemAnimation());
        mRecyclerView.addOnScrollListener(scrollListener);

        // setListener returns the adapter, so this line both creates it and registers this
        // activity for item clicks.
        adapter = new HistoryCommentsAdapter(this, mRecyclerView).setListener(this);
        mRecyclerView.setAdapter(adapter);

        // Runs while the adapter is still empty, so the count is 0 and the top bar starts fixed.
        updateAppBarScrollFlags();

        loadComments();
    }

    @Override
    protected void onDestroy() {
        mRecyclerView.removeOnScrollListener(scrollListener);
        // Unsubscribing keeps onNext and onError from touching views after the activity is
        // destroyed.
        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed())
            newsSubscriber.unsubscribe();
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3990 is the request code used when NewsPagerActivity is opened in
        // onHistoryCommentsItemClicked.
        switch(requestCode){
            case 3990:
                if (data != null) {
                    if (data.getExtras() != null) {
                        String newsID = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
                        // Re-applies the app bar's current state, expanded or not, as judged by
                        // isAppBarExpanded.
                        mAppBarLayout.setExpanded(isAppBarExpanded());
                        int index = -1;
                        // Finds the position of the news id the pager returned. Case is ignored,
                        // the last match wins, and the index stays -1 if nothing matches; for
                        // example, ids a, b, c and a returned "B" give 1.
                        for (NewsVO vo : newsList) {
                            if (!TextUtils.isEmpty(vo.getId()) && vo.getId().equalsIgnoreCase(newsID))
                                index = newsList.indexOf(vo);
                        }
                        adapter.notifyDataSetChanged();
                        updateEmptyState(adapter.getItemCount() == 0);
                        updateAppBarScrollFlags();
                        // With no match the bar is expanded and the scroll is skipped; break
                        // leaves the switch.
                        if (index == -1) {
                            mAppBarLayout.setExpanded(true);
                            break;
                        }
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                    }
                }
                break;
        }
        // The base class sees every result, including 3990.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // When offline, the spinner is stopped here because no load will run to stop it.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(this, null, getString(R.string.msg_please_check_network_connection), getString(R.string.btn_ok), null, true).show();
            mSwipeRefreshLayout.setRefreshing(false);
        } else
            loadComments();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative starts another load and neutral closes the activity; other buttons do nothing.
        // This activity is the listener for the retry dialogs opened in loadComments.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE: {
                loadComments();
                break;
            }
            case DialogInterface.BUTTON_NEUTRAL: {
                finish();
                break;
            }
        }
    }

    @Override
    public void onHistoryCommentsItemClicked(NewsVO vo, int position) {
        // The type picks which analytics event is sent, and any other type sends none but still
        // opens the pager. The label uses the sub-category of the first category id when one
        // exists, and null otherwise.
        switch (vo.getType()) {
            case "1": {
                GoogleAnalyticsManager.getInstance().sendMyCommentPageClickNewsItemEvent(
                        GoogleAnalyticsManager.setLabelNameFormatter(
                                "新聞內頁",
                                vo.getCatShowIds() == null || vo.getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVO(vo.getCatShowIds().get(0)),
                                vo.getCreated(),
                                vo.getTitle(),
                                vo.getId()
                        )
                );
                break;
            }
            case "2": {
                GoogleAnalyticsManager.getInstance().sendMyCommentPageClickVideoItemEvent(
                        GoogleAnalyticsManager.setLabelNameFormatter(
                                "影音內頁",
                                vo.getCatShowIds() == null || vo.getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVO(vo.getCatShowIds().get(0)),
                                vo.getCreated(),
                                vo.getTitle(),
                                vo.getId()
                        )
                );
                break;
            }
            case "4": {
                GoogleAnalyticsManager.getInstance().sendMyCommentPageClickVoteItemEvent(
                        GoogleAnalyticsManager.setLabelNameFormatter(
                                "投票內頁",
                                vo.getCatShowIds() == null || vo.getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVO(vo.getCatShowIds().get(0)),
                                vo.getCreated(),
                                vo.getTitle(),
                                vo.getId()
                        )
                );
                break;
            }
        }

        // When offline, only a dialog is shown and the pager is not opened.
        if (!DefaultApp.isNetworkAvailable())
            DialogUtils.popInfoDialog(this, null, getString(R.string.msg_please_check_network_connection), getString(R.string.btn_ok), null, true).show();
        else {
            Intent intent = new Intent(this, NewsPagerActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", bundleNewsList);
            // indexOf compares with equals, so the position depends on how BundleNewsVO defines
            // equality; it is -1 when no entry matches.
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", bundleNewsList.indexOf(new BundleNewsVO(vo.getId(), vo.getType())));
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從我的留言紀錄頁");
            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LCOMD");
            startActivityForResult(intent, 3990);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.ibtn_top_bar_back)
    public void setBackImageView() {
        finish();
    }

    /**
     * Jumps to the first item, scales the button with offset -1 and position 0, and expands the
     * app bar.
     */
    @OnClick(R.id.fab_my_comment_up)
    public void setFloatingActionButton() {
        ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, -1, 0);
        mAppBarLayout.setExpanded(true);
    }

    /**
     * Shows the overlay only when show is true and the swipe spinner is not running; for example,
     * show true during a pull-to-refresh leaves it hidden.
     */
    public void layoutProgressDialogFrameLayout(boolean show) {
        progressDialogLayout.setVisibility(!show || mSwipeRefreshLayout.isRefreshing() ? View.GONE : View.VISIBLE);
    }

    /**
     * Exactly one of the empty view and the list container is visible at a time.
     */
    final void updateEmptyState(boolean emptyArray) {
        mEmptyRelativeLayout.setVisibility(emptyArray ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setVisibility(!emptyArray ? View.VISIBLE : View.GONE);
    }

    private void loadComments() {
        if (!DefaultApp.isNetworkAvailable()) {
            // When offline, the dialog offers retry and cancel with this activity as listener, and
            // onClick handles the choice.
            DialogUtils.popInfoDialog(this, null, getString(R.string.msg_please_check_network_connection), getString(R.string.btn_retry), this, getString(R.string.btn_cancel), this, true).show();
        } else {
            layoutProgressDialogFrameLayout(true);
            if (newsSubscriber != null && !newsSubscriber.isUnsubscribed())
                newsSubscriber.unsubscribe();
            // A fresh subscriber is made for each load. onCompleted does nothing because onNext
            // already updates everything.
            newsSubscriber = new Subscriber<ArrayList<NewsVO>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    layoutProgressDialogFrameLayout(false);
                    // Only AppException codes 115, 500 and 503 get extra handling; any other error
                    // just stops the progress indicators.
                    if (e instanceof AppException) {
                        AppException appE = (AppException) e;
                        switch (appE.getCode()) {
                            // Code 115 empties the list and shows the empty view.
                            case 115: {
                                newsList.clear();
                                newsList.addAll(new ArraySet<NewsVO>());
                                adapter.setNewsVOs(newsList);
                                updateEmptyState(adapter.getItemCount() == 0);
                                updateAppBarScrollFlags();
                                break;
                            }
                            case 500:
                            case 503: {
                                // For 500 and 503, a dialog shows the error's message with retry
                                // and cancel buttons, handled by onClick.
                                DialogUtils.popInfoDialog(HistoryCommentActivity.this, null, e.getMessage(), getString(R.string.btn_retry), HistoryCommentActivity.this, getString(R.string.btn_cancel), HistoryCommentActivity.this, false).show();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onNext(final ArrayList<NewsVO> newsList) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    layoutProgressDialogFrameLayout(false);
                    // The field is qualified because the parameter shadows it. Both lists are
                    // cleared before the refill so they come from the same fetch.
                    HistoryCommentActivity.this.newsList.clear();
                    bundleNewsList.clear();
                    HistoryCommentActivity.this.newsList.addAll(newsList);
                    bundleNewsList.addAll(MyAppDAO.getInstance().getBundleNewsVOs(newsList));
                    adapter.setNewsVOs(HistoryCommentActivity.this.newsList);
                    updateEmptyState(adapter.getItemCount() == 0);
                    updateAppBarScrollFlags();
                }
            };
            // The work runs on Schedulers.io and the callbacks run on the main thread, so the
            // subscriber may touch views. The subscription is also added to subscriptions so
            // onDestroy can clear it.
            subscriptions.add(MyCommandObservable.getInstance().defer(new MyCommentVO()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newsSubscriber));
        }
    }

    /**
     * With fewer than 5 items the top bar stays fixed. With 5 or more it scrolls away and comes
     * back on any upward scroll; for example, 3 items give flags 0.
     */
    final void updateAppBarScrollFlags() {
        if (adapter.getItemCount() < 5)
            ((AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams()).setScrollFlags(0);
        else
            ((AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
    }

    /**
     * Treats the bar as expanded when its bottom edge, y plus height, equals the top bar's height.
     * For example, y 0 with an app bar and top bar both 56 gives true, while y -56 gives 0 and
     * false.
     */
    private boolean isAppBarExpanded() {
        return (int) (mAppBarLayout.getY() + mAppBarLayout.getHeight()) == mTopBarRelativeLayout.getHeight();
    }
}
