/*
 * Shows one news article in a RecyclerView through NewAdapter, and handles sharing, link copying,
 * comments, image zoom, further reading and full-screen web video for that article. The article
 * id, category id and log source come from the fragment arguments in onCreate. setupRefresh loads
 * the article only once the view is bound and the page is visible. NewsObservable is fetched on
 * the io scheduler and delivered on the main thread, where onNext fills newsVO, imageList and
 * adapter, and may then start a comment-count fetch through loadFbComments. Hiding or destroying
 * the page unsubscribes both subscribers and clears mCompositeSubscription, and full-screen video
 * views arrive as WebChromeClientEvent over EventBus while the fragment is registered.
 */
package cc.calraria.ct.activity.epoxy;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Observable.FBCommentObservable;
import cc.calraria.ct.activity.Observable.NewsObservable;
import cc.calraria.ct.activity.Observable.SharedApiTask;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GAManager;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.VO2.SharedVO;
import cc.calraria.ct.activity.activities.FbCommentActivity;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.ZoomDraweeViewActivity;
import cc.calraria.ct.activity.epoxy.adapter.NewAdapter;
import cc.calraria.ct.activity.events.WebChromeClientEvent;
import cc.calraria.ct.activity.fragment.BaseFragment;
import cc.calraria.ct.activity.listeners.OnBackPressedListener;
import cc.calraria.ct.activity.shared.ShareNewBroadcastReceiver;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.vo.news.comment.FBCommentVO;

import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.util.Log;

public class NewFragment extends BaseFragment implements
        DialogInterface.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnNewListener, OnBackPressedListener{
    /**
     * Filled from the arguments in onCreate; if there is no arguments bundle at all they stay
     * null, and catId falls back to "-1" only when the bundle exists but lacks the key.
     */
    private String newsId;
    private String catId;
    private String apiLogFrom;
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_API_LOG_FROM = "BUNDLE_STRING_API_LOG_FROM";
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";

	/**
	 * True from onCreateView until onDestroyView, which is the window in which the
	 * ButterKnife-bound views are non-null; setupRefresh and the hide branch of setUserVisibleHint
	 * both test it before touching those views.
	 */
	private boolean viewCreated = false;
	private Unbinder unbinder = null;


	/**
	 * Held so a reload or a teardown can unsubscribe the request still in flight before starting
	 * or dropping another.
	 */
	private Subscriber<NewsVO> newsSubscriber = null;
	private Subscriber<FBCommentVO> fbCommentSubscriber = null;
	/**
	 * Set only in the news onNext; the share, comment and image handlers read it and imageList
	 * directly, so they rely on a load having succeeded.
	 */
	NewsVO newsVO = null;
	ArrayList<BaseContentVO> imageList = null;
	NewAdapter adapter = null;
	/**
	 * Both come from WebChromeClientEvent; when both are non-null a full-screen custom view is
	 * showing, which is the state onBackPressed checks.
	 */
	private View fullScreenView = null;
	private WebChromeClient webChromeClient = null;
	private View rootView = null;
	/**
	 * Only the most recently inflated loading overlay is remembered, and showLoading(false)
	 * removes just that one.
	 */
	private View loadingView = null;
	String commentCount;


	@BindView(R.id.frag_new_relative_layout)
	RelativeLayout mRelativeLayout = null;
	@BindView(R.id.frag_new_recycler_view)
	RecyclerView mRecyclerView = null;
	@BindView(R.id.frag_new_swiperefreshlayout)
	SwipeRefreshLayout mSwipeRefreshLayout = null;
	@BindView(R.id.frag_new_frame_layout)
	FrameLayout mWebViewFrameLayout = null;



	/**
	 * When the page becomes visible this starts the load through setupRefresh. When it is hidden
	 * after its view exists, it stops EventBus delivery, drops the full-screen view, cancels both
	 * subscribers and clears mCompositeSubscription, so no pending result or timer reaches a
	 * hidden page.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			setupRefresh();
		} else if (!getUserVisibleHint() && viewCreated) {
			if (EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().unregister(this);
			}
			if (webChromeClient != null) {
				webChromeClient = null;
			}
			if (fullScreenView != null) {
				fullScreenView = null;
			}
			mWebViewFrameLayout.setVisibility(View.GONE);
			mWebViewFrameLayout.removeAllViews();
			if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                newsSubscriber = null;
            }
			if (fbCommentSubscriber != null && !fbCommentSubscriber.isUnsubscribed()) {
				fbCommentSubscriber.unsubscribe();
				fbCommentSubscriber = null;
			}
			// Type 0 is passed on to the sections model, the same value onPause uses; what it does
			// is decided in that model.
			layoutSections(0);
			mCompositeSubscription.clear();
		}
	}



	/**
	 * Reached from both onActivityCreated and setUserVisibleHint(true), because either may come
	 * first; the load runs only when both the visible hint and viewCreated hold. If both calls
	 * pass the check, the second loadNews cancels the first request.
	 */
	private void setupRefresh() {
		if (getUserVisibleHint() && viewCreated) {
			mSwipeRefreshLayout.setColorSchemeResources(R.color.cr);
			mSwipeRefreshLayout.setOnRefreshListener(this);
			// load news item
			loadNews(this.newsId);
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
		}
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
			// The come-from value is read, but the result is not kept.
			getArguments().getString(BUNDLE_STRING_COME_FORM, "");
			apiLogFrom = getArguments().getString(BUNDLE_STRING_API_LOG_FROM, "");
		    catId = getArguments().getString(BUNDLE_STRING_CAT_ID, "-1");
		}


	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_new, container, false);


		unbinder = ButterKnife.bind(this, rootView);
		// Set only after binding succeeds, so setupRefresh never sees unbound views.
		viewCreated = true;
		return rootView;

	}


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupRefresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

	}

	@Override
	public void onPause() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
			mWebViewFrameLayout.setVisibility(View.GONE);
			mWebViewFrameLayout.removeView(fullScreenView);
			mWebViewFrameLayout.removeAllViews();
		}
		layoutSections(0);
		super.onPause();
	}


    @Override
    public void onDestroyView() {
        if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
            newsSubscriber.unsubscribe();
            newsSubscriber = null;
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(newsId));
        }

		if (fbCommentSubscriber != null && !fbCommentSubscriber.isUnsubscribed()) {
			fbCommentSubscriber.unsubscribe();
			fbCommentSubscriber = null;
		}


		layoutSections(1);
		mRecyclerView.setAdapter(null);
		viewCreated = false;
        unbinder.unbind();
		super.onDestroyView();

		adapter = null;
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {

			case 6767:
				if (adapter != null) adapter.notifyDataSetChanged();
				break;

			case 2:
				if (resultCode == Activity.RESULT_OK &&
						!TextUtils.isEmpty(newsVO.getCacheVO().getSrclinkm()) &&
						newsVO.getNoCacheVO() != null && !TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink())) {
					loadFbComments(newsVO.getNoCacheVO().getSrclink());
				}
				break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			case Dialog.BUTTON_NEGATIVE:
				loadNews(this.newsId);
				break;

			case Dialog.BUTTON_POSITIVE:
				getActivity().finish();
				break;
		}
	}

	@Override
	public void onRefresh() {
		loadNews(this.newsId);
	}


	@Override
	public void onFBClicked() {
		if(SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "com.facebook.katana")){
			ShareDialog shareDialog = new ShareDialog(this);
			shareDialog.show(SharedManager.getInstance().setFBShareLinkContent(newsVO));

			CacheVO cacheVO = newsVO.getCacheVO();
			String subCategoryShowName = (cacheVO.getCatShowTag() != null) ? cacheVO.getCatShowTag().getName() : null;
			String screenName = GAManager.getInstance().getScreenNameFormatter(subCategoryShowName, cacheVO.getCreated(), cacheVO.getTitle(), cacheVO.getId());
			GAManager.getInstance().sendNewsDetailFromSharedFBEvent(screenName, cacheVO.getTitle());

			if(DefaultApp.isNetworkAvailable()) {
				mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));
			}

		}else{
			if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
				Toast.makeText(getActivity(), "您尚未安裝Facebook App,無法分享!", Toast.LENGTH_SHORT).show();
			} else {
				Snackbar.make(rootView, "您尚未安裝Facebook App,無法分享!", Snackbar.LENGTH_SHORT).show();
			}

		}

	}

	@Override
	public void onLineClicked() {
		if(SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "jp.naver.line.android")){
			getActivity().startActivity(SharedManager.getInstance().setLineIntentContent(newsVO));
			getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

			CacheVO cacheVO = newsVO.getCacheVO();
			String subCategoryShowName = (cacheVO.getCatShowTag() != null) ? cacheVO.getCatShowTag().getName() : null;
			String screenName = GAManager.getInstance().getScreenNameFormatter(subCategoryShowName, cacheVO.getCreated(), cacheVO.getTitle(), cacheVO.getId());
			GAManager.getInstance().sendNewsDetailFromSharedLineEvent(screenName, cacheVO.getTitle());

			if(DefaultApp.isNetworkAvailable()) {
				mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));
			}

		}else{
			if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
				Toast.makeText(getActivity(), "您尚未安裝LINE App,無法分享!", Toast.LENGTH_SHORT).show();
			} else {
				Snackbar.make(rootView, "您尚未安裝LINE App,無法分享!", Snackbar.LENGTH_SHORT).show();
			}

		}
	}


	@Override
	public boolean onBackPressed() {
		if (fullScreenView != null && webChromeClient != null) {
			webChromeClient.onHideCustomView();
			return false;
		} else {
			return true;
		}
	}


	@Override
	public void onCopyClicked(String clipLink) {
		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard != null) {
			ClipData clip = ClipData.newPlainText("COPY_SRCLINK", clipLink);
			clipboard.setPrimaryClip(clip);
			if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
				Toast.makeText(getActivity(), "文章連結已複製!", Toast.LENGTH_SHORT).show();
			} else {
				Snackbar.make(rootView, "文章連結已複製!", Snackbar.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onCommentClicked() {
		openComments();
	}

	@Override
	public void onSectionsImgItemClicked(String selectedUrl) {
		if (imageList.isEmpty())
			return;
		Intent zoomDraweeViewIntent = new Intent(getActivity(), ZoomDraweeViewActivity.class);
		zoomDraweeViewIntent.putExtra("SELECT_URL", selectedUrl);
		zoomDraweeViewIntent.putExtra("IMAGE_ARRLIST", imageList);
		startActivity(zoomDraweeViewIntent);
		if (getActivity() != null)
			getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public void onReadMoresItemClicked(NewRefVO newRefVO) {
		if (!DefaultApp.isNetworkAvailable()) {
			DialogUtils.popInfoDialog(getActivity(), null,
					getActivity().getString(R.string.default_title),
					getActivity().getString(R.string.popinfo_retry_later),
					null, true).show();
		} else {
			Intent extendReadIntent = new Intent(getActivity(), ExtendReadActivity.class);
			extendReadIntent.putExtra(BUNDLE_STRING_NEWS_ID, newRefVO.getId());
			extendReadIntent.putExtra("BUNDLE_STRING_NEWS_TYPE", newRefVO.getType());
			extendReadIntent.putExtra(BUNDLE_STRING_CAT_ID, newRefVO.getCatShowIdsByOne());
			extendReadIntent.putExtra(BUNDLE_STRING_COME_FORM, "從影音內頁延伸閱讀");
			startActivityForResult(extendReadIntent, 6767);
			if (getActivity() != null)
				getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}

	@Override
	public void onReadMoresTagItemClicked(SubCategoryVO subCategoryShowTagVO) {

	}

	@Override
	public void onCommentItemClicked() {
		openComments();
	}


	/**
	 * Runs on the main thread because it changes views. A full-screen event attaches the view only
	 * when it has no parent, since adding a view that already has a parent throws. A leave event
	 * hides and empties the container.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWebChromeClientEvent(WebChromeClientEvent webChromeClientEvent) {

		this.webChromeClient = webChromeClientEvent.getWebChromeClient();
		if (webChromeClientEvent.isFullScreen()) {
			fullScreenView = webChromeClientEvent.getView();
			mWebViewFrameLayout.setVisibility(View.VISIBLE);
			if (fullScreenView.getParent() == null) {
				mWebViewFrameLayout.addView(fullScreenView);
			}
		} else {
			mWebViewFrameLayout.setVisibility(View.GONE);
			mWebViewFrameLayout.removeView(fullScreenView);
			mWebViewFrameLayout.removeAllViews();
			fullScreenView = null;
		}

	}

	/**
	 * Does nothing unless the title and the no-cache source link are both non-empty; the shared
	 * text is the title and the link on two lines.
	 */
	final void shareNews() {
		if (!TextUtils.isEmpty(newsVO.getCacheVO().getTitle()) && newsVO.getNoCacheVO() != null && !TextUtils.isEmpty(newsVO.getNoCacheVO().getSrclink())) {


			CacheVO cacheVO = newsVO.getCacheVO();
			String subCategoryShowName = (cacheVO.getCatShowTag() != null) ? cacheVO.getCatShowTag().getName() : null;
			String screenName = GAManager.getInstance().getScreenNameFormatter(subCategoryShowName, cacheVO.getCreated(), cacheVO.getTitle(), cacheVO.getId());
			GAManager.getInstance().sendNewsDetailClickShareButtonEvent(screenName, cacheVO.getTitle());

			if (DefaultApp.isNetworkAvailable()) {
				mCompositeSubscription.add(SharedApiTask.getInstance().defer(new SharedVO().setNewsId(newsId).setCmt("")));
			}


			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s\n%s", newsVO.getCacheVO().getTitle(), newsVO.getNoCacheVO().getSrclink()));

			// From API 22 the chooser gets an IntentSender, so ShareNewBroadcastReceiver is
			// notified of the chosen target; FLAG_CANCEL_CURRENT replaces any earlier pending
			// intent built with request code 0.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
				Intent receiver = new Intent(getActivity(), ShareNewBroadcastReceiver.class);
				PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, receiver, PendingIntent.FLAG_CANCEL_CURRENT);
				IntentSender sender = pendingIntent.getIntentSender();
				// Create intent to show the chooser dialog
				Intent chooserIntent = Intent.createChooser(shareIntent, "分享至", sender);
				startActivity(chooserIntent);
			} else {
				startActivity(Intent.createChooser(shareIntent, "分享至"));
			}
		}
	}

	/**
	 * Each true call inflates and adds a new overlay; a false call removes only the last one
	 * stored in loadingView.
	 */
	private void showLoading(boolean status) {
		if (mRelativeLayout != null) {
			if (status) {
				loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.include_view_loading_layout, mRelativeLayout, false);
				mRelativeLayout.addView(loadingView);
			} else {
				if (loadingView != null)
					mRelativeLayout.removeView(loadingView);
			}
		}
	}

	/**
	 * When offline, this stops the spinner and shows a dialog whose two buttons go to onClick.
	 * When online, it cancels the previous subscriber and its tagged HTTP call, builds a new
	 * subscriber and subscribes it through mCompositeSubscription.
	 */
	private void loadNews(String newsId) {
		if (!DefaultApp.isNetworkAvailable()) {
			mSwipeRefreshLayout.setRefreshing(false);
			DialogUtils.popInfoDialog(getActivity(), null,
					getActivity().getString(R.string.default_title),
					getActivity().getString(R.string.retry),
					this,
					getActivity().getString(R.string.cancel),
					this,
					false).show();
		} else {
			if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
                newsSubscriber.unsubscribe();
                OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsURL(this.newsId));
            }
			newsSubscriber = new Subscriber<NewsVO>() {

				@Override
				public void onCompleted() {
				}


				@Override
				public void onError(Throwable e) {
					mSwipeRefreshLayout.setRefreshing(false);
					String message = getActivity().getString(R.string.default_title);
					if (e instanceof AppException) {
						AppException ae = (AppException) e;
						switch (ae.getCode()) {
							// These codes show a retry dialog with the server message. Other
							// AppException codes and other errors (logged) show it with the
							// network message.
							case 115:
							case 503:
							case 500:
								message = e.getMessage();
								break;
							default:
								break;
						}
					}else{
						Log.e("NewFragment", e.getMessage());
					}
					DialogUtils.popInfoDialog(getActivity(),
							null,
							message,
							getActivity().getString(R.string.retry),
							NewFragment.this,
							getActivity().getString(R.string.cancel),
							NewFragment.this,
							false).show();
				}


				@Override
				public void onNext(NewsVO newsVO) {
					mSwipeRefreshLayout.setRefreshing(false);

					NewFragment.this.newsVO = newsVO;
					imageList = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(newsVO.getCacheVO().getContentList());

					adapter = new NewAdapter(getActivity(), newsVO, NewFragment.this);
					mRecyclerView.setAdapter(adapter);
					Operation.addHasRead(newsVO.getCacheVO().getId(),
							newsVO.getCacheVO().getType().toString(),
							newsVO.getCacheVO().getCatShowIdsPositionOne(),
							newsVO.getCacheVO().getTitle(),
							newsVO.getCacheVO().getCreated(),
							(imageList.size() > 0 && !TextUtils.isEmpty(imageList.get(0).getUrl())) ? imageList.get(0).getUrl() : "",
							(imageList.size() > 0 && !TextUtils.isEmpty(imageList.get(0).getType())) ? imageList.get(0).getType() : "");
					ImageView shareView = getActivity().findViewById(R.id.action_share);
					shareView.setOnClickListener(new NewFragmentClickListener(NewFragment.this));
					shareView.setEnabled(true);

					CacheVO cacheVO = newsVO.getCacheVO();
					if(cacheVO != null){

						if (!TextUtils.isEmpty(cacheVO.getSrclinkm()) &&
								NewFragment.this.newsVO.getNoCacheVO() != null &&
								!TextUtils.isEmpty(NewFragment.this.newsVO.getNoCacheVO().getSrclink())) {
							loadFbComments(NewFragment.this.newsVO.getNoCacheVO().getSrclink());
						}

						// 畫面確認2秒後送出
						mCompositeSubscription.add(Observable.timer(2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .map(new NewFragmentFunc(NewFragment.this))
                                .subscribe());

					}

				}
			};
			// The loading overlay appears on subscribe and is removed when the subscription ends,
			// whether by result, error or cancellation.
			mCompositeSubscription.add(
					NewsObservable.defer(AppConfig.getNewsURL(newsId, apiLogFrom, catId))
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.doOnSubscribe(() -> showLoading(true))
							.doOnUnsubscribe(() -> showLoading(false))
							.subscribe(newsSubscriber));
		}
	}

	/**
	 * Does nothing when offline. A new call unsubscribes the previous comment fetch, errors are
	 * only logged, and the page stays as it was.
	 */
	final void loadFbComments(final String srcLink) {
		if (DefaultApp.isNetworkAvailable()) {
			if (fbCommentSubscriber != null && !fbCommentSubscriber.isUnsubscribed()) {
				fbCommentSubscriber.unsubscribe();
			}


			fbCommentSubscriber = new Subscriber<FBCommentVO>() {

				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					if (e instanceof AppException) {
						AppException ae = (AppException) e;
						switch (ae.getCode()) {
							case 115:
							case 500:
							case 503:
								Log.e("NewFragment", e.getMessage());
								break;
						}
					}else{
						Log.e("NewFragment", e.getMessage());
					}
				}

				@Override
				public void onNext(FBCommentVO fbCommentVO) {

					// A null result shows " 0 ", padded with spaces; otherwise the count from the
					// share data is shown.
					commentCount = fbCommentVO != null ? fbCommentVO.getShare().getComment_count() : " 0 ";

					adapter.refreshFBCommentCount(commentCount);


				}
			};
			mCompositeSubscription.add(FBCommentObservable.defer(srcLink)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(fbCommentSubscriber));
		}
	}

	/**
	 * Opens the comments page only when the mobile source link exists; its result code 2 is
	 * handled in onActivityResult.
	 */
	private void openComments() {
		if (newsVO.getCacheVO() == null || TextUtils.isEmpty(newsVO.getCacheVO().getSrclinkm())) {
			return;
		} else {
			Intent fbCommentIntent = new Intent(getActivity(), FbCommentActivity.class);
			fbCommentIntent.putExtra("BUNDLE_STRING_SRCLINK", newsVO.getCacheVO().getSrclinkm());
			startActivityForResult(fbCommentIntent, 2);
			if (getActivity() != null)
				getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}


	/**
	 * Forwards the layout type to the sections model when the adapter and its model exist; callers
	 * use 0 on hide or pause and 1 on destroy.
	 */
	private void layoutSections(int type) {
		if ((adapter != null) &&
				(adapter.getSectionsItemModel() != null)) {
			adapter.getSectionsItemModel().layoutWebViewSpareArrayCompat(type);
		}
	}


	/**
	 * Sends a page view only when the view exists, the page is visible and the article has an id.
	 * The screen name is built from the sub-category name (null when there is no tag), creation
	 * time, title and id, and the method always returns null.
	 */
	final Integer trackPageView() {
		if (getView() != null && getUserVisibleHint()) {
			if (newsVO != null && newsVO.getCacheVO().getId() != null)
			{
			CacheVO cacheVO = newsVO.getCacheVO();
			String subCategoryShowName = (cacheVO.getCatShowTag() != null) ? cacheVO.getCatShowTag().getName() : null;
			String screenName = GAManager.getInstance().getScreenNameFormatter(subCategoryShowName, cacheVO.getCreated(), cacheVO.getTitle(), cacheVO.getId());
				GAManager.getInstance().sendNewsDetailPage(screenName);
			}
		}
		return null;
	}

}
