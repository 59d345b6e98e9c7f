/*
 * Shows a paged news list for one category in a RecyclerView, with pull-to-refresh, scroll-end
 * paging and a floating button that jumps back to the top. onViewBound builds the adapter and
 * calls loadLatestNews. For category id "1", that reply inserts DFP and VPON ad rows and builds a
 * header pager from the first four rows. Scrolling to the list end calls loadPastNews with the
 * pastId cursor from the previous reply. Both loaders share newsSubscriber, so starting either
 * request cancels the one in flight. Item taps open NewsPagerActivity with allNewsVOs, and its
 * result scrolls the list back to the news id it returns.
 */
package cc.calraria.ct.activity.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.CoinApiTask;
import cc.calraria.ct.activity.Observable.NewsListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.BundleBuilder;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.MainControllerActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapter.CarouselNewsPagerAdapter;
import cc.calraria.ct.activity.adapter.FastNewsPagerAdapter;
import cc.calraria.ct.activity.adapter.NewsControllerAdapter;
import cc.calraria.ct.activity.events.CurrentItemFromNewsTagEvent;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;
import cc.calraria.ct.activity.widget.FlipXTransformer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class NewsController extends BaseControllerA implements DialogInterface.OnClickListener,
                                SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
                                CarouselNewsPagerAdapter.CarouselNewsListener,
                                FastNewsPagerAdapter.FastNewsListener, OnNewsItemClickListener {

  /**
   * Category id sent to both news URLs; "1" switches on the ad rows, the header pager and the
   * main-page analytics. It is restored as "1" when the saved state holds no value.
   */
  String catId;
  /**
   * Paging cursor taken from each reply's getPast(); loadPastNews sends it, and a value of "0"
   * ends paging.
   */
  String pastId;
  /**
   * Label for how the user arrived; the onNext of both loaders matches it against three fixed
   * labels to pick an analytics event.
   */
  String comeFrom;

  /**
   * Written by onScrolled and read when scrolling stops. The last visible row decides end-of-list
   * paging, and scrollDy keeps only the latest delta, so its sign tells which way the final
   * movement went.
   */
  int lastVisiblePosition = 0, scrollDy;
  /**
   * Set to 1 only before the automatic past load issued for a short first page; a "0" cursor in
   * that reply resets it to -1 instead of ending paging.
   */
  int loadMoreMode = -1;

  /**
   * Once true, reaching the list end no longer requests older news; onRefresh clears it.
   */
  boolean noMoreData = false;

  MainControllerActivity mainActivity = null;
  GoogleAnalyticsManager analyticsManager = null;
  AnimUtil animUtil = null;
  CustomLinearLayoutManager layoutManager = null;

  /**
   * Single slot shared by loadLatestNews and loadPastNews. Each loader unsubscribes whatever is
   * stored here before storing its own subscriber, and onDestroyView cancels it.
   */
  private Subscriber<NewsDataVO> newsSubscriber = null;

  NewsContentVO newsContent = null;
  NewsControllerAdapter adapter = null;
  /**
   * Rows handed to the adapter, including locally inserted ad rows for category "1".
   * onActivityResult adds the header count to an index here to get an adapter position.
   */
  List<NewsVO> newsVOs = new ArrayList<>();
  /**
   * News list built by MyAppDAO from the content object; it is passed whole to NewsPagerActivity
   * along with the tapped item's index.
   */
  ArrayList<NewsVO> allNewsVOs = new ArrayList<>();
  /**
   * First four rows of newsVOs, shown by the header pager.
   */
  ArrayList<NewsVO> fastNewsVOs = new ArrayList<>();

  /**
   * Row indexes for VPON ads, read from PersonalizeManager; stays null unless the category is "1".
   */
  List<Integer> vponPositions = null;
  /**
   * Keyed by ad row position so the adapter can find the manager for a row; filled in inflateView.
   */
  private SparseArray<VpadnNativeAdsManager> nativeAdsManagers = null;

  /**
   * Drives the app bar, the floating button, image loading, ad loading and end-of-list paging from
   * RecyclerView scroll callbacks.
   */
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      scrollDy = dy;
      lastVisiblePosition = ((CustomLinearLayoutManager) recyclerView.getLayoutManager())
          .findLastVisibleItemPosition();

      //---------------Control AppBarLayout Animation---------------//
      int completeVisiblePosition = ((CustomLinearLayoutManager) recyclerView.getLayoutManager())
          .findFirstCompletelyVisibleItemPosition();

      // Whenever the first row is fully shown again, the app bar is expanded after a short delay.
      if (completeVisiblePosition == 0) {
        expandAppBarDelayed();
      }
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);

      switch (newState) {
        case RecyclerView.SCROLL_STATE_IDLE:
          // Fresco image loading is paused while the list moves and resumed here once it stops.
          if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
          }

          if (fab != null) {
            int completeVisiblePosition =
                ((CustomLinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();

            // A positive last delta means the content moved toward later rows, so a hidden button
            // scales in. Moving back up until the first row is fully visible scales it out. The
            // hardware layer is used only for the 200 ms animation.
            if (fab.getVisibility() == View.GONE && scrollDy > 0) {
              animUtil.scaleInViewAnmation(fab, 200, new AnimatorListenerAdapter() {
                @SuppressLint("NewApi") @Override public void onAnimationStart(Animator animation) {
                  super.onAnimationStart(animation);
                  fab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }

                @SuppressLint("NewApi") @Override public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  fab.setLayerType(View.LAYER_TYPE_NONE, null);
                }
              });
            } else if (completeVisiblePosition == 0
                && scrollDy < 0
                && fab.getVisibility() == View.VISIBLE) {
              animUtil.scaleOutViewAnmation(fab, 200, new AnimatorListenerAdapter() {
                @SuppressLint("NewApi") @Override public void onAnimationStart(Animator animation) {
                  super.onAnimationStart(animation);
                  fab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }

                @SuppressLint("NewApi") @Override public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  fab.setLayerType(View.LAYER_TYPE_NONE, null);
                  // Visibility turns GONE only after the scale-out ends, so the check above still
                  // sees VISIBLE until then.
                  fab.setVisibility(View.GONE);
                }
              });
            }
          }

          // loadAd is called for the first and last fully visible rows only once the scroll comes
          // to rest, and only when those rows hold a PublisherAdViewHolder.
          if (recyclerView.findViewHolderForLayoutPosition(
              layoutManager.findFirstCompletelyVisibleItemPosition())
              instanceof PublisherAdViewHolder) {
            ((PublisherAdViewHolder) recyclerView.findViewHolderForLayoutPosition(
                layoutManager.findFirstCompletelyVisibleItemPosition())).loadAd();
          }

          if (recyclerView.findViewHolderForLayoutPosition(
              layoutManager.findLastCompletelyVisibleItemPosition())
              instanceof PublisherAdViewHolder) {
            ((PublisherAdViewHolder) recyclerView.findViewHolderForLayoutPosition(
                layoutManager.findLastCompletelyVisibleItemPosition())).loadAd();
          }
          break;

        case RecyclerView.SCROLL_STATE_DRAGGING:
        case RecyclerView.SCROLL_STATE_SETTLING:
          if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
          }
          break;
      }

      // Paging runs when the list rests with its last row visible. With an item count of 30,
      // lastVisiblePosition 29 >= 30 - 1 calls loadPastNews with analytics off.
      if (!noMoreData
          && newState == RecyclerView.SCROLL_STATE_IDLE
          && lastVisiblePosition >= adapter.getItemCount() - 1) {
        if (DefaultApp.isNetworkAvailable()) {
          loadPastNews(pastId, catId, false);
        } else {
          showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
        }
      }
    }
  };

  private View rootView = null;
  RecyclerView recyclerView = null;
  private InfiniteViewPager fastNewsPager = null;

  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout = null;

  FloatingActionButton fab = null;
  AppBarLayout appBarLayout = null;
  private RelativeLayout headerLayout = null;

  /**
   * Reads the category id and come-from label from the arguments; a null bundle leaves both null.
   */
  public NewsController(Bundle args) {
    super(args);
    if (args != null) {
      catId = args.getString("BUNDLE_STRING_CATID");
      comeFrom = args.getString("BUNDLE_STRING_COME_FORM");
    }
  }

  /**
   * Packs both values into the argument bundle so the controller can be recreated from its args.
   */
  public NewsController(String catId, String comeFrom) {
    this(new BundleBuilder(new Bundle()).putString("BUNDLE_STRING_CATID", catId)
        .putString("BUNDLE_STRING_COME_FORM", comeFrom)
        .build());
  }

  /**
   * Stores the ids and all three lists under the same keys as onSaveInstanceState, so either
   * restore path reads them back.
   */
  @Override protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
    super.onSaveViewState(view, outState);
    outState.putString("BUNDLE_STRING_STORE_CAT_ID", catId);
    outState.putString("BUNDLE_STRING_STORE_COME_FORM", comeFrom);
    outState.putSerializable("BUNDLE_STRING_STORE_NEWSCONTENTVO", newsContent);
    outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_NEWSVOS",
        (Serializable) newsVOs);
    outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_BUNDLE_NEWSVOS", allNewsVOs);
    outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_FAST_NEWSVOS", fastNewsVOs);
  }

  @Override protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("BUNDLE_STRING_STORE_CAT_ID", catId);
    outState.putString("BUNDLE_STRING_STORE_COME_FORM", comeFrom);
    outState.putSerializable("BUNDLE_STRING_STORE_NEWSCONTENTVO", newsContent);
    outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_NEWSVOS",
        (Serializable) newsVOs);
    outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_BUNDLE_NEWSVOS", allNewsVOs);
    outState.putSerializable("BUNDLE_SERIALIZABLE_STORE_FAST_NEWSVOS", fastNewsVOs);
  }

  /**
   * Reads back what the save methods stored, replacing the list fields wholesale; a missing catId
   * falls back to "1".
   */
  @Override protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
    super.onRestoreViewState(view, savedViewState);
    catId = savedViewState.getString("BUNDLE_STRING_STORE_CAT_ID", "1");
    comeFrom = savedViewState.getString("BUNDLE_STRING_STORE_COME_FORM");
    newsContent =
        (NewsContentVO) savedViewState.getSerializable("BUNDLE_STRING_STORE_NEWSCONTENTVO");
    newsVOs = (List<NewsVO>) savedViewState.getSerializable("BUNDLE_SERIALIZABLE_STORE_NEWSVOS");
    allNewsVOs = (ArrayList<NewsVO>) savedViewState.getSerializable(
        "BUNDLE_SERIALIZABLE_STORE_BUNDLE_NEWSVOS");
    fastNewsVOs = (ArrayList<NewsVO>) savedViewState.getSerializable(
        "BUNDLE_SERIALIZABLE_STORE_FAST_NEWSVOS");
  }

  /**
   * Same reads as onRestoreViewState, for the instance-state path.
   */
  @Override protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    catId = savedInstanceState.getString("BUNDLE_STRING_STORE_CAT_ID", "1");
    comeFrom = savedInstanceState.getString("BUNDLE_STRING_STORE_COME_FORM");
    newsContent =
        (NewsContentVO) savedInstanceState.getSerializable("BUNDLE_STRING_STORE_NEWSCONTENTVO");
    newsVOs =
        (List<NewsVO>) savedInstanceState.getSerializable("BUNDLE_SERIALIZABLE_STORE_NEWSVOS");
    allNewsVOs = (ArrayList<NewsVO>) savedInstanceState.getSerializable(
        "BUNDLE_SERIALIZABLE_STORE_BUNDLE_NEWSVOS");
    fastNewsVOs = (ArrayList<NewsVO>) savedInstanceState.getSerializable(
        "BUNDLE_SERIALIZABLE_STORE_FAST_NEWSVOS");
  }

  @Override protected View inflateView(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container) {
    // For category "1", one native ads manager is created per configured VPON position and starts
    // loading before the layout is inflated.
    if (catId.equals("1")) {
      vponPositions = new ArrayList<>();

      vponPositions.clear();
      vponPositions.addAll(
          PersonalizeManager.getInstance().getVponPositionVOPositions("hpage"));

      if (!vponPositions.isEmpty()) {
        String[] newsAdUnitIds = mActivity.getResources().getStringArray(R.array.vpon_ad_units);

        if (newsAdUnitIds.length != 0) {
          // Create a VpadnNativeAdsManager
          nativeAdsManagers = new SparseArray<>(4);

          // Ad unit ids are reused round-robin: with three positions and two unit ids, the
          // positions get units 0, 1 and 0.
          for (int i = 0, index = vponPositions.size(); i < index; i++) {
            String adUnit = newsAdUnitIds[i % newsAdUnitIds.length];

            final int adPosition = vponPositions.get(i);
            final VpadnNativeAdsManager nativeAdsManager = new VpadnNativeAdsManager(mActivity,
                adUnit, 1);
            // Success and failure both call notifyItemChanged for adPosition, so the row is
            // rebound once the outcome is known. Both calls are skipped while adapter is still
            // null.
            nativeAdsManager.setListener(new VpadnNativeAdsManager.Listener() {
              @Override public void onVpadnReceiveAds() {
                // 收到廣告後, 通知Adapter進行廣告的banding
                if (adapter != null) adapter.notifyItemChanged(adPosition);
              }

              @Override public void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode err) {
                if (adapter != null) adapter.notifyItemChanged(adPosition);
              }
            });
            nativeAdsManager.loadAds();
            // SparseArray.append with a key already present replaces that entry, so a repeated
            // position keeps only the later manager.
            nativeAdsManagers.append(adPosition, nativeAdsManager);
          }
        }
      }
    }

    // The host activity is cast to MainControllerActivity; later code reads and sets its app bar
    // scroll flag through it.
    mainActivity = (MainControllerActivity) mActivity;
    // GoogleAnalytics manager
    analyticsManager = GoogleAnalyticsManager.getInstance();
    // Anim Util
    animUtil = AnimUtil.getIntance();

    // These views come from the host activity, not from this controller's layout.
    // expandAppBarDelayed and isAppBarFullyShown need both the app bar and the header.
    appBarLayout = mActivity.findViewById(R.id.appbarlayout_main_overview);
    headerLayout = mActivity.findViewById(R.id.header_container);

    fab = mainActivity.findViewById(R.id.fab_main);
    fab.setOnClickListener(this);

    // The floating button is hidden each time this view is built; the scroll listener brings it
    // back.
    if (fab != null && fab.getVisibility() == View.VISIBLE) {
      animUtil.scaleOutViewAnmation(fab, 200, new AnimatorListenerAdapter() {
        @SuppressLint("NewApi") @Override public void onAnimationStart(Animator animation) {
          super.onAnimationStart(animation);
          fab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        @SuppressLint("NewApi") @Override public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          fab.setLayerType(View.LAYER_TYPE_NONE, null);
          fab.setVisibility(View.GONE);
        }
      });
    }

    // Dismiss Loading view of pager
    if (getParentController() != null
        && getParentController().getView() != null
        && getParentController().getView().findViewById(R.id.overviewNewsLoadingView)
        .getVisibility() == View.VISIBLE) {
      // Hides the parent controller's loading view once this controller's view is being built.
      getParentController().getView().findViewById(R.id.overviewNewsLoadingView).setVisibility(View.GONE);
    }

    rootView = inflater.inflate(R.layout.fragment_news_controller, container, false);
    return rootView;
  }

  /**
   * Order matters here: the loading view is shown, then initRecyclerView creates the adapter that
   * the onNext callback of loadLatestNews fills.
   */
  @Override protected void onViewBound(View view) {
    super.onViewBound(view);
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
    mSwipeRefreshLayout.setOnRefreshListener(this);

    // Show Loading
    setLoadingVisible(true);

    // Setup Recycler View
    initRecyclerView();
    // Load latest news
    loadLatestNews(catId);
  }

  /**
   * Cancelling the shared subscriber before the view is destroyed stops a late reply from reaching
   * the swipe layout or the adapter.
   */
  @Override protected void onDestroyView(@NonNull View view) {
    if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
      newsSubscriber.unsubscribe();
      newsSubscriber = null;
    }
    super.onDestroyView(view);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION:
        // The pager returns the id of the news it last showed, and the list scrolls to it. The app
        // bar is collapsed first if it is fully open.
        if (data != null && data.getExtras() != null) {
          // Collapse appbar when it is fully shown
          if (appBarLayout != null && isAppBarFullyShown()) {
            appBarLayout.setExpanded(false);
          }

          String newsId = data.getStringExtra("BUNDLE_STRING_NEWS_ID");
          int position = -1;

          // Scroll to selected position
          for (NewsVO newsVO : newsVOs) {
            // Each match overwrites position, so with duplicate ids the last one wins. One is
            // added for each header view present: an item at index 4 with both headers scrolls to
            // adapter position 6.
            if (!TextUtils.isEmpty(newsVO.getId()) && newsVO.getId().equalsIgnoreCase(newsId)) {
              position = newsVOs.indexOf(newsVO);

              if (adapter.getCarouselHeaderView() != null) {
                position++;
              }

              if (adapter.getFastNewsHeaderView() != null) {
                position++;
              }
            }
          }

          // When the id is not a list row, it is looked up in the image news list. The header
          // pager is moved to that index 50 ms later, while the list scrolls to the top and the
          // app bar expands.
          if (position == -1) {
            if (newsContent != null && newsContent.getImgNewsList() != null) {
              for (NewsVO newsVO : newsContent.getImgNewsList()) {
                if (!TextUtils.isEmpty(newsVO.getId()) && newsVO.getId().equalsIgnoreCase(newsId)) {
                  position = newsContent.getImgNewsList().indexOf(newsVO);
                }
              }

              final int imgPosition = position;
              if (fastNewsPager != null) {
                fastNewsPager.postDelayed(new Runnable() {
                  @Override public void run() {
                    fastNewsPager.setCurrentItem(imgPosition, false);
                  }
                }, 50l);
              }

              recyclerView.smoothScrollToPosition(0);
              appBarLayout.setExpanded(true);

              adapter.notifyDataSetChanged();
            }
          } else {
            recyclerView.smoothScrollToPosition(position);

            adapter.notifyDataSetChanged();
          }
        }
        break;

      // Returning from an external link only redraws the list.
      case AppConfig.REQUEST_CODE_NEW_SCROLLED_AD_POSITION:
        adapter.notifyDataSetChanged();
        break;

      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // Scrolls smoothly back to the first row; the scroll listener then hides the button at the
      // top.
      case R.id.fab_main:
        recyclerView.smoothScrollToPosition(0);
        break;
    }
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      // The error dialogs register this controller as their listener; their negative button
      // retries loadLatestNews for the current category.
      case DialogInterface.BUTTON_NEGATIVE:
        loadLatestNews(catId);
        break;
    }
  }

  /**
   * Carousel taps skip the network check done for list taps and open the pager with fromType 1.
   */
  @Override public void onCarouselNewClicked(NewsVO newsVO) {
    // Stop auto scrolling of the header pager
    if (fastNewsPager != null) fastNewsPager.stopAutoScroll();

    analyticsManager.sendNewsMainPageClickNewsHotRecommendEvent(newsVO.getTitle());
    openNewsItem(newsVO, 1);
  }

  /**
   * Opens ExtendReadActivity with the news id, its type and a fixed come-from label, without
   * waiting for a result.
   */
  @Override public void onFastNewClicked(NewsVO newsVO) {
    if (!DefaultApp.isNetworkAvailable()) {
      showNetworkErrorDialog();
    } else {
      Intent intent = new Intent(mActivity, ExtendReadActivity.class);
      intent.putExtra("BUNDLE_STRING_NEWS_ID", newsVO.getId());
      intent.putExtra("BUNDLE_STRING_NEWS_TYPE", newsVO.getType());
      intent.putExtra("BUNDLE_STRING_COME_FORM", "從影音內頁延伸閱讀");
      startActivity(intent);
      mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
  }

  @Override public void onNewsItemClicked(NewsVO newsVO) {
    if (!DefaultApp.isNetworkAvailable()) {
      showNetworkErrorDialog();
    } else {
      openNewsItem(newsVO, 0);
    }
  }

  /**
   * Posts the tapped sub-category on the default EventBus; a null sub-category does nothing.
   * Analytics fire only for category "1" and a non-empty name.
   */
  @Override
  public void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO) {
    if (subCategoryVO != null) {
      EventBus.getDefault()
          .post(new CurrentItemFromNewsTagEvent().setSubCategoryVO(subCategoryVO));

      if (isMainPageCategory() && !TextUtils.isEmpty(subCategoryVO.getName())) {
        analyticsManager.sendNewsMainPageClickCategoryEvent(subCategoryVO.getName());
      }
    }
  }

  /**
   * Detaching and rebuilding the adapter drops the old rows and header before the reload.
   * noMoreData is cleared so scroll-end paging works again.
   */
  @Override public void onRefresh() {
    if (adapter != null) {
      recyclerView.setAdapter(null);
      initRecyclerView();
    }
    loadLatestNews(catId);
    noMoreData = false;
  }

  /**
   * Recycler View 初始化
   */
  private void initRecyclerView() {
    layoutManager = new CustomLinearLayoutManager(mActivity);
    recyclerView = rootView.findViewById(R.id.rv);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(true);
    // onRefresh calls this again on the same RecyclerView, so the listener is removed first to
    // keep a single registration.
    recyclerView.removeOnScrollListener(scrollListener);
    recyclerView.addOnScrollListener(scrollListener);

    adapter = new NewsControllerAdapter(mActivity, catId, this, recyclerView);

    // Ad managers are handed over only for category "1". They are still null when no VPON
    // positions are configured or the ad unit array is empty.
    if (catId.equals("1")) {
      adapter.setNativeAdsManagers(nativeAdsManagers);
    }

    recyclerView.setAdapter(adapter);
  }

  /**
   * 設定 Loading View 顯示狀態
   */
  private void setLoadingVisible(boolean visible) {
    // While pull-to-refresh shows its own spinner, the loading view stays hidden even when asked
    // to show.
    rootView.findViewById(R.id.loading)
        .setVisibility(visible && !mSwipeRefreshLayout.isRefreshing() ? View.VISIBLE : View.GONE);
  }

  /**
   * 取得最新新聞
   */
  private void loadLatestNews(String catId) {
    // When offline, both indicators stop, the app bar opens, the scroll flag is set to 0 and a
    // retry dialog appears. A later successful onNext sets the flag to 5 when it reads 0.
    if (!DefaultApp.isNetworkAvailable()) {
      if (mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);

      setLoadingVisible(false);

      expandAppBarDelayed();
      mainActivity.setAppBarLayoutScrollFlag(0);

      showNetworkErrorDialog();
    } else {
      setLoadingVisible(true);

      // Any latest or past request still running is cancelled, so only this reply reaches the
      // lists.
      if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
        newsSubscriber.unsubscribe();
      }
      newsSubscriber = new Subscriber<NewsDataVO>() {
        @Override public void onCompleted() {
        }

        @Override public void onError(Throwable e) {
          mSwipeRefreshLayout.setRefreshing(false);
          setLoadingVisible(false);

          // Only AppException codes 115, 500 and 503 show the server message in a dialog, again
          // with this controller as listener. Any other error just stops the indicators.
          if (e instanceof AppException) {
            AppException ex = (AppException) e;

            switch (ex.getCode()) {
              case 115:
              case 500:
              case 503:
                DialogUtils.popInfoDialog(mActivity, null, e.getMessage(),
                    mActivity.getString(R.string.get_apk_done_ok), NewsController.this,
                    mActivity.getString(R.string.get_apk_done_cancel), null, false).show();
                break;

              default:
                break;
            }
          }
        }

        @Override public void onNext(NewsDataVO newsDataVO) {
          mSwipeRefreshLayout.setRefreshing(false);
          setLoadingVisible(false);

          // The cursor for the next page is taken before the lists are rebuilt.
          pastId = newsDataVO.getPast();

          newsContent = newsDataVO.getNewsContentList().get(0);
          // A first page with fewer than 25 news items asks for the previous page right away. For
          // example, 18 items trigger loadPastNews with loadMoreMode 1 and analytics on.
          boolean autoLoadMore =
              newsDataVO.getNewsContentList().get(0).getNewsList().size() < 25;

          // Both lists are cleared and rebuilt, so a reload replaces the rows rather than
          // appending to them.
          allNewsVOs.clear();
          newsVOs.clear();
          if (catId.equals("1")) {
            // The server list goes through MyAppDAO.getNonAdNewsVOsList before the local DFP and
            // VPON rows are inserted.
            newsVOs.addAll(
                MyAppDAO.getInstance().getNonAdNewsVOsList(newsContent.getNewsList()));

            // A list shorter than six entries gets the row at its end. Each later insert counts
            // indexes in the list as already shifted.
            newsVOs.add(Math.min(6, newsVOs.size()),
                (NewsVO) new NewsVO().setAdType("DFP").setType("3"));

            if (vponPositions != null && vponPositions.size() > 0) {
              for (Integer position : vponPositions) {
                // VPON rows go in the order of vponPositions, each index counted after earlier
                // inserts. A position past the list end puts the row at the end.
                newsVOs.add(Math.min(position, newsVOs.size()),
                    (NewsVO) new NewsVO().setAdType("VPON")
                        .setAdPosition(position)
                        .setType("3"));
              }
            }

            // Index 17 is counted after the DFP and VPON rows above. With 20 filtered items and
            // one VPON row at 10, the list has 22 entries here; a shorter list gets it at the end.
            newsVOs.add(Math.min(17, newsVOs.size()), (NewsVO) new NewsVO().setAdType("DFP")
                .setType("3"));

            if (!newsContent.getImgNewsList().isEmpty()) {
              List<NewsVO> newsVOList = newsContent.getImgNewsList();
            }

            RecyclerView parentView = recyclerView;
            List<NewsVO> newsList = newsVOs;
            // The header pager takes the first four rows after ad insertion, so a VPON position
            // below 4 places an ad row in it.
            fastNewsVOs.clear();
            fastNewsVOs.add(newsList.get(0));
            fastNewsVOs.add(newsList.get(1));
            fastNewsVOs.add(newsList.get(2));
            fastNewsVOs.add(newsList.get(3));

            View carouselHeaderView =
                LayoutInflater.from(mActivity).inflate(R.layout.view_carousel_news, parentView, false);

            fastNewsPager = carouselHeaderView.findViewById(R.id.vp);
            // Setup Auto Scroll
            fastNewsPager.setAutoScrollTime(4500l);
            fastNewsPager.setScrollFactgor(10.0);
            fastNewsPager.setPageTransformer(false, new FlipXTransformer());
            fastNewsPager.startAutoScroll();

            FastNewsPagerAdapter fastNewsPagerAdapter =
                new FastNewsPagerAdapter(mActivity, fastNewsVOs).setListener(NewsController.this);
            fastNewsPager.setAdapter(fastNewsPagerAdapter);

            // The inflated carousel view becomes the adapter's fast news header; onActivityResult
            // counts it when it maps list indexes.
            adapter.setFastNewsHeaderView(carouselHeaderView);
          } else {
            newsVOs.addAll(newsContent.getNewsList());
          }

          // Built from newsContent rather than from newsVOs, so it holds none of the locally
          // inserted ad rows.
          allNewsVOs.addAll(MyAppDAO.getInstance().getAllNonAdNewsVOsList(newsContent));

          adapter.setNewsVOs(newsVOs);

          // Calling loadPastNews replaces newsSubscriber and unsubscribes this subscriber. This
          // onNext still runs to its end, and its onCompleted is empty.
          if (autoLoadMore) {
            loadMoreMode = 1;
            loadPastNews(pastId, catId, true);
          }

          expandAppBarDelayed();
          if (mActivity != null) {
            // The scroll flag changes to 5 only when it reads 0, which undoes the offline branch
            // without overriding any other value.
            if (mainActivity.checkAppBarLayoutScrollFlag() == 0) {
              mainActivity.setAppBarLayoutScrollFlag(5);
            }
          }

          // The screen view goes to the main-page event for category "1"; otherwise it goes to the
          // category-name event, but only when a name exists.
          if (isMainPageCategory()) {
            analyticsManager.sendNewsMainPageScreenView();
          } else if (newsContent != null
              && newsContent.getCategory() != null
              && !TextUtils.isEmpty(newsContent.getCategory().getName())) {
            analyticsManager.sendNewsListScreenView(newsContent.getCategory().getName());
          }

          // The come-from label selects one of three entry events; any other label sends nothing.
          if (!TextUtils.isEmpty(comeFrom)) {
            switch (comeFrom) {
              case "從新聞側選單":
                if (isMainPageCategory()) {
                  analyticsManager.sendNewsMainPageFormSlidingMenuEvent();
                } else {
                  analyticsManager.sendNewsListFormSlidingMenuEvent(
                      newsContent.getCategory().getName());
                }
                break;

              case "從左右滑動":
                if (isMainPageCategory()) {
                  analyticsManager.sendNewsMainPageFormHorizontalScrollEvent();
                } else {
                  analyticsManager.sendNewsListFormHorizontalScrollEvent(
                      newsContent.getCategory().getName());
                }
                break;

              case "從新聞總覽頁":
                analyticsManager.sendNewsListFormNewsMainPageEvent(
                    newsContent.getCategory().getName());
                break;

              default:
                break;
            }
          }
        }
      };
      // The request runs on the io scheduler and delivers on the main thread, where the callbacks
      // touch views. Adding it to mCompositeSubscription ties it to the base controller's
      // subscriptions.
      mCompositeSubscription.add(NewsListObservable.getInstance()
          .deferA(AppConfig.getLatestNewsURL(catId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(newsSubscriber));
    }
  }

  /**
   * 取得更多新聞
   */
  private void loadPastNews(final String pastNewsId, String catId, final boolean trackAnalytics) {
    // When offline only a toast is shown and noMoreData is left untouched, so a later scroll
    // retries.
    if (!DefaultApp.isNetworkAvailable()) {
      showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
    } else {
      if (newsSubscriber != null && !newsSubscriber.isUnsubscribed()) {
        newsSubscriber.unsubscribe();
      }
      newsSubscriber = new Subscriber<NewsDataVO>() {
        @Override public void onCompleted() {
          // Indicators are cleared on completion here, while loadLatestNews clears them in onNext
          // and onError.
          mSwipeRefreshLayout.setRefreshing(false);
          setLoadingVisible(false);
        }

        @Override public void onError(Throwable e) {
          showOnlyOneToast("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
        }

        @Override public void onNext(NewsDataVO newsDataVO) {
          pastId = newsDataVO.getPast();

          // A "0" cursor ends paging, except for the automatic load after a short first page,
          // which only resets loadMoreMode. The next scroll-end load that sees "0" shows the toast
          // and sets noMoreData.
          if (pastId.equals("0")) {
            if (loadMoreMode == 1) {
              loadMoreMode = -1;
            } else {
              showOnlyOneToast("目前無更多資料！");
              noMoreData = true;
            }
          } else {
            // Only a non-empty page is appended to the adapter, newsVOs and allNewsVOs; an empty
            // page still updates the cursor.
            if (newsDataVO.getNewsContentList().get(0).getNewsList().size() > 0) {
              newsContent = newsDataVO.getNewsContentList().get(0);

              adapter.setMoreNewsVOs(newsContent.getNewsList());
              newsVOs.addAll(newsContent.getNewsList());
              allNewsVOs.addAll(
                  MyAppDAO.getInstance().setFiltedAdList(newsContent.getNewsList()));
            }

            // The loadLatestNews analytics are repeated only for the automatic load
            // (trackAnalytics true); scroll-end loads pass false.
            if (trackAnalytics) {
              if (isMainPageCategory()) {
                analyticsManager.sendNewsMainPageScreenView();
              } else if (newsContent != null
                  && newsContent.getCategory() != null
                  && !TextUtils.isEmpty(newsContent.getCategory().getName())) {
                analyticsManager.sendNewsListScreenView(newsContent.getCategory().getName());
              }

              if (!TextUtils.isEmpty(comeFrom)) {
                switch (comeFrom) {
                  case "從新聞側選單":
                    if (isMainPageCategory()) {
                      analyticsManager.sendNewsMainPageFormSlidingMenuEvent();
                    } else {
                      analyticsManager.sendNewsListFormSlidingMenuEvent(
                          newsContent.getCategory().getName());
                    }
                    break;

                  case "從左右滑動":
                    if (isMainPageCategory()) {
                      analyticsManager.sendNewsMainPageFormHorizontalScrollEvent();
                    } else {
                      analyticsManager.sendNewsListFormHorizontalScrollEvent(
                          newsContent.getCategory().getName());
                    }
                    break;

                  case "從新聞總覽頁":
                    analyticsManager.sendNewsListFormNewsMainPageEvent(
                        newsContent.getCategory().getName());
                    break;

                  default:
                    break;
                }
              }
            }
          }
        }
      };
      // A null or empty cursor is sent as an empty string.
      mCompositeSubscription.add(NewsListObservable.getInstance()
          .deferA(
              AppConfig.getPastNewsURL(catId, (TextUtils.isEmpty(pastNewsId) ? "" : pastNewsId)))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(newsSubscriber));
    }
  }

  /**
   * 顯示網路錯誤警示框
   */
  private void showNetworkErrorDialog() {
    DialogUtils.popInfoDialog(mActivity, null,
        mActivity.getString(R.string.error_network_disconnected),
        mActivity.getString(R.string.get_apk_done_ok), this,
        mActivity.getString(R.string.get_apk_done_cancel), null, false).show();
  }

  /**
   * AppBarLayout是否全展開
   */
  private boolean isAppBarFullyShown() {
    // Compares the app bar's bottom edge with the header height. With a 300 px header and an app
    // bar at y 0 with height 300, 300 == 300. After 120 px of scrolling y is -120, giving 180,
    // which does not equal 300.
    int headerEndLocationY = (int) (appBarLayout.getY() + appBarLayout.getHeight());
    int headerHeight = headerLayout.getHeight();

    return headerEndLocationY == headerHeight;
  }

  /**
   * AppBar延遲Expand
   */
  final void expandAppBarDelayed() {
    // Needs both host views, and posts nothing when the bar is already fully shown. Otherwise
    // setExpanded(true) runs 100 ms later through the app bar's postDelayed.
    if (appBarLayout != null && headerLayout != null) {
      if (!isAppBarFullyShown()) {
        appBarLayout.postDelayed(new Runnable() {
          @Override public void run() {
            appBarLayout.setExpanded(true);
          }
        }, 100l);
      }
    }
  }

  /**
   * 當前頁面是否為新聞總覽頁
   */
  final boolean isMainPageCategory() {
    // Checks for category "1" without failing on a null or empty catId.
    return !TextUtils.isEmpty(catId) && catId.equals("1");
  }

  /**
   * 開啟列表中指定新聞
   */
  private void openNewsItem(NewsVO newsVO, int fromType) {
    // Any type except "6" opens NewsPagerActivity for a result, passing allNewsVOs and the item's
    // index in it. Type "6" instead opens the item's source link outside the app.
    if (!newsVO.getType().equals("6")) {
      Intent intent = new Intent(mActivity, NewsPagerActivity.class);
      String fromPage = "";

      // fromType 1 comes from the carousel and sends no list-click analytics. fromType 0 sends a
      // main-page or category event, and the category event reads the category name from
      // newsContent.
      if (fromType == 1) {
        intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", allNewsVOs);
        intent.putExtra("BUNDLE_INT_SELECT_POSITION", allNewsVOs.indexOf(newsVO));
        intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的新聞熱推");
        intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "RING");
      } else {
        if (isMainPageCategory()) {
          analyticsManager.sendNewsMainPageClickNewsListEvent(newsVO.getTitle());
          fromPage = "從新聞總覽頁的一般新聞";
        } else {
          analyticsManager.sendNewsListClickNewsItemEvent(
              newsContent.getCategory().getName(), newsVO.getTitle());
          fromPage = "從新聞列表頁";
        }

        intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", allNewsVOs);
        intent.putExtra("BUNDLE_INT_SELECT_POSITION", allNewsVOs.indexOf(newsVO));
        intent.putExtra("BUNDLE_STRING_COME_FORM", fromPage);
        intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");
      }

      // With this result code, onActivityResult scrolls back to the news id the pager returns.
      startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
      mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    } else {
      // Without a source link nothing happens. A read report is created only when online, and the
      // link opens only if some activity resolves ACTION_VIEW for it.
      if (!TextUtils.isEmpty(newsVO.getSrcLink())) {
        if (DefaultApp.isNetworkAvailable()) {
          // 送出閱讀API回報
          new CoinApiTask(newsVO.getTitle(), newsVO.getSrcLink(), "NEWSLIST");
        }

        int adapterPosition = allNewsVOs.indexOf(newsVO);

        // 開啟指定連結
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(newsVO.getSrcLink()));
        if (mActivity != null && viewIntent.resolveActivity(mActivity.getPackageManager()) != null) {
          // This result code makes onActivityResult only redraw the list on return.
          startActivityForResult(viewIntent, AppConfig.REQUEST_CODE_NEW_SCROLLED_AD_POSITION);
          mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
      }
    }
  }
}
