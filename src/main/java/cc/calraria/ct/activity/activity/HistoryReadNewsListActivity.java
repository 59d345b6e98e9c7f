/*
 * Shows up to fifty previously read news entries in a swipe-refreshable list, with a delete-all
 * icon, a scroll-to-top button and a top bar whose scrolling depends on the item count.
 * loadReadNews fills the list that the adapter displays, then updateDeleteAllVisibility and
 * updateTopBarScrollFlags adjust the chrome from the adapter's count. Tapping an item opens
 * NewsPagerActivity with request code 3990, and onActivityResult reloads the list when that screen
 * returns data. The scroll listener pauses image loading while the list moves and records the last
 * scroll delta for the button animation.
 */
package cc.calraria.ct.activity.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.ct.activity.GreenDAO.ReadNews;
import cc.calraria.ct.activity.GreenDAO.ServiceFactory;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.adapter.HistoryReadNewsListAdapter;
import cc.calraria.ct.activity.view.EvriRexRecyclerView;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.Serializable;
import java.util.List;
import cc.calraria.ct.activity.R;

@Deprecated
public class HistoryReadNewsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HistoryReadNewsListAdapter.OnHistoryReadNewsItemClickListener {
    /**
     * Created in onCreate only after the first load, so loadReadNews must tolerate it being null.
     */
    private HistoryReadNewsListAdapter     adapter                 = null;
    /**
     * Shared with the adapter; when it already has items, loadReadNews refills this same instance
     * instead of replacing it.
     */
    private List<ReadNews>   newsList                = null;
    private RecyclerView.OnScrollListener    scrollListener          = new RecyclerView.OnScrollListener() {
        // States 0, 1 and 2 are RecyclerView's idle, dragging and settling states.
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case 0:
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }
                    // Runs only once scrolling stops, using the last recorded delta and the first
                    // fully visible row.
                    AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, scrollDy, ((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
                    break;
                case 1:
                case 2:
                    // pause image loading while the list is moving
                    if (!Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
                default:
                    break;
            }
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            // Only the most recent delta is kept; the idle branch above reads it.
            scrollDy = dy;
        }
    };
    private TextView                            emptyTextView           = null;
    @BindView(R.id.historyReadNewsList_AppBarLayout)
    AppBarLayout mAppBarLayout            = null;
    @BindView(R.id.historyReadNewsList_TopBarRelativeLayout)
    RelativeLayout     mTopBarRelativeLayout = null;
    @BindView(R.id.historyReadNewsList_DeleteAllImageView)
    ImageView           mDeleteAllImageView   = null;
    @BindView(R.id.historyReadNewsList_EvriRexRecyclerView)
    EvriRexRecyclerView      mRecyclerView         = null;
    @BindView(R.id.historyReadNewsList_FloatingActionButton)
    FloatingActionButton    mFloatingActionButton = null;
    @BindView(R.id.historyReadNewsList_SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout   = null;
    /**
     * Last vertical scroll delta; 0 until the list is first scrolled.
     */
    int                  scrollDy                = 0;


    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        GoogleAnalyticsManager.getInstance().
                sendMyReadPageScreenView();

        setContentView(R.layout.activity_history_read_news_list);
        // Must bind before loadReadNews, which reads mSwipeRefreshLayout.
        ButterKnife.bind(this);
        // The adapter does not exist yet, so this call only fills newsList for the adapter built
        // below.
        loadReadNews();
        // Hidden until the count check below shows there is something to delete.
        mDeleteAllImageView.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // 200 of 255 makes the button background slightly translucent.
        mFloatingActionButton.getBackground().setAlpha(200);
        emptyTextView = (TextView) findViewById(R.id.empty_MessageTextView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutAnimation(AnimUtil.slideInLeftRecyclerViewItemAnimation());
        mRecyclerView.setEmptyView(findViewById(R.id.empty_MainRelativeLayout));
        mRecyclerView.setMessageTextView(emptyTextView);
        final String TEXT = "\u76ee\u524d\u6c92\u6709\u9ede\u95b1\u8a18\u9304!";
        emptyTextView.setText(TEXT);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The adapter is given the list loaded above, so it starts with the stored entries.
        adapter = new HistoryReadNewsListAdapter(getApplicationContext(), newsList, this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        int count = adapter.getItemCount();
        if (count != 0) {
            mDeleteAllImageView.setVisibility(View.VISIBLE);
        }
        // Needs the adapter's count, so it has to run after the adapter is set.
        updateTopBarScrollFlags();
    }


    protected void onDestroy()
    {
        super.onDestroy();
        // Removed here because the listener belongs to the activity and should not outlive it.
        mRecyclerView.removeOnScrollListener(scrollListener);
    }


    public void finish()
    {
        super.finish();
        // 0 means no enter animation for the screen shown next; this screen fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode) {
            // Matches the request code used when an item opens the pager; the result is used only
            // when it carries extras, whatever the result code.
            case 3990:
                if ((data != null) && (data.getExtras() != null)) {
                    loadReadNews();
                    adapter.notifyDataSetChanged();
                    updateTopBarScrollFlags();
                    // Keeps the bar's state measured before the list change instead of forcing it
                    // open or closed.
                    mAppBarLayout.setExpanded(isAppBarExpanded());
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }


    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The call still falls through to super and returns its result.
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    public void onRefresh()
    {
        // The refresh indicator is switched off inside loadReadNews before the reload.
        loadReadNews();
    }


    @OnClick({R.id.historyReadNewsList_BackImageView})
    public void setBackImageView()
    {
        finish();
    }


    @OnClick({R.id.historyReadNewsList_DeleteAllImageView})
    public void setDeleteAllImageView()
    {
        // Removes every stored read entry, then reloads so the adapter sees the now-empty result.
        ServiceFactory.getDBService().getReadNewsDao().deleteAll();
        loadReadNews();
        adapter.setReadNewses(newsList);
        updateDeleteAllVisibility();
    }


    @OnClick({R.id.historyReadNewsList_FloatingActionButton})
    public void setFloatingActionButton()
    {
        ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        // Passes a delta of -1 and position 0 to match the list now being at its top.
        AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, -1, 0);
        // Shows the bar fully, whether it was expanded or collapsed.
        mAppBarLayout.setExpanded(true);
    }


    public void onNewsItemClicked(ReadNews node, int position)
    {
        // Only types "1" and "2" send an analytics event; other types go straight to the network
        // check.
        if (node.getNewsType().equals("1")) {
            // The sub-category lookup runs only when the tag id is non-empty; otherwise null is
            // passed to the label formatter.
            GoogleAnalyticsManager.getInstance().sendMyReadPageClickNewsItemEvent(GoogleAnalyticsManager.setLabelNameFormatter("新聞內頁", TextUtils.isEmpty(node.getNewsTagId()) ?
                    null :
                    MyAppDAO.getInstance().getSubCategoryVO(node.getNewsTagId()), node.getNewsCreateed(), node.getNewsTitle(), node.getNewsId()));
        }


        else if (node.getNewsType().equals("2")) {
            GoogleAnalyticsManager.getInstance().sendMyReadPageClickVideoItemEvent(GoogleAnalyticsManager.setLabelNameFormatter("影音內頁", TextUtils.isEmpty(node.getNewsTagId()) ?
                    null :
                    MyAppDAO.getInstance().getSubCategoryVO(node.getNewsTagId()), node.getNewsCreateed(), node.getNewsTitle(), node.getNewsId()));
        }


        // Without a network the pager is not opened; the user only gets an error dialog.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(this, null, getString(R.string.network_error_message), getString(R.string.ok), null, false).show();

        }

        else
        {

            Intent mIntet = new Intent(this, NewsPagerActivity.class);

            // The pager receives the whole list plus the index of the tapped entry, so it can page
            // across all read items.
            mIntet.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", (Serializable) newsList);
            mIntet.putExtra("BUNDLE_INT_SELECT_POSITION", newsList.indexOf(node));
            mIntet.putExtra("BUNDLE_STRING_COME_FORM", "從我的瀏覽紀錄頁");
            mIntet.putExtra("BUNDLE_STRING_API_LOG_FROM", "LREAD");

            // 3990 ties the returned result to the reload in onActivityResult.
            startActivityForResult(mIntet, 3990);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }


    private void loadReadNews()
    {
        // Stops the pull-to-refresh spinner up front, since the reload below is synchronous.
        if (mSwipeRefreshLayout.isShown()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if ((newsList != null) && (newsList.size() > 0)) {

            // Refilling in place keeps the adapter's reference valid, so a plain notify is enough.
            newsList.clear();

            newsList.addAll(Operation.selectTop50HasReads());

            adapter.notifyDataSetChanged();
            updateDeleteAllVisibility();
        } else {

            // First load, or the list was empty: a new list is fetched and, once an adapter
            // exists, handed to it.
            newsList = Operation.selectTop50HasReads();
            if (adapter != null) {
                adapter.setReadNewses(newsList);
                adapter.notifyDataSetChanged();
                updateDeleteAllVisibility();
            }
        }

    }


    private void updateDeleteAllVisibility()
    {
        // An empty list with a showing icon scales it out and makes it invisible when the
        // animation ends; otherwise a hidden icon is scaled in.
        int count = adapter.getItemCount();
        if ((count == 0) && (mDeleteAllImageView.getVisibility() == View.VISIBLE)) {

            AnimUtil.getIntance().scaleOutViewAnmation(mDeleteAllImageView, 200, new AnimatorListenerAdapter() {

                public void onAnimationStart(Animator animation)
                {
                    super.onAnimationStart(animation);
                    // A hardware layer is used only for the 200 ms animation and dropped at its
                    // end.
                    mDeleteAllImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }


                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    mDeleteAllImageView.setLayerType(View.LAYER_TYPE_NONE, null);
                    mDeleteAllImageView.setVisibility(View.INVISIBLE);
                }
            });
        } else if (mDeleteAllImageView.getVisibility() != View.VISIBLE) {

            AnimUtil.getIntance().scaleInViewAnmation(mDeleteAllImageView, 200, new AnimatorListenerAdapter() {

                public void onAnimationStart(Animator animation)
                {
                    super.onAnimationStart(animation);
                    mDeleteAllImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }


                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    mDeleteAllImageView.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            });
        }

    }


    private void updateTopBarScrollFlags()
    {
        // Fewer than five items clear all scroll flags so the top bar stays fixed; five or more
        // apply flag value 5.
        if (adapter.getItemCount() < 5) {
            ((AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams()).setScrollFlags(0);

        }
        else
        {
            ((AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams()).setScrollFlags(5);
        }
    }


    private boolean isAppBarExpanded()
    {
        // The bar counts as expanded when its bottom edge equals the top bar's height: with both
        // 56 px tall, y = 0 gives 56 and true, while y = -56 gives 0 and false.
        int MinHeight = (int) (mAppBarLayout.getY() + mAppBarLayout.getHeight());
        return MinHeight == mTopBarRelativeLayout.getHeight();
    }
}
