/*
 * Shows a swipeable pager of news items passed in the launching Intent, starting at a chosen
 * position, and returns the id of the item on screen when it closes. onCreate reads the extras,
 * binds views and gives the list and its settings to NewsPagerAdapter on the ViewPager2. onResume
 * may load a 320x480 Ad Manager ad, and dismissAdDialog later tears down the ad dialog and views.
 * Back presses go to the resumed article or list fragment, and finish() releases the ad and sets
 * the result. The "CONTENT" flag in the "pushsample" preferences is set true in onCreate and false
 * in finish().
 */
package cc.calraria.ct.activity.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.ActivityManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StatusBarUtil;
import cc.calraria.ct.activity.adapters.NewsPagerAdapter;
import cc.calraria.ct.activity.epoxy.NewsArticleFragment;
import cc.calraria.ct.activity.epoxy.NewsArticleListFragment;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;

import com.comscore.Analytics;
import com.facebook.rebound.Spring;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orhanobut.logger.Logger;

import ads.AdViewListener;

import listeners.PageChangeCallback;
import listeners.WindowInsetsListener;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

//新版_整頁內容主題頁Activity
public class NewsPagerActivity_Album extends AppCompatActivity implements ActivityManager.NewsDetailActivityLimitListener,ViewPager.OnPageChangeListener {
    public static final String BUNDLE_SERIALIZABLE_NEWS_LIST = "BUNDLE_SERIALIZABLE_NEWS_LIST";//新聞內容List
    public static final String BUNDLE_INT_SELECT_POSITION = "BUNDLE_INT_SELECT_POSITION";//選取內容位置
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";//新聞來源
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";//將定位新聞id回傳
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";//API LOG
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";//類別內容
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";//類別內容
    public static final String BUNDLE_INT_COVER_AD_CONTENT_TYPE = "BUNDLE_INT_COVER_AD_CONTENT_TYPE";
    /**
     * Items are expected to be ArticleListContentVO or BundleListContentVO; onResume,
     * onPageSelected and finish() index the list and cast by class, so it must be non-null and
     * hold selectPosition.
     */
    public List newsList;
    public int selectPosition;
    public String comeFrom;
    public String apiLogFrom;
    public String catListCode;
    public String catListName;
    public int pageIndex;
    public CompositeSubscription subscriptions = null;
    public Spring spring = null;
    /**
     * Keeps onResume from starting another ad load; set back to false whenever onBackPressed or
     * onDestroy dismisses the ad dialog.
     */
    public boolean adShowing = false;
    public boolean readingEnabled = true;
    /**
     * Built lazily in onResume and reused across resumes until dismissAdDialog sets it to null,
     * after which the next qualifying resume builds a new one.
     */
    public AdManagerAdView adView = null;
    public Dialog dialog = null;
    public RelativeLayout adContainer = null;
    public LinearLayout adParentLayout = null;
    public ImageView headerImageView;
    public SharedPreferences pushPrefs;
    public SharedPreferences ga4Prefs;

    @BindView(R.id.coordinator_zoom)
    ConstraintLayout mCoordinatorLayout = null;
    @BindView(R.id.news_viewpager)
    ViewPager2 mNewsViewPager = null;
    @BindView(R.id.categoryN)
    TextView mCategoryNameTextView = null;
    @BindView(R.id.shareimg)
    ImageView mSharedImageView = null;

    @BindView(R.id.img_textsize) ImageView textsizeView = null;

    @BindView(R.id.img_read) ImageView read = null;
    @BindView(R.id.img_read_pause) ImageView read_pause = null;
    @BindView(R.id.msn)LinearLayout message= null;
    @BindView(R.id.copyn)LinearLayout copy= null;
    @BindView(R.id.sharen)LinearLayout share= null;
    @BindView(R.id.news_pager_back_btn) FloatingActionButton mFloatingActionButton = null;


    public View rootView;
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pushPrefs = getSharedPreferences("pushsample", Context.MODE_PRIVATE);
        ga4Prefs = DefaultApp.getAppContext().getSharedPreferences("Ga4SharedPref", Context.MODE_PRIVATE);
        // Marks content as open in the "pushsample" preferences; finish() writes CONTENT back to
        // false, while CONTENTHOME is left set.
        pushPrefs.edit().putBoolean("CONTENTHOME", true).apply();
        pushPrefs.edit().putBoolean("CONTENT", true).apply();
        newsList = (List) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_NEWS_LIST);
        selectPosition = getIntent().getIntExtra(BUNDLE_INT_SELECT_POSITION, 0);
        comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);
        apiLogFrom = getIntent().getStringExtra(BUNDLE_STRING_FROM);
        catListCode = getIntent().getStringExtra(BUNDLE_STRING_CAT_LIST_CODE);
        catListName = getIntent().getStringExtra(BUNDLE_STRING_CAT_LIST_NAME);

        setContentView(R.layout.activity_news_pager_album);
        // Stored in a static field shared by all instances; onDestroy clears it only while it
        // still refers to this activity's view.
        downbar_album = findViewById(R.id.downbar_album);
        rootView = findViewById(R.id.content);
        ButterKnife.bind(this);
        // onPause and onDestroy call clear() rather than unsubscribe(), so the same container
        // stays usable after a resume.
        subscriptions = new CompositeSubscription();
        // notifyRemoveListener undoes this registration in both finish() and onDestroy.
        ActivityManager.getInstance().addActivityLimitListener(this);
        PersonalizeManager.getInstance();



        // The img_read icon is shown only when AppConfig.bool_ishaveGCM is true; otherwise it
        // takes no space in the layout.
        if (AppConfig.bool_ishaveGCM){
            read.setVisibility(View.VISIBLE);
        }else {
            read.setVisibility(View.GONE);
        }

        textsizeView.setVisibility(View.VISIBLE);


        read.setImageResource(R.drawable.art_icon_read_play);




        // Keeps one page on each side of the current one alive, so neighbouring fragments already
        // exist when a swipe reaches them.
        mNewsViewPager.setOffscreenPageLimit(1);

        // ViewPager2 does not save or restore its own position, so the starting page always comes
        // from BUNDLE_INT_SELECT_POSITION.
        mNewsViewPager.setSaveEnabled(false);

        ga4Prefs.edit().putBoolean("isFromNewsPagerActivityAlbum", true).apply();
        mNewsViewPager.setAdapter(new NewsPagerAdapter(getSupportFragmentManager(), getLifecycle(), newsList, selectPosition, comeFrom, apiLogFrom, catListCode, textsizeView,catListName));

        mNewsViewPager.registerOnPageChangeCallback(new PageChangeCallback(this));


        // Page 0 is already current on a fresh adapter, so it is set without animation; any other
        // start uses the default smooth scroll, e.g. 3 scrolls from page 0 to page 3.
        if (selectPosition == 0)
            mNewsViewPager.setCurrentItem(0, false);
        else
            mNewsViewPager.setCurrentItem(selectPosition);

        StatusBarUtil.darkMode(this);  //statusbar text blackcolor
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The root's layout height before insets are applied, given to the listener as the base
        // value it adjusts.
        final int paddingTop = layoutParams.height;
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(paddingTop,layoutParams));
        // Insets reach only attached views, so the request is made now or once on attach; the
        // attach listener removes itself so it runs a single time.
        if (ViewCompat.isAttachedToWindow(rootView)) {
            ViewCompat.requestApplyInsets(rootView);
        } else {
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the item at the launch position is checked: an ArticleListContentVO or
        // BundleListContentVO with type "7" skips the cover ad.
        if (((newsList.get(selectPosition) instanceof BundleListContentVO
                && ((BundleListContentVO) newsList.get(selectPosition)).getType().equals("7"))
                || (newsList.get(selectPosition) instanceof ArticleListContentVO
                && ((ArticleListContentVO) newsList.get(selectPosition)).getType().equals("7")))) {

        } else {
            if (!adShowing) {
                Logger.i("執行內頁蓋版廣告!");
                // The view gets a single 320x480 size and is reused; each qualifying resume loads
                // a fresh request into it.
                if (adView == null) {
                    adView = new AdManagerAdView(getApplicationContext());
                    AdSize[] sizes = {new AdSize(320, 480)};
                    adView.setAdSizes(sizes);
                    adView.setAdUnitId("YOUR_AD_MANAGER_AD_UNIT_ID");
                }
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdViewListener(this, 2));
            }
        }
        Analytics.notifyEnterForeground();
        // Resets the app-wide text colour statics to 0 each time this screen comes to the front.
        MyApp.sAppTextLightColor = 0;  //APP共用設定
        MyApp.sAppTextColor = 0; //APP共用設定

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes pending work on leaving the foreground, while the container stays usable.
        subscriptions.clear();

        Analytics.notifyExitForeground();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        subscriptions.clear();
        mNewsViewPager.setAdapter(null);
        ActivityManager.getInstance().notifyRemoveListener(this);
        // Compares references: the static is cleared only if no other instance has replaced it
        // since this one's onCreate.
        if (downbar_album == findViewById(R.id.downbar_album)) {
            downbar_album = null;
        }

        // A dialog still showing is dismissed here so it is not left attached to the window of a
        // destroyed activity.
        if (dialog != null && dialog.isShowing()) {
            adShowing = false;
            dismissAdDialog();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The resumed page fragment is consulted, else the first attached fragment, and at least
        // one fragment must be attached.
        Fragment fragment = getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if ((f instanceof NewsArticleFragment || f instanceof NewsArticleListFragment) && f.isResumed()) {
                fragment = f;
                break;
            }
        }
        // For an article page the fragment decides first. Only when its onBackPressed returns true
        // does the activity close a showing ad dialog or, if none is showing, finish, so with an
        // ad up the first accepted back press only dismisses the ad.
        if (fragment != null && fragment instanceof NewsArticleFragment) {
            if (((NewsArticleFragment) fragment).onBackPressed()) {
                if (dialog != null && dialog.isShowing()) {
                    adShowing = false;
                    dismissAdDialog();

                } else {
                    finish();

                }
            }

        }
        // A list page always finishes at once; for any other fragment type back does nothing.
        if (fragment != null && fragment instanceof NewsArticleListFragment) {
            finish();
        }

    }

    @OnClick(R.id.back_btn)
    public void setBackImageView() {
        onBackPressed();
    }

    @Override
    public void finish() {
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        }
        Intent intent = new Intent();
        // The first item's class picks the cast for the current page's item, so the list is
        // treated as one class; e.g. a list starting with an ArticleListContentVO returns that
        // class's getId() at getCurrentItem(). A first item of another class sends back no id.
        if (newsList.get(0) instanceof ArticleListContentVO)
            intent.putExtra(BUNDLE_STRING_NEWS_ID, ((ArticleListContentVO) newsList.get(mNewsViewPager.getCurrentItem())).getId());
        else if (newsList.get(0) instanceof BundleListContentVO)
            intent.putExtra(BUNDLE_STRING_NEWS_ID, ((BundleListContentVO) newsList.get(mNewsViewPager.getCurrentItem())).getId());
        this.setResult(RESULT_OK, intent);
        ActivityManager.getInstance().notifyRemoveListener(this);
        // Pairs with the true written in onCreate.
        pushPrefs.edit().putBoolean("CONTENT", false).apply();
        super.finish();
        // Called after super.finish() to give a fade-out exit with no enter animation.
        overridePendingTransition(0, android.R.anim.fade_out);

    }

    /**
     * Left empty: this activity does nothing when ActivityManager sends this notification.
     */
    @Override
    public void notifyActivityFinish() {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Items of either class whose type is not "7" hide the category name and disable share.
        // The else branch reads the title only from a BundleListContentVO.
        if (((newsList.get(position) instanceof BundleListContentVO
                && !((BundleListContentVO) newsList.get(position)).getType().equals("7"))
                || (newsList.get(position) instanceof ArticleListContentVO
                && !((ArticleListContentVO) newsList.get(position)).getType().equals("7")))) {
            mCategoryNameTextView.setVisibility(View.GONE);
            mSharedImageView.setEnabled(false);
        } else {
            if (newsList.get(position) instanceof BundleListContentVO)
            mCategoryNameTextView.setText(((BundleListContentVO) newsList.get(position)).getTitle()
                    .replace("<br>", "\n")
                    .replace("<BR>", "\n")
                    .replace("<Br>", "\n")
                    .replace("<bR>", "\n"));
            // Reached for type "7" items and for items of neither class, so the category name is
            // shown and the share icon hidden.
            layoutTopBarViews(true);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 內容上方功能列View型態更改
     */
    public void layoutTopBarViews(boolean isArticle) {
        // Only true changes the bar; false leaves it as it is.
        if(isArticle) {
            mCategoryNameTextView.setVisibility(View.VISIBLE);
            mSharedImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 內容上方功能列Text型態的分類名稱View
     *
     * @param name 分類名稱
     */
    public void layoutCategoryNameTextView(String name) {
        mCategoryNameTextView.setVisibility(View.VISIBLE);
        // Only these four casings of "<br>" become line breaks; e.g. "A<BR>B" shows on two lines,
        // while "<br/>" stays as text.
        String nString = name.replace("<br>", "\n")
                .replace("<BR>", "\n")
                .replace("<Br>", "\n")
                .replace("<bR>", "\n");
        mCategoryNameTextView.setText(nString);
    }


    /**
     * When the dialog is showing, adContainer must be non-null, because its visibility is read
     * without a check.
     */
    public final void dismissAdDialog() {
        if (null != dialog && dialog.isShowing()) {
            // Ad views are removed and destroyed only while the container is visible; setting the
            // fields to null makes the next onResume build a new AdManagerAdView.
            if (adContainer.getVisibility() == View.VISIBLE) {
                if (adParentLayout != null && adParentLayout.getChildAt(0) != null) {
                    adParentLayout.removeAllViews();
                    adParentLayout = null;
                }
                if (adView != null) {
                    adView.destroy();
                    adView = null;
                    Logger.i("DFP PublisherAdView destroy!");
                }
                adContainer.setVisibility(View.GONE);
                adContainer = null;
            }
            // Setting dialog to null makes later calls return at once until a new dialog is
            // assigned.
            dialog.dismiss();
            dialog = null;
        }
    }
    public FloatingActionButton getFloatingActionButton() {
        return mFloatingActionButton;
    }

    public static ConstraintLayout downbar_album;

}
