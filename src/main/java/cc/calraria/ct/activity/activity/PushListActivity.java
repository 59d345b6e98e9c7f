/*
 * Lists the news items sent as push notifications and opens them. loadNews posts to the push-list
 * URL on an IO thread, and its Subscriber keeps the last emitted response string. In onCompleted,
 * on the main thread, it parses that string with Gson; a "200" code takes the first content block,
 * rebuilds bundleNewsList and fills the adapter. Tapping an item starts NewsPagerActivity with
 * that list and request code 3980, and onActivityResult uses the returned id to scroll back to the
 * last item read. A scroll listener pauses Fresco image loading while the list moves and drives
 * the floating button.
 */
package cc.calraria.ct.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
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

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.GetNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.PushListAdapter;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PushListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, PushListAdapter.OnPushListItemClickListener {

    // View
    @BindView(R.id.app_bar_linear_layout)
    AppBarLayout              mAppBarLayout              = null;
    @BindView(R.id.top_bar_relative_layout)
    RelativeLayout            mTopBarRelativeLayout      = null;
    @BindView(R.id.recycler_view)
    RecyclerView              mRecyclerView              = null;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout        mSwipeRefreshLayout        = null;
    @BindView(R.id.empty_relative_layout)
    RelativeLayout            mEmptyRelativeLayout       = null;
    @BindView(R.id.float_button)
    FloatingActionButton      mFloatingActionButton      = null;

    // data
    NewsContentVO newsContent                = null;
    PushListAdapter adapter                  = null;
    /**
     * Holds every loadNews request. onDestroy clears it, which unsubscribes them so their
     * callbacks stop reaching this activity's views.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Holds the id and type of each listed item, in list order, for NewsPagerActivity. It is
     * rebuilt on each successful load, so the position sent with a tap refers to this same list.
     */
    ArrayList<BundleNewsVO> bundleNewsList = new ArrayList<>();

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_push_list);
        ButterKnife.bind(this);

        // GA
        GoogleAnalyticsManager.getInstance().sendPushListPageScreenView();

        // Layout
        this.mSwipeRefreshLayout.setColorSchemeResources(R.color.light_red);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        // An alpha of 200 out of 255 leaves the button background about 78% opaque.
        this.mFloatingActionButton.getBackground().setAlpha(200);
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setLayoutAnimation(AnimUtil.slideInLeftRecyclerViewItemAnimation());
        this.mRecyclerView.addOnScrollListener(this.scrollListener);

        // RecyclerView Adapter
        this.adapter = new PushListAdapter(this.getApplicationContext(), this.mRecyclerView).setListener(this);
        this.mRecyclerView.setAdapter(this.adapter);

        // This runs while the adapter is still empty, so the item count is below 5 and the top bar
        // starts pinned.
        this.updateTopBarScrollFlags();
        // The full loading view is shown only on first load. Pull to refresh uses the swipe
        // spinner. onCompleted and onError hide both.
        this.showLoading();
        this.loadNews();
    }

    @Override
    protected void onDestroy() {
        this.mRecyclerView.removeOnScrollListener(this.scrollListener);
        this.subscriptions.clear();

        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();

        this.overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            // 3980 is the request code onNewsItemClicked uses when it starts NewsPagerActivity.
            case 3980: {
                // A non-OK result returns early without calling super. So does an OK result when
                // no list has loaded yet (newsContent null). An OK result without extras breaks
                // out and reaches super.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        // 取得從NewsPagerActivity回傳的被選擇到的最後新聞ID
                        String id = data.getStringExtra("BUNDLE_STRING_NEWS_ID");

                        if (newsContent != null) {
                            if (newsContent.getNewsList() == null) {
                                adapter.notifyDataSetChanged();
                                return;
                            } else {
                                // 尋找最後新聞的位置
                                int position = -1;
                                // Ids are compared case-insensitively and the scan keeps going, so
                                // position ends at the last match. indexOf then gives the first
                                // element equal to that item. Items with empty ids are skipped.
                                for (NewsVO newsVO : newsContent.getNewsList()) {
                                    if (!TextUtils.isEmpty(newsVO.getId())) {
                                        if (newsVO.getId().equalsIgnoreCase(id)) {
                                            position = newsContent.getNewsList().indexOf(newsVO);
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                updateTopBarScrollFlags();

                                // 如果列表中找不到最後新聞，則展開 AppBar
                                if (position == -1) {
                                    mAppBarLayout.setExpanded(true);
                                } else {
                                    ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                                        .scrollToPositionWithOffset(position, 0);
                                }
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
                break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Home goes through onBackPressed and then still falls through to super.
                this.onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    ///////////////////////////////////////////////////////////////////////////
    // SwipeRefreshLayout.OnRefreshListener Callback Method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRefresh() {
        this.loadNews();
    }

    ///////////////////////////////////////////////////////////////////////////
    // OnClick
    ///////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.push_list_back_image_view)
    public void setBackImageView() {
        finish();
    }

    ///////////////////////////////////////////////////////////////////////////
    // OnClick
    ///////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.float_button)
    public void setFloatingActionButton() {
        ((CustomLinearLayoutManager) this.mRecyclerView.getLayoutManager())
            .scrollToPositionWithOffset(0, 0);
        // Passes -1 as the scroll delta and 0 as the first visible position, the same argument
        // slots the scroll listener fills at idle, because the list is being sent to the top.
        AnimUtil.getIntance().scaleFloatingActionButton(this.mFloatingActionButton, -1, 0);

        // Expands the AppBar unless its bottom edge (y plus height, cut to int) equals the top
        // bar's height. Example: y -100, height 250 and top bar 150 give 150, so it collapses; y 0
        // gives 250, so it expands.
        this.mAppBarLayout.setExpanded((int) (this.mAppBarLayout.getY() + this.mAppBarLayout.getHeight())
            != this.mTopBarRelativeLayout.getHeight());
    }

    ///////////////////////////////////////////////////////////////////////////
    // PushListAdapter.OnPushListItemClickListener Callback Method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onNewsItemClicked(NewsVO newsVO) {
        // GA: 使用者點擊新聞列表跳轉到新聞內頁的事件
        if (newsVO.getType().equals("1")) {
            GoogleAnalyticsManager.getInstance().sendPushListPageClickNewsItemEvent(
                GoogleAnalyticsManager.setLabelNameFormatter(
                    "新聞內頁",
                    (newsVO.getCatShowIds() == null || newsVO.getCatShowIds().isEmpty())
                        ? null
                        : MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)),
                    newsVO.getCreated(),
                    newsVO.getTitle(),
                    newsVO.getId()));
        } else if(newsVO.getType().equals("2")){
            GoogleAnalyticsManager.getInstance().sendPushListPageClickVideoItemEvent(
                GoogleAnalyticsManager.setLabelNameFormatter(
                    "影音內頁",
                    (newsVO.getCatShowIds() == null || newsVO.getCatShowIds().isEmpty())
                        ? null
                        : MyAppDAO.getInstance().getSubCategoryVO(newsVO.getCatShowIds().get(0)),
                    newsVO.getCreated(),
                    newsVO.getTitle(),
                    newsVO.getId()));
        }

        Intent intent = new Intent(PushListActivity.this, NewsPagerActivity.class);
        intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", this.bundleNewsList);
        // indexOf looks for an entry equal to a fresh (id, type) BundleNewsVO and gives -1 when
        // none matches.
        intent.putExtra("BUNDLE_INT_SELECT_POSITION", this.bundleNewsList.indexOf(new BundleNewsVO(newsVO.getId(), newsVO.getType())));
        // GA
        intent.putExtra("BUNDLE_STRING_COME_FORM", "從推播列表頁");
        intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LPUSH");
        // The result comes back to onActivityResult under this same request code.
        this.startActivityForResult(intent, 3980);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO) {
        // GA
        GoogleAnalyticsManager.getInstance().sendPushListPageClickCategoryEvent(subCategoryVO.getName());

        Intent intent = new Intent(this, NewsListActivity.class);
        intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
        intent.putExtra("BUNDLE_STRING_DATA_ID", subCategoryVO.getId());
        intent.putExtra("BUNDLE_STRING_COME_FORM", "從推播列表頁");
        this.startActivity(intent);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Method
    ///////////////////////////////////////////////////////////////////////////

    private void loadNews() {
        // Posts an empty JSON body. Each call, from onCreate or from a pull to refresh, adds one
        // more subscription to the composite.
        this.subscriptions.add(GetInfoObservable.defer(
            (short) 0,
            AppConfig.getPushListURL(),
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber() {
                // Only the last onNext value is kept. Parsing waits for onCompleted, so nothing
                // changes on screen until the stream ends.
                private String response;

                @Override
                public void onCompleted() {
                    PushListActivity.this.hideLoading();
                    PushListActivity.this.mSwipeRefreshLayout.setRefreshing(false);

                    // If no value arrived, response is null, Gson returns null, and the entity
                    // check skips everything except hiding the spinners.
                    final GetNewsVO entity = new Gson().fromJson(this.response, GetNewsVO.class);

                    if (entity != null) {
                        switch (entity.getCode()) {
                            case "200": {
                                // On a "200" response, a null newsData or an empty content list
                                // changes nothing, and any list already shown stays. Any other
                                // code shows the error dialog.
                                if (entity.getNewsData() != null && entity.getNewsData().getNewsContentList().size() != 0) {
                                    // Only the first content block is used.
                                    PushListActivity.this.newsContent = entity.getNewsData().getNewsContentList().get(0);

                                    // 傳遞資料到新聞內頁使用
                                    bundleNewsList.clear();
                                    if (newsContent.getNewsList() != null) {
                                        // Rebuilt before the adapter is fed, so bundleNewsList and
                                        // the displayed items keep the same order.
                                        bundleNewsList.addAll(MyAppDAO.getInstance().getBundleNewsVOs(newsContent.getNewsList()));
                                    }

                                    // An empty or missing list shows the empty view and clears the
                                    // adapter's items.
                                    if (PushListActivity.this.newsContent.getNewsList() == null
                                        || PushListActivity.this.newsContent.getNewsList().size() <= 0) {
                                        PushListActivity.this.showEmptyView();
                                        PushListActivity.this.adapter.setNewsVOs(new ArrayList<NewsVO>());
                                    } else {
                                        PushListActivity.this.hideEmptyView();
                                        PushListActivity.this.adapter.setNewsVOs(PushListActivity.this.newsContent.getNewsList());
                                    }

                                    // Recomputed after the adapter has its new items, because the
                                    // flags depend on its item count.
                                    PushListActivity.this.updateTopBarScrollFlags();
                                }
                                break;
                            }
                            default: {
                                PushListActivity.this.showErrorDialog("系統發生錯誤，請重新操作");
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    PushListActivity.this.hideLoading();
                    PushListActivity.this.mSwipeRefreshLayout.setRefreshing(false);
                    PushListActivity.this.showErrorDialog("系統發生錯誤，請重新操作");
                }

                @Override
                public void onNext(Object o) {
                    this.response = (String) o;
                }
            }));
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Holds the latest dy from onScrolled. At idle it is the last step of the scroll, and its
        // sign gives the final direction.
        int scrollDy;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    // Image loading is paused while dragging or settling and resumed only at idle.
                    // The isPaused checks mean each state change calls pause or resume at most
                    // once.
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }

                    // The layout manager must be a CustomLinearLayoutManager for this cast to
                    // succeed.
                    int firstCompleteItemPosition = ((CustomLinearLayoutManager)
                        recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    AnimUtil.getIntance().scaleFloatingActionButton(
                            PushListActivity.this.mFloatingActionButton,
                            scrollDy,
                            firstCompleteItemPosition);
                    break;
                }
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING: {
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            this.scrollDy = dy;
        }
    };

    /**
     * 更新 TopBarRelativeLayout View Scroll Flags
     */
    final void updateTopBarScrollFlags() {
        // With fewer than 5 items (for example 3), the flags are 0 and the top bar never scrolls
        // away. With 5 or more, it scrolls off with the list and comes back on any upward scroll.
        if (this.adapter.getItemCount() < 5) {
            ((AppBarLayout.LayoutParams) this.mTopBarRelativeLayout.getLayoutParams())
                .setScrollFlags(0);
        } else {
            ((AppBarLayout.LayoutParams) this.mTopBarRelativeLayout.getLayoutParams())
                .setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL|
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // Method
    /////////////////////////////////////////////////////////////////////////////

    protected void showEmptyView() {
        // Looks the view up by id on each call and does nothing if the layout lacks it. The same
        // view is also bound to mEmptyRelativeLayout.
        View view = this.findViewById(R.id.empty_relative_layout);

        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

    }

    protected void hideEmptyView() {
        View view = this.findViewById(R.id.empty_relative_layout);

        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    protected void showLoading() {
        // Uses the same null-tolerant lookup as the empty view, here for the progress frame.
        View view = this.findViewById(R.id.progress_frame_layout);

        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoading() {
        View view = this.findViewById(R.id.progress_frame_layout);

        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
