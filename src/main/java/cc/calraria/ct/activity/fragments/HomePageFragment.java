/*
 * Shows the home news feed in a RecyclerView and sends item taps to detail screens. loadNews
 * fetches the feed off the main thread, splits the first content entry into four ad-free lists and
 * builds the adapter. The click handlers then open a pager over the matching list at the tapped
 * item, or a Custom Tab for type "6" items. The visible, viewReady and initialized flags decide in
 * updateVisibility whether to do the first load or only reattach the list and restore the floating
 * action button. A scroll listener pauses Fresco while scrolling and rescales that button when
 * scrolling stops.
 */
package cc.calraria.ct.activity.fragments;

import cc.calraria.melmerio.activity.R;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Observable.NewsListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GAManager;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activities.ITMainActivity;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.adapters.epoxys.HomePageAdapter;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.listeners.OnFastListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Home news list. It loads once, only after the fragment is both visible to the user and has its
 * views ready. Later visibility changes restart auto scroll and reset the FAB, and give a recreated
 * view the loaded list again.
 */
public class HomePageFragment extends Fragment implements DialogInterface.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnAlbumListener,
    OnCarouselListener,
    OnFastListener,
    OnNewListener,
    OnTubeListener {

  /**
   * Argument key for the category list code, which onCreate reads and which most item handlers
   * forward to the screens they open.
   */
  public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
  @BindView(R.id.layout_swiperefresh) SwipeRefreshLayout mSwipeRefreshLayout = null;
  @BindView(R.id.layout_recyclerview) RecyclerView mRecyclerView = null;
  @BindView(R.id.layout_relative) RelativeLayout mRelativeLayout = null;
  /**
   * Holds only the dy of the latest onScrolled call. When scrolling goes idle it is passed, with
   * the first fully visible position, to AnimUtil to scale the button.
   */
  int scrollDy;
  private Unbinder unbinder = null;
  private LayoutInflater layoutInflater = null;
  /**
   * Cleared only in onDestroy, not in onDestroyView, so a load in flight can finish after the
   * views are unbound; the subscriber null-checks views for that reason.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();
  private NewsDataVO newsData = null;
  private HomePageAdapter adapter = null;
  /**
   * These four lists are filled from the first content entry of each load. They stay unchanged
   * when a load returns an empty content list.
   */
  private ArrayList<BundleNewsVO> carouselNews = null;
  private ArrayList<BundleNewsVO> albumNews = null;
  private ArrayList<BundleNewsVO> newNews = null;
  private ArrayList<BundleNewsVO> tubeNews = null;
  /**
   * Shared by every showList call; it reads mRecyclerView and floatingActionButton from the
   * fragment at callback time.
   */
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      switch (newState) {
        case RecyclerView.SCROLL_STATE_DRAGGING:
        case RecyclerView.SCROLL_STATE_SETTLING:
          // Image loading stops while the list is dragged or flinging. The isPaused check keeps
          // repeated state changes from pausing twice.
          if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
          }
          break;
        case RecyclerView.SCROLL_STATE_IDLE:
          if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
          }
          // The button stays null until updateVisibility or a load fetches it from the activity,
          // and mRecyclerView is null after unbind, so both are checked.
          if (floatingActionButton != null && mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
            // The cast requires the list's layout manager to be a CustomLinearLayoutManager.
            int firstPosition = ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager())
                .findFirstCompletelyVisibleItemPosition();
            AnimUtil.getIntance()
                .scaleFloatingActionButton(floatingActionButton, scrollDy, firstPosition);
          }
          break;
      }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      scrollDy = dy;
    }
  };
  //if fragment is visible to the users.
  private boolean visible;
  //if view is available.
  private boolean viewReady;
  //true if the data for the View is being displayed.
  private boolean initialized;
  private View loadingView = null;
  FloatingActionButton floatingActionButton = null;
  private String catListCode;

  public HomePageFragment() {
  }

  /*
  * Life Cycle
  * */

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The hint can arrive before or after the view exists. Becoming visible always goes through
    // updateVisibility, which also checks viewReady. Hiding only stops the auto scroll once a view
    // exists.
    visible = isVisibleToUser;
    if (visible) {
      //update view.
      updateVisibility();
    } else if (!visible && viewReady) {
      stopAutoScroll();
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment must be created with an arguments bundle, or getArguments returns null here.
    catListCode = getArguments().getString(BUNDLE_STRING_CAT_LIST_CODE);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home_page, container, false);
    unbinder = ButterKnife.bind(this, view);
    // A new view is not ready until onActivityCreated, so a visibility hint in between cannot
    // start the first load against a half-built screen.
    viewReady = false;
    return view;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Example: the hint set visible to true while viewReady was false, so only a screen view was
    // sent. This call now sees both flags true and does the first load.
    viewReady = true;
    //data config.
    updateVisibility();
  }

  @Override public void onResume() {
    super.onResume();
    // Restarts the carousel and the fast-news pager. Before the first load, adapter is null and
    // this does nothing.
    startAutoScroll();
  }

  @Override public void onPause() {
    super.onPause();
    stopAutoScroll();
  }

  @Override public void onDestroyView() {
    // The adapter is detached before unbinding, but the field keeps it. A recreated view then
    // finds getAdapter() null and updateVisibility reattaches it through showList.
    mRecyclerView.setAdapter(null);
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    // Cancels any load in flight; its doOnUnsubscribe then hides the loading view if the layout is
    // still bound.
    subscriptions.clear();
    super.onDestroy();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION:
        // Returning from a pager opened with startActivityForResult redraws the list, but only
        // when extras came back and a list exists.
        if (data != null && data.getExtras() != null && adapter != null) {
          adapter.notifyDataSetChanged();
        }
        break;

      case AppConfig.REQUEST_CODE_NEW_SCROLLED_AD_POSITION:
        adapter.notifyDataSetChanged();
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /*
  *
  * Click Dialog
  * */

  @Override public void onClick(DialogInterface dialog, int which) {
    // Only the negative button of the offline dialog built in loadNews retries the load; other
    // buttons are ignored.
    switch (which) {
      case DialogInterface.BUTTON_NEGATIVE:
        loadNews();
        break;
    }
  }

  /*
  * Swipe Listener
  * */

  @Override public void onRefresh() {
    loadNews();
  }

  /*
  * On FastItem  onClick Listener
  * */

  @Override public void onFastItemClicked(NewsVO news) {
    //Check newsId
    if (TextUtils.isEmpty(news.getId())) {
      // An item without an id is ignored, and so is one with an empty type.
      return;
    }
    // Type "6" with a link opens the link. Type "6" without a link falls through both branches and
    // does nothing. Any other non-empty type opens ExtendReadActivity.
    if (!TextUtils.isEmpty(news.getType())
        && news.getType().equals("6")
        && !TextUtils.isEmpty(news.getSrcLink())) {
      openUrl(news.getSrcLink());
    } else if (!TextUtils.isEmpty(news.getId())
        && !TextUtils.isEmpty(news.getType())
        && !news.getType().equals("6")) {
      Intent intent = new Intent(getActivity(), ExtendReadActivity.class);
      // For type "7" with a non-empty position-one category id, that id replaces the news id, and
      // the title and list code go along as the category name and list code.
      if (news.getType().equals("7") && !TextUtils.isEmpty(news.getCatShowIdsPositionOne())) {
        intent.putExtra("BUNDLE_STRING_NEWS_ID", news.getCatShowIdsPositionOne());
        intent.putExtra("BUNDLE_STRING_CAT_NAME", news.getTitle());
        intent.putExtra(BUNDLE_STRING_CAT_LIST_CODE, catListCode);
      } else {
        intent.putExtra("BUNDLE_STRING_NEWS_ID", news.getId());
      }
      intent.putExtra("BUNDLE_STRING_NEWS_TYPE", news.getType());
      intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的最速報");
      intent.putExtra("BUNDLE_STRING_CAT_ID", news.getCatShowIdsByOne());
      startActivity(intent);
      if (getActivity() != null) {
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
      // The carousel and fast pager stop while the other screen is in front; onResume restarts
      // them.
      stopAutoScroll();
    }
  }

  /*
  * On CarouselNews Item onClick Listener
  * */

  @Override public void onCarouselItemClicked(NewsVO news) {
    // Non-link taps open the pager over the whole carousel list. The selected position is indexOf
    // of a BundleNewsVO built from this item's id and type, which is -1 when no equal entry
    // exists. Nothing happens when the list is null or empty.
    if (!TextUtils.isEmpty(news.getType()) && news.getType().equals("6")) {
      openUrl(news.getSrcLink());
    } else if (carouselNews != null && !carouselNews.isEmpty()) {
      Intent intent = new Intent(getActivity(), NewsPagerActivity.class);
      intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", carouselNews);
      intent.putExtra("BUNDLE_INT_SELECT_POSITION",
          carouselNews.indexOf(new BundleNewsVO(news.getId(), news.getType())));
      intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞總覽頁的新聞熱推");
      intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "RING");
      intent.putExtra(BUNDLE_STRING_CAT_LIST_CODE, catListCode);
      if (getActivity() != null) {
        // This request code makes onActivityResult redraw the list on return.
        startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
      stopAutoScroll();
    }
  }

  /*
  * On New Item onClick Listener
  * */

  @Override public void onNewItemClicked(NewsVO news) {
    // Same routing as the carousel but over the latest-news list, tagged "RT". It sends no
    // come-from text and does not stop the auto scroll.
    if (!TextUtils.isEmpty(news.getType()) && news.getType().equals("6")) {
      openUrl(news.getSrcLink());
    } else if (newNews != null && !newNews.isEmpty()) {
      Intent intent = new Intent(getActivity(), NewsPagerActivity.class);
      intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", newNews);
      intent.putExtra("BUNDLE_INT_SELECT_POSITION",
          newNews.indexOf(new BundleNewsVO(news.getId(), news.getType())));
      intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "RT");
      intent.putExtra(BUNDLE_STRING_CAT_LIST_CODE, catListCode);
      if (getActivity() != null) {
        startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
    }
  }

  /*
  * On Album Item onClick Listener
  * */

  @Override public void onAlbumClickded(NewsVO news) {
    if (!TextUtils.isEmpty(news.getType()) && news.getType().equals("6")) {
      openUrl(news.getSrcLink());
    } else {
      // Type "7" album taps are reported to analytics before the pager opens.
      if ("7".equals(news.getType())) {
        GAManager.getInstance().sendNewsListHomePageAlbumPage(news.getTitle());
      }
      if (albumNews != null && !albumNews.isEmpty()) {
        Intent intent = new Intent(getActivity(), NewsPagerActivity.class);
        intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", albumNews);
        intent.putExtra("BUNDLE_INT_SELECT_POSITION",
            albumNews.indexOf(new BundleNewsVO(news.getId(), news.getType())));
        intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "ALBUM");
        intent.putExtra(BUNDLE_STRING_CAT_LIST_CODE, catListCode);
        if (getActivity() != null) {
          startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
          getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
      }
    }
  }

  /*
  * On Tube Item onClick Listener
  * */

  @Override public void onTubeItemClicked(NewsVO news) {
    // Unlike the other pager handlers, the tube list is opened without the category list code.
    if (!TextUtils.isEmpty(news.getType()) && news.getType().equals("6")) {
      openUrl(news.getSrcLink());
    } else if (tubeNews != null && !tubeNews.isEmpty()) {
      Intent intent = new Intent(getActivity(), NewsPagerActivity.class);
      intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", tubeNews);
      intent.putExtra("BUNDLE_INT_SELECT_POSITION",
          tubeNews.indexOf(new BundleNewsVO(news.getId(), news.getType())));
      intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "TUBE");
      if (getActivity() != null) {
        startActivityForResult(intent, AppConfig.REQUEST_CODE_NEW_SCROLLED_POSITION);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
    }
  }

  /*
  * Load News and Error Handler
  * */

  private void loadNews() {
    // When offline, the refresh spinner stops and a dialog appears with this fragment as its click
    // listener, so its negative button retries.
    if (!DefaultApp.isNetworkAvailable()) {
      if (mSwipeRefreshLayout.isRefreshing()) {
        mSwipeRefreshLayout.setRefreshing(false);
      }
      DialogUtils.popInfoDialog(getActivity(), null, getActivity().getString(R.string.offline),
          getActivity().getString(R.string.check_settings), this,
          getActivity().getString(R.string.cancel), null, false).show();
    } else {
      // Fetched on the io scheduler and delivered on the main thread. The loading view is shown on
      // subscribe and removed when the subscription ends.
      subscriptions.add(NewsListObservable.getInstance()
          .deferA(AppConfig.getHomePagetNewsListURL())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(() -> showLoading(true))
          .doOnUnsubscribe(() -> showLoading(false))
          .subscribe(mNewsDataVO -> {
            // The result can arrive after the views were unbound, so each view is checked before
            // use.
            if (mSwipeRefreshLayout != null) {
              mSwipeRefreshLayout.setRefreshing(false);
            }
            newsData = mNewsDataVO;
            if (getActivity() != null && getActivity() instanceof ITMainActivity) {
              // The button is fetched again from the host activity and, if visible, scaled with
              // the same -1 and 0 arguments that updateVisibility uses.
              floatingActionButton =
                  ((ITMainActivity) getActivity()).getFloatingActionButton();
              if (floatingActionButton.getVisibility() == View.VISIBLE) {
                AnimUtil.getIntance().scaleFloatingActionButton(floatingActionButton, -1, 0);
              }
            }
            if (newsData != null) {
              // Only the first content entry feeds the four click lists. An empty list keeps the
              // previous ones, and the content list itself is assumed non-null here.
              if (!newsData.getNewsContentList().isEmpty()) {
                carouselNews = MyAppDAO.getInstance().getHomePageNonAdNewsList(
                    newsData.getNewsContentList().get(0).getImgNewsList());
                newNews = MyAppDAO.getInstance()
                    .getHomePageNonAdNewsList(newsData.getNewsContentList().get(0).getNewsList());
                tubeNews = MyAppDAO.getInstance()
                    .getHomePageNonAdNewsList(newsData.getNewsContentList().get(0).getTubelist());
                albumNews = MyAppDAO.getInstance()
                    .getHomePageNonAdNewsList(newsData.getNewsContentList().get(0).getAlbumlist());
              }
              // A new adapter is built on every successful load. It is attached only when the list
              // view exists; otherwise updateVisibility attaches it once a view returns.
              adapter =
                  new HomePageAdapter(newsData, this, this, this, this, this);
              if (mRecyclerView != null) {
                showList();
              }
            }

            // The main activity gets the first entry's homepage activity data, or null when the
            // entry has none.
            if (newsData != null
                && newsData.getNewsContentList() != null
                && !newsData.getNewsContentList().isEmpty()
                && getActivity() != null
                && getActivity() instanceof ITMainActivity) {
              ITMainActivity mainActivity = (ITMainActivity) getActivity();
              if (newsData.getNewsContentList().get(0).getHomepageActivityVO() != null) {
                mainActivity.layoutHomePageTextView(
                    newsData.getNewsContentList().get(0).getHomepageActivityVO());
              } else {
                mainActivity.layoutHomePageTextView(null);
              }
            }
          }, new HomePageErrorHandler(this), () -> {
          }));
    }
  }

  /*
  * Self function
  * */

  private void updateVisibility() {
    // The first load happens once, when the fragment is both visible and has a ready view;
    // initialized then blocks any repeat.
    if (visible && viewReady && !initialized) {
      initialized = true;
      //get Fab
      if (getActivity() != null && getActivity() instanceof ITMainActivity) {
        floatingActionButton =
            ((ITMainActivity) getActivity()).getFloatingActionButton();
        floatingActionButton.getBackground().setAlpha(200);
        if (floatingActionButton.getVisibility() == View.VISIBLE) {
          AnimUtil.getIntance().scaleFloatingActionButton(floatingActionButton, -1, 0);
        }
        floatingActionButton.setOnClickListener(new HomePageFabTapListener(HomePageFragment.this));
      }
      // layoutInflater is set here, before the first loadNews, because showLoading inflates the
      // loading view with it.
      layoutInflater = LayoutInflater.from(getActivity());
      setUpSwipeRefresh();
      loadNews();
      GAManager.getInstance().sendHomePageScreenView();
      //if initialized
    } else if (initialized) {
      // A null adapter on a live list means the view was recreated after onDestroyView. The swipe
      // listener and the kept adapter are then reattached.
      if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
        setUpSwipeRefresh();
        if (adapter != null) {
          showList();
        }
      }
      //recover FabButton
      startAutoScroll();
      if (floatingActionButton.getVisibility() == View.VISIBLE) {
        AnimUtil.getIntance().scaleFloatingActionButton(floatingActionButton, -1, 0);
      }
      floatingActionButton.setOnClickListener(new HomePageFabClickListener(HomePageFragment.this));
      GAManager.getInstance().sendHomePageScreenView();
    } else {
      // Not yet ready or not yet visible: only the screen view is reported.
      GAManager.getInstance().sendHomePageScreenView();
    }
  }

  private void setUpSwipeRefresh() {
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    // Sets how far the user must pull, in pixels, before a refresh starts; the refresh then calls
    // onRefresh.
    mSwipeRefreshLayout.setDistanceToTriggerSync(450);
    mSwipeRefreshLayout.setOnRefreshListener(this);
  }

  private void showList() {
    mRecyclerView.addOnScrollListener(scrollListener);
    // Passing true to swapAdapter removes and recycles the views of the old adapter.
    mRecyclerView.swapAdapter(adapter, true);
  }

  /**
   * The adapter may not have built the carousel or fast-news models yet, so each one is checked
   * before its pager starts.
   */
  private void startAutoScroll() {
    if (adapter != null && adapter.getCarouselNewsItemModel_() != null) {
      adapter.getCarouselNewsItemModel_().startCarouselNewsViewPager();
    }
    if (adapter != null && adapter.getFastNewsVItemModel_() != null) {
      adapter.getFastNewsVItemModel_().startFastNewsViewPager();
    }
  }

  private void stopAutoScroll() {
    if (adapter != null && adapter.getCarouselNewsItemModel_() != null) {
      adapter.getCarouselNewsItemModel_().stopCarouselNewsViewPager();
    }
    if (adapter != null && adapter.getFastNewsVItemModel_() != null) {
      adapter.getFastNewsVItemModel_().stopFastNewsViewPager();
    }
  }

  /**
   * Adds or removes the loading view. A true call first removes the view of an earlier one, so at
   * most one loading view shows.
   */
  private void showLoading(boolean isRefreshing) {
    if (mRelativeLayout != null) {
      if (isRefreshing) {
        if (loadingView != null) {
          mRelativeLayout.removeView(loadingView);
        }
        // This relies on layoutInflater, which updateVisibility sets before any load can run.
        loadingView =
            layoutInflater.inflate(R.layout.item_view_loading, mRelativeLayout, false);
        mRelativeLayout.addView(loadingView);
      } else {
        if (loadingView != null) {
          mRelativeLayout.removeView(loadingView);
        }
      }
    }
  }

  private void openUrl(String url) {
    // Empty links are ignored, and so is a detached fragment.
    if (!TextUtils.isEmpty(url) && getActivity() != null) {
      try {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
            .setShowTitle(true)
            .setStartAnimations(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
            .setExitAnimations(getActivity(), 0, android.R.anim.fade_out)
            .build();
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
      } catch (android.content.ActivityNotFoundException anfe) {
        // When no activity can show the URL, the error appears as a Toast if notifications are
        // enabled, otherwise as a Snackbar on the refresh layout.
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
          Toast.makeText(getActivity(), getActivity().getString(R.string.error_alert_msg),
              Toast.LENGTH_SHORT).show();
        } else {
          Snackbar.make(mSwipeRefreshLayout, getActivity().getString(R.string.error_alert_msg),
              Snackbar.LENGTH_SHORT).show();
        }
      }
    }
  }

  //Click fab
  public void setFloatingActionButton() {
    ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    // The list has just jumped to its first item with no offset. The button is then rescaled with
    // -1 and 0, and the main activity shows its bottom navigation.
    AnimUtil.getIntance().scaleFloatingActionButton(floatingActionButton, -1, 0);
    if (getActivity() != null && getActivity() instanceof ITMainActivity) {
      ((ITMainActivity) getActivity()).showBottomNavigationView();
    }
  }
}
