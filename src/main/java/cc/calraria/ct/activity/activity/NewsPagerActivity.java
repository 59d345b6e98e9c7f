/*
 * Shows a swipeable pager of news articles handed over in the launching Intent, and can overlay a
 * cover advertisement rendered in a transparent WebView. onCreate reads the extras and parses the
 * stored ad config JSON to decide whether to load the ad now, then attaches the pager adapter and
 * jumps to the chosen page. The ad page's hidden flag comes back as an AdRespEvent on EventBus,
 * registered from onStart to onStop, which sets adShown. onPageFinished then slides the WebView up
 * with a Rebound spring after a delay. On finish, the id of the article on the current page goes
 * back in the result Intent.
 */
package cc.calraria.ct.activity.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.CollectEntity;
import cc.calraria.ct.activity.GreenDAO.ReadNews;
import cc.calraria.ct.activity.Utils.ActivityManager;
import cc.calraria.ct.activity.Utils.AdConfigManager;
import cc.calraria.ct.activity.Utils.AdJavascriptManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StatusBarUtil;
import cc.calraria.ct.activity.VO2.AdConfig.ADConfigVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.NewsPagerAdapter;
import cc.calraria.ct.activity.epoxy.NewFragment;
import cc.calraria.ct.activity.events.AdRespEvent;
import cc.calraria.ct.activity.fragments.NewListFragment;

import com.comscore.Analytics;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Page selection drives the top bar views, and the ActivityManager listener lets an outside caller
 * close this screen through notifyActivityFinish().
 */
public class NewsPagerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, ActivityManager.NewsDetailActivityLimitListener {
    //啟動Activity時 ,需要接收的參數
    public static final String BUNDLE_SERIALIZABLE_NEWS_LIST = "BUNDLE_SERIALIZABLE_NEWS_LIST";
    public static final String BUNDLE_INT_SELECT_POSITION = "BUNDLE_INT_SELECT_POSITION";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    public static final String BUNDLE_INT_COVER_AD_CONTENT_TYPE = "BUNDLE_INT_COVER_AD_CONTENT_TYPE";
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
    /**
     * Unlike the keys above, this one is written, not read: finish() puts the current article's id
     * under it in the result Intent.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    /**
     * Raw list whose items may be NewsVO, BundleNewsVO, CollectEntity or ReadNews; finish() picks
     * the cast from the first item's type.
     */
    private List newsList;
    private int selectPosition;
    private String comeFrom;
    private String apiLogFrom;
    private String catListCode;
    /**
     * Defaults to 1 when the extra is absent, and must appear in the config's content-type list
     * for the cover ad to load.
     */
    private int coverAdContentType;

    /**
     * Lets the slide-in or the hide in onPageFinished run once: it is 0 only until the first
     * slide-in is scheduled.
     */
    int coverAdShowCount = 0;
    /**
     * Keeps the txtFlag query in onProgressChanged to one per showCoverAd() call, since progress
     * reports arrive many times.
     */
    boolean adChecking = false;
    String coverAdUrl;
    /**
     * Set only by onAdJavascriptRespEvent, and read in onPageFinished to choose between sliding
     * the ad in and hiding it.
     */
    boolean adShown;
    /**
     * Assigned only in the default branch of onCreate's ad switch; otherwise it stays 0, and the
     * spring then runs from offset 0 to 0.
     */
    int screenHeight;

    PersonalizeManager personalizeManager = null;
    private ADConfigVO coverAdConfig = null;
    /**
     * Holds the delayed slide-in timer so onDestroy can cancel it before the WebView is destroyed.
     */
    CompositeSubscription subscriptions = null;

    /**
     * Created only when the slide-in timer fires, so onDestroy checks it for null before removing
     * its listeners.
     */
    Spring adSpring = null;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout = null;
    @BindView(R.id.news_viewPager)
    ViewPager mNewsViewPager = null;
    @BindView(R.id.ad_webView)
    WebView mAdWebView = null;
    @BindView(R.id.category_name_text_view)
    TextView mCategoryNameTextView = null;
    @BindView(R.id.shared_image_view)
    ImageView mSharedImageView = null;

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The caller must supply this list; finish() and onPageSelected index into it with pager
        // positions.
        newsList = (List) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_NEWS_LIST);
        selectPosition = getIntent().getIntExtra(BUNDLE_INT_SELECT_POSITION, 0);
        comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);
        apiLogFrom = getIntent().getStringExtra(BUNDLE_STRING_FROM);
        coverAdContentType = getIntent().getIntExtra(BUNDLE_INT_COVER_AD_CONTENT_TYPE, 1);
        catListCode = getIntent().getStringExtra(BUNDLE_STRING_CAT_LIST_CODE);

        setContentView(R.layout.activity_news_pager);

        ButterKnife.bind(this);
        subscriptions = new CompositeSubscription();

        //Add Activity Limit
        ActivityManager.getInstance().addActivityLimitListener(this);
        personalizeManager = PersonalizeManager.getInstance();

        mAdWebView.getSettings().setJavaScriptEnabled(true);
        // Below API 19 WebView has no evaluateJavascript, so the page reports its flag through
        // this "MEAndroid" bridge, which showCoverAd calls with a javascript: URL.
        if (Build.VERSION.SDK_INT < 19) {
            mAdWebView.addJavascriptInterface(new AdJavascriptManager(), "MEAndroid");
        }
        // A transparent view and background let the ad content float over the pager rather than
        // over a blank panel.
        mAdWebView.setBackgroundColor(Color.TRANSPARENT);
        mAdWebView.getBackground().setAlpha(0);

        //開啟廣告設定
        String adConfigJson = PersonalizeManager.getInstance().getAdConfigJsonString();
        // With no stored config, coverAdConfig stays null, showCoverAd is never reached and the
        // WebView keeps its layout visibility.
        if (!TextUtils.isEmpty(adConfigJson)) {
            coverAdConfig = new Gson().fromJson(adConfigJson, ADConfigVO.class);
            //判斷廣告是否需要開啟
            if (coverAdConfig != null && coverAdConfig.getCoverAdOfContent() != null) {
                if (coverAdConfig.getCoverAdOfContent().getContentType().contains(coverAdContentType)) {
                    coverAdUrl = coverAdConfig.getCoverAdOfContent().getUrl();
                    //區別封面廣告顯示及其頻率
                    switch (AdConfigManager.getInstance().inspectStartAd(coverAdContentType, coverAdConfig.getCoverAdOfContent())) {
                        case 0:
                            break;
                        case 1:
                            showCoverAd();
                            break;
                        default:
                            DisplayMetrics metrics = getResources().getDisplayMetrics();
                            screenHeight = metrics.heightPixels;
                            //封面廣開靚與非開啟頻率計算
                            int interval = coverAdConfig.getCoverAdOfContent().getInterval();
                            long delay = AdConfigManager.getInstance().inspectAdTaskSchedulelDelayTime(System.currentTimeMillis(), interval);
                            if (delay == 1 || delay == 0) {
                                showCoverAd();
                            }
                            break;
                    }
                }
            }
        }
        mNewsViewPager.setOffscreenPageLimit(0);
        // With saving off, the pager does not restore its own state on recreation, so the start
        // page always comes from the Intent extra.
        mNewsViewPager.setSaveEnabled(false);
        mNewsViewPager.addOnPageChangeListener(this);
        // The adapter receives the start position and the source tags so each page fragment can be
        // built for its list item.
        NewsPagerAdapter pagerAdapter = new NewsPagerAdapter(getSupportFragmentManager(), newsList, selectPosition, comeFrom, apiLogFrom, catListCode);
        mNewsViewPager.setAdapter(pagerAdapter);
        if (selectPosition == 0) {
            //false 就不會 smooth
            mNewsViewPager.setCurrentItem(0, false);
        } else {
            mNewsViewPager.setCurrentItem(selectPosition);
        }

        StatusBarUtil.darkMode(this);
        StatusBarUtil.setPaddingSmart(this, mCoordinatorLayout);
    }

    /**
     * Registration lasts only while started, so an AdRespEvent posted while stopped is not
     * delivered and adShown keeps its last value.
     */
    @Override
    protected void onStart() {
        super.onStart();

        //register eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * The analytics foreground call here pairs with the exit call in onPause, covering exactly the
     * time the screen is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //comscore
        Analytics.notifyEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //comscore
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onStop() {
        //unRegister eventBus
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    /**
     * Clearing subscriptions first cancels a pending slide-in, whose callback would otherwise
     * touch the WebView after it is destroyed below.
     */
    @Override
    protected void onDestroy() {
        //Unsubscribe All Subscription
        subscriptions.clear();

        mNewsViewPager.removeOnPageChangeListener(this);

        // Removing the adapter lets the pager release its page items before the activity goes
        // away.
        mNewsViewPager.setAdapter(null);
        // Also done in finish(), so the listener is dropped whether the activity ends by finish()
        // or is destroyed by the system.
        ActivityManager.getInstance().notifyRemoveListener(this);
        if (mAdWebView != null) {
            if (adSpring != null) {
                adSpring.removeAllListeners();
            }
            // The WebView is stripped of its clients, bridge and JavaScript, and detached from its
            // parent before destroy(); the field is then nulled so later code sees it as gone.
            mAdWebView.setWebViewClient(null);
            mAdWebView.setWebChromeClient(null);
            mAdWebView.removeJavascriptInterface("MEAndroid");
            mAdWebView.getSettings().setJavaScriptEnabled(false);
            mAdWebView.removeAllViews();
            ((ViewGroup) mAdWebView.getParent()).removeView(mAdWebView);
            mAdWebView.destroy();
            mAdWebView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // This reads the visible page's fragment, else the first fragment held by the manager.
        // Other fragment types do nothing on back.
        Fragment fragment = getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if ((f instanceof NewFragment || f instanceof NewListFragment) && f.getUserVisibleHint()) {
                fragment = f;
                break;
            }
        }

        // Back is offered first to the visible article fragment; only when its onBackPressed()
        // returns true does the activity act, first hiding a visible ad and stopping its load, and
        // finishing on a later press.
        if (fragment != null && fragment instanceof NewFragment && ((NewFragment) fragment).onBackPressed()) {
            //廣告顯示中時先關閉廣告
            if (mAdWebView.getVisibility() == View.VISIBLE) {
                mAdWebView.setVisibility(View.GONE);
                mAdWebView.stopLoading();
                return;
            }
            finish();
        }

        // List pages have no back handling of their own, so back closes the pager at once.
        if (fragment != null && fragment instanceof NewListFragment)
            finish();
    }

    /**
     * Example: with a list of NewsVO and the pager on item 3, item 3's getId() is returned; an
     * unmatched item type returns an Intent with no id.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        if (newsList.get(0) instanceof NewsVO) {
            intent.putExtra(BUNDLE_STRING_NEWS_ID, ((NewsVO) newsList.get(mNewsViewPager.getCurrentItem())).getId());
        } else if (newsList.get(0) instanceof BundleNewsVO) {
            intent.putExtra(BUNDLE_STRING_NEWS_ID, ((BundleNewsVO) newsList.get(mNewsViewPager.getCurrentItem())).getId());
        } else if (newsList.get(0) instanceof CollectEntity) {
            intent.putExtra(BUNDLE_STRING_NEWS_ID, ((CollectEntity) newsList.get(mNewsViewPager.getCurrentItem())).getNewsId());
        } else if (newsList.get(0) instanceof ReadNews) {
            intent.putExtra(BUNDLE_STRING_NEWS_ID, ((ReadNews) newsList.get(mNewsViewPager.getCurrentItem())).getNewsId());
        }
        // The result is set before super.finish() so the caller receives it with RESULT_OK.
        setResult(RESULT_OK, intent);
        ActivityManager.getInstance().notifyRemoveListener(this);
        // After finishing, the transition is overridden to no enter animation and a fade-out for
        // this screen.
        super.finish();
        //設定Activity退場特效
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A BundleNewsVO whose type is not "7" hides the category label and shows a disabled share
        // icon; every other item shows the label and hides the icon.
        if (newsList.get(position) instanceof BundleNewsVO && !((BundleNewsVO) newsList.get(position)).getType().equals("7")) {
            //隱藏分類名稱, 顯示停用的分享按鈕
            mCategoryNameTextView.setVisibility(View.GONE);
            mSharedImageView.setVisibility(View.VISIBLE);
            mSharedImageView.setEnabled(false);
        } else {
            layoutTopBarViews(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Routed through finish() so the result Intent, listener removal and fade-out apply as they do
     * for a user exit.
     */
    @Override
    public void notifyActivityFinish() {
        finish();
    }

    /**
     * Bound to the back icon by the view binding, with repeat clicks debounced there.
     */
    @OnClick(R.id.back_img_view)
    public void setBackImageView() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdJavascriptRespEvent(AdRespEvent event) {
        adShown = event.getResponse().equals("show");
    }

    /**
     * Only the "webview" ad type does anything; "vpon" and unknown types fall through without
     * loading an ad.
     */
    private void showCoverAd() {
        //判斷封面廣告類型進行封面廣告顯示
        switch (coverAdConfig.getCoverAdOfContent().getAdType()) {
            case "webview":
                //========= 顯示 WebView =========
                final String adUrl = coverAdConfig.getCoverAdOfContent().getUrl();

                // The WebView stays hidden and the flag check is re-armed until the loaded page
                // reports whether the ad should appear.
                adChecking = false;
                mAdWebView.setVisibility(View.GONE);

                //實作WebChromeClient
                mAdWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);

                        // Checks only loads whose original URL is the ad URL, so pages the ad
                        // navigates to never trigger the flag query.
                        if (!TextUtils.isEmpty(view.getOriginalUrl()) && view.getOriginalUrl().equals(coverAdUrl)) {
                            //判斷網頁請求加載狀態
                            if (!adChecking && newProgress > 80 && newProgress <= 100) {
                                if (!adChecking) {
                                    if (Build.VERSION.SDK_INT >= 19) {
                                        Log.e("NewsPagerActivity", "=====onProgressChanged() SDK >= 19");
                                        //提取 WebView 回傳 event 控制廣告開啟與否
                                        mAdWebView.evaluateJavascript("javascript:window.document.getElementById('txtFlag').value;", s -> {
                                            // evaluateJavascript returns the value as a JSON
                                            // string with surrounding quotes; stripping them lets
                                            // show compare equal to "show".
                                            EventBus.getDefault().post(new AdRespEvent().setResponse(s.replaceAll("\"", "")));
                                        });
                                    } else {
                                        Log.e("NewsPagerActivity", "=====onProgressChanged() SDK < 19");
                                        mAdWebView.loadUrl("javascript:window.MEAndroid." + "parserHTMLTagValue(document.getElementById('txtFlag').value);");
                                    }
                                    // Flips adChecking from false to true, blocking further
                                    // queries until showCoverAd runs again.
                                    adChecking = !adChecking;
                                }
                            }
                        }
                    }
                });

                mAdWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Acts only when the ad URL itself finishes, and depends on the
                        // AdRespEvent having already set adShown; when adShown is false the
                        // WebView is hidden.
                        super.onPageFinished(view, url);
                        //檢查Webview 回傳值並作廣告顯示與否行為

                        if (url.equals(coverAdUrl)) {
                            if (adShown && coverAdShowCount == 0) {
                                // The ad slides in 3500 ms after the page finishes, on the main
                                // thread because the callback changes the WebView.
                                Subscription spring = Observable.timer(3500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            adSpring = SpringSystem.create().createSpring();
                                            //處理 Rebound 產生的懸浮廣告移動至正常狀態時的動畫特效
                                            adSpring.addListener(new SimpleSpringListener() {
                                                @Override
                                                public void onSpringUpdate(Spring spring) {
                                                    // The spring runs from 0 to screenHeight, so the
                                                    // offset runs from screenHeight to 0; with height
                                                    // 1920 and value 960 the view sits 960 px down.
                                                    float currentValue = (float) (screenHeight - spring.getCurrentValue());
                                                    mAdWebView.setTranslationY(currentValue);
                                                }
                                            });
                                            // Moved one screen height down before becoming
                                            // visible, so it first appears off screen and does not
                                            // flash at its final place.
                                            mAdWebView.setTranslationY(screenHeight);
                                            mAdWebView.setVisibility(View.VISIBLE);
                                            adSpring.setEndValue(screenHeight);
                                        });
                                subscriptions.add(spring);

                                // Counted when scheduled, not when shown, so a second load of the
                                // ad URL neither reschedules nor hides the ad.
                                coverAdShowCount++;
                            } else if (coverAdShowCount == 0) {
                                //-----此行為處理查證廣告如果webview回傳訊號為close，要把webview給關閉的
                                mAdWebView.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The close-event URL only hides the ad; any other URL except the ad's own
                    // hides it and opens in a Custom Tab; true is always returned, so the WebView
                    // never navigates itself.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //判斷若是呼叫關閉網頁URL，則把自己Gone掉並關閉用來顯示廣告的webview
                        if (url.equals("http://www.news-portal.example/adevent/slot/adclose.html")) {
                            mAdWebView.setVisibility(View.GONE);
                            mAdWebView.removeAllViews();
                            //取到真廣告連結，所以打開廣告連結
                        } else if (!url.equals(coverAdUrl)) {
                            mAdWebView.setVisibility(View.GONE);
                            mAdWebView.removeAllViews();

                            try {
                                //打開外開網頁
                                CustomTabsIntent intent = new CustomTabsIntent.Builder()
                                        .setStartAnimations(NewsPagerActivity.this, android.R.anim.fade_in, android.R.anim.fade_out)
                                        .setExitAnimations(NewsPagerActivity.this, 0, android.R.anim.fade_out)
                                        .build();
                                intent.launchUrl(NewsPagerActivity.this, Uri.parse(url));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                // The message, that no browser is installed, goes to a Toast only
                                // while notifications are enabled; otherwise a Snackbar anchored
                                // to the WebView shows it.
                                if (NotificationManagerCompat.from(NewsPagerActivity.this).areNotificationsEnabled()) {
                                    //Create Toast
                                    Toast.makeText(NewsPagerActivity.this, "您未安裝任何瀏覽器,無法開啟內容", Toast.LENGTH_SHORT).show();
                                } else {
                                    //Create SnackBar
                                    Snackbar.make(mAdWebView, "您未安裝任何瀏覽器,無法開啟內容", Snackbar.LENGTH_SHORT).show();
                                }
                            }
                        }
                        //Return true 代表webview就不會自己去loading url, 若是false則會自己loading
                        return true;
                    }
                });

                // Starts the load whose progress and finish callbacks above decide if the ad
                // appears.
                mAdWebView.loadUrl(adUrl);
                //========= 顯示 WebView End =========
                break;
            case "vpon":
            default:
                break;
        }
    }

    /**
     * Makes the category label visible with the given text; onPageSelected may hide it again on a
     * later page change.
     */
    public void layoutCategoryNameTextView(String name) {
        mCategoryNameTextView.setVisibility(View.VISIBLE);
        mCategoryNameTextView.setText(name);
    }

    /**
     * The bottom bar that article pages show and hide; this pager has none, so it stays null.
     */
    public static View downbar = null;

    /**
     * Only true changes anything: it shows the category label and hides the share icon; false
     * leaves both as they are.
     */
    public void layoutTopBarViews(boolean mSharedImageViewEnabled) {
        if (mSharedImageViewEnabled) {
            mCategoryNameTextView.setVisibility(View.VISIBLE);
            mSharedImageView.setVisibility(View.GONE);
        }
    }
}
