/*
 * Builds the vote list screen inside the main activity. onCreateView starts two native ad
 * managers, expands the app bar, and wires pull-to-refresh, the activity's floating top button and
 * a RecyclerView with its adapter, then calls loadVotes. loadVotes drops any pending subscription,
 * fetches the list on an IO thread through VoteListObervable, and fills the shared votes list and
 * the adapter on the main thread. Tapping a row opens VotingDetailActivity for a result; on
 * return, onActivityResult reloads the list and scrolls to the vote id sent back. The scroll
 * listener pauses Fresco image loading while the list moves and shows or hides the top button once
 * it settles, and onDestroyView unsubscribes so no fetch callback reaches destroyed views.
 */
package cc.calraria.ct.activity.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.VoteListObervable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;
import cc.calraria.ct.activity.activity.MainControllerActivity;
import cc.calraria.ct.activity.activity.VotingDetailActivity;
import cc.calraria.ct.activity.adapter.VotesControllerAdapter;
import cc.calraria.ct.activity.listener.OnRecyclerViewItemClickListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Controller的兄弟类佈局  - 即投票主畫面
 *
 * @see BaseController
 */
@Deprecated
public class VotesController extends BaseController {


	private static String TAG = VotesController.class.getSimpleName();

	/**
	 * 引用目前的Activity
	 */
	MainControllerActivity mainActivity = null;

	/**
	 * 用來裝 投票列表 的 陣列
	 */
	ArrayList<VotesVO> votes = new ArrayList<>();

	/**
	 * 外層的主 View
	 */
	View rootView = null;

	/**
	 * 最後一次滑動的 dy
	 */
	int scrollDy;

	/**
	 * Order matters here: the ad managers are created before the adapter, and the adapter before
	 * loadVotes, because onNext calls votesAdapter directly; the ad callbacks still test
	 * votesAdapter for null since they may fire early.
	 */
	@Override
	@NonNull
	protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

		//設置廣告管理器
		if (getResources() != null) {
			// Each manager requests one ad (last argument 1); when resources are null neither is
			// created, so the adapter receives two null managers.
			topAdsManager = new VpadnNativeAdsManager(getActivity(), getResources().getString(R.string.vpon_votes_unit_id_01), 1);
			bottomAdsManager = new VpadnNativeAdsManager(getActivity(), getResources().getString(R.string.vpon_votes_unit_id_02), 1);
			topAdsManager.setListener(new VpadnNativeAdsManager.Listener() {
				@Override
				public void onVpadnReceiveAds() {
					if (votesAdapter != null) {
						// Row 3 is re-bound on both success and failure, so the adapter redraws
						// that row with whatever state the top manager now has; the bottom manager
						// does the same for row 7.
						votesAdapter.notifyItemChanged(3);
					}
				}

				@Override
				public void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode vpadnErrorCode) {
					if (votesAdapter != null) {
						votesAdapter.notifyItemChanged(3);
					}
				}
			});
			bottomAdsManager.setListener(new VpadnNativeAdsManager.Listener() {
				@Override
				public void onVpadnReceiveAds() {
					if (votesAdapter != null) {
						votesAdapter.notifyItemChanged(7);
					}
				}

				@Override
				public void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode vpadnErrorCode) {
					if (votesAdapter != null) {
						votesAdapter.notifyItemChanged(7);
					}
				}
			});
			topAdsManager.loadAds();
			bottomAdsManager.loadAds();
		}


		//Analytics Send
		GoogleAnalyticsManager.getInstance().sendVoteListPageScreenView();

		// A host activity of any other type makes this cast throw ClassCastException; mainActivity
		// is later used for the top button, error dialogs and app bar scroll flags.
		mainActivity = (MainControllerActivity) getActivity();

		// 判斷 bar 是否是展開的，如果不是話就加以展開
		if (getActivity() != null) {
			appBarLayout = getActivity().findViewById(R.id.appbarlayout_main_overview);
			headerContainer = getActivity().findViewById(R.id.header_container);

			if (appBarLayout != null && headerContainer != null) {
				if (!isAppBarExpanded()) {
					appBarLayout.setExpanded(true);
				}
			}
		}

		// 主 View 的佈局
		rootView = inflater.inflate(R.layout.controller_votes_layout, container, false);

		//設置下拉更新
		swipeRefreshLayout = rootView.findViewById(R.id.votes_controller_swipe_refresh_layout);
		swipeRefreshLayout.setColorSchemeResources(R.color.primary);
		swipeRefreshLayout.setOnRefreshListener(() -> {

			// Without network the request is skipped, the spinner is stopped and a dialog is
			// shown; its positive button runs errorDialogListener, which calls loadVotes again.
			if (!DefaultApp.isNetworkAvailable()) {

				if (getActivity() != null) {
					Dialog dialog = DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.error_network_failure),
					                                          getActivity().getString(R.string.connect_setting), errorDialogListener,
					                                          getActivity().getString(R.string.cancel), null, false
					);
					dialog.show();
				}

				swipeRefreshLayout.setRefreshing(false);
				return;
			}

			// false with an empty id means a plain reload that does not scroll to any vote.
			loadVotes(false, "");
		});

		//從 Activity 取得 mainContentGoTopButton
		scrollTopButton = mainActivity.findViewById(R.id.fab_main);
		// The button belongs to the activity layout rather than rootView, so it may be absent; its
		// click scrolls to row 0 and re-expands the app bar so the header is shown as well.
		if(scrollTopButton != null) {
			scrollTopButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					//往頂部移動
					recyclerView.smoothScrollToPosition(0);

					AppBarLayout appBarLayout = mainActivity.findViewById(R.id.appbarlayout_main_overview);
					appBarLayout.setExpanded(true);

				}
			});
		}

		// RecyclerView
		recyclerView = rootView.findViewById(R.id.votes_controller_recyclerView);
		recyclerView.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
		recyclerView.setHasFixedSize(true);
		recyclerView.addOnScrollListener(scrollListener);
		votesAdapter = new VotesControllerAdapter(getActivity(), recyclerView);
		votesAdapter.setOnItemClickListener(itemClickListener);
		votesAdapter.setNativeAdsManager(topAdsManager, bottomAdsManager);
		recyclerView.setAdapter(votesAdapter);
		// 載入投票
		loadVotes(false, "");

		return rootView;
	}

	@Override
	protected void onDestroyView(@NonNull View rootView) {
		// Cancelling here stops a pending fetch from calling onNext or onError after the views are
		// gone.
		if (voteSubscriber != null && !voteSubscriber.isUnsubscribed()) {
			voteSubscriber.unsubscribe();
		}
		super.onDestroyView(rootView);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {

			// The detail screen returns a vote id; the list is reloaded and scrolled to it only
			// when that id is already in the adapter's current list. Ids are compared ignoring
			// case, empty ids are skipped, and the last match wins.
			case AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION:
				if(data != null && data.getExtras() != null && votes != null) {
					//由 VoteId 回到 position
					String voteId = data.getStringExtra("BUNDLE_STRING_VOTE_ID");
					int voteSelectionPosition = -1;
					for (VotesVO vo : votesAdapter.mVotesVOsList) {
						if (!TextUtils.isEmpty(vo.getId()) && vo.getId().equalsIgnoreCase(voteId)) {
							voteSelectionPosition = votesAdapter.mVotesVOsList.indexOf(vo);
						}
					}
					if(voteSelectionPosition != -1) {
						// 此時去載入投票
						loadVotes(true, voteId);
					}
				}
				break;

			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}

	}

	/**
	 * 判斷 AppBarLayout 是否是展開的
	 *
	 * @return isExpanded
	 */
	final boolean isAppBarExpanded() {
		if (getActivity() != null) {

			final boolean isExpanded;
			// Bottom edge of the app bar is its Y plus its height. Example: Y 0 and height 300
			// give 300, equal to a 300-tall header container, so the bar counts as expanded;
			// scrolled to Y -120 it gives 180 and counts as collapsed.
			int appbarCurrentY = (int) (getActivity().findViewById(R.id.appbarlayout_main_overview).getY() + getActivity().findViewById(R.id.appbarlayout_main_overview).getHeight());
			int maximumViewHeightY = getActivity().findViewById(R.id.header_container).getHeight();

			if (appbarCurrentY == maximumViewHeightY) {
				isExpanded = true;
			} else {
				isExpanded = false;
			}

			return isExpanded;
		} else {
			return false;
		}
	}

	/**
	 * DialogInterface.OnClickListener
	 */
	DialogInterface.OnClickListener errorDialogListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialogInterface, int which) {
			loadVotes(false, "");
		}
	};

	/**
	 * RecyclerView.OnScrollListener
	 * <p>
	 * 以下兩個滑動 module :
	 * <p>
	 * 1. 根據往上往下的滑動，歸為 mainContentGoTopButton 去置頂到頂端
	 * 2. 根據 滑動 state 去停止或者是啟動 Facebook fresco 的 圖片 Load
	 */
	private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);

			// Only the latest dy is kept; onScrollStateChanged reads it when scrolling stops to
			// learn the direction of the last movement.
			scrollDy = dy;

			//判斷是否 需要展開 toolbar
			CustomLinearLayoutManager manager = (CustomLinearLayoutManager) VotesController.this.recyclerView.getLayoutManager();
			int firstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition();
			// When row 0 is fully visible and the bar is not fully open, the bar is expanded so
			// the header reappears at the top of the list.
			if (firstVisiblePosition == 0 && appBarLayout != null && headerContainer != null) {
				// 判斷 bar 是否是展開的，如果不是話就加以展開
				if (!isAppBarExpanded()) {
					appBarLayout.setExpanded(true);
				}
			}

		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);

			switch (newState) {
				//停止滾動: 讓 Fresco 重新緩存圖像
				case RecyclerView.SCROLL_STATE_IDLE:

					// Image loading is resumed only when the list is idle, undoing the pause set
					// in the dragging and settling cases below.
					if (Fresco.getImagePipeline().isPaused()) {
						Fresco.getImagePipeline().resume();
					}

					//scrollTopButton
					if (scrollTopButton != null) {
						// One copy is used for both branches. A positive dy scales a hidden button
						// in; a negative dy with row 0 fully visible scales a visible button out.
						// Example: dy 12 with the button GONE shows it, while dy -8 at row 0 hides
						// it.
						int localDy = scrollDy;

						CustomLinearLayoutManager manager = (CustomLinearLayoutManager) VotesController.this.recyclerView.getLayoutManager();
						int firstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition();

						// 滑動時 上滑
						if (scrollTopButton.getVisibility() == View.GONE && localDy > 0) {
							AnimUtil.getIntance().scaleInViewAnmation(scrollTopButton, 200, new AnimatorListenerAdapter() {
								@Override
								public void onAnimationStart(Animator animator) {
									super.onAnimationStart(animator);
									//設置緩存渲染期間圖形才經常變化
									scrollTopButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
								}

								@Override
								public void onAnimationEnd(Animator animation) {
									super.onAnimationEnd(animation);
									scrollTopButton.setLayerType(View.LAYER_TYPE_NONE, null);
								}
							});
						}
						//這個 position 等於 0 的時候，確定這個 scrollTopButton 最後一定要不見
						else if (firstVisiblePosition == 0 && localDy < 0 && scrollTopButton.getVisibility() == View.VISIBLE) {
							AnimUtil.getIntance().scaleOutViewAnmation(scrollTopButton, 200, new AnimatorListenerAdapter() {
								@Override
								public void onAnimationStart(Animator animator) {
									super.onAnimationStart(animator);
									//設置緩存渲染期間圖形才經常變化
									scrollTopButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
								}

								@Override
								public void onAnimationEnd(Animator animation) {
									super.onAnimationEnd(animation);
									scrollTopButton.setLayerType(View.LAYER_TYPE_NONE, null);
									// GONE is set only after the scale-out ends, and the scale-in
									// branch tests for GONE, so a button still animating out is
									// not scaled in again.
									scrollTopButton.setVisibility(View.GONE);
								}
							});
						}
					}
					break;
				//拖動滾動: 停止 Fresco 的 圖片
				case RecyclerView.SCROLL_STATE_DRAGGING:
				// Both finger dragging and fling settling pause the pipeline, so image decoding
				// does not run while rows move.
				case RecyclerView.SCROLL_STATE_SETTLING:
					if (!Fresco.getImagePipeline().isPaused()) {
						Fresco.getImagePipeline().pause();
					}
					break;
			}

		}
	};

	/**
	 * View Click Listener
	 * <p>
	 * 點擊項目後進入投票內頁
	 */
	private OnRecyclerViewItemClickListener itemClickListener = new OnRecyclerViewItemClickListener() {
		@Override
		public void onItemClick(View view, int position) {

			//判斷網路是否成功，不成功的話需要跳出提示
			if (!DefaultApp.isNetworkAvailable()) {

				if (getActivity() != null) {
					Dialog dialog = DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.error_network_failure),
					                                          getActivity().getString(R.string.connect_setting), errorDialogListener,
					                                          getActivity().getString(R.string.cancel), null, false
					);
					dialog.show();
				}

				return;
			}

			//Analytics send
			GoogleAnalyticsManager.getInstance().sendVoteListFormStartPageEvent(votes.get(position).getTitle());

			Intent intent = new Intent(getActivity(), VotingDetailActivity.class);
			// 設定 intent 參數
			intent.putExtra("BUNDLE_SERIALIZABLE_VOTING_DETAIL_LIST", votes);
			intent.putExtra("BUNDLE_INT_SELECT_POSITION", position);
			//由 position 取得 voteId
			String voteId = votesAdapter.mVotesVOsList.get(position).getId();
			intent.putExtra("BUNDLE_STRING_VOTE_ID", voteId);
			// REQUEST_CODE_NEW_SCROLLED_POSITION routes the detail screen's result to the matching
			// case in onActivityResult.
			startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
		}
	};

	/**
	 * AppBarLayout
	 */
	AppBarLayout appBarLayout = null;

	/**
	 * Header Container
	 */
	RelativeLayout headerContainer = null;

	//region 資料連線
	/**
	 * Subscriber
	 * <p>
	 * 資料連線 Reactive Pattern
	 */
	private Subscriber<ArrayList<VotesVO>> voteSubscriber = null;

	/**
	 * SwipeRefreshLayout
	 */
	SwipeRefreshLayout swipeRefreshLayout = null;

	/**
	 * RecyclerView
	 */
	RecyclerView recyclerView = null;

	/**
	 * VotesControllerAdapter
	 */
	VotesControllerAdapter votesAdapter = null;

	/**
	 * FloatingActionButton
	 */
	FloatingActionButton scrollTopButton = null;

	/**
	 * Native Ads Manager
	 */
	private VpadnNativeAdsManager topAdsManager = null, bottomAdsManager = null;

	/**
	 * 載入投票列表
	 */
	private void loadVotes(boolean isFormVote, String voteId) {

		//判斷網路是否連線成功
		if (!DefaultApp.isNetworkAvailable()) {

			// The spinner is stopped before returning, because a pull-to-refresh may have started
			// it.
			swipeRefreshLayout.setRefreshing(false);

			if (getActivity() != null) {
				Dialog dialog = DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.error_network_failure),
				                                          getActivity().getString(R.string.connect_setting), errorDialogListener,
				                                          getActivity().getString(R.string.cancel), null, false
				);
				dialog.show();
			}

			return;
		}

		// Only one fetch runs at a time: a pending subscriber is unsubscribed before it is
		// replaced, so an older response cannot overwrite a newer list.
		if (voteSubscriber != null && !voteSubscriber.isUnsubscribed()) {
			voteSubscriber.unsubscribe();
		}

		voteSubscriber = new Subscriber<ArrayList<VotesVO>>() {
			@Override
			public void onCompleted() {
				// Both the swipe spinner and the centre loader are hidden once the stream
				// finishes.
				swipeRefreshLayout.setRefreshing(false);
				setLoadingVisible(false);
			}

			@Override
			public void onError(Throwable e) {

				swipeRefreshLayout.setRefreshing(false);
				setLoadingVisible(false);

				// Only AppException codes 500, 503 and 115 show a dialog with the exception
				// message and a retry button; any other error just stops the indicators. A
				// NullPointerException thrown while building or showing that dialog is ignored.
				if (e instanceof AppException) {
					switch (((AppException) e).getCode()) {
						case 500:
						case 503:
						case 115:
							try {
								Dialog dialog = DialogUtils.popInfoDialog(mainActivity, "提示", e.getMessage(), "確定",
								                                          errorDialogListener,
								                                          "取消", null, false
								);
								dialog.show();
							}
							catch(NullPointerException ignored) {
								//忽略 NullPointerException
							}
							break;
					}
				}

			}

			@Override
			public void onNext(ArrayList<VotesVO> data) {

				//清空舊有資料，載入新資料
				votes.clear();
				votes.addAll(data);

				if (votes.size() != 0) {
					// A plain load also switches the app bar to scroll with content and enter
					// always, but only when its current flag is 0; a load after the detail screen
					// instead scrolls to the returned vote id.
					if (!isFormVote) {
						votesAdapter.addVOs(votes);
						//調整 AppBar 的 scroll flag
						if (getActivity() == null) return;
						if (mainActivity.checkAppBarLayoutScrollFlag() == 0) {
							mainActivity.setAppBarLayoutScrollFlag(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout
									.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
						}
					}
					else {
						votesAdapter.addVOs(votes);

						//由 VoteId 回到 position
						int voteSelectionPosition = -1;
						for (VotesVO vo : votesAdapter.mVotesVOsList) {
							if (!TextUtils.isEmpty(vo.getId()) && vo.getId().equalsIgnoreCase(voteId)) {
								voteSelectionPosition = votesAdapter.mVotesVOsList.indexOf(vo);
							}
						}
						if(voteSelectionPosition != -1) {
							recyclerView.smoothScrollToPosition(voteSelectionPosition);
						}
					}

				}

				//有資料時隱藏提示圖片，沒有資料時顯示 empty 圖片
				ImageView backgroundHintImageView = (ImageView) getView(rootView, R.id.votes_backgroundHintImageView);
				if (votes.size() != 0) {
					if (backgroundHintImageView.getVisibility() == View.VISIBLE) {
						backgroundHintImageView.setVisibility(View.GONE);
					}
				}
				else {
					backgroundHintImageView.setVisibility(View.VISIBLE);
					backgroundHintImageView.setImageResource(R.drawable.empty_icon);
				}
			}
		};
		setLoadingVisible(true);
		// defer builds the request from the vote list URL; subscribeOn runs it on the IO scheduler
		// and observeOn delivers every callback on the main thread, where views are touched.
		new VoteListObervable()
				.defer(AppConfig.getVoteListURL())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(voteSubscriber);
	}
	//endregion

	/**
	 * 設定 Loading 的顯示和消失
	 *
	 * @param visible true:顯示, false:消失
	 */
	private void setLoadingVisible(boolean visible) {
		// The centre loader shows only when visible is true and the swipe spinner is off. Example:
		// a pull-to-refresh calls with true while the spinner runs, so the loader stays GONE and
		// only one indicator shows.
		rootView.findViewById(R.id.loading_view).setVisibility(visible && !swipeRefreshLayout.isRefreshing() ? View.VISIBLE : View.GONE);
	}
}
