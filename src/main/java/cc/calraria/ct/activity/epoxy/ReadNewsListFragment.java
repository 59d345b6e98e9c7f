/*
 * Shows one category's articles in a RecyclerView with pull-to-refresh, and drives reading them
 * aloud through a shared speech engine and the host activity's player buttons. onCreate reads the
 * category arguments and finds the player buttons in the host. onResume does one-time view setup
 * and starts a 300 ms timer. loadArticles subscribes to the list request and rebinds the throttled
 * button clicks, and onRefresh resets state before calling loadArticles again. Many fields are
 * static and shared by every instance, including the speech engine, the article lists, mPageCount
 * and the handler that runs speakRunnable; onPause, onDestroyView and onDestroy stop or release
 * speech and clear the "TtsBackGround" preferences.
 */
package cc.calraria.ct.activity.epoxy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import callbacks.ClickAction;
import callbacks.DialogClickListener;
import callbacks.DialogDismissListener;
import callbacks.LifecycleAction;
import callbacks.RetryWhenFactory;
import callbacks.SpeakTask;
import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.ct.activity.ChinaTTSManager;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.DialogCancelListener;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.Observable.NewsArticleListObservable;
import cc.calraria.ct.activity.Observable.NewsArticleObservable;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GA4Manager;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.WhyTTS;
import cc.calraria.ct.activity.activities.EmptyAction;
import cc.calraria.ct.activity.activities.ITMainActivity;
import cc.calraria.ct.activity.activities.WebViewActivity;
import cc.calraria.ct.activity.activities.WebViewCatShowIdsActivity;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity_Album;
import cc.calraria.ct.activity.activity.PushActivity;
import cc.calraria.ct.activity.adapters.ReadNewsListAdapter;
import cc.calraria.ct.activity.events.PostNewsUpdateEvent;
import cc.calraria.ct.activity.listener.OnReadListViewClickListener;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listeners.ButtonClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the list's item-click listener, the swipe-to-refresh listener and a dialog button
 * listener. Only onReadNewsListItemClicked, onRefresh and onClick do anything; the item click and
 * long-click callbacks have empty bodies.
 */
public class ReadNewsListFragment extends Fragment implements OnReadListViewClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        DialogInterface.OnClickListener {
    /**
     * Argument keys read in onCreate. BUNDLE_STRING_CAT_TYPE and BUNDLE_STRING_CATGORY_ID are read
     * again in buildArticleListUrl, and BUNDLE_STRING_CAT_LIST_NAME is also the extra key used
     * when opening NewsPagerActivity.
     */
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";
    public static final String BUNDLE_STRING_CAT_NAME = "BUNDLE_STRING_CAT_NAME";
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";
    public static final String BUNDLE_STRING_CAT_CREATED = "BUNDLE_STRING_CAT_CREATED";
    public static final String BUNDLE_STRING_CATGORY_ID = "BUNDLE_STRING_CATGORY_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_CAT_TYPE = "BUNDLE_STRING_CAT_TYPE";
    public String mCatId;
    public String mCatName;
    public String mCatListCode;
    public String mCatListName;
    public String mArticleID;
    /**
     * Static fields are shared by every instance. The most recent onCreate or onResume overwrites
     * them for all fragments, so buildArticleListUrl reads this fragment's own arguments instead.
     */
    public static String mCatType;
    public static String mCategoryID;
    public static final String PLAY = "ReBack";
    /**
     * onResume's first setup replaces these static lists with empty ones. onRefresh hands
     * mArticleListContentVOs to the new adapter, and item clicks send mBundleListContentVOs to
     * NewsPagerActivity together with the clicked item's index.
     */
    public static ArrayList<BundleListContentVO> mBundleListContentVOs;
    public static List<ArticleListContentVO> mArticleListContentVOs;
    public Context context;
    public Unbinder butterKnifeUnbinder = null;
    public LayoutInflater layoutInflater = null;
    /**
     * Holds the list request, the single-article request and the onResume timer, so onDestroy
     * cancels them all with one clear. pageSubscription points at the latest list request inside
     * it, so loadArticles can remove just that one before starting another.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public int pendingCount = 0;
    /**
     * onRefresh sets loadFinished to false and sets firstLoad and firstPage to true before it
     * reloads.
     */
    public boolean firstLoad = true, loadFinished = false;
    /**
     * Set by the first onResume pass that sets up the view, and cleared in onDestroyView, so a
     * recreated view goes through setup again.
     */
    public boolean initialized;
    public AnimUtil animUtil = null;
    public ArticleSubscriber pageSubscriber = null;
    private Subscription pageSubscription = null;
    private final CompositeSubscription clickSubscriptions = new CompositeSubscription();
    /**
     * The fragment whose click subscriptions are on the host's shared player buttons. Unsubscribing
     * sets a button's listener to null, so only this fragment may clear them when destroyed.
     */
    private static ReadNewsListFragment clickOwner;
    public ReadNewsListAdapter mAdapter = null;
    public ImageView backButton;
    /**
     * Player controls found in the host activity in onCreate. loadArticles binds throttled clicks
     * to play, forward and settings; backButton is only looked up.
     */
    public ImageView playButton;
    public ImageView forwardButton;
    public ImageView settingsButton;
    public Toast toast = null;
    public final MyApp app = MyApp.getInstance();
    /**
     * Subscriber for loadArticle's single-article request. A new call unsubscribes the old one and
     * cancels its HTTP call by URL tag.
     */
    public ReadAloudArticleSubscriber articleSubscriber = null;
    public NewsArticleVO article = null;
    public boolean firstPage = true;
    public int pendingPage = 0;
    public boolean resumed, viewCreated;
    /**
     * Set by buildArticleListUrl: true when the category type argument is "7", false otherwise.
     */
    public boolean isAlbum = false;
    public boolean isPaused = false;
    /**
     * Read by onResume, which sends one screen-view event when bool_ishaveGCM is set and then
     * resets the flag to false.
     */
    public boolean needsScreenView = false;
    /**
     * Kept as one instance so onRefresh can remove and re-add the same listener rather than
     * stacking copies.
     */
    public final ScrollListener scrollListener = new ScrollListener(this);
    public int itemCount;
    public static boolean checkchangepage;
    public View loadingView = null;

    // FLOATING ACTION BUTTON
    public FloatingActionButton floatingButton = null;

    /**
     * ButterKnife binds these in onCreateView and nulls them when onDestroyView unbinds;
     * setLoadingVisible checks mRelativeLayout for null because of that.
     */
    @BindView(R.id.newsListSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.newsPageViewpage2ContainerLayout)
    NewsPageViewpage2Container mRelativeLayout = null;
    @BindView(R.id.newsListRecyclerView)
    RecyclerView mRecyclerView = null;
    /**
     * One engine shared by all instances. onResume creates it lazily, and only when bool_ishaveGCM
     * is set. isWhyTtsIsSpeak and startSpeaking use it with no null check.
     */
    public static WhyTTS whyTTS;
    public String speakText;
    public SharedPreferences ttsPrefs;
    /**
     * Static Handler created on class load, tied to the looper of the thread that loads the class.
     * listSpeak posts speakRunnable to it, and onPause and onDestroyView remove it.
     */
    public static Handler handler = new Handler();
    public SharedPreferences ga4Prefs;
    public static int position;
    public static Integer TTSListCoount;

    public static List<Boolean> isClicks;

    /**
     * Static page index that goes into the list URL. onCreate and each loadArticles request reset
     * it to 1, so every reload asks for page 1.
     */
    public static int mPageCount = 1;
    /**
     * Registered in onCreate. Item clicks use it to launch NewsPagerActivity and
     * WebViewCatShowIdsActivity with a result callback.
     */
    public BetterActivityResult activityLauncher;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept until onDetach nulls it; loadArticle and listSpeak pass it to the GCM dialog.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        // getArguments must be non-null, so the fragment has to be created with an arguments
        // Bundle or these calls throw. A missing key gives a null string.
        mCatId = getArguments().getString(BUNDLE_STRING_CAT_ID);
        mCatName = getArguments().getString(BUNDLE_STRING_CAT_NAME);
        mCatListCode = getArguments().getString(BUNDLE_STRING_CAT_LIST_CODE);
        mCatListName = getArguments().getString(BUNDLE_STRING_CAT_LIST_NAME);
        mCatType = getArguments().getString(BUNDLE_STRING_CAT_TYPE);
        mCategoryID = getArguments().getString(BUNDLE_STRING_CATGORY_ID);
        getArguments().getLong(BUNDLE_STRING_CAT_CREATED);
        animUtil = AnimUtil.getIntance();
        // Each new fragment resets the shared page counter to 1.
        mPageCount = 1;
        // The host activity's layout must contain these ids, because loadArticles subscribes to
        // clicks on three of these views.
        backButton = this.getActivity().findViewById(R.id.controlBack);
        playButton = this.getActivity().findViewById(R.id.controlPlay);
        forwardButton = this.getActivity().findViewById(R.id.controlForward);
        settingsButton = this.getActivity().findViewById(R.id.player_voice);
        // Item clicks use these preferences to copy ParentNode_Name and ChildNode_Name into
        // previous-page keys.
        ga4Prefs = DefaultApp.getAppContext().getSharedPreferences("Ga4SharedPref", Context.MODE_PRIVATE);

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_list, container, false);
        this.butterKnifeUnbinder = ButterKnife.bind(this, rootView);

        // Stays false until onResume sets it, so the setup there waits until the fragment has
        // resumed.
        this.viewCreated = false;
        return rootView;
    }
    /**
     * Removes any loading view, then does one of two things. With a network it starts a fresh
     * page-1 list request. Without one it stops the refresh spinner and shows the network error
     * dialog. The request runs on the io scheduler and delivers on the main thread, and
     * onBackpressureDrop discards items the subscriber is not ready to take.
     */
    public final void loadArticles() {
        setLoadingVisible(false);

        if (DefaultApp.isNetworkAvailable()) {
            // Cancels the previous list request first, so responses from two requests for the same
            // list cannot interleave.
            if (pageSubscriber != null && !pageSubscriber.isUnsubscribed()) {
                pageSubscriber.unsubscribe();
            }
            // Removing the old subscription also unsubscribes it and keeps the composite from
            // growing with every refresh.
            if (pageSubscription != null) {
                this.subscriptions.remove(pageSubscription);
            }
            // Reset before the URL is built, because buildArticleListUrl reads mPageCount.
            mPageCount = 1;
            String url = buildArticleListUrl(mCatId);
            NewsArticleListObservable listObservable = NewsArticleListObservable.getInstance();
            Subscription sub = listObservable.deferA(url)
                    .subscribeOn(Schedulers.io())
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new LifecycleAction(this, 2))
                    .doOnUnsubscribe(new LifecycleAction(this, 3))
                    .subscribe(new FragmentCallback(this, 1), new ArticleErrorAction(3, this, url), new EmptyAction(4));
            this.subscriptions.add(sub);
            pageSubscription = sub;
            // throttleFirst passes the first click and then ignores clicks for one second. Taps at
            // 0, 400 and 900 ms give one event; a tap at 1100 ms gives another. These three click
            // streams are held in clickSubscriptions, and every call replaces them.
            clickSubscriptions.clear();
            clickOwner = this;
            clickSubscriptions.add(RxView.clicks(this.playButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new FragmentCallback(this, 2)));
            clickSubscriptions.add(RxView.clicks(this.forwardButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new ClickAction(this, 2)));
            clickSubscriptions.add(RxView.clicks(this.settingsButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new ClickAction(this, 3)));
        } else {
            // Stops the spinner of a pull-to-refresh that cannot load.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            showNetworkErrorDialog();
        }
    }
    //链接取值api
    public final String buildArticleListUrl(String catId) {
        // The isEmpty check guards against null before equals. Type "7" selects the album URL
        // built with the category id, and isAlbum is set as a side effect of building the URL.
        String catType = getArguments().getString(BUNDLE_STRING_CAT_TYPE);
        String categoryID = getArguments().getString(BUNDLE_STRING_CATGORY_ID);
        // Because mPageCount was just set to 1 by loadArticles, both branches ask for the first
        // page: the album URL uses catId and the category id, and the news URL uses catId only.
        if (!TextUtils.isEmpty(catType) && catType.equals("7")) {
            String url = AppConfig.getAlbumArticleListURL(this.getActivity(), catId, categoryID, mPageCount);
            isAlbum = true;
            Log.e("ReadNewsListFragment", "getNewsArticleListURL = " + url);
            Log.e("ReadNewsListFragment", "getNewsArticleListURL mPageCount= " + mPageCount);
            return url;

        } else {
            String url = AppConfig.getNewsArticleListURL(this.getActivity(), catId, mPageCount);
            isAlbum = false;
            Log.e("ReadNewsListFragment", "getNewsArticleListURL = " + url);
            Log.e("ReadNewsListFragment", "getNewsArticleListURL mPageCount= " + mPageCount);
            return url;
        }
    }

    /**
     * Reads the shared checkServiceReBack flag, sends any pending screen view, and on the first
     * pass for a view sets up the list and the top bar. This method writes the stored flag as
     * true; onDestroyView and onDestroy clear the whole preference file.
     */
    public void onResume() {
        super.onResume();
        // Mode 0 is Context.MODE_PRIVATE.
        ttsPrefs = app.getSharedPreferences("TtsBackGround", 0);
        MyApp.checkServiceReBack = ttsPrefs.getBoolean("checkServiceReBack", false);
        if (needsScreenView) {
            needsScreenView = false;
            if (AppConfig.bool_ishaveGCM) {
                Bundle bundleView = GA4Manager.getInstance().createScreenViewBundle(null, GA4Manager.PageType.LIST);
                LogHelper.putPreviousScreen("", "previous_page_or_screen", GA4Manager.getInstance(), GA4Manager.getInstance().getScreen_name("", "page_or_screen"), bundleView).Screen_View(GA4Manager.getInstance().getScreen_name("", "page_or_screen"), bundleView);
            }
        }
        // All setup in onResume runs for a view not yet initialised; once it is, it runs only while
        // checkServiceReBack reads false. The stored flag may be left by another instance or by a
        // process killed without onDestroyView.
        if (!MyApp.checkServiceReBack || !this.initialized) {
            // Written before setup, so a later onResume of any instance whose view is already
            // initialised skips this block until the file is cleared.
            ttsPrefs.edit().putBoolean("checkServiceReBack", true).apply();
            this.resumed = true;
            this.viewCreated = true;
            if (AppConfig.bool_ishaveGCM) {
                // Created once and then shared. Without bool_ishaveGCM it stays null, and pause
                // and release check for that.
                if (whyTTS == null) {
                    whyTTS = ChinaTTSManager.getInstance(getActivity());
                }
            }
            // After 300 ms, the timer's single value is mapped through ClickAction(this, 0) on the
            // main thread. The subscription goes into subscriptions, so onDestroy cancels it if it
            // has not fired yet.
            Subscription delaySubscription = Observable.timer(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(new ClickAction(this, 0)).subscribe();
            this.subscriptions.add(delaySubscription);
            // resumed and viewCreated were both just set true, so this block runs only once per
            // created view. It replaces the static lists, so every other instance reading them sees
            // the new empty lists.
            if (this.resumed && this.viewCreated && !this.initialized) {
                this.initialized = true;
                this.layoutInflater = LayoutInflater.from(this.getActivity());
                mArticleListContentVOs = new ArrayList<>();
                mBundleListContentVOs = new ArrayList<>();
                mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
                // The user must pull down 450 pixels before onRefresh fires.
                mSwipeRefreshLayout.setDistanceToTriggerSync(450);
                mSwipeRefreshLayout.setOnRefreshListener(this);
                mRecyclerView.setHasFixedSize(true);
                // Added once per view; onRefresh removes and re-adds it, so it stays attached only
                // once.
                mRecyclerView.addOnScrollListener(this.scrollListener);
                this.updateTopBar();
            }
            // Runs on every pass through the outer block, including the first, after the setup
            // above.
            if (this.resumed && this.viewCreated && this.initialized) {
                // Only ITMainActivity has the floating button. Its alpha comes from AppConfig, a
                // visible button is scaled through AnimUtil, and its click goes to
                // ButtonClickListener(this, 14).
                if (this.getActivity() != null && (Object) this.getActivity() instanceof ITMainActivity) {
                    this.floatingButton = ((ITMainActivity) (Object) this.getActivity()).findViewById(R.id.a_m_flaotingButton);
                    if (this.floatingButton != null) {
                        this.floatingButton.setAlpha(AppConfig.Float_floatbtuAlpha);
                        if (this.floatingButton.getVisibility() == View.VISIBLE) {
                            this.animUtil.scaleFloatingActionButton(this.floatingButton, -1, 0);
                        }
                        this.floatingButton.setOnClickListener(new ButtonClickListener(this, 14));
                    }
                }
                this.updateTopBar();
                // The category page view is sent only when a list name exists.
                if (!TextUtils.isEmpty(mCatListName) && AppConfig.bool_ishaveGCM) {
                    GTManager.getInstance().sendCatPageScreenView(mCatListName, mCatName);
                }
            }
            Log.e("ReadFragmentReceiver", "checkServiceReBack onResume");
        }
    }
    /**
     * Shows the top bar and the category name in whichever of the four host activity types holds
     * the fragment. Other hosts, and a detached fragment, are left as they are.
     */
    public final void updateTopBar() {
        if (this.getActivity() == null) return;

        if ((Object) this.getActivity() instanceof NewsPagerActivity) {
            ((NewsPagerActivity) (Object) this.getActivity()).layoutTopBarViews(true);
            ((NewsPagerActivity) (Object) this.getActivity()).layoutCategoryNameTextView(mCatName);
        } else if ((Object) this.getActivity() instanceof ExtendReadActivity) {
            ((ExtendReadActivity) (Object) this.getActivity()).layoutTopBarViews(true);
            ((ExtendReadActivity) (Object) this.getActivity()).layoutCategoryNameTextView(mCatName);
        } else if ((Object) this.getActivity() instanceof PushActivity) {
            ((PushActivity) (Object) this.getActivity()).layoutTopBarViews(true);
            ((PushActivity) (Object) this.getActivity()).layoutCategoryNameTextView(mCatName);
        } else if (this.getActivity() instanceof NewsPagerActivity_Album) {
            ((NewsPagerActivity_Album) this.getActivity()).layoutTopBarViews(true);
            ((NewsPagerActivity_Album) this.getActivity()).layoutCategoryNameTextView(mCatName);
        }
    }
    /**
     * Needs whyTTS to exist, and onResume creates it only when bool_ishaveGCM is set.
     */
    public static boolean isWhyTtsIsSpeak() {
        return whyTTS.isSpeak();
    }
    @Override
    public void onDestroyView() {
        // Tears down in order: it detaches the adapter and recycles its views, unbinds the views,
        // clears initialized so the next view runs setup again, stops speech and removes any
        // queued speakRunnable.
        if (mRecyclerView != null) mRecyclerView.swapAdapter(null, true);
        mAdapter = null;
        // Must come after swapAdapter, because unbinding nulls mRecyclerView.
        this.butterKnifeUnbinder.unbind();
        this.initialized = false;
        release();
        handler.removeCallbacks(speakRunnable);
        // 清除SharedPreferences
        if (ttsPrefs != null) {
            // clear removes every key in TtsBackGround, not only checkServiceReBack, and the file
            // is shared by all instances.
            ttsPrefs.edit().clear().apply();
        }
        super.onDestroyView();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pauses and drops any queued speakRunnable only while the engine is speaking. onResume
        // does not restart playback.
        if (whyTTS != null) {
            if (whyTTS.isSpeak()) {
                this.pause();
                handler.removeCallbacks(speakRunnable);
            }
        }
    }
    /**
     * 停止播放
     */
    public static void release() {
        // Static because it acts on the shared engine, so any fragment calling it stops speech
        // started from any other. MyApp.TTSSpeakState is reset only when an engine exists.
        if (AppConfig.bool_ishaveGCM) {
            if (whyTTS != null) {
                whyTTS.release();
                Log.d("ReadList", "tts停止");
                MyApp.TTSSpeakState = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes everything in subscriptions. Only the fragment recorded in clickOwner
        // clears the click streams.
        this.subscriptions.clear();
        if (clickOwner == this) {
            this.clickSubscriptions.clear();
            clickOwner = null;
        }
        release();

        // 清除SharedPreferences
        if (ttsPrefs != null) {
            ttsPrefs.edit().clear().apply();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Fetches one article to read aloud. The checks run in order: the GCM flag, a catId of exactly
     * 6 characters, an articleId of exactly 14 characters, then the network. Each failed check
     * shows its own dialog. Example: a 6-character catId with a 13-character articleId fails the
     * third check and shows app_error_message_2000 followed by app_error_message_2003. Both ids
     * must be non-null, since their lengths are read directly.
     */
    public final void loadArticle(String articleId, String catId) {
        setLoadingVisible(false);
        if (AppConfig.bool_ishaveGCM) {
            // Both bounds are 6, so only a length of exactly 6 passes; 418 likewise accepts only
            // 14.
            if (catId.length() >= 6 && catId.length() <= 6) {
                if (articleId.length() >= 14 && articleId.length() <= 14) {
                    if (DefaultApp.isNetworkAvailable()) {
                        // If a request is still running, it is unsubscribed and its HTTP call is
                        // cancelled, using the article URL as the OkHttp tag.
                        if (this.articleSubscriber != null && !this.articleSubscriber.isUnsubscribed()) {
                            this.articleSubscriber.unsubscribe();
                            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsArticleURL(getActivity(), articleId, catId));
                        }
                        this.articleSubscriber = new ReadAloudArticleSubscriber(this, articleId, catId);
                        // Each attempt runs on io and times out after 3 s. Errors go to
                        // RetryWhenFactory(5), which controls resubscription, and results pass
                        // through RetryWhenFactory(6) on the main thread before they reach
                        // articleSubscriber.
                        Subscription articleSubscription = NewsArticleObservable.defer(AppConfig.getNewsArticleURL(getActivity(), articleId, catId))
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(new LifecycleAction(this, 0))
                                .timeout(3, TimeUnit.SECONDS, Schedulers.io())
                                .retryWhen(new RetryWhenFactory(5))
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMap(new RetryWhenFactory(6))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnUnsubscribe(new LifecycleAction(this, 1))
                                .subscribe(this.articleSubscriber);
                        subscriptions.add(articleSubscription);
                    } else {
                        // Without a network it stops the spinner and shows a dialog with report
                        // and retry buttons.
                        this.mSwipeRefreshLayout.setRefreshing(false);
                        DialogUtils.popInfoDialog(this.getActivity(), this.getActivity().getString(R.string.dialog_title_error), this.getActivity().getString(R.string.dialog_content_network_error) + this.getActivity().getString(R.string.common_info_error_report), this.getActivity().getString(R.string.button_text_report), new DialogClickListener(this, 6), this.getResources().getString(R.string.button_text_retry), new DialogDismissListener(1), false).show();
                    }
                } else {
                    Log.e("ReadNewsListFragment", "Error getNewsArticleURL: " + AppConfig.getNewsArticleURL(this.getActivity(), articleId, catId));

                    new AppException(2000);
                    DialogUtils.popInfoDialog(this.getActivity(), this.getActivity().getString(R.string.app_error_message_2000_title), this.getActivity().getString(R.string.app_error_message_2000) + this.getActivity().getString(R.string.app_error_message_2003), this.getActivity().getString(R.string.button_text_report), new DialogClickListener(this, 5), this.getResources().getString(R.string.button_text_cancel), new DialogCancelListener(28), false).show();
                }
            } else {
                Log.e("ReadNewsListFragment", "Error getNewsArticleURL: " + AppConfig.getNewsArticleURL(this.getActivity(), articleId, catId));

                new AppException(2000);
                DialogUtils.popInfoDialog(this.getActivity(), this.getActivity().getString(R.string.app_error_message_2000_title), this.getActivity().getString(R.string.app_error_message_2000) + this.getActivity().getString(R.string.app_error_message_2002), this.getActivity().getString(R.string.button_text_report), new DialogClickListener(this, 4), this.getResources().getString(R.string.button_text_cancel), new DialogCancelListener(27), false).show();
            }
        } else {
            MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, context);
        }
    }

    @Override
    public void onItemClickListener(View v) {

    }

    @Override
    public void onItemLongClickListener(View v) {

    }

    /**
     * Resets for a full reload. The play icon goes back to play, speech is released, and the
     * adapter is rebuilt over the static article list if one existed. The paging flags and the
     * static position are reset, then loadArticles starts page 1.
     */
    @Override
    public void onRefresh() {
        playButton.setImageResource(R.drawable.read_bnt_play);
        release();
        // Rebuilds only when an adapter already exists. The scroll listener is removed and
        // re-added around the swap, so it ends up attached once.
        if (mAdapter != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
            mRecyclerView.setAdapter(null);
            mAdapter = null;
            mRecyclerView.addOnScrollListener(scrollListener);
            mAdapter = new ReadNewsListAdapter(
                    this.getActivity(), this, mRecyclerView,  mArticleListContentVOs);
            // Stable ids must be set before the adapter has observers, which is why this comes
            // right after construction.
            mAdapter.setHasStableIds(true);
            mAdapter.notifyDataSetChanged();
        }
        loadFinished = false;
        firstLoad = firstPage = true;
        position = 0;

        loadArticles();
    }

    /**
     * Adds or removes a loading overlay in the ViewPager2 container, and returns early once the
     * views are unbound. Each true call inflates a new view and keeps only the latest in
     * loadingView, so a false call removes only that one. Showing the overlay needs
     * layoutInflater, which is set in the first onResume setup.
     */
    public final void setLoadingVisible(boolean visible) {
        if (mRelativeLayout == null) {
            return;
        }

        if (visible) {
            loadingView = layoutInflater.inflate(R.layout.view_loading, mRelativeLayout, false);
            mRelativeLayout.addView(loadingView);
        } else {
            if (loadingView != null) {
                mRelativeLayout.removeView(loadingView);
            }
        }
    }

    /**
     * Static entry point that marks reading as unfinished, speaks the fragment's speakText,
     * switches the play icon to stop and records the speaking state. It needs whyTTS to exist.
     */
    public static void startSpeaking(ReadNewsListFragment readNewsListFragment) {
        if (AppConfig.bool_ishaveGCM) {
            whyTTS.setReadFinish(false);
            readNewsListFragment.listSpeak(readNewsListFragment.speakText);
            readNewsListFragment.playButton.setImageResource(R.drawable.read_bnt_stop);
            MyApp.TTSSpeakState = true;
        }
    }

    /**
     * A single field instance, so listSpeak, onPause and onDestroyView can remove the same
     * runnable from the static handler.
     */
    public final SpeakTask speakRunnable = new SpeakTask(this, 0);
    /**
     * Removes any queued speakRunnable before posting it again, so at most one copy is pending.
     * Then it passes text to the engine and stops the refresh spinner.
     */
    public void listSpeak(String text) {
        if (AppConfig.bool_ishaveGCM) {
            if (handler != null) {
                handler.removeCallbacks(speakRunnable);
            }
            handler.post(speakRunnable);
            System.currentTimeMillis();
            whyTTS.speak(text);
            mSwipeRefreshLayout.setRefreshing(false);
            MyApp.TTSSpeakState = true;
        } else {
            MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, context);
        }
    }

    /**
     * Sends an audio-click event titled with the item at index. index must be within the list and
     * that element must be a BundleListContentVO, or get or the cast throws.
     */
    public static void trackAudioClick(int index, ArrayList bundleListContentVOs) {
        Bundle bundle = new Bundle();
        LogHelper
                .putPreviousScreen("", "previous_page_or_screen", GA4Manager.getInstance(), GA4Manager
                        .getInstance().getScreen_name("", "page_or_screen"), bundle)
                .Click_Audio(((BundleListContentVO) bundleListContentVOs
                        .get(index)).getTitle(), bundle);
    }

    @Override
    public void onReadNewsListItemClicked(ArticleListContentVO articleListContent) {

        // Taps are ignored while the engine reports isCheckplayover as false. If there is no
        // engine, taps pass through.
        if (whyTTS != null && !ReadNewsListFragment.whyTTS.isCheckplayover()) return;
        if (whyTTS != null && whyTTS.isSpeak()) {
            this.pause();
        }

        // With no network, the tap shows the error dialog and opens nothing.
        if (!DefaultApp.isNetworkAvailable()) {
            showNetworkErrorDialog();
            return;
        }

        MyApp.TTSSpeakState = false;
        // A category id starting with "33" goes to WebViewCatShowIdsActivity whatever the type,
        // and returns before the analytics keys below are copied.
        if (!TextUtils.isEmpty(articleListContent.getCategoryID()) && articleListContent.getCategoryID().startsWith("33")) {
            this.pause();
            final Intent intent = new Intent(getActivity(), WebViewCatShowIdsActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", articleListContent);

            if (getActivity() != null) {
                activityLauncher.launch(intent, new ClickAction(this, 1));
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            return;
        }

        //上一頁
        SharedPreferences.Editor ParentNode_Name_editor = ga4Prefs.edit();
        LogHelper.copyPreference(ga4Prefs, "ParentNode_Name", "", ParentNode_Name_editor, "previous_page_ParentNode_Name");
        SharedPreferences .Editor ChildNode_Name_editor = ga4Prefs.edit();
        LogHelper.copyPreference(ga4Prefs, "ChildNode_Name", "", ChildNode_Name_editor, "previous_page_ChildNode_Name");
        ga4Prefs.edit().putString("previousTitle", "").apply();
        // getType must be non-null. Types "1", "2" and "7" open the pager, "9" opens a web view,
        // and any other type opens its hyperlink in a Custom Tab.
        if (articleListContent.getType().equals("1") || articleListContent.getType().equals("2") || articleListContent.getType().equals("7")) {
            this.pause();
            final Intent intent = new Intent(getActivity(), NewsPagerActivity.class);

                intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", mBundleListContentVOs);
                // indexOf compares with BundleListContentVO.equals against a new object built from
                // the clicked id and type. If nothing matches, the position extra is -1.
                intent.putExtra(("BUNDLE_INT_SELECT_POSITION"), mBundleListContentVOs.indexOf(new BundleListContentVO(articleListContent.getId(), articleListContent.getType())));

            // An empty mCatListCode adds no log source; "push" gives "LPUSH", and any other value
            // gives "LIST".
            if (!TextUtils.isEmpty(mCatListCode)) {
                if (!mCatListCode.equals("push")) {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LIST");
                } else {
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LPUSH");
                }
            }
            intent.putExtra(BUNDLE_STRING_CAT_LIST_NAME, mCatListName);
            activityLauncher.launch(intent, new FragmentCallback(this, 0));
            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else if (articleListContent.getType().equals("9")) {
            this.pause();
            final Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO", articleListContent);
            // Started without a result callback, unlike the two launches through activityLauncher.
            startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else {
            // An item with no hyperlink, or a fragment without an activity, does nothing.
            if (TextUtils.isEmpty(articleListContent.getHyperLink()) || getActivity() == null) return;

            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary)).setShowTitle(true).setStartAnimations(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).setExitAnimations(getActivity(), 0, android.R.anim.fade_out).build().launchUrl(getActivity(), Uri.parse(articleListContent.getHyperLink()));

            } catch (ActivityNotFoundException e) {
                // When no app can handle the URL, the error shows as a toast if notifications are
                // enabled, and as a snackbar on the refresh layout otherwise.
                if (NotificationManagerCompat.from(this.getActivity()).areNotificationsEnabled()) {
                    Toast.makeText(this.getActivity(), this.getActivity().getString(R.string.activity_not_found_error), Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar snackbar = Snackbar.make(this.mSwipeRefreshLayout, this.getActivity().getString(R.string.activity_not_found_error), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
            }
        }
    }


    public Iterable pendingItems;
    public ArrayList pendingBundles = null;
    public String pendingText = "";

    /**
     * Needs an attached activity, because getActivity is used with no null check. The dialog
     * offers report and retry buttons.
     */
    public final void showNetworkErrorDialog() {
        DialogUtils.popInfoDialog(this.getActivity(), this.getActivity().getString(R.string.dialog_title_error), this.getActivity().getString(R.string.dialog_content_network_error) + this.getActivity().getString(R.string.common_info_error_report), this.getActivity().getString(R.string.button_text_report), new DialogClickListener(this, 3), this.getResources().getString(R.string.button_text_retry), new DialogCancelListener(26), false).show();
    }

    /**
     * Reuses one toast, so a new message replaces the old text rather than queueing. If reusing it
     * throws, a new toast is made. With notifications disabled it shows a short snackbar instead.
     */
    public final void showMessage(String message) {
        if (this.getActivity() == null) return;

        NotificationManagerCompat notification = NotificationManagerCompat.from(this.getActivity());
        if (notification.areNotificationsEnabled()) {
            try {
                if (this.toast != null) {
                    this.toast.getView().isShown();
                    this.toast.setText(message);
                } else {
                    this.toast = Toast.makeText(this.getActivity(), message, Toast.LENGTH_LONG);
                }
                this.toast.show();

            } catch (Exception e) {
                this.toast = Toast.makeText(this.getActivity(), message, Toast.LENGTH_LONG);
                this.toast.show();
            }

        } else {
            Snackbar snackbar = Snackbar.make(this.mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }

    /**
     * EventBus calls this on the main thread, so onRefresh can touch views. Events arrive only
     * while this object is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostNewsUpdateEvent(PostNewsUpdateEvent event) {
        onRefresh();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the negative button retries loading; any other button is ignored.
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            return;
        }

        loadArticles();
    }

    /**
     * Pauses the shared engine and shows the play icon. It does nothing without bool_ishaveGCM or
     * an engine.
     */
    public void pause() {
        if (AppConfig.bool_ishaveGCM) {
            if (whyTTS != null) {
                whyTTS.pause();
                playButton.setImageResource(R.drawable.read_bnt_play);
            }
        }
    }

    /**
     * The layout manager must be a LinearLayoutManager. The list is scrolled to the top
     * before the button is scaled.
     */
    public void setFloatingActionButton() {
        ((androidx.recyclerview.widget.LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        animUtil.scaleFloatingActionButton(floatingButton, -1, 0);
    }
}
