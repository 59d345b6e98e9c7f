/*
 * Shows the vote list screen: it fetches votes over the network with RxJava, inserts placeholder
 * ad rows at configured positions, and feeds the result to HomeVotesAdapter inside a
 * pull-to-refresh RecyclerView. Ad managers are created in inflateView and handed to the adapter
 * in onViewBound, which then starts the first loadVotes. Two lists hold the same votes: votes also
 * carries the ad rows for display, while detailVotes stays ad-free and is sent to
 * VotingDetailActivity. The result from that activity either reloads the list or scrolls to the
 * vote whose id it returns. Dialogs shown here report to this controller's onClick, where the
 * negative button retries the load.
 */
package cc.calraria.ct.activity.controllers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Observable.VoteListObervable;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;
import cc.calraria.ct.activity.activity.VotingDetailActivity;
import cc.calraria.ct.activity.adapter.HomeVotesAdapter;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeVotesController extends BaseController implements
        DialogInterface.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        HomeVotesAdapter.OnHomeVotesListener {

    /**
     * The one in-flight list request; each new loadVotes unsubscribes it before starting another,
     * so an older response cannot overwrite a newer one.
     */
    private Subscriber<ArrayList<VotesVO>> voteListSubscriber = null;
    HomeVotesAdapter adapter = null;
    /**
     * Display list: the fetched votes plus the ad rows inserted in onNext, so an index here is a
     * RecyclerView row.
     */
    ArrayList<VotesVO> votes = null;
    /**
     * The same fetched votes without ad rows, so an index here counts real votes only.
     */
    ArrayList<VotesVO> detailVotes = null;
    /**
     * Row indexes for ads, read from PersonalizeManager for the "vote" type.
     */
    List<Integer> adPositions = null;
    /**
     * One ad manager per ad row, keyed by that row's position; stays null when there are no ad
     * positions or no unit ids, and the adapter is then given null.
     */
    private SparseArray<VpadnNativeAdsManager> nativeAdsManagers = null;
    private List<VpadnNativeAdsManager.Listener> adListeners = null;

    private RecyclerView.OnScrollListener scrollListener = null;
    /**
     * Last vertical delta seen by onScrolled, handed to AnimUtil when scrolling stops.
     */
    int scrollDy = 0;

    {
        // Pauses Fresco image loading while the list is dragged or settling and resumes it once
        // the list is idle.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        if (Fresco.getImagePipeline().isPaused())
                            Fresco.getImagePipeline().resume();

                        // On idle, scales the floating button from the last scroll delta and the
                        // first fully visible row; the cast requires the layout manager to be a
                        // CustomLinearLayoutManager.
                        if (mRecyclerView.getLayoutManager() != null) {
                            AnimUtil.getIntance().scaleFloatingActionButton(
                                    mFloatingActionButton,
                                    scrollDy,
                                    ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        if (!Fresco.getImagePipeline().isPaused())
                            Fresco.getImagePipeline().pause();
                        break;
                    }
                    default:
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDy = dy;
            }
        };
    }

    private View rootView = null;
    private RelativeLayout loadingView = null;

    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout = null;
    @BindView(R.id.fab_home)
    FloatingActionButton mFloatingActionButton = null;
    @BindView(R.id.home_top_menu_linear)
    RelativeLayout mTopBarRelativeLayout = null;
    @BindView(R.id.home_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.home_recycler_view)
    RecyclerView mRecyclerView = null;
    @BindView(R.id.home_noDataImageView)
    ImageView mNoDataImageView = null;

    /**
     * Both lists are created once here and then cleared and refilled on each successful load
     * rather than replaced.
     */
    public HomeVotesController() {
        this.votes = new ArrayList<>();
        this.detailVotes = new ArrayList<>();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        GoogleAnalyticsManager.getInstance().sendVoteListPageScreenView();
        this.adPositions = new ArrayList<>();

        this.adPositions.clear();
        this.adPositions.addAll(PersonalizeManager.getInstance().getAdTypePositions("vote"));

        // 如果有資料與廣告位置才載廣告
        if (this.adPositions != null && !this.adPositions.isEmpty()) {
            String[] ids = this.getActivity().getResources().getStringArray(R.array.vpon_ad_unitid);
            if (ids != null && ids.length > 0) {
                this.nativeAdsManagers = new SparseArray<>(2);
                this.adListeners = new ArrayList<>(4);

                int size = this.adPositions.size();
                for (int i = 0; i < size; i++) {
                    // Unit ids are assigned round-robin: with three ad positions and two ids, the
                    // positions get ids[0], ids[1], ids[0].
                    String unitId = ids[i % ids.length];
                    final Integer position = this.adPositions.get(i);

                    VpadnNativeAdsManager manager = new VpadnNativeAdsManager(this.getActivity().getApplicationContext(), unitId, 1);
                    // Success and failure both refresh the row at this ad's position, so the
                    // adapter redraws it either way; the null check covers callbacks arriving
                    // before onViewBound creates the adapter or after onViewDestroy clears it.
                    VpadnNativeAdsManager.Listener listener = new VpadnNativeAdsManager.Listener() {
                        @Override
                        public void onVpadnReceiveAds() {
                            if (adapter != null)
                                adapter.notifyItemChanged(position);

                        }

                        @Override
                        public void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode vpadnErrorCode) {
                            if (adapter != null)
                                adapter.notifyItemChanged(position);
                        }
                    };
                    manager.setListener(listener);
                    this.adListeners.add(listener);
                    manager.loadAds();
                    // Keyed by row position; a duplicate position in adPositions replaces the
                    // earlier manager in the map.
                    this.nativeAdsManagers.append(position, manager);
                }
            }
        }

        // rootView is kept so onViewBound can look up loadingLayout inside it.
        this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        mActivity.getBottomNavigationView().setSelectedItemId(R.id.navigation_votes);
        setUpBottomBar(mActivity.getBottomNavigationView(), 4);
        this.loadingView = (RelativeLayout) this.rootView.findViewById(R.id.loadingLayout);

        // Alpha 200 out of 255 leaves the button background partly transparent.
        mFloatingActionButton.getBackground().setAlpha(200);

        // 下拉更新 
        mSwipeRefreshLayout.setColorSchemeResources(R.color.vote_list_process_text);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // 設置Recyclerview
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The adapter gets the ad managers built in inflateView; the first load must start after
        // this line because onNext calls into the adapter.
        this.adapter = new HomeVotesAdapter(this.getActivity(), mRecyclerView).setListener(this);
        this.adapter.setNativeAdsManagers(this.nativeAdsManagers);
        mRecyclerView.setAdapter(adapter);

        // 從網路讀資料庫
        this.loadVotes(null);
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        // 停止使用網路
        if (voteListSubscriber != null && !voteListSubscriber.isUnsubscribed()) {
            voteListSubscriber.unsubscribe();
            this.voteListSubscriber = null;
        }

        // With the adapter set to null, later ad callbacks see a null adapter and skip their row
        // refresh.
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(null);
        adapter = null;

        if (this.nativeAdsManagers != null)
            this.nativeAdsManagers.clear();

        if (this.adListeners != null && !this.adListeners.isEmpty()) {
            for (VpadnNativeAdsManager.Listener l : this.adListeners) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A result without extras is ignored, whatever its result code.
        if (intent == null || intent.getExtras() == null)
            return;

        // RESULT_OK reloads the list and scrolls to the returned vote id once the new data
        // arrives; any other result only scrolls the current list.
        if (resultCode == Activity.RESULT_OK) {
            String voteId = intent.getStringExtra("BUNDLE_STRING_VOTE_ID");
            this.loadVotes(voteId);
        } else {
            switch (requestCode) {
                case AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION: {
                    int position = -1;
                    String voteId = intent.getStringExtra("BUNDLE_STRING_VOTE_ID");
                    // Searches votes, ad rows included, so the index is the RecyclerView row; rows
                    // with empty ids are skipped, the last match wins, and no match leaves -1 and
                    // no scroll.
                    for (VotesVO v : this.votes) {
                        if (!TextUtils.isEmpty(v.getId()) && v.getId().equalsIgnoreCase(voteId))
                            position = this.votes.indexOf(v);
                    }

                    if (position != -1)
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 監聽下拉更新
     */
    @Override
    public void onRefresh() {
        // Without network it shows the dialog and stops the spinner at once instead of starting a
        // request.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.process_fail_msg), getActivity().getString(R.string.network_off_msg), HomeVotesController.this, getActivity().getString(R.string.cancel), null, false).show();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            loadVotes(null);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (which) {
            // Every dialog this controller shows uses it as listener, so the negative button on
            // any of them retries the load; other buttons do nothing.
            case DialogInterface.BUTTON_NEGATIVE:
                // 再嘗試一次
                loadVotes(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onVoteClick(final VotesVO vo) {
        // No detail screen opens without network; only the network dialog is shown.
        if (!DefaultApp.isNetworkAvailable()) {
            this.showNetworkErrorDialog();
        } else {
            GoogleAnalyticsManager.getInstance().sendVoteListFormStartPageEvent(vo.getTitle());
            Intent intent = new Intent(this.getActivity(), VotingDetailActivity.class);
            // Sends the ad-free list and the vote's index in it: with an ad at row 1, the vote
            // shown at row 2 is index 1 here.
            intent.putExtra("BUNDLE_SERIALIZABLE_VOTING_DETAIL_LIST", this.detailVotes);
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", detailVotes.indexOf(vo));
            intent.putExtra("BUNDLE_STRING_VOTE_ID", vo.getId());
            // The detail screen's answer returns to onActivityResult under this request code.
            this.startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * 回到最上層
     */
    @OnClick(R.id.fab_home)
    public void setFloatingActionButton() {
        ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        // Passes a delta of -1 and row 0 to AnimUtil, matching the list state right after the jump
        // to the top.
        AnimUtil.getIntance().scaleFloatingActionButton(mFloatingActionButton, -1, 0);
        mAppBarLayout.setExpanded(true);
    }

    private void updateLoadingView(boolean isLoading) {
        // The full-screen loader shows only while loading and when the swipe spinner is not
        // already running, so a pull-to-refresh, where the spinner is already on, keeps the loader
        // GONE.
        this.loadingView.setVisibility(isLoading && !mSwipeRefreshLayout.isRefreshing() ? View.VISIBLE : View.GONE);
    }

    /**
     * 讀取問卷列表
     */
    private void loadVotes(final String voteId) {
        // The loader stays up until onNext, onError or the network check below hides it.
        updateLoadingView(true);

        if (!DefaultApp.isNetworkAvailable()) {
            this.updateLoadingView(false);
            mSwipeRefreshLayout.setRefreshing(false);
            this.showNetworkErrorDialog();
        } else {
            if (voteListSubscriber != null && !voteListSubscriber.isUnsubscribed()) {
                voteListSubscriber.unsubscribe();
            }

            // Created fresh for each load because an unsubscribed RxJava Subscriber cannot be
            // reused.
            voteListSubscriber = new Subscriber<ArrayList<VotesVO>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onNext(ArrayList<VotesVO> vos) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    updateLoadingView(false);
                    // Both lists are cleared first, so an empty response leaves them empty and
                    // shows the no-data image.
                    votes.clear();
                    detailVotes.clear();
                    votes.addAll(vos);
                    detailVotes.addAll(vos);

                    if (votes.isEmpty()) {
                        // 問卷 0 個
                        mNoDataImageView.setVisibility(View.VISIBLE);
                        mNoDataImageView.setImageResource(R.drawable.img_rivotes);
                        adapter.setVotesVOs(votes);
                    } else {
                        if (mNoDataImageView.getVisibility() == View.VISIBLE) {
                            mNoDataImageView.setVisibility(View.GONE);
                        }

                        // Ads are inserted in adPositions order into the growing list, so later
                        // positions count earlier ads and a position past the current end is
                        // skipped; with 3 votes and positions [1, 5], an ad goes to index 1 (size
                        // 4), then 5 > 4 is skipped.
                        if (adPositions != null && adPositions.size() > 0) {
                            for (Integer position : adPositions) {
                                if (position > votes.size()) continue;
                                votes.add(position, new VotesVO().setAdPosition(position).setType("3").setAdType("VPON"));
                            }
                        }

                        adapter.setVotesVOs(votes);

                        // Scrolls to the vote id given by onActivityResult, matched the same way
                        // as there, using indexes that include the ad rows.
                        if (!TextUtils.isEmpty(voteId)) {
                            int position = -1;
                            for (VotesVO v : HomeVotesController.this.votes) {
                                if (!TextUtils.isEmpty(v.getId()) && v.getId().equalsIgnoreCase(voteId))
                                    position = HomeVotesController.this.votes.indexOf(v);
                            }

                            // When the id is not found the method returns here, which also skips
                            // the scroll-flag step below.
                            if (position == -1) return;
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                        }

                        // Scroll flags are set only while they are still 0, so this runs once per
                        // view; a NullPointerException here is printed instead of ending the
                        // update.
                        if (((AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams()).getScrollFlags() == 0) {
                            try {
                                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mTopBarRelativeLayout.getLayoutParams();
                                layoutParams.setScrollFlags(5);
                                mTopBarRelativeLayout.setLayoutParams(layoutParams);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Both indicators stop for every error.
                    mSwipeRefreshLayout.setRefreshing(false);
                    updateLoadingView(false);
                    if (e instanceof AppException) {
                        AppException appException = (AppException) e;
                        // Only codes 115, 500 and 503 show a dialog with the exception's message;
                        // other codes and errors that are not AppException end silently.
                        switch (appException.getCode()) {
                            case 115:
                            case 500:
                            case 503:
                                // A NullPointerException while building or showing the dialog is
                                // swallowed.
                                try {
                                    DialogUtils.popInfoDialog(mActivity, null, e.getMessage(), "確定", HomeVotesController.this, "取消", null, false).show();
                                } catch (NullPointerException NPE) {
                                }
                                break;
                        }
                    }
                }
            };

            // The request runs on the io scheduler and delivers on the main thread, where onNext
            // and onError touch views; it is also added to mCompositeSubscription.
            mCompositeSubscription.add(
                    VoteListObervable.getInstance().defer(AppConfig.getVoteListURL())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(voteListSubscriber)
            );
        }
    }

    /**
     * Shared network-off dialog for onVoteClick and loadVotes, with this controller as its click
     * listener.
     */
    private void showNetworkErrorDialog() {
        DialogUtils.popInfoDialog(mActivity,
                null,
                mActivity.getString(R.string.process_fail_msg),
                mActivity.getString(R.string.network_off_msg),
                this, mActivity.getString(R.string.cancel),
                null,
                false
        ).show();
    }

}
