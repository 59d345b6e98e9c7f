/*
 * onCreate sends a screen view to analytics, sets up the recycler with an empty view and an
 * adapter over the entities list, then loads the list. loadFavoriteNews refills that same list
 * from the database and notifies the adapter. It runs on create, on pull-to-refresh and whenever
 * the news pager returns with request 3990. A row click logs an analytics event for articles and
 * videos, then opens the pager with the whole list unless the device is offline.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.CollectEntity;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.adapter.FavoriteNewsListAdapter;
import cc.calraria.ct.activity.view.EvriRexRecyclerView;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import java.util.ArrayList;

/**
 * Lists the favourite news kept in the local database (CollectEntity, newest first, at most 100),
 * with swipe-to-refresh and a scroll-to-top button. A row opens the news pager; coming back
 * reloads the list, so a news whose mark was taken off there is gone.
 */
public class FavoriteNewsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, FavoriteNewsListAdapter.OnFavoriteNewsListItemClickListener {

    /**
     * Passed to the database query as its row limit.
     */
    private static final int MAX_FAVORITE_NEWS = 100;

    /**
     * These views are used right after ButterKnife.bind in onCreate and are assigned nowhere else
     * in this class.
     */
    AppBarLayout mAppBarLayout = null;
    RelativeLayout mTopBarRelativeLayout = null;
    ImageView mDeleteAllImageView = null;
    EvriRexRecyclerView mRecyclerView = null;
    FloatingActionButton mFloatingActionButton = null;
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    RelativeLayout mEmptyRelativeLayout = null;
    TextView mEmptyMessageTextView = null;

    private FavoriteNewsListAdapter adapter = null;
    /**
     * Shared with the adapter and only ever cleared and refilled, never replaced, so the adapter
     * always sees the current rows.
     */
    private final ArrayList<CollectEntity> entities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleAnalyticsManager.getInstance().sendMyKeepPageScreenView();

        setContentView(R.layout.activity_favorite_news_list);
        ButterKnife.bind(this);

        // INVISIBLE rather than GONE hides the delete-all button but keeps its space in the top
        // bar.
        mDeleteAllImageView.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mEmptyMessageTextView.setText(R.string.favorite_news_empty);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        mRecyclerView.setEmptyView(mEmptyRelativeLayout);
        mRecyclerView.setMessageTextView(mEmptyMessageTextView);

        adapter = new FavoriteNewsListAdapter(getApplicationContext(), entities, this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        loadFavoriteNews();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code of onFavoriteNewsListClicked.
        if (requestCode == 3990) {
            // Any result from the pager, even a cancel, triggers a reload, so rows whose mark was
            // removed there drop out.
            loadFavoriteNews();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRefresh() {
        loadFavoriteNews();
    }

    public void setBackImageView() {
        finish();
    }

    public void setFloatingActionButton() {
        ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, -1, 0);
        mAppBarLayout.setExpanded(true);
    }

    @Override
    public void onFavoriteNewsListClicked(CollectEntity entity, int position) {
        // Only news types "1" and "2" send a click event. The sub-category is looked up only for a
        // non-empty tag id; otherwise null goes to the formatter.
        if ("1".equals(entity.getNewsType())) {
            GoogleAnalyticsManager.getInstance().sendMyKeepPageClickNewsItemEvent(GoogleAnalyticsManager.setLabelNameFormatter("新聞內頁", TextUtils.isEmpty(entity.getNewsTagId()) ?
                    null :
                    MyAppDAO.getInstance().getSubCategoryVO(entity.getNewsTagId()), entity.getNewsCreateed(), entity.getNewsTitle(), entity.getNewsId()));
        } else if ("2".equals(entity.getNewsType())) {
            GoogleAnalyticsManager.getInstance().sendMyKeepPageClickVideoItemEvent(GoogleAnalyticsManager.setLabelNameFormatter("影音內頁", TextUtils.isEmpty(entity.getNewsTagId()) ?
                    null :
                    MyAppDAO.getInstance().getSubCategoryVO(entity.getNewsTagId()), entity.getNewsCreateed(), entity.getNewsTitle(), entity.getNewsId()));
        }

        // When offline, a dialog appears and no pager opens, but the analytics event above has
        // already been sent.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(this, null, getString(R.string.INFO_NETWORK_NOT_AVAILABLE), getString(R.string.ok), null, false).show();
        } else {
            Intent intent = new Intent(this, NewsPagerActivity.class);
            // The whole list goes along so the pager can page through every favourite. indexOf
            // gives the start position, or -1 if the clicked entity is not in the list.
            intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", entities);
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", entities.indexOf(entity));
            intent.putExtra("BUNDLE_STRING_COME_FORM", GoogleAnalyticsManager.CATEGORY_FORM_MY_KEEP);
            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", AppConfig.EVRIREX_API_LOG_LKEEP);
            startActivityForResult(intent, 3990);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Refills the adapter's list in place from the database.
     */
    private void loadFavoriteNews() {
        // Stops the spinner first, since this method also serves onRefresh.
        mSwipeRefreshLayout.setRefreshing(false);
        entities.clear();
        entities.addAll(Operation.selectTop100HasCollect(MAX_FAVORITE_NEWS));
        adapter.notifyDataSetChanged();
    }
}
