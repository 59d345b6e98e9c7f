/*
 * Shows one news article in a RecyclerView under a swipe-to-refresh layout and handles the user
 * actions it receives through the listener interfaces it implements: sharing, copying the link,
 * comments, image zoom, recommended reads and links inside the text. onCreate reads the article
 * and category ids from the arguments. onResume calls lazyLoad, which wires the list and calls
 * loadNewsArticle; that method checks the ids and the network, then subscribes an Rx request whose
 * result goes to a NewsArticleSubscriber. Shared state includes the loaded article, the host
 * activity taken from MyApp.mActivity, a GA4 SharedPreferences file of current and previous page
 * names, and a text-to-speech player whose runnable goes through a Handler. onPause and
 * onDestroyView undo the listeners, subscriptions and speech that resuming and loading set up.
 */
package cc.calraria.ct.activity.epoxy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import android.support.v7.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Observable.LogHelper;
import cc.calraria.ct.activity.Observable.NewsArticleObservable;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.DisqusCustomTabsManager;
import cc.calraria.ct.activity.Utils.GA4Manager;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.Utils.ScreenUtil;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.WhyTTS;
import cc.calraria.ct.activity.activities.FbCommentActivity;
import cc.calraria.ct.activity.activities.WebViewActivity;
import cc.calraria.ct.activity.activities.ig.FBfullscreenActivity;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity_Album;
import cc.calraria.ct.activity.activity.ZoomDraweeViewActivity;
import cc.calraria.ct.activity.epoxy.adapter.NewsArticleAdapter;
import cc.calraria.ct.activity.events.WebChromeClientEvent;
import cc.calraria.ct.activity.fragments._MEFragment;
import cc.calraria.ct.activity.listeners.OnBackPressedListener;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;
import cc.calraria.ct.activity.vo.news_v1.RelationArticlesVO;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;
import cc.calraria.ct.activity.widget.decoration.new_page.NewPageItemDecoration;
import cc.popin.sdk.PopinRecommendView;
import cc.popin.sdk.PopinRecommendViewListener;

import com.facebook.share.widget.ShareDialog;
import com.google.android.material.snackbar.Snackbar;
import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import newsarticle.ArticleAction;
import newsarticle.ArticleCallback;
import newsarticle.ArticleRunnable;
import newsarticle.ArticleScrollListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rxsupport.RetryPolicy;

/**
 * Many dialogs built here pass the fragment itself as their click listener, so
 * onClick(DialogInterface, int) decides what their buttons do: the negative button reloads the
 * article and the positive button finishes the host activity.
 */
public class NewsArticleFragment extends _MEFragment implements  OnNewListener,
        DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnBackPressedListener  , BetterLinkMovementMethod.OnLinkClickListener
        , PopinRecommendViewListener {


    @BindView(R.id.mRelativeLayout)
    NewsPageViewpage2Container mRelativeLayout;

    @BindView(R.id.recyclerview_news)
    RecyclerView mRecyclerView;

    @BindView(R.id.swiperefresh_news)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.webview_framelayout)
    FrameLayout mWebViewFrameLayout;

    /**
     * Looked up in the host activity's layout by lazyLoad, so they can be null when that layout
     * lacks them; every use of ttsIconView checks for null first.
     */
    public ImageView ttsIconView, secondaryIconView, tertiaryIconView;

    /**
     * Argument keys; onCreate reads the news id, API log source, come-from label and category id
     * with "" as the default, and the widget and push flags with false.
     */
    public static final String BUNDLE_INT_MEDPLAYTIME = "BUNDLE_INT_MEDPLAYTIME";
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_STRING_API_LOG_FROM = "BUNDLE_STRING_API_LOG_FROM";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";
    public static final String BUNDLE_IS_WIDGET = "BUNDLE_IS_WIDGET";
    public static final String BUNDLE_IS_PUSH = "BUNDLE_IS_PUSH";

    public PopinRecommendView popinRecommendView;
    public Iterable pendingItems;
    /**
     * Counts calls to f_contentnulldialog; it is set only here, so it keeps growing for the life
     * of this fragment instance.
     */
    public int contentNullRetryCount = 0;

    public TextView titleView;
    public String fontSizeLabel = "大";

    public Dialog currentDialog = null;
    public String pendingText = "";

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * ttsRunnable is posted to it and removed from it.
     */
    public final Handler handler = new Handler();

    public ArrayList relatedItems = null;

    public static boolean NewArticleCheckchangepage;

    public WhyTTS ttsPlayer = null;

    public int selectedIndex = 0;
    /**
     * Cleared in onDestroyView so no entries outlive the view.
     */
    public final SparseArray savedStates = new SparseArray<>();

    public boolean shouldResetPageState = true;

    /**
     * Read by onPause to choose between pausing speech (TRUE) and releasing it (FALSE); onResume
     * always resets it to FALSE.
     */
    public Boolean ttsResumeOnPause = Boolean.FALSE;

    public final String logTag = "NewsArticleFragment";
    public String newsId;
    public String apiLogFrom;
    public String catId;
    /**
     * Derived from the arguments in onCreate; loadNewsArticle needs catId to be exactly 6
     * characters and the article id exactly 14.
     */
    public String lastRequestKey;

    /**
     * Only one article request is kept: loadNewsArticle unsubscribes the previous one before
     * creating a new one, and onDestroyView and stopRequest drop it.
     */
    public NewsArticleSubscriber articleSubscription = null;
    public NewsArticleVO article = null;
    public ArrayList imageUrls = null;
    public NewsArticleAdapter articleAdapter = null;
    public View mCustomView = null;
    /**
     * Static, so all instances of this fragment share one chrome client; onWebChromeClientEvent
     * sets it and stopRequest clears it.
     */
    public static WebChromeClient mWebChromeClient;
    public Activity hostActivity = null;

    public NewPageItemDecoration itemDecoration = null;

    /**
     * Registered in onCreate and used for every launch whose result needs handling; each launch
     * passes an ArticleCallback with its own code (0, 7, 8, 9).
     */
    public BetterActivityResult activityLauncher;

    public View rootView = null;

    public SharedPreferences gaPrefs;

    /**
     * Height handed to each NewPageItemDecoration that lazyLoad creates.
     */
    @BindDimen(R.dimen.navigation_bar_news_page_decoration)
    int mDecorationHeight;

    /**
     * Posted to handler and removed from it around speech playback; onPause and onDestroyView
     * remove it so it cannot run after the view is gone.
     */
    public final ArticleRunnable ttsRunnable = new ArticleRunnable(this, 0);

    @Override
    public int setContentView() {
        // Layout inflated by the base fragment for this page.
        return R.layout.layout_news_page_parent;
    }


    /**
     * Emits once after 2000 ms on the main thread and runs ArticleCallback code 1 in map;
     * subscribe() takes no handlers. The subscription goes into the fragment's composite
     * subscription, so clearing that cancels a timer still pending.
     */
    public static void scheduleDelayedTask(NewsArticleFragment fragment) {
        fragment.mCompositeSubscription.add(Observable.timer(2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new ArticleCallback(fragment, 1))
                .subscribe());
    }


    @Override
    public void onFBClicked(int position) {
        // Sharing needs the Facebook app itself; without it only a message is shown and no
        // analytics event is sent.
        if (SharedManager.getInstance().appInstalledOrNot(hostActivity.getApplicationContext(), "com.facebook.katana")) {
            final ShareDialog shareDialog = new ShareDialog(hostActivity);
            // The share content is built from the current article even when it is still null; only
            // the analytics block below checks for null.
            shareDialog.show(SharedManager.getInstance().setFBShareLinkContent(article));
            if (article != null) {
                if (AppConfig.bool_ishaveGCM) {
                    String catName = null;
                    if (article.getCatShowTag() != null) {
                        catName = article.getCatShowTag().getName();
                    }
                    // Category name stays null when the article has no category tag; the formatter
                    // gets that null.
                    String screen_name = GTManager.getInstance().getScreenNameFormatter(catName, article.getPublishDateTime(), article.getTitle(), String.valueOf(article.getArticleID()));
                    GTManager.getInstance().sendNewsDetailFromSharedFBEvent(screen_name, article.getTitle(), position);
                }
            }
        } else {
            // Toast when app notifications are enabled, otherwise a Snackbar on the activity's
            // decor view; the other messages in this fragment use the same choice.
            if (NotificationManagerCompat.from(hostActivity).areNotificationsEnabled()) {
                Toast.makeText(hostActivity, "您尚未安裝Facebook App,無法分享!", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(rootView, "您尚未安裝Facebook App,無法分享!", Snackbar.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onLineClicked(int position) {
        // The target app's package must be installed before an intent is built for it.
        if (SharedManager.getInstance().appInstalledOrNot(hostActivity.getApplicationContext(), "jp.naver.line.android")) {
            Intent intent_msg = SharedManager.getInstance().setLineIntentContentV2(article);
            // Resolving first means startActivity is called only when some activity accepts the
            // intent, so an unresolved intent shows an error message instead.
            ActivityInfo activityInfo_m = intent_msg.resolveActivityInfo(hostActivity.getPackageManager(), 0);
            if (activityInfo_m != null) {
                startActivity(intent_msg);
                hostActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                if (NotificationManagerCompat.from(hostActivity).areNotificationsEnabled()) {
                    Toast.makeText(hostActivity, "分享到Line,發生錯誤!", Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(rootView, "分享到Line,發生錯誤!", Snackbar.LENGTH_SHORT).show();
                }
            }
            // The share event is sent whenever the app is installed, whether or not the intent
            // resolved.
            if (article != null) {
                if (AppConfig.bool_ishaveGCM) {
                    String catName = null;
                    if (article.getCatShowTag() != null) {
                        catName = article.getCatShowTag().getName();
                    }
                    String screen_name = GTManager.getInstance().getScreenNameFormatter(catName, article.getPublishDateTime(), article.getTitle(), String.valueOf(article.getArticleID()));
                    GTManager.getInstance().sendNewsDetailFromSharedLineEvent(screen_name, article.getTitle(), position);
                }
            }

        } else {
            if (NotificationManagerCompat.from(hostActivity).areNotificationsEnabled()) {
                Toast.makeText(hostActivity, "您尚未安裝LINE App,無法分享!", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(rootView, "您尚未安裝LINE App,無法分享!", Snackbar.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Gives outside callers access to the bound list.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity comes from the static MyApp.mActivity, not from getActivity();
        // onResume refreshes it the same way.
        hostActivity = MyApp.mActivity;

        // Without arguments nothing below runs, so gaPrefs, activityLauncher, rootView and the
        // recommendation view stay unset.
        if (getArguments() == null) return;

        DefaultApp.getAppContext().getSharedPreferences("pushsample", 0);

        gaPrefs = DefaultApp.getAppContext().getSharedPreferences("Ga4SharedPref", Context.MODE_PRIVATE);

        try {
            // The ids default to "" rather than null, which keeps the length checks below and in
            // loadNewsArticle free of null checks.
            newsId = getArguments().getString(BUNDLE_STRING_NEWS_ID, "");
            apiLogFrom = getArguments().getString(BUNDLE_STRING_API_LOG_FROM, "");
            String comeForm = getArguments().getString(BUNDLE_STRING_COME_FORM, "");

            catId = getArguments().getString(BUNDLE_STRING_CAT_ID, "");
            boolean isWidget = getArguments().getBoolean(BUNDLE_IS_WIDGET, false);
            boolean isPush = getArguments().getBoolean(BUNDLE_IS_PUSH, false);

            // a news id of the form "<articleId>-<catId>" carries its category
            if (catId.length() == 0 && newsId.length() != 0) {
                // For "12345678901234-123456", catId becomes "123456" and newsId "12345678901234".
                // Without a "-", path[1] throws; the catch logs it and leaves catId empty, so
                // loadNewsArticle later shows the category error dialog.
                String[] path = newsId.split("-");
                catId = path[1];
                newsId = path[0];

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must be registered here, while the fragment is being created, so that later launch calls
        // can deliver results.
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        rootView = hostActivity.getWindow().getDecorView().getRootView();
        showDownBars();

        // Built with the application context and this fragment as listener; lazyLoad rebuilds it
        // the same way if it is ever null.
        popinRecommendView = new PopinRecommendView(DefaultApp.getAppContext());
        popinRecommendView.setDefaultProgressBarVisible(false);
        popinRecommendView.setListener(this);
        popinRecommendView.loadUrl("https://www.news-site.example/", "YOUR_POPIN_MEDIA_ID");

        ButterKnife.bind(rootView);

        DisqusCustomTabsManager.getInstance().init(requireContext());
    }

    @Override
    public void onDestroyView() {
        // Clears the stored "source" value as the article view goes away.
        MyApp.encryptStorageHelper.saveData("source", "");
        // Cancels both the Rx subscription and the OkHttp call tagged with the article URL, so a
        // slow response cannot reach a destroyed view.
        if (this.articleSubscription != null && !this.articleSubscription.isUnsubscribed()) {
            this.articleSubscription.unsubscribe();
            this.articleSubscription = null;
            OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsArticleURL(hostActivity, this.newsId, this.catId));
        }
        customLayoutView = null;
        savedStates.clear();
        if (AppConfig.bool_ishaveGCM) {
            // Speech is released only when the analytics flag is set and a player exists; the icon
            // goes back to the speaker image.
            if (null != ttsPlayer) {
                ttsPlayer.release();
                Log.d("newwArticleFragment", "tts停止");
                if (ttsIconView != null) ttsIconView.setImageResource(R.drawable.ic_tts_speaker);
                if (ttsRunnable != null) {
                    ttsPlayer.setReadFinish(false);
                    handler.removeCallbacks(ttsRunnable);
                }
            }
        }
        // lazyLoad adds the listener and a decoration on every resume, so they are removed here
        // before the adapter is detached.
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.removeItemDecoration(this.itemDecoration);
        mRecyclerView.setAdapter(null);
        articleAdapter = null;
        // Removes the full-screen overlay if one is attached.
        setCustomViewAttached(false);
        ScreenUtil.hide(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (null != this.mRecyclerView && this.itemDecoration != null) {
            // Posted so NewsArticleTask code 1 runs after the current frame, and only when a
            // decoration was added.
            this.mRecyclerView.post(new NewsArticleTask(this, 1));
        }

        // Unregistering on pause keeps WebChromeClientEvent from arriving while the page is not in
        // front; onResume registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (AppConfig.bool_ishaveGCM) {
            // Speech in progress is released unless ttsResumeOnPause asked for a pause; in both
            // cases the runnable is removed and the icon reset.
            if (null != ttsPlayer && ttsPlayer.isSpeak() && !ttsResumeOnPause) {
                ttsPlayer.release();
                handler.removeCallbacks(ttsRunnable);
                if (ttsIconView != null) ttsIconView.setImageResource(R.drawable.ic_tts_speaker);
            } else if (null != ttsPlayer && ttsPlayer.isSpeak() && ttsResumeOnPause) {
                ttsPlayer.pause();
                handler.removeCallbacks(ttsRunnable);
                if (ttsIconView != null) ttsIconView.setImageResource(R.drawable.ic_tts_speaker);
            }
            handler.removeCallbacks(ttsRunnable);
            // A dialog still showing is dismissed so it does not stay up after the page is left.
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always drops any full-screen overlay and starts with ttsResumeOnPause FALSE
        // before the article loads again.
        setCustomViewAttached(false);
        ttsResumeOnPause = Boolean.FALSE;
        hostActivity = MyApp.mActivity;
        // lazyLoad reloads the article on every resume, not only the first time.
        lazyLoad();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showDownBars();
    }

    /**
     * Static because it only touches the static bottom bars of the two pager activities; each may
     * be null when that activity is not in use.
     */
    public static void showDownBars() {
        if (NewsPagerActivity_Album.downbar_album != null) {
            NewsPagerActivity_Album.downbar_album.setVisibility(View.VISIBLE);
        }
        if (NewsPagerActivity.downbar != null) {
            NewsPagerActivity.downbar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs only when the "isHomeBack" flag is false: it sets shouldResetPageState, copies the
     * current parent, child and title entries through LogHelper.copyString into their "previous"
     * keys, then blanks TEMP_TITLE.
     */
    public final void clearPageStateIfNotHome() {
        boolean isHomeBack = gaPrefs.getBoolean("isHomeBack", false); // false預設值
        if (!isHomeBack) {
            shouldResetPageState = true;
            // Each call takes a fresh editor from gaPrefs.edit(); LogHelper.copyString decides how
            // each one is written.
            LogHelper.copyString(gaPrefs, "ParentNode_Name", "", gaPrefs.edit(), "previous_page_ParentNode_Name");
            LogHelper.copyString(gaPrefs, "ChildNode_Name", "", gaPrefs.edit(), "previous_page_ChildNode_Name");
            LogHelper.copyString(gaPrefs, "TEMP_TITLE", "", gaPrefs.edit(), "previousTitle");
            gaPrefs.edit().putString("TEMP_TITLE", "").apply();
        }
    }

    /**
     * Same copying of page names as clearPageStateIfNotHome, but without the home-back check and
     * without touching shouldResetPageState; it is called just before opening an extended-read
     * article.
     */
    public final void clearPreviousPageState() {
        LogHelper.copyString(gaPrefs, "ParentNode_Name", "", gaPrefs.edit(), "previous_page_ParentNode_Name");
        LogHelper.copyString(gaPrefs, "ChildNode_Name", "", gaPrefs.edit(), "previous_page_ChildNode_Name");
        LogHelper.copyString(gaPrefs, "TEMP_TITLE", "", gaPrefs.edit(), "previousTitle");
        gaPrefs.edit().putString("TEMP_TITLE", "").apply();
    }


    /**
     * Called from onResume, so each resume sets the refresh listener, adds the scroll listener and
     * a new decoration, looks up the toolbar icons and reloads the article.
     */
    public void lazyLoad() {
        if (popinRecommendView == null) {
            popinRecommendView = new PopinRecommendView(DefaultApp.getAppContext());
            popinRecommendView.setDefaultProgressBarVisible(false);
            popinRecommendView.setListener(this);
            popinRecommendView.loadUrl("https://www.news-site.example/", "YOUR_POPIN_MEDIA_ID");
        }
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
        this.itemDecoration = new NewPageItemDecoration(mDecorationHeight);
        mRecyclerView.addItemDecoration(this.itemDecoration);

        Log.e("ActivityName", hostActivity.getLocalClassName());

        // These views belong to the host activity, not to this fragment's layout.
        ttsIconView = hostActivity.findViewById(R.id.tts_icon);
        secondaryIconView = hostActivity.findViewById(R.id.btn_secondary);
        tertiaryIconView = hostActivity.findViewById(R.id.btn_tertiary);


        loadNewsArticle(this.newsId);

    }


    @Override
    public void startRequest() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void stopRequest() {

        // Passing true removes and recycles the existing item views as the adapter is detached.
        this.mRecyclerView.swapAdapter(null, true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (this.mWebChromeClient != null) {
            this.mWebChromeClient = null;
        }

        if (this.mCustomView != null) {
            this.mCustomView = null;
        }

        // Portrait is forced again in case a full-screen video had changed the orientation.
        hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Unlike onDestroyView, this drops the subscription without cancelling the tagged HTTP
        // call.
        if (this.articleSubscription != null && !this.articleSubscription.isUnsubscribed()) {
            this.articleSubscription.unsubscribe();
            this.articleSubscription = null;
        }
    }


    @Override
    public void onSectionsImgItemClicked(String url) {
        // The zoom screen gets the tapped url plus the full image list, so it can open at that
        // image and page through the rest.
        if (!this.imageUrls.isEmpty()) {
            Intent intent = new Intent(hostActivity, ZoomDraweeViewActivity.class);

            intent.putExtra("SELECT_URL", url);

            intent.putExtra("IMAGE_ARRLIST", this.imageUrls);

            this.startActivity(intent);
            if (hostActivity != null) {
                hostActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }


    @Override
    public boolean onClick(TextView widget, String url) {

        // Returns true when it handles a non-empty url and false for an empty one, leaving that
        // click to the caller.
        if (!TextUtils.isEmpty(url)) {
            if (AppConfig.bool_ishaveGCM) {
                String previousTitle = gaPrefs.getString("TEMP_TITLE", "");
                Bundle params = new Bundle();
                LogHelper.withPreviousScreen("", "previous_page_or_screen", GA4Manager.getInstance(),
                        GA4Manager.getInstance().getScreen_name(previousTitle, "page_or_screen"), params)
                        .Click_Promote(widget.getText().toString(), previousTitle, params);
            }
            String[] pathSegments;
            String lastSegment;

            // Album links open in the in-app WebViewActivity with no result handling.
            if (url.contains("https://www.news-site.example/album/")) {
                Intent webViewIntent = new Intent(hostActivity, WebViewActivity.class);
                webViewIntent.putExtra("BUNDLE_SERIALIZABLE_PUSHACTIVITY", url);
                startActivity(webViewIntent);

            } else if (url.contains("www.news-site.example")) {

                // the last path segment has the form "<articleId>-<catId>..."
                pathSegments = url.split("/");
                // For ".../12345678901234-123456", lastSegment is "12345678901234-123456" and
                // pathArray is ["12345678901234", "123456"].
                lastSegment = pathSegments[pathSegments.length - 1];
                String[] pathArray = lastSegment.split("-");

                // Number of "-" separators: 0 when the segment has no dash, which sends the link
                // to the web view below.
                int pathLength = pathArray.length - 1;

                // Links whose text has the full-content phrase also open in the web view, through
                // activityLauncher with callback code 0.
                if (widget.getText().toString().contains("更多完整內容") || pathLength <= 0) {
                    Intent webViewIntent = new Intent(hostActivity, WebViewActivity.class);
                    webViewIntent.putExtra("BUNDLE_SERIALIZABLE_PUSHACTIVITY", url);
                    activityLauncher.launch(webViewIntent, new ArticleCallback(this, 0));
                } else {
                    String articleID = pathArray[0];
                    String catLinkID = pathArray[1];
                    // The category id is cut to its first 6 characters: "123456abc" becomes
                    // "123456", which passes the 6-character check in loadNewsArticle.
                    if (catLinkID.length() > 6) {
                        catLinkID = catLinkID.substring(0, 6);
                    }

                    if (AppConfig.bool_ishaveGCM) {
                        GTManager.getInstance().sendViewContentEvent("news", "推薦閱讀");
                    }
                    Intent intent = new Intent(hostActivity, ExtendReadActivity.class);
                    intent.putExtra("BUNDLE_STRING_NEWS_ID", articleID);
                    intent.putExtra("BUNDLE_STRING_NEWS_TYPE", "1");
                    intent.putExtra("BUNDLE_STRING_CAT_ID", catLinkID);
                    intent.putExtra("BUNDLE_STRING_COME_FORM", "從影音內頁延伸閱讀");
                    // Current page names become the "previous" ones before the new article screen
                    // opens.
                    clearPreviousPageState();
                    activityLauncher.launch(intent, new ArticleCallback(this, 7));
                }
            } else {
                Intent browserIntent;
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                } else {
                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + url));
                }

                // NEW_TASK starts the external viewer in its own task.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(browserIntent);
            }

            return true;
        }

        return false;
    }


    @Override
    public void onClickRecommendContent(String clickedUrl) {
        if (!TextUtils.isEmpty(clickedUrl)) {
            Uri webpage = Uri.parse(clickedUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

            // The activity is started only when at least one activity matches the intent with
            // MATCH_DEFAULT_ONLY; otherwise a toast explains that the link cannot be opened.
            List<ResolveInfo> activities = UAirship.getPackageManager().queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
            );
            if (activities.size() > 0) {
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), getString(R.string.switch_footer_newsinfo_null_data_link), Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * Comment events from this item always use position 2; onCommentClicked passes the caller's
     * position instead.
     */
    @Override
    public void onCommentItemClicked() {
        if (AppConfig.bool_ishaveGCM) {
            GTManager.getInstance().sendNewsDetailFromFBCommentEvent(2);
        }
        jumpToFBComment();
    }


    @Override
    public void onCommentClicked(int position) {
        if (AppConfig.bool_ishaveGCM) {
            GTManager.getInstance().sendNewsDetailFromFBCommentEvent(position);
        }
        jumpToFBComment();
    }

    @Override
    public void onPopinItemClicked(String url) {
        // Recommendation clicks open in the in-app web view; the result is not handled.
        Intent intent = new Intent(hostActivity, WebViewActivity.class);
        intent.putExtra("BUNDLE_SERIALIZABLE_PUSHACTIVITY", url);
        startActivity(intent);
    }

    @Override
    public void onRecommendedReadItemClicked(RelationArticlesVO vo) {
        // When offline, a dialog opens with this fragment as listener, so its negative button
        // reloads the article and its positive button closes the activity.
        if (!DefaultApp.isNetworkAvailable()) {
            currentDialog = DialogUtils.popInfoDialog(
                    hostActivity,
                    hostActivity.getString(R.string.dialog_title_newwork_disconnected),
                    hostActivity.getString(R.string.dialog_content_newwork_disconnected) + hostActivity.getString(R.string.button_str_retest),
                    hostActivity.getString(R.string.button_str_confirm),
                    this, getResources().getString(R.string.switch_main_gotoSettingBtn),
                    new cc.calraria.ct.activity.DialogCancelListener(20), false);
            currentDialog.show();

        } else {
            if (AppConfig.bool_ishaveGCM) {
                GTManager.getInstance().sendViewContentEvent("news", "推薦閱讀");
                String previousTitle = gaPrefs.getString("TEMP_TITLE", "");
                Bundle params = new Bundle();
                LogHelper.withPreviousScreen("", "previous_page_or_screen", GA4Manager.getInstance(),
                        GA4Manager.getInstance().getScreen_name(previousTitle, "page_or_screen"), params)
                        .Click_Recommendation(vo.getTitle(), previousTitle, params);
            }

            // The extended-read screen gets the id, type and category of the related article; its
            // result returns through ArticleCallback code 8.
            Intent in = new Intent(hostActivity, ExtendReadActivity.class);
            in.putExtra("BUNDLE_STRING_NEWS_ID", vo.getNewId());
            in.putExtra("BUNDLE_STRING_NEWS_TYPE", vo.getType());
            in.putExtra("BUNDLE_STRING_CAT_ID", vo.getCatId());
            in.putExtra("BUNDLE_STRING_COME_FORM", "從影音內頁延伸閱讀");
            clearPreviousPageState();
            activityLauncher.launch(in, new ArticleCallback(this, 8));


            if (hostActivity != null) {
                hostActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    @Override
    public void onReadMoresTagItemClicked(SubCategoryVO subCategoryVO) {
    }

    @Override
    public void onReadMoresItemClicked(NewRefVO newRefVO) {
    }

    @Override
    public void onPopinRecommendLoadFinished(String loadedUrl, PopinRecommendView.PopinStatus status) {
    }

    @Override
    public void onPopinRecommendSizeChanged(int width, int height) {
    }

    @Override
    public void onCopyClicked(String srcLink, int position) {
        // A null clipboard service skips both the copy and the message.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            android.content.ClipData clip = android.content.ClipData.newPlainText("COPY_SRCLINK", srcLink);
            clipboard.setPrimaryClip(clip);

            if (AppConfig.bool_ishaveGCM) {
                GTManager.getInstance().sendNewsDetailFromCopyEvent(position);
            }
            if (NotificationManagerCompat.from(hostActivity).areNotificationsEnabled()) {
                Toast.makeText(hostActivity, "文章連結已複製!", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(rootView, "文章連結已複製!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the same article id.
        this.loadNewsArticle(this.newsId);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Other buttons, such as the neutral one, do nothing here.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                loadNewsArticle(this.newsId);
                break;

            case DialogInterface.BUTTON_POSITIVE:
                hostActivity.finish();
                break;
        }
    }

    public void f_contentnulldialog() {
        // The first call (count 1) always takes the second branch; from the second call on, the
        // web-content dialog appears when the article has a non-empty source link.
        contentNullRetryCount++;
        if (contentNullRetryCount > 1 && article.getSrcLink() != null && !TextUtils.isEmpty(article.getSrcLink()) && !article.getSrcLink().equals("")) {
            currentDialog = DialogUtils.popInfoDialog(
                    hostActivity,
                    hostActivity.getString(R.string.dialog_title_default),
                    hostActivity.getString(R.string.dialog_content_default_content) + hostActivity.getString(R.string.dialog_content_default_webcontent),
                    hostActivity.getString(R.string.button_str_confirm),
                    (dialog, which) -> {
                        // The confirm button of this dialog opens the article's source page in
                        // WebViewActivity.
                        Intent intent = new Intent(hostActivity, WebViewActivity.class);
                        intent.putExtra("BUNDLE_SERIALIZABLE_PUSHACTIVITY", article.getSrcLink());
                        startActivity(intent);
                    },
                    hostActivity.getResources().getString(R.string.button_str_cancel),
                    new cc.calraria.ct.activity.DialogCancelListener(18), false);
            currentDialog.show();
        } else {
            // The second branch starts send_google and then shows a dialog whose buttons reload or
            // close through onClick.
            send_google();
            currentDialog = DialogUtils.popInfoDialog(
                    hostActivity,
                    hostActivity.getString(R.string.dialog_title_default),
                    hostActivity.getString(R.string.dialog_content_default_content) + hostActivity.getString(R.string.dialog_content_default_webcontent),
                    hostActivity.getString(R.string.button_str_confirm),
                    this,
                    hostActivity.getResources().getString(R.string.button_str_cancel),
                    new cc.calraria.ct.activity.DialogCancelListener(23), false);
            currentDialog.show();
        }
    }


    public void send_google() {
        // ArticleRunnable code 1 runs on a new thread, off the main thread.
        new Thread(new ArticleRunnable(NewsArticleFragment.this, 1)).start();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when no custom view or chrome client is held; otherwise asks the chrome
        // client to hide its custom view and returns false.
        if (this.mCustomView == null || this.mWebChromeClient == null) {
            return true;
        }

        this.mWebChromeClient.onHideCustomView();

        return false;
    }


    /**
     * Added to the list in lazyLoad and removed in onDestroyView.
     */
    public final ArticleScrollListener scrollListener = new ArticleScrollListener();


    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onWebChromeClientEvent(WebChromeClientEvent event) {
        // Stored in the static field, and the event's view goes to MyApp.mCustomView, so both are
        // shared beyond this instance.
        this.mWebChromeClient = event.getWebChromeClient();

        MyApp.mCustomView = event.getView();
        Intent intent;

        if (event.isFullScreen()) {
            if (AppConfig.bool_ishaveGCM) {
                // Playing speech is paused and ttsRunnable is posted before the full-screen
                // activity opens.
                if (null != ttsPlayer && ttsPlayer.isSpeak()) {
                    ttsPlayer.pause();
                    handler.post(ttsRunnable);
                    if (ttsIconView != null) ttsIconView.setImageResource(R.drawable.ic_tts_speaker);
                }
            }
            intent = new Intent(hostActivity, FBfullscreenActivity.class);
            hostActivity.startActivity(intent);
        } else {
            Log.e("fullscreen", hostActivity.getLocalClassName());
            // Leaving full screen finishes FBfullscreenActivity through its static reference, and
            // only when its static open flag is set.
            if (FBfullscreenActivity.bool_thispageisopen) {


                FBfullscreenActivity.FbActivity.finish();

            }

        }

    }


    public final void loadNewsArticle(String articleID) {
        // a category id has 6 characters, an article id 14
        if (catId.length() < 6 || catId.length() > 6) {
            Log.e(logTag, "Error getNewsArticleURL: " + AppConfig.getNewsArticleURL(hostActivity, articleID, catId));
            new AppException(2000);

            currentDialog = DialogUtils.popInfoDialog(
                    hostActivity,
                    hostActivity.getString(R.string.dialog_title_default),
                    hostActivity.getString(R.string.dialog_content_default_content) + hostActivity.getString(R.string.dialog_content_default_server),
                    hostActivity.getString(R.string.button_str_confirm),
                    this,
                    getResources().getString(R.string.button_str_cancel),
                    new cc.calraria.ct.activity.DialogCancelListener(21), false);
            currentDialog.show();

        } else if (articleID.length() < 14 || articleID.length() > 14) {
            Log.e(logTag, "Error getNewsArticleURL: " + AppConfig.getNewsArticleURL(hostActivity, articleID, catId));
            new AppException(2000);

            currentDialog = DialogUtils.popInfoDialog(
                    hostActivity,
                    hostActivity.getString(R.string.dialog_title_default),
                    hostActivity.getString(R.string.dialog_content_default_content) + hostActivity.getString(R.string.dialog_content_default_thiscontent),
                    hostActivity.getString(R.string.button_str_confirm),
                    this,
                    getResources().getString(R.string.button_str_cancel),
                    new cc.calraria.ct.activity.DialogCancelListener(22), false);
            currentDialog.show();

        } else {
            if (!DefaultApp.isNetworkAvailable()) {
                try {
                    // Stops the refresh spinner before the offline dialog opens; exceptions are
                    // caught so a missing layout does not stop the dialog.
                    mSwipeRefreshLayout.setRefreshing(false);
                } catch (NullPointerException e) {
                    e.printStackTrace();

                } catch (Exception e) {

                }

                currentDialog = DialogUtils.popInfoDialog(
                        hostActivity,
                        hostActivity.getString(R.string.dialog_title_newwork_disconnected),
                        hostActivity.getString(R.string.dialog_content_newwork_disconnected) + hostActivity.getString(R.string.button_str_retest),
                        hostActivity.getString(R.string.button_str_confirm),
                        this, getResources().getString(R.string.switch_main_gotoSettingBtn),
                        new cc.calraria.ct.activity.DialogCancelListener(19), false);
                currentDialog.show();

            } else {
                // The previous request is cancelled first; its HTTP tag is built from this.newsId
                // and this.catId, the values of the earlier request.
                if (this.articleSubscription != null && !this.articleSubscription.isUnsubscribed()) {
                    this.articleSubscription.unsubscribe();
                    OkHttpManager.getInstance().cancelCallWithTag(AppConfig.getNewsArticleURL(hostActivity, this.newsId, this.catId));
                }
                this.articleSubscription = new NewsArticleSubscriber(this, articleID);
                // timeout sits before retryWhen, so each new subscription gets its own 3-second
                // limit and a timeout error goes to RetryPolicy(28). The network work runs on the
                // io scheduler, flatMap with ArticleCallback code 10 and the subscriber run on the
                // main thread, and ArticleAction codes 0, 1 and 2 run on subscribe, on terminate
                // and on unsubscribe.
                this.mCompositeSubscription.add(NewsArticleObservable.defer(AppConfig.getNewsArticleURL(hostActivity, articleID, this.catId))
                        .subscribeOn(Schedulers.io())
                        .timeout(3L, TimeUnit.SECONDS, Schedulers.io())
                        .retryWhen(new RetryPolicy(28))
                        .doOnSubscribe(new ArticleAction(this, 0))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new ArticleCallback(this, 10))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new ArticleAction(this, 1))
                        .doOnUnsubscribe(new ArticleAction(this, 2))
                        .subscribe(this.articleSubscription));

            }
        }

    }


    /**
     * Does nothing before the container view is bound.
     */
    public final void setCustomViewAttached(boolean attached) {
        if (mRelativeLayout == null) {
            return;
        }

        if (attached) {
            // Inflated with attachToRoot false and then added, so customLayoutView holds the
            // overlay itself and can be removed later.
            customLayoutView = LayoutInflater.from(hostActivity).inflate(R.layout.layout_view_custom_full, mRelativeLayout, false);
            mRelativeLayout.addView(customLayoutView);
        } else {
            if (customLayoutView != null) {
                mRelativeLayout.removeView(customLayoutView);
            }
        }
    }


    /**
     * Holds the overlay added by setCustomViewAttached; onDestroyView sets it to null.
     */
    public View customLayoutView = null;


    public final void jumpToFBComment() {

        Bundle params = new Bundle();
        // The comment-click analytics event is sent on every call, whether or not the article has
        // loaded and without checking the analytics flag.
        LogHelper.withPreviousScreen("", "previous_page_or_screen", GA4Manager.getInstance(),
                GA4Manager.getInstance().getScreen_name(article != null ? article.getTitle() : "", "page_or_screen"), params)
                .Click_Comment(params);

        // The comment screen opens only when an article is loaded and its getSrcLinkm() value is
        // not empty; it receives getSrcLink() and its result returns through ArticleCallback code
        // 9.
        if (article != null && !TextUtils.isEmpty(article.getSrcLinkm())) {
            Intent in = new Intent(hostActivity, FbCommentActivity.class);
            in.putExtra("BUNDLE_STRING_SRCLINK", article.getSrcLink());
            String TEST = article.getSrcLink();
            Log.e(logTag, TEST);

            if (null != hostActivity) {
                hostActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            activityLauncher.launch(in, new ArticleCallback(this, 9));
        }
    }

}
