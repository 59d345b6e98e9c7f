/*
 * Loads one category's news list with an Rx request, shows it in a RecyclerView with
 * swipe-to-refresh, and routes taps on list items to a pager, an in-app web view, a category web
 * screen or a Custom Tab, chosen by category ID prefix and article type. onCreate reads the
 * category fields from the arguments and registers the result launcher before anything else runs.
 * The first onResume after each onCreateView builds the inflater, the lists, the adapter and the
 * scroll listener, then updates the host's top bar. loadNews always restarts at page 1. Its
 * subscription and the startup timer share one CompositeSubscription, which onDestroy clears.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.ListCallbackAction;
import actions.LoadStateAction;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.Observable.NewsArticleListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GA4Manager;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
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

import retry.RetryStrategy;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

// Shows the paged news list of one category and opens the tapped article.
public class HostNewsListFragment extends BaseFragment implements OnNewsArticleListItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, DialogInterface.OnClickListener {

    /**
     * Keys of the arguments bundle; a missing string key leaves its field null, and a missing
     * created key leaves catCreated at 0.
     */
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";
    public static final String BUNDLE_STRING_CAT_NAME = "BUNDLE_STRING_CAT_NAME";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";
    public static final String BUNDLE_STRING_CATEGORYENGNAME = "BUNDLE_STRING_CATEGORYENGNAME";
    public static final String BUNDLE_STRING_CAT_TYPE = "BUNDLE_STRING_CAT_TYPE";
    public static final String BUNDLE_STRING_CATGORY_ID = "BUNDLE_STRING_CATGORY_ID";
    public static final String BUNDLE_STRING_CAT_CREATED = "BUNDLE_STRING_CAT_CREATED";
    /**
     * Copied from the arguments in onCreate: catEngName selects the list URL, catName labels the
     * top bar and the screen view, catListCode picks the API log source extra, and catListName is
     * forwarded to the pager screens.
     */
    public String catId;
    public String catName;
    public String catListCode;
    public String catListName;
    public String catEngName;
    public String catType;
    public String categoryGroupId;
    public long catCreated;
    /**
     * Reset to false in onCreateView and set together by the first onResume, which only then runs
     * the view setup and the screen-view report.
     */
    public boolean viewCreated;
    public boolean viewInitialized;
    public boolean pageVisible;
    public int savedIndex;

    /**
     * Filled by the ButterKnife binding in onCreateView and set back to null by unbind in
     * onDestroyView, so code running outside that window sees null views.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.rl)
    NewsPageViewpage2Container mRelativeLayout = null;
    public Unbinder unbinder = null;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView = null;
    /**
     * Set only by the first-resume setup; setLoadingVisible needs it to inflate the loading view.
     */
    public LayoutInflater layoutInflater = null;

    /**
     * Returns null before the view is bound and after onDestroyView.
     */
    @Override
    public RecyclerView getRecyclerView()
    {
        return mRecyclerView;
    }

    /**
     * Holds the list request and the startup timer; onDestroy calls clear(), which unsubscribes
     * both so no callback reaches a destroyed fragment, while the container stays usable.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * One-based page index sent in the list URL; loadNews and onCreate reset it to 1.
     */
    public int pageCount = 1;

    /**
     * Paging flags that onRefresh resets, so a fresh list may load more again and no earlier
     * load-more counts as running.
     */
    public boolean canLoadMore = true;
    public boolean isLoadingMore = false;

    public AnimUtil animUtil = null;
    /**
     * An earlier list subscriber; loadNews unsubscribes it when it is still active, before
     * starting a new page-1 load.
     */
    public ArticleSubscriber listSubscriber = null;
    public NewsArticleListAdapter adapter = null;
    /**
     * items and newsList start as empty lists in the first-resume setup.
     */
    public List items = null;
    public Toast toast = null;
    /**
     * firstResume gates the one-time setup in onResume and returns to true with each new view;
     * screenViewPending asks the next onResume for one GA4 screen view.
     */
    public boolean firstResume = true;
    public boolean screenViewPending = false;

    /**
     * Registered in onCreate, before any tap can launch a screen through it, and used to receive a
     * result callback from the opened screen.
     */
    public BetterActivityResult activityResultLauncher;
    /**
     * The Ga4SharedPref store; item clicks copy the current parent and child node names into its
     * previous-page keys.
     */
    public SharedPreferences gaPreferences;

    /**
     * Created once in the constructor and shared by every RecyclerView attach, so onRefresh
     * removes it before adding it again.
     */
    public final HostNewsListScrollListener scrollListener;

    public View loadingView = null;

    /**
     * Fixed limit of 20, passed with every list URL request together with pageCount.
     */
    final static private int limit = 20;
    /**
     * Builds the request URL from the given category, the current pageCount and the limit, so
     * pageCount must be set first; for pageCount 1 the URL asks for page 1 with limit 20. Both
     * values are logged at error level.
     */
    public final String buildListUrl(String cat) {
        String listUrl = AppConfig.gethotnewsListPathURL(getActivity(), cat,pageCount, limit);

        Log.e("NewsArticleListFragment", "getNewsArticleListURL = " + listUrl);
        Log.e("NewsArticleListFragment", "getNewsArticleListURL mPageCount= " + pageCount);
        return listUrl;
    }

    /**
     * Pushes the top-bar layout and catName to the host activity; nothing happens when the
     * fragment is detached or the host is none of the four pager types.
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

    // Gives helper classes access to the inherited floating action button.
    public static FloatingActionButton getFloatingActionButton(HostNewsListFragment fragment) {
        return fragment.mFloatingActionButton;
    }

    /**
     * Starts a fresh page-1 load. When offline, it stops the refresh spinner, shows the network
     * dialog and returns, leaving pageCount and any running load untouched.
     */
    public final void loadNews() {
        if (!DefaultApp.isNetworkAvailable()) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            showNetworkErrorDialog();
            return;
        }
        // Cancels a still-running earlier load, so two results cannot both be delivered to the
        // list.
        if(this.listSubscriber!=null&&!listSubscriber.isUnsubscribed())
        {
            listSubscriber.unsubscribe();
        }
        // Reset before buildListUrl, because the URL takes its page from this field.
        pageCount = 1;
        String url = buildListUrl(catEngName);

        // deferA builds the request at each subscription, so every retry sends it again. Work runs
        // on the io scheduler, and each attempt gets its own 3-second timeout, because retryWhen
        // re-subscribes everything above it, the timeout included. A timeout or any other error
        // goes to the RetryStrategy created with 24. Results and final errors reach NewsListAction
        // and ArticleErrorAction on the main thread. LoadStateAction is called with 0 on subscribe
        // and with 1 on unsubscribe, bracketing the load.
        Subscription subscription = NewsArticleListObservable.getInstance().deferA(url)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .timeout(3, TimeUnit.SECONDS, Schedulers.io())
                .retryWhen(new RetryStrategy(24))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadStateAction(this,0))
                .doOnUnsubscribe(new LoadStateAction(this,1))
                .subscribe(new NewsListAction(this,1),
                        new ArticleErrorAction(0, this, url),
                        new cc.calraria.ct.activity.activities.EmptyAction(3));
        // Tracked so that onDestroy can cancel a load still in flight.
        subscriptions.add(subscription);
    }


    /**
     * Showing inflates a new view with layoutInflater, which is only set on the first resume, in
     * place of an earlier one. Hiding removes the last inflated view.
     */
    public final void setLoadingVisible(boolean visible) {
        // Without a bound container, nothing happens.
        if (this.mRelativeLayout != null) {
            if (visible) {
                if (this.loadingView != null) {
                    // Removing the previous view first keeps one loading view at a time; two show
                    // calls in a row still leave only one.
                    this.mRelativeLayout.removeView(this.loadingView);
                }
                // Inflated with attachToRoot false, so the layout params come from the container
                // while addView does the attaching.
                this.loadingView = layoutInflater.inflate(R.layout.view_loading_progress1, this.mRelativeLayout, false);
                this.mRelativeLayout.addView(this.loadingView);
            } else if (this.loadingView != null) {
                this.mRelativeLayout.removeView(this.loadingView);
            }
        }
    }

    /**
     * The fragment itself listens to the network-setting button, and its onClick reloads the list
     * for BUTTON_NEGATIVE; the OK button's listener does nothing. An attached activity is needed,
     * since every string is read through getActivity().
     */
    public final void showNetworkErrorDialog() {
        DialogUtils.popInfoDialog(getActivity(), getActivity().getString(R.string.title_no_network_connection), getActivity().getString(R.string.mn_msg_no_network) + getActivity().getString(R.string.mn_msg_network_exceptions), getActivity().getString(R.string.str_network_setting), this, getResources().getString(R.string.button_msg_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, false).show();
    }

    /**
     * Shows msg as a long toast when the app may post notifications, otherwise as a short Snackbar
     * on the refresh layout; returns at once when detached.
     */
    public final void showMessage(String msg) {
        if (getActivity() == null) {
            return;
        }
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            try {
                // Reusing the single toast replaces the text of one already showing instead of
                // queuing another.
                if (toast != null) {
                    // getView() may be null here; the catch then shows a fresh toast
                    toast.getView().isShown();
                    this.toast.setText(msg);
                } else {
                    this.toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG);
                }

                this.toast.show();
            } catch (Exception e) {
                this.toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG);
                this.toast.show();
            }
        } else {
            Snackbar.make(mSwipeRefreshLayout, msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The scroll listener is final and needs this fragment, so it is made here; fragments keep a
     * public no-argument constructor so the system can recreate them.
     */
    public HostNewsListFragment() {
        scrollListener = new HostNewsListScrollListener(this);
    }

    @Override
    public void onNewsArticleListItemClicked(ArticleListContentVO contentVO) {
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
            return;
        }
        // Category IDs starting with 33, for example 3301 but not 1033, open the category web
        // screen with callback code 0 and return before the GA4 preferences change.
        if (!TextUtils.isEmpty(contentVO.getCategoryID())) {
            if (contentVO.getCategoryID().startsWith("33")) {
                Intent intents = new Intent(getActivity(), WebViewCatShowIdsActivity.class);
                intents.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", contentVO);

                if (getActivity() != null) {
                    activityResultLauncher.launch(intents, new ListCallbackAction(
                            this, 0
                    ));

                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                }
                return;
            }
        }


        // keep the current GA4 nodes as the previous page's before leaving the list
        gaPreferences.edit().putString("previous_page_ParentNode_Name", gaPreferences.getString("ParentNode_Name", "")).apply();
        gaPreferences.edit().putString("previous_page_ChildNode_Name", gaPreferences.getString("ChildNode_Name", "")).apply();
        // previousTitle is stored empty for every article opened past the 33 check.
        gaPreferences.edit().putString("previousTitle", "").apply();

        // Types 1, 2 and 7 open a pager; getType() must not be null here, since equals is called
        // on it.
        if (contentVO.getType().equals("1") || contentVO.getType().equals("2") || contentVO.getType().equals("7")) {
            Intent intent;

            // A hyperlink containing the text album chooses the album pager; getHyperLink() must
            // not be null on this path.
            if (contentVO.getHyperLink().contains("album")) {
                intent = new Intent(getActivity(), NewsPagerActivity_Album.class);
            } else {
                intent = new Intent(getActivity(), NewsPagerActivity.class);
            }
            // The whole list goes along with the tapped position; indexOf compares a new
            // BundleListContentVO built from the tapped id and type against the entries with
            // equals, and gives -1 when none matches.
            intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", newsList);
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", newsList.indexOf(new BundleListContentVO
                    (contentVO.getId(), contentVO.getType())));
            // Log source: the code push gives LPUSH, any other non-empty code gives LIST, and an
            // empty or null code adds no extra.
            if (!TextUtils.isEmpty(catListCode)) {
                if(!catListCode.equals("push"))
                {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");
                }else
                {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LPUSH");
                }
            }
            intent.putExtra(BUNDLE_STRING_CAT_LIST_NAME, catListName);
            // NewsListAction with code 0 receives the pager's result.
            activityResultLauncher.launch(intent,  new NewsListAction(this,0));
            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

        } else if (contentVO.getType().equals("9")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", contentVO);
            startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else if (!TextUtils.isEmpty(contentVO.getHyperLink())) {

            if (getActivity() != null) {
                try {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                            .setShowTitle(true)
                            .setStartAnimations(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
                            .setExitAnimations(getActivity(), 0, android.R.anim.fade_out)
                            .build();
                    customTabsIntent.launchUrl(getActivity(), Uri.parse(contentVO.getHyperLink()));

                } catch (ActivityNotFoundException anfe) {

                    if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.ma_msg_url_error), Toast.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(mSwipeRefreshLayout, getActivity().getString(R.string.ma_msg_url_error), Snackbar.LENGTH_SHORT).show();
                    }
                }
            }

        }

    }

    /**
     * Only tags of articles whose category ID starts with 33 react, opening the category web
     * screen with callback code 2; other tags do nothing.
     */
    @Override
    public void onNewsArticleListItemTagClicked(ArticleListContentVO contentVO, SubCategoryVO subCategoryVO) {
        if (!TextUtils.isEmpty(contentVO.getCategoryID())) {

            if (contentVO.getCategoryID().startsWith("33")) {
                Intent intents = new Intent(getActivity(), WebViewCatShowIdsActivity.class);
                intents.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", contentVO);

                if (getActivity() != null) {

                    activityResultLauncher.launch(intents, new ListCallbackAction(
                            this, 2
                    ));

                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return;
            }
        }
    }

    /**
     * Needs an arguments bundle, since getArguments() is dereferenced without a check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityResultLauncher = BetterActivityResult.registerActivityForResult(this);

        catId = getArguments().getString(BUNDLE_STRING_CAT_ID);
        catName = getArguments().getString(BUNDLE_STRING_CAT_NAME);
        catListCode = getArguments().getString(BUNDLE_STRING_CAT_LIST_CODE);
        catListName = getArguments().getString(BUNDLE_STRING_CAT_LIST_NAME);
        catEngName = getArguments().getString(BUNDLE_STRING_CATEGORYENGNAME);
        catType = getArguments().getString(BUNDLE_STRING_CAT_TYPE);
        categoryGroupId = getArguments().getString(BUNDLE_STRING_CATGORY_ID);
        catCreated = getArguments().getLong(BUNDLE_STRING_CAT_CREATED);


        this.animUtil = AnimUtil.getIntance();
        this.pageCount = 1;

        SharedPreferences pref = DefaultApp.getAppContext().getSharedPreferences("pushsample", Context.MODE_PRIVATE);


        gaPreferences = DefaultApp.getAppContext().getSharedPreferences("Ga4SharedPref", Context.MODE_PRIVATE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        final View view = inflater.inflate(R.layout.fragment_news_article_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Stays false until the first onResume sets it. A new view needs the setup again.
        viewCreated = false;
        firstResume = true;
        viewInitialized = false;
        return view;
    }

    /**
     * Clearing the subscriptions stops the list load and the startup timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.subscriptions != null) {
            this.subscriptions.clear();
        }
        this.setLoadingVisible(false);
    }

    /**
     * Detaching the adapter with recycling releases the old item views. adapter is nulled so that
     * onRefresh skips the RecyclerView until the next setup builds a new one. unbind throws if the
     * bindings were already cleared.
     */
    @Override
    public void onDestroyView() {
        if (this.mRecyclerView != null) {
            this.mRecyclerView.swapAdapter(null, true);
        }
        this.adapter = null;

        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * EventBus calls this on the main thread for a posted update while the fragment is registered,
     * and it reloads the list as a pull-to-refresh would.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostNewsUpdateEvent(PostNewsUpdateEvent event) {
        onRefresh();
    }

    /**
     * Rebuilds the adapter only if one exists, which holds between setup and onDestroyView;
     * otherwise it only resets the paging flags and loads page 1.
     */
    @Override
    public void onRefresh() {
        //clear previous adapter data
        if (this.adapter != null) {
            // The shared scroll listener is removed before it is added again, so it is never
            // registered twice on the same RecyclerView.
            this.mRecyclerView.removeOnScrollListener(this.scrollListener);
            this.mRecyclerView.setAdapter(null);
            this.adapter = null;

            this.adapter = new NewsArticleListAdapter(this.getActivity(), this, this.mRecyclerView);
            this.mRecyclerView.addOnScrollListener(this.scrollListener);
            this.mRecyclerView.swapAdapter(this.adapter, false);
        }
        this.isLoadingMore = false;
        this.canLoadMore = true;
        this.loadNews();
    }

    @Override
    public void onResume() {


        super.onResume();

        // Setup runs only on the first resume after each view is created. Later resumes only handle
        // a pending screen view.
        if (this.firstResume) {
            this.firstResume = false;

            this.pageVisible = true;
            this.viewCreated = true;
            if (!this.viewInitialized) {
                this.viewInitialized = true;
                // Taken from the activity so that setLoadingVisible can inflate later.
                this.layoutInflater = LayoutInflater.from(getActivity());
                this.items = new ArrayList();
                this.newsList = new ArrayList();


                //app current running color
                mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
                mSwipeRefreshLayout.setDistanceToTriggerSync(450);//dpi

                mSwipeRefreshLayout.setOnRefreshListener(this);

                // Item changes do not resize the RecyclerView, so it can skip re-measuring itself.
                mRecyclerView.setHasFixedSize(true);

                mRecyclerView.addOnScrollListener(this.scrollListener);
                this.adapter = new NewsArticleListAdapter(getActivity(), this, mRecyclerView);
                // Passing true drops and recycles any views of a previous adapter.
                mRecyclerView.swapAdapter(this.adapter, true);

                // After 300 ms on the main thread, the tick is mapped through ListCallbackAction
                // with code 1; the subscription joins the set that onDestroy clears, so a quick
                // destroy cancels it.
                final Subscription subscription = Observable.timer(300, TimeUnit.MILLISECONDS
                        , AndroidSchedulers.mainThread()).map(new ListCallbackAction(
                                this,1))
                        .subscribe();
                subscriptions.add(subscription);


                updateTopBar();
            }
            // On this path all three flags have just been set to true, so the top bar is updated
            // and the screen view is considered right after setup.
            if (pageVisible && viewCreated && viewInitialized) {
                updateTopBar();

                // Sent only when there is a list name and AppConfig.bool_ishaveGCM is true.
                if (!TextUtils.isEmpty(catListName) && AppConfig.bool_ishaveGCM) {
                    GTManager.getInstance().sendCatPageScreenView(catListName, catName);
                }
            }
        }
        // Handled on any resume, not only the first; the flag is cleared before sending, so the
        // GA4 list screen view goes out once per request.
        if (this.screenViewPending) {
            this.screenViewPending = false;

            if (AppConfig.bool_ishaveGCM) {
                Bundle bundle = GA4Manager.getInstance().createScreenViewBundle(null, GA4Manager.PageType.LIST);
                LogHelper.withPreviousScreen("",
                        "previous_page_or_screen", GA4Manager.getInstance(),
                        GA4Manager.getInstance().getScreen_name("", "page_or_screen"),
                        bundle)
                        .Screen_View(GA4Manager.getInstance().getScreen_name("", "page_or_screen"), bundle);
            }

        }

    }

    /**
     * Created empty in the first-resume setup and sent whole to the pager screens as a
     * Serializable extra, next to the tapped position found in it.
     */
    public ArrayList newsList = null;

    public int pageLoadCount = 0;

    /**
     * Handles the network dialog's button: BUTTON_NEGATIVE calls loadNews, which checks the
     * network again and may bring the dialog back; other buttons do nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                loadNews();
                break;
        }
    }
}
