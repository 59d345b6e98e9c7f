/*
 * Shows a pull-to-refresh list of push news for one category, and loads it over the network only
 * when the list code is "push". onCreate reads the arguments and onCreateView binds the views. The
 * first onResume builds the adapter, the scroll listener and the top bar, and onRefresh and the
 * click handler depend on that setup. A load runs on an io thread with a 3 second timeout and
 * delivers its result on the main thread to PushListResultAction. Item clicks open a web view, a
 * news pager or a Custom Tab, chosen by category ID and item type.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.Observable.PushNewsListObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GA4Manager;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.activities.EmptyAction;
import cc.calraria.ct.activity.activities.WebViewActivity;
import cc.calraria.ct.activity.activities.WebViewCatShowIdsActivity;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity_Album;
import cc.calraria.ct.activity.activity.PushActivity;
import cc.calraria.ct.activity.adapters.PushNewsListAdapter;
import cc.calraria.ct.activity.events.PostNewsUpdateEvent;
import cc.calraria.ct.activity.listeners.OnPushNewsListItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.PushListContentVO;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as its own refresh listener for the swipe layout and as the click listener for the network
 * error dialog, so both routes lead back to loadPushList.
 */
public class PushNewsListFragment extends BaseFragment
        implements
        OnPushNewsListItemClickListener,
        SwipeRefreshLayout.OnRefreshListener
        , DialogInterface.OnClickListener
{
    /**
     * Argument keys read in onCreate; BUNDLE_STRING_CAT_LIST_NAME is also reused as the extra key
     * when opening a news pager.
     */
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";

    public static final String BUNDLE_STRING_CAT_NAME = "BUNDLE_STRING_CAT_NAME";
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.linearlayout)
    NewsPageViewpage2Container mRelativeLayout = null;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView = null;

    /**
     * Set in onCreateView and released in onDestroyView, which nulls the three bound view fields.
     */
    public Unbinder unbinder = null;
    public LayoutInflater inflater = null;
    /**
     * Holds the list load and the startup timer; clear() in onDestroy unsubscribes them but leaves
     * the composite usable.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public BetterActivityResult activityResult;

    public AnimUtil animUtil = null;

    public PushNewsListAdapter adapter = null;

    public ArrayList pushItems = null;

    public String catId;
    public String catName;
    /**
     * 列表代號
     */
    public String listCode;
    /**
     * 列表名稱
     */
    public String listName;

    public boolean isFirstResume = true;
    public boolean isResumed;
    public boolean isVisible;
    public boolean isInitialized;

    public boolean pendingScreenView = false;

    /**
     * Created on the first resume and sent whole to the news pager; a click on type 1, 2 or 7
     * before that resume would dereference null.
     */
    public ArrayList newsList = null;

    public int retryCount;

    /**
     * Kept as one final instance so onRefresh can remove the exact listener it added and never
     * registers it twice.
     */
    public final ScrollListener scrollListener = new ScrollListener(this);

    /**
     * The loading view currently attached to mRelativeLayout, or the last one removed;
     * showLoadingView uses it to remove before replacing.
     */
    public View loadingView = null;

    public SharedPreferences ga4Prefs;

    /**
     * Static accessor for the floating action button field that this class reads but does not
     * declare.
     */
    public static FloatingActionButton getFloatingActionButton(PushNewsListFragment fragment) {
        return fragment.mFloatingActionButton;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Shows the top-bar views and the category name in whichever of the three known host
     * activities holds this fragment; under any other host, or when detached, it does nothing.
     */
    public final void updateTopBar() {

            if (getActivity() != null) {
                // The support-library hosts are checked through Object: this androidx fragment is never one of
                // their pages.
                if ((Object) getActivity() instanceof NewsPagerActivity) {
                    ((NewsPagerActivity) (Object) getActivity()).layoutTopBarViews(true);
                    ((NewsPagerActivity) (Object) getActivity()).layoutCategoryNameTextView(catName);
                } else if ((Object) getActivity() instanceof ExtendReadActivity) {
                    ((ExtendReadActivity) (Object) getActivity()).layoutTopBarViews(true);

                    ((ExtendReadActivity) (Object) getActivity()).layoutCategoryNameTextView(catName);
                }
                else if ((Object) getActivity() instanceof PushActivity) {
                    ((PushActivity) (Object) getActivity()).layoutTopBarViews(true);
                    ((PushActivity) (Object) getActivity()).layoutCategoryNameTextView(catName);

                }
            }

    }



    /**
     * Returns without loading when offline, and also when listCode is anything other than "push",
     * including null or empty.
     */
    public final void loadPushList() {

        if(!DefaultApp.isNetworkAvailable()) {
            // No request will run to end the pull-to-refresh spinner, so it is stopped here before
            // the dialog appears.
            if(mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            showNetworkErrorDialog();
            return;
        }

        if (!TextUtils.isEmpty(listCode) && listCode.equals("push")){
            String path = AppConfig.getPushListPathURL(getActivity(), catId);

            // The timeout turns a stall longer than 3 seconds into an error that the retryWhen
            // handler sees first; onBackpressureDrop discards emissions the main thread cannot
            // keep up with.
            Subscription listSubscription = PushNewsListObservable.getInstance().deferA(path)
                    .subscribeOn(Schedulers.io())
                    .onBackpressureDrop()
                    .timeout(3, TimeUnit.SECONDS, Schedulers.io())//超時時間設為3秒
                    .retryWhen(new helpers.RetryWhenFactory(2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new helpers.LoadingToggle(PushNewsListFragment.this, 0))
                    .doOnUnsubscribe(new helpers.LoadingToggle(PushNewsListFragment.this, 1))
                    .subscribe(new PushListResultAction(PushNewsListFragment.this), new PushListErrorAction(2, PushNewsListFragment.this,path), new EmptyAction(3));

            // Tracked so that onDestroy can cancel an unfinished load.
            subscriptions.add(listSubscription);

        }


    }



    /**
     * Does nothing once the views are unbound, because mRelativeLayout is then null.
     */
    public final void showLoadingView(boolean show) {
        if(mRelativeLayout == null)
            return;

        if(show) {
            // Every show removes the view held in loadingView, then inflates a new one in its
            // place. Hide removes the view held in loadingView.
            if (loadingView != null) {
                mRelativeLayout.removeView(loadingView);
            }
            // attachToRoot is false here, so the inflated view takes mRelativeLayout's layout
            // params and is added explicitly on the next line.
            loadingView = inflater.inflate(R.layout.item_loading_view, mRelativeLayout, false);
            mRelativeLayout.addView(loadingView);
        }
        else {
            if (loadingView != null) {
                mRelativeLayout.removeView(loadingView);
            }
        }
    }

    /**
     * The settings button reports back to this fragment's onClick, while cancel uses a listener
     * that does nothing; the false flag is passed through to DialogUtils.
     */
    public final void showNetworkErrorDialog() {

        DialogUtils.popInfoDialog(
                getActivity(),
                getActivity().getString(R.string.msg_title_error),
                getActivity().getString(R.string.msg_network_failed) + getActivity().getString(R.string.msg_network_setting_info),
                getActivity().getString(R.string.msg_button_text_go_to_settings),
                this,
                getResources().getString(R.string.msg_button_text_cancel),
                (DialogInterface.OnClickListener) (dialog, which) -> {

                }
                ,
                false).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        //net error
        if(which == DialogInterface.BUTTON_NEGATIVE) {
            // Reloads only when the dialog reports the negative button; any other button is
            // ignored here.
            loadPushList();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so that launch() can be used later from the click handler.
        activityResult = BetterActivityResult.registerActivityForResult(this);


        // getArguments() must be non-null; a missing key leaves the field null, and a null
        // listCode means loadPushList never fetches anything.
        catId = getArguments().getString(BUNDLE_STRING_CAT_ID);
        catName = getArguments().getString(BUNDLE_STRING_CAT_NAME);
        listCode = getArguments().getString(BUNDLE_STRING_CAT_LIST_CODE);
        listName = getArguments().getString(BUNDLE_STRING_CAT_LIST_NAME);

        animUtil = AnimUtil.getIntance();
    }

    @Override
    @Nullable
    public  View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_news_list, container, false);

        unbinder = ButterKnife.bind(this, root);

        // Reset on every new view; the first onResume sets it back to true.
        isVisible = false;

        DefaultApp.getAppContext().getSharedPreferences("pushsample", Context.MODE_PRIVATE);


        // Shared with LogHelper to carry the GA4 previous-page values between screens.
        ga4Prefs = DefaultApp.getAppContext().getSharedPreferences("Ga4SharedPref", Context.MODE_PRIVATE);

        return root;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes any pending load and the 300 ms timer so that neither touches the view
        // after destruction.
        subscriptions.clear();
        showLoadingView(false);
    }

    @Override
    public void onDestroyView() {
        if(mRecyclerView != null) {
            // Detaching the adapter lets the RecyclerView release its views before the bindings
            // are cleared.
            mRecyclerView.swapAdapter(null, true);
        }

        adapter = null;

        // Must come after the RecyclerView access above, because unbind nulls mRecyclerView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    //--------------------Event--------------------//
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostNewsUpdateEvent(PostNewsUpdateEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so it can reset the adapter
        // directly.
        onRefresh();
    }
    //--------------------End Event----------------//

    @Override
    public void onPushNewsListItemClicked(PushListContentVO vo) {

        // When offline the click only shows the retry dialog; a retry reloads the list rather than
        // opening the item.
        if(!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
            return;
        }

        // Category IDs beginning with "33" always open WebViewCatShowIdsActivity; for example
        // "3301" opens it, while "1301" goes on to the type checks.
        if (!TextUtils.isEmpty(vo.getCategoryID()) && vo.getCategoryID().startsWith("33")  ) {
            Intent facebookIntent = new Intent(getActivity(), WebViewCatShowIdsActivity.class);

            facebookIntent.putExtra("BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO", vo);


            if (getActivity() != null) {
                activityResult.launch(facebookIntent, new helpers.ViewUpdater(this));
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            return;
        }

//GA4 Start
        SharedPreferences.Editor parentNodeeditor = ga4Prefs.edit();
        // Before any other page is opened, the current parent node, child node and title are
        // stored as the previous page's values, and the title is cleared.
        LogHelper.saveTrackingValue(ga4Prefs, "ParentNode_Name", "", parentNodeeditor, "previous_page_ParentNode_Name");
        SharedPreferences.Editor childNodeeditor = ga4Prefs.edit();
        LogHelper.saveTrackingValue(ga4Prefs, "ChildNode_Name", "", childNodeeditor, "previous_page_ChildNode_Name");
        ga4Prefs.edit().putString("previousTitle", "").apply();

        //GA4 END

        if (vo.getType().equals("1")
                || vo.getType().equals("2")
                || vo.getType().equals("7")
        ) {
            Intent intent = null;

            //判斷是否展示相簿
            if(vo.getHyperLink().contains("album")) {
                intent = new Intent(getActivity(), NewsPagerActivity_Album.class);
            } else {
                intent = new Intent(getActivity(), NewsPagerActivity.class);
            }

            intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", newsList);
            // Finds the clicked item by building a BundleListContentVO from its id and type, so
            // the match depends on that class's equals; when nothing matches, indexOf gives -1.
            intent.putExtra("BUNDLE_INT_SELECT_POSITION", newsList.indexOf(new BundleListContentVO(vo.getId(), vo.getType())));

            // With an empty listCode, no log-source extra is added; "push" gives "LPUSH" and any
            // other code gives "LIST".
            if (!TextUtils.isEmpty(listCode)){
                if (!listCode.equals("push")){
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");
                }else {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LPUSH");

                }

            }
            intent.putExtra(BUNDLE_STRING_CAT_LIST_NAME, listName);
            activityResult.launch(intent, new PushListResultAction(PushNewsListFragment.this));

            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
        else if (vo.getType().equals("9")) {
            // Type 9 is started without a result callback, unlike the pager branch.
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", vo);

            startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
        else {
            // Every remaining type with a non-empty hyperlink opens in a Custom Tab; an empty link
            // does nothing.
            if (!TextUtils.isEmpty(vo.getHyperLink())) {
                if (getActivity() != null) {
                    // Create and launch the intent
                    try {
                        new CustomTabsIntent.Builder()
                                .setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorBottomNavigationView))
                                .setShowTitle(true)
                                .setStartAnimations(getActivity(),
                                        android.R.anim.fade_in, android.R.anim.fade_out)
                                .setExitAnimations(getActivity(),
                                        0, android.R.anim.fade_out)
                                .build().launchUrl(getActivity(), Uri.parse(vo.getHyperLink()));


                    } catch (ActivityNotFoundException e) {
                        // A Toast is used while notifications are enabled; otherwise the message
                        // goes to a Snackbar on the swipe layout.
                        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {//若已打開通知
                            Toast.makeText(getActivity(), getActivity().getString(R.string.error_news_link_open_android), Toast.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(mSwipeRefreshLayout,
                                    getActivity().getString(R.string.error_news_link_open_android),
                                    Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onRefresh(){
        // When an adapter exists, it is replaced by a fresh one before the reload. The scroll
        // listener is removed and added back around the swap so that it stays registered once.
        if(adapter != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
            mRecyclerView.setAdapter(null);
            adapter = null;
            adapter = new PushNewsListAdapter(getActivity(), this,mRecyclerView);
            mRecyclerView.addOnScrollListener(scrollListener);
            mRecyclerView.swapAdapter(adapter, false);
        }

        loadPushList();
    }

    @Override
    public void onResume() {
        super.onResume();

         // All view setup happens only on the first resume; later resumes only handle a pending
         // GA4 screen view.
         if (isFirstResume) {
            isFirstResume = false;

            isResumed = true;
            isVisible = true;

            if (!isInitialized) {
                isInitialized = true;

                // Kept in a field for showLoadingView, which inflates the loading view long after
                // onCreateView's inflater is gone.
                inflater = LayoutInflater.from(getActivity());


                pushItems = new ArrayList<>();
                newsList = new ArrayList<>();

                mSwipeRefreshLayout.setColorSchemeResources(R.color.colorBottomNavigationView);
                // The pull distance in pixels needed to start a refresh.
                mSwipeRefreshLayout.setDistanceToTriggerSync(450);
                mSwipeRefreshLayout.setOnRefreshListener(this);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.addOnScrollListener(scrollListener);
                adapter = new PushNewsListAdapter(getActivity(), this,mRecyclerView);
                mRecyclerView.swapAdapter(adapter, true);

                // After 300 ms on the main thread, ViewUpdater is applied once; the subscription
                // is tracked so onDestroy can cancel it if the timer has not fired yet.
                Subscription timerSubscription = Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map(new helpers.ViewUpdater(PushNewsListFragment.this))
                        .subscribe();

                subscriptions.add(timerSubscription);


                updateTopBar();
            }

            // On the first resume all three flags are true at this point, so the top bar is
            // refreshed and a category screen view is sent when listName is non-empty and
            // bool_ishaveGCM is set.
            if (isResumed && isVisible && isInitialized) {
                updateTopBar();

                if (!TextUtils.isEmpty(listName) && AppConfig.bool_ishaveGCM) {
                    GTManager.getInstance().sendCatPageScreenView(listName, catName);
                }
            }

        }

        // When the flag has been set, one GA4 list screen view is logged, and the flag is cleared
        // even if bool_ishaveGCM is false.
        if (pendingScreenView) {
//GA4_Start 列表頁SCREEN_VIEW
            if (AppConfig.bool_ishaveGCM) {
                Bundle GA4_Params = GA4Manager.getInstance().createScreenViewBundle(null, GA4Manager.PageType.LIST);
                LogHelper.putPreviousScreen("", "previous_page_or_screen", GA4Manager.getInstance(),
                        GA4Manager.getInstance().getScreen_name("", "page_or_screen"),
                        GA4_Params).Screen_View(GA4Manager.getInstance().getScreen_name("", "page_or_screen"), GA4_Params);

            }
                pendingScreenView = false;
            }
           //GA4_END
        }



}
