/*
 * Shows one category's articles in a RecyclerView, loads them from a URL built from the fragment
 * arguments, and routes item taps to a pager, an in-app web view or a browser tab. Arguments are
 * read in onCreate and views are bound in onCreateView. Every load goes through loadArticles, an
 * RxJava pipeline whose subscriptions sit in one CompositeSubscription that onDestroy clears.
 * Swipe-to-refresh, a posted update event and the retry dialog all lead back to that same load
 * path. onResume drives the top and bottom bars and sends analytics screen views, partly from
 * flags kept in SharedPreferences.
 */
package cc.calraria.ct.activity.epoxy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import callbacks.RetryWhenFactory;
import callbacks.SubscribeCallbacks;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.DialogCancelListener;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.Observable.NewsArticleListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GA4Manager;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.activities.EmptyAction;
import cc.calraria.ct.activity.activities.WebViewActivity;
import cc.calraria.ct.activity.activities.WebViewCatShowIdsActivity;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity_Album;
import cc.calraria.ct.activity.activity.PushActivity;
import cc.calraria.ct.activity.adapters.NewsArticleListAdapter;
import cc.calraria.ct.activity.events.PostNewsUpdateEvent;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Article list for one category. Views are bound in onCreateView, but the adapter, listeners and
 * lists are set up on the first onResume after each view creation, guarded by isInitialized.
 */
public class NewsArticleListFragment extends BaseFragment implements OnNewsArticleListItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, DialogInterface.OnClickListener {
    /**
     * Keys of the argument Bundle. onCreate calls getArguments() with no null check, so a caller
     * must always supply arguments.
     */
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";
    public static final String BUNDLE_STRING_CAT_NAME = "BUNDLE_STRING_CAT_NAME";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";
    public static final String BUNDLE_STRING_CAT_TYPE = "BUNDLE_STRING_CAT_TYPE";
    public static final String BUNDLE_STRING_CATGORY_ID = "BUNDLE_STRING_CATGORY_ID";
    public static final String BUNDLE_STRING_CAT_CREATED = "BUNDLE_STRING_CAT_CREATED";
    public Unbinder unbinder = null;
    public LayoutInflater inflater = null;
    /**
     * Holds the delayed first-load timer and each load started by loadArticles. Clearing it in
     * onDestroy cancels any that are still pending.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * viewReady is false from onCreateView until onResume. isInitialized becomes true in the
     * first-resume setup and is reset in onDestroyView, so a recreated view is set up again.
     */
    public boolean viewReady, isInitialized, resumed;
    public int scrollOffset = 0;
    /**
     * Paging flags. onRefresh resets them to first page and not loading before it reloads.
     */
    public boolean firstPage = true, loadingMore = false;
    public AnimUtil animUtil = null;

    public int pendingCount;
    public String catId, catName, catListCode, catListName, catType, categoryId;
    public long catCreated;
    public ArticleSubscriber articleSubscriber = null;
    public NewsArticleListAdapter articleAdapter = null;
    /**
     * Both lists are created anew in each first-resume setup. articleList is handed whole to the
     * pager activities together with the tapped item's index.
     */
    public List itemList = null;
    public ArrayList articleList = null;
    /**
     * Built once in the constructor around this fragment and added to each new RecyclerView, so it
     * outlives view recreation.
     */
    public final InfiniteScrollListener scrollListener;
    public View loadingView = null;
    public Toast toast = null;
    /**
     * Page index read by buildArticleListUrl. loadArticles resets it to 1 before every full load.
     */
    public int pageCount = 1;
    public BetterActivityResult resultLauncher;
    public ImageView iconLeft, iconRight, iconCenter;
    /**
     * The Ga4SharedPref file. It carries the page names and the album-return flag that onResume
     * and the item click handler read and write.
     */
    public SharedPreferences prefs;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.news_layout_relative)
    NewsPageViewpage2Container mRelativeLayout = null;
    @BindView(R.id.news_article_list)
    RecyclerView mRecyclerView = null;

    /**
     * Set by buildArticleListUrl: true when catType is "7" and the album list URL is used.
     */
    public boolean albumMode = false;
    /**
     * When true, the next onResume sends a screen view and then clears the flag.
     */
    public boolean isBackNeedSendScreenView = false;

    /**
     * scrollListener is final, so it has to be assigned here. The result of MyApp.getInstance() is
     * discarded.
     */
    public NewsArticleListFragment() {
        MyApp.getInstance();
        scrollListener = new InfiniteScrollListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item click handlers use this launcher to start the pager and web screens and to
        // receive their results.
        resultLauncher = BetterActivityResult.registerActivityForResult(this);
        catId = getArguments().getString(BUNDLE_STRING_CAT_ID);
        catName = getArguments().getString(BUNDLE_STRING_CAT_NAME);
        catListCode = getArguments().getString(BUNDLE_STRING_CAT_LIST_CODE);
        catListName = getArguments().getString(BUNDLE_STRING_CAT_LIST_NAME);
        catType = getArguments().getString(BUNDLE_STRING_CAT_TYPE);
        categoryId = getArguments().getString(BUNDLE_STRING_CATGORY_ID);
        // When a key is absent, getLong gives 0 and the getString calls above give null.
        catCreated = getArguments().getLong(BUNDLE_STRING_CAT_CREATED);
        animUtil = AnimUtil.getIntance();
        pageCount = 1;
        // Passing true hides both pager bottom bars; see setBottomBarVisible.
        setBottomBarVisible(true);
        prefs = DefaultApp.getAppContext()
                .getSharedPreferences("Ga4SharedPref", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_article_list1, container, false);
        // Fills the three @BindView fields. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        viewReady = false;
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        viewReady = true;
        // Setup once per created view, done here rather than in onCreateView. Later resumes skip
        // it and only refresh the top bar and analytics.
        if (!isInitialized) {
            isInitialized = true;
            inflater = LayoutInflater.from(getActivity());
            itemList = new ArrayList();
            articleList = new ArrayList();
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
            // A pull of 450 pixels is needed before a refresh triggers.
            mSwipeRefreshLayout.setDistanceToTriggerSync(450);
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.addOnScrollListener(scrollListener);
            // The adapter gets this fragment as its item click listener, along with the
            // RecyclerView it renders into.
            articleAdapter = new NewsArticleListAdapter(getActivity(), this, mRecyclerView);
            mRecyclerView.swapAdapter(articleAdapter, true);
            // The first load runs once, 300 ms after setup, on the main thread. Because its
            // subscription is kept in subscriptions, onDestroy cancels it if the fragment goes
            // away before it fires.
            Subscription delayedAction = Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(loading -> {
                        loadArticles();
                        return null;
                    })
                    .subscribe();
            subscriptions.add(delayedAction);
            updateTopBar();
        }
        // Runs on every resume, including the first. It refreshes the top bar and hides the top
        // icons for album lists (catType "7"). It sends a category screen view only when a list
        // name exists and the analytics flag is on.
        if (resumed && viewReady) {
            if (isInitialized) {
                updateTopBar();
                if (catType != null && catType.equals("7")) {
                    hideTopIcons();
                }
                if ((!TextUtils.isEmpty(catListName)) && AppConfig.bool_ishaveGCM) {
                    GTManager.getInstance().sendCatPageScreenView(catListName, catName);
                }
            }
        }
        setBottomBarVisible(true);

        // One-shot request: the screen view is sent on a single resume, then the flag is cleared.
        if (isBackNeedSendScreenView) {
            sendScreenView();
            isBackNeedSendScreenView = false;
        }

        // The flag is consumed once. It is cleared first, then catName is stored as ChildNode_Name
        // before the screen view is sent.
        if (prefs.getBoolean("isFromNewsPagerActivityAlbum", false)) {
            prefs.edit().putBoolean("isFromNewsPagerActivityAlbum", false).apply();
            prefs.edit()
                    .putString("ChildNode_Name", catName).apply();
            sendScreenView();
        }
    }

    /**
     * true sets both pager bottom bars GONE and false makes them VISIBLE. Each static bar is
     * skipped while its field is null.
     */
    public static void setBottomBarVisible(Boolean isOn) {
        if (isOn) {
            if (NewsPagerActivity_Album.downbar_album != null) NewsPagerActivity_Album.downbar_album.setVisibility(View.GONE);
            if (NewsPagerActivity.downbar != null) NewsPagerActivity.downbar.setVisibility(View.GONE);
        } else if (!isOn) {
            if (NewsPagerActivity_Album.downbar_album != null) NewsPagerActivity_Album.downbar_album.setVisibility(View.VISIBLE);
            if (NewsPagerActivity.downbar != null) NewsPagerActivity.downbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the first-load timer and any article load still running.
        subscriptions.clear();
        showLoadingView(false);
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached and its item views recycled while the RecyclerView is still
        // bound. Resetting isInitialized makes the next onResume rebuild the adapter, lists and
        // listeners for the new view.
        if (mRecyclerView != null) {
            mRecyclerView.swapAdapter(null, true);
        }
        articleAdapter = null;
        isInitialized = false;
        // Nulls the bound view fields. A second call on the same binding throws, so this must run
        // once per onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    @Override
    public void onNewsArticleListItemClicked(ArticleListContentVO vo) {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
            return;
        }
        if (!TextUtils.isEmpty(vo.getCategoryID()) && vo.getCategoryID().startsWith("33")) {
            Intent intent = new Intent(getActivity(), WebViewCatShowIdsActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", vo);
            if (getActivity() != null) {
                resultLauncher.launch(intent, result -> {
                });
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            return;
        }
        // Copies the current parent and child page names into the previous_page_ keys and blanks
        // previousTitle before leaving the list.
        prefs.edit().putString("previous_page_ParentNode_Name", prefs.getString("ParentNode_Name", ""))
                .apply();
        prefs.edit().putString("previous_page_ChildNode_Name", prefs.getString("ChildNode_Name", ""))
                .apply();
        prefs.edit()
                .putString("previousTitle", "")
                .apply();
        if (vo.getType().equals("1") || vo.getType().equals("2") || vo.getType().equals("7")) {
            Intent intent;
            // A hyperlink containing "album" opens the album pager; any other opens the news
            // pager.
            if (vo.getHyperLink().contains("album")) intent = new Intent(getActivity(), NewsPagerActivity_Album.class); else intent = new Intent(getActivity(), NewsPagerActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", articleList);
            // The position is found by equality with a BundleListContentVO built from the item's
            // id and type. It is -1 when no entry equals it.
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", articleList.indexOf(new BundleListContentVO(vo.getId(), vo.getType())));
            // The log source is LPUSH for the push list and LIST for other codes. It is left out
            // when catListCode is null or empty.
            if (!TextUtils.isEmpty(catListCode)) {
                if (!catListCode.equals("push")) {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");
                } else {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LPUSH");
                }
            }
            intent.putExtra(BUNDLE_STRING_CAT_LIST_NAME, catListName);
            // The pager's result is delivered to an ArticleLoadAction bound to this fragment.
            resultLauncher.launch(intent, new ArticleLoadAction(this));
            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else if (vo.getType().equals("9")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", vo);
            startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else {
            // Other types need both a hyperlink and an attached activity. If either is missing,
            // the tap ends silently.
            if (TextUtils.isEmpty(vo.getHyperLink()) || getActivity() == null) return;
            try {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(getActivity(), R.color.color_accent))
                    .setShowTitle(true)
                    .setStartAnimations(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
                    .setExitAnimations(getActivity(), 0, android.R.anim.fade_out)
                    .build();
                customTabsIntent.launchUrl(getActivity(), Uri.parse(vo.getHyperLink()));
            } catch (ActivityNotFoundException e) {
                if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.no_linker), Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(mSwipeRefreshLayout, getActivity().getString(R.string.no_linker), Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onNewsArticleListItemTagClicked(ArticleListContentVO vo, SubCategoryVO subCategory) {
        if (!TextUtils.isEmpty(vo.getCategoryID()) && vo.getCategoryID().startsWith("33")) {
            Intent intent = new Intent(getActivity(), WebViewCatShowIdsActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", vo);
            if (getActivity() != null) {
                resultLauncher.launch(intent, result -> {
                });
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * The catId parameter picks the category, while catType, categoryId and pageCount are read
     * from fields. For catType "7" the album URL also takes categoryId, albumMode becomes true and
     * the bottom bars are hidden. Any other type uses the news URL, sets albumMode false and shows
     * the bars.
     */
    public final String buildArticleListUrl(String catId) {
        String contentURL = "";
        if (!TextUtils.isEmpty(catType) && catType.equals("7")) {
            contentURL = AppConfig.getAlbumArticleListURL(getActivity(), catId, categoryId, pageCount);
            albumMode = true;
            setBottomBarVisible(true);
        } else {
            contentURL = AppConfig.getNewsArticleListURL(getActivity(), catId, pageCount);
            albumMode = false;
            setBottomBarVisible(false);
        }
        Log.e("NewsArticleListFragment", "getNewsArticleListURL = " + contentURL);
        Log.e("NewsArticleListFragment", "getNewsArticleListURL mPageCount= " + pageCount);
        return contentURL;
    }

    /**
     * With no attached activity, or a host of another type, nothing happens. Otherwise the
     * matching host shows its top bar and displays catName.
     */
    public final void updateTopBar() {
        if (getActivity() != null) {
            // The support-library hosts are checked through Object: this androidx fragment is never one of
            // their pages, so only the album pager below can match.
            if ((Object) getActivity() instanceof NewsPagerActivity) {
                ((NewsPagerActivity) (Object) getActivity()).layoutTopBarViews(true);
                ((NewsPagerActivity) (Object) getActivity()).layoutCategoryNameTextView(catName);
            } else if ((Object) getActivity() instanceof ExtendReadActivity) {
                ((ExtendReadActivity) (Object) getActivity()).layoutTopBarViews(true);
                ((ExtendReadActivity) (Object) getActivity()).layoutCategoryNameTextView(catName);
            } else if ((Object) getActivity() instanceof PushActivity) {
                ((PushActivity) (Object) getActivity()).layoutTopBarViews(true);
                ((PushActivity) (Object) getActivity()).layoutCategoryNameTextView(catName);
            } else if (getActivity() instanceof NewsPagerActivity_Album) {
                ((NewsPagerActivity_Album) getActivity()).layoutTopBarViews(true);
                ((NewsPagerActivity_Album) getActivity()).layoutCategoryNameTextView(catName);
            }
        }
    }

    /**
     * Looks up all three views in the host activity's layout, so it needs an attached activity
     * whose layout has all three ids. The side icons go GONE, while the center banner goes
     * INVISIBLE and keeps its space.
     */
    public final void hideTopIcons() {
        iconLeft = getActivity().findViewById(R.id.topbar_icon_search_iconview);
        iconLeft.setVisibility(View.GONE);
        iconRight = getActivity().findViewById(R.id.topbar_icon_main);
        iconRight.setVisibility(View.GONE);
        iconCenter = getActivity().findViewById(R.id.news_page_layout_toptitle_banner_img);
        iconCenter.setVisibility(View.INVISIBLE);
    }

    public final void loadArticles() {
        // Offline: stops any refresh spinner and shows the retry dialog instead of loading.
        if (!DefaultApp.isNetworkAvailable()) {
            if (mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
            showNetworkErrorDialog();
            return;
        }
        // An earlier subscriber that is still subscribed is cancelled before the new request
        // starts.
        if (articleSubscriber != null && !articleSubscriber.isUnsubscribed()) {
            articleSubscriber.unsubscribe();
        }
        // Every call restarts from page 1, so this always loads the list from its start.
        pageCount = 1;
        String url = buildArticleListUrl(catId);
        // Fetches on the io scheduler and drops items under backpressure. It fails if no item
        // arrives within 3 seconds, and since timeout sits before retryWhen, that failure also
        // goes to the RetryWhenFactory(1) policy. Results are delivered on the main thread.
        // SubscribeCallbacks with codes 0 and 1 run on subscribe and on unsubscribe. Items go to
        // ArticleLoadAction, errors to ArticleErrorAction with the URL, and completion to
        // EmptyAction(3).
        Subscription subscription = NewsArticleListObservable.getInstance().deferA(url)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .timeout(3, TimeUnit.SECONDS, Schedulers.io())
                .retryWhen(new RetryWhenFactory(1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new SubscribeCallbacks(this, 0))
                .doOnUnsubscribe(new SubscribeCallbacks(this, 1))
                .subscribe(new ArticleLoadAction(this), new ArticleErrorAction(1, this, url), new EmptyAction(3));
        // Kept so onDestroy can cancel it.
        subscriptions.add(subscription);
    }

    /**
     * Each call with true inflates and adds a new footer view in place of an earlier one. false
     * removes it.
     */
    public final void showLoadingView(boolean enabled) {
        // Returns early before binding and after unbind, while the container field is null. The
        // inflater comes from the first-resume setup.
        if (mRelativeLayout == null) return;
        if (enabled) {
            if (loadingView != null) mRelativeLayout.removeView(loadingView);
            loadingView = inflater.inflate(R.layout.footer_progress1, mRelativeLayout, false);
            mRelativeLayout.addView(loadingView);
        } else {
            if (loadingView != null) mRelativeLayout.removeView(loadingView);
        }
    }

    /**
     * Needs an attached activity. This fragment is passed with the retry label, so onClick below
     * receives its clicks. DialogCancelListener(24) is passed with the back label.
     */
    public final void showNetworkErrorDialog() {
        DialogUtils.popInfoDialog(getActivity(),
                getActivity().getString(R.string.dialog_retry_title),
                getActivity().getString(R.string.dialog_retry_message)+getActivity().getString(R.string.dialog_retry_ask),
                getActivity().getString(R.string.dialog_retry_positive_button_label),
                this,
                getResources().getString(R.string.back), new DialogCancelListener(24), false).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a click reported as BUTTON_NEGATIVE triggers a reload; other button codes are
        // ignored.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            loadArticles();
        }
    }

    @Override
    public void onRefresh() {
        // A fresh adapter drops all old items before the reload. The scroll listener is removed
        // and re-added around the swap, so it stays registered once. Before the first-resume setup
        // the adapter is null, and only the reload runs.
        if (articleAdapter != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
            mRecyclerView.setAdapter(null);
            articleAdapter = null;
            articleAdapter = new NewsArticleListAdapter(getActivity(),this,mRecyclerView);
            mRecyclerView.addOnScrollListener(scrollListener);
            mRecyclerView.swapAdapter(articleAdapter, false);
        }
        loadingMore = false;
        firstPage = true;
        loadArticles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostNewsUpdateEvent(PostNewsUpdateEvent event) {
        onRefresh();
    }

    /**
     * Reuses one Toast, so repeated messages replace its text instead of queueing more toasts. If
     * the reused toast throws, for example because getView() returns null, the catch builds a new
     * one. With notifications disabled, a Snackbar on the refresh layout is used instead.
     */
    public final void showToast(String message) {
        if (getActivity() == null) return;
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            try {
                if (toast != null) {
                    toast.getView().isShown();
                    toast.setText(message);
                } else {
                    toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
                }
                toast.show();
            } catch (Exception e) {
                toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
                toast.show();
            }
        } else {
            Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static FloatingActionButton getFloatingActionButton(NewsArticleListFragment fragment) {
        return fragment.mFloatingActionButton;
    }

    /**
     * Keeps no state. Only when AppConfig.bool_ishaveGCM is set does it build a LIST screen-view
     * bundle and send it through LogHelper with an empty category.
     */
    public static void sendScreenView() {
        if (AppConfig.bool_ishaveGCM) {
            String fromCategory = "";
            Bundle bundle = GA4Manager.getInstance()
                    .createScreenViewBundle(null, GA4Manager.PageType.LIST);

            LogHelper.withPreviousScreen(fromCategory, "previous_page_or_screen",
                    GA4Manager.getInstance(),
                    GA4Manager.getInstance().getScreen_name(fromCategory, "page_or_screen"),
                    bundle)
                    .Screen_View(GA4Manager.getInstance().getScreen_name(fromCategory, "page_or_screen"), bundle);
        }
    }
}
