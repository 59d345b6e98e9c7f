/*
 * Shows one news article, opened from the home-screen widget or from a push notification, inside
 * its own activity. onCreate inflates and binds the layout and sets up the toolbar. Each onResume
 * requests a 320x480 ad unless ads are skipped, reloads the article id, type and source from the
 * WidgetService preferences, and swaps in a NewsArticleFragment for types "1" and "2". finish
 * relaunches MainActivity when no home page is left. Back presses go to the article fragment
 * first.
 */
package cc.calraria.ct.activity.AppWidget;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.activity.MainActivity;
import cc.calraria.ct.activity.epoxy.NewsArticleFragment;

import com.facebook.rebound.Spring;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.orhanobut.logger.Logger;

import ads.AdViewListener;

import rx.subscriptions.CompositeSubscription;

/**
 * Activity 作為 widget 避免 widget keep 首頁的 activity
 */
public class WidgetAppToActivity extends AppCompatActivity {

    /**
     * These keys name both the intent extras read in onNewIntent and the WidgetService preference
     * entries read in loadSavedPushData, so each value shares one key across both sources.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";

    public static final String BUNDLE_STRING_NEWS_TYPE = "BUNDLE_STRING_NEWS_TYPE";

    /**
     * The stored key string differs from the constant's name, so any sender or stored data must
     * use BUNDLE_STRING_API_LOG_FROM.
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";

    public static final String BUNDLE_STRING_PUSH_DATE = "BUNDLE_STRING_PUSH_DATE";

    public static final String BUNDLE_STRING_PUSH_MESSAGE = "BUNDLE_STRING_PUSH_MESSAGE";

    public SharedPreferences widgetPreferences;

    /**
     * These are refilled by loadSavedPushData on every create and resume. An absent key gives ""
     * rather than null, and onResume tests for that with TextUtils.isEmpty.
     */
    public String newsId, newsType, apiLogFrom;

    public String pushDate, pushMessage;


    public SharedPreferences pushSamplePreferences;

    /**
     * Turns true after the first resume that sends a push click event and is never reset, so later
     * resumes, including those driven by onNewIntent, send nothing more.
     */
    public boolean pushTracked = false;

    public ImageView imageView;

    /**
     * Created on the first resume that doesn't skip ads and reused after that; dismissAdDialog
     * destroys it and sets it back to null.
     */
    public AdManagerAdView adView = null;

    public RelativeLayout adLayout = null;

    public LinearLayout bannerContainer = null;

    /**
     * While true, onResume makes no ad request at all.
     */
    public boolean adSkipped = false;

    public CompositeSubscription subscriptions = null;

    public Spring spring = null;

        /**
         * These view fields are filled when ButterKnife.bind runs in onCreate and cleared by
         * unbind. They are null outside that span.
         */
        @BindView(R.id.mCategoryNameTextView)
        TextView mCategoryNameTextView = null;

        @BindView(R.id.mSharedImageView)
        ImageView mSharedImageView = null;

        @BindView(R.id.textsizeView)
        ImageView textsizeView = null;

        @BindView(R.id.message)
        LinearLayout message = null;

        @BindView(R.id.copy)
        LinearLayout copy = null;

        @BindView(R.id.share)
        LinearLayout share = null;

        @BindView(R.id.read)
        ImageView read = null;

        /**
         * Only when there is no home page, no finish-all is in progress and at most one activity
         * is tracked does this clear the task affinity and start MainActivity with isshouldbanner
         * false. Leaving the article then lands on the main screen instead of closing the app. The
         * fade-out transition is set after super.finish so that it replaces the default exit
         * animation.
         */
        @Override
        public void finish() {
            Log.e(TAG,String.valueOf(MyApp.is_havehomepage()));
            Log.e(TAG,String.valueOf(MyApp.array_activitytask.size()));
            if(!MyApp.is_havehomepage() && !MyApp.bool_isfinishallactivity && MyApp.array_activitytask.size()<=1){
                ActivityCompat.finishAffinity(this);
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("isshouldbanner", false);
                startActivity(intent);
            }
            super.finish();
            overridePendingTransition(0, android.R.anim.fade_out);
        }

        public Dialog dialog = null;

        /**
         * Tears down the ad views and dismisses the ad dialog if it is showing.
         */
        public final void dismissAdDialog() {
            if (this.dialog != null && this.dialog.isShowing()) {
                // The ad views are torn down only when the ad layout is visible; otherwise the
                // dialog is simply dismissed.
                if (adLayout.getVisibility() == View.VISIBLE) {

                    // The container is emptied only when it holds at least one child. Removing the
                    // children detaches the ad view before it is destroyed.
                    if (bannerContainer != null && bannerContainer.getChildAt(0) != null) {
                        bannerContainer.removeAllViews();
                        bannerContainer = null;
                    }
                    if (adView != null) {
                        adView.destroy();
                        adView = null;
                        Logger.i("DFP PublisherAdView destroy!");
                    }
                    adLayout.setVisibility(View.GONE);
                    adLayout = null;
                }
                // Setting dialog to null makes a second call do nothing, because the outer check
                // then fails.
                dialog.dismiss();
                dialog = null;
            }
        }

        public final String TAG = WidgetAppToActivity.class.getSimpleName();


        public int displayMode;

        public void layoutCategoryNameTextView(String sectionString) {
            mCategoryNameTextView.setVisibility(View.VISIBLE);
            mCategoryNameTextView.setText(sectionString);
        }

        /**
         * Only the web-view bar case changes anything: the category title shows and the share icon
         * hides. With false, both keep their current visibility.
         */
        public void layoutTopBarViews(boolean isWebviewBar) {
            if (isWebviewBar) {
                mCategoryNameTextView.setVisibility(View.VISIBLE);
                mSharedImageView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_appto_widget);
            // The bind must follow setContentView, because the binding looks up its views in the
            // inflated layout.
            ButterKnife.bind(this);

            pushSamplePreferences = getSharedPreferences("pushsample", MODE_PRIVATE);
            // When AppConfig.boolean_isgolaunch is false, the CONTENT flag is reset before it is
            // read, so isShowSample is then false.
            if (!AppConfig.boolean_isgolaunch)
                pushSamplePreferences.edit().putBoolean("CONTENT", false).apply();
            final boolean isShowSample = pushSamplePreferences.getBoolean("CONTENT", false);
            subscriptions = new CompositeSubscription();
            loadSavedPushData();
            // The audio read button shows only when GCM is enabled and MyApp.isTTShaveinitial
            // returns true for this context.
            if (AppConfig.bool_ishaveGCM && MyApp.isTTShaveinitial(this))
                read.setVisibility(View.VISIBLE);
            else
                read.setVisibility(View.GONE);
            textsizeView.setVisibility(View.VISIBLE);
            read.setImageResource(R.drawable.content_audio);

        }

        @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            Log.e("onNewIntent", "is on onNewIntent");
            // The new intent's extras are copied into the fields, and then onResume is called
            // directly. onResume reloads those same fields from the WidgetService preferences, so
            // the article shown follows the stored values.
            setIntent(intent);
            if (getIntent() != null) {
                newsId = getIntent().getStringExtra(BUNDLE_STRING_NEWS_ID);
                newsType = getIntent().getStringExtra(BUNDLE_STRING_NEWS_TYPE);
                apiLogFrom = getIntent().getStringExtra(BUNDLE_STRING_FROM);
                pushDate = getIntent().getStringExtra(BUNDLE_STRING_PUSH_DATE);
                pushMessage = getIntent().getStringExtra(BUNDLE_STRING_PUSH_MESSAGE);
            }
            onResume();
        }

        @Override
        public void onResume() {
            super.onResume();

            // Each resume that doesn't skip ads issues a fresh request on the reused view. The
            // listener is attached after loadAd, with this activity and 0 as its arguments.
            if (!adSkipped) {

                Logger.i("執行內頁蓋版廣告!");
                if (adView == null) {
                    adView = new AdManagerAdView(getApplicationContext());
                    adView.setAdSizes(new AdSize(320, 480));
                    adView.setAdUnitId("/NETWORK_CODE/AD_UNIT_ID");
                }
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdViewListener(this, 0));

            }
            loadSavedPushData();
            // A missing id, type or source starts finishing the activity, but the method carries
            // on. With type "", the switch below matches no case and no fragment is added.
            if(TextUtils.isEmpty(newsType) || TextUtils.isEmpty(apiLogFrom) || TextUtils.isEmpty(newsId))
                finish();

            // comeFrom keeps the source only when it equals "APPLink". Every other source, an
            // empty one included, becomes the fixed push-notification label that is passed to the
            // fragment.
            String comeFrom = apiLogFrom;
            if (apiLogFrom != null && apiLogFrom.equals("APPLink"))
                comeFrom = apiLogFrom;

            else
                comeFrom = "從推播通知";


            Fragment fragment = null;
            // Only news types "1" and "2" open an article. Any other type leaves fragment null and
            // the container unchanged.
            switch (newsType) {
                case "1":
                case "2":
                    Bundle bundle = new Bundle();
                    bundle.putString(BUNDLE_STRING_NEWS_ID, newsId);
                    bundle.putString("BUNDLE_STRING_COME_FORM", comeFrom);
                    bundle.putString(BUNDLE_STRING_FROM, apiLogFrom);
                    bundle.putBoolean("BUNDLE_IS_WIDGET", true);
                    fragment = new NewsArticleFragment();
                    fragment.setArguments(bundle);
                    break;
            }

            if (fragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_preexit)
                        .replace(R.id.container, fragment)
                        .commit();
                // Running the pending transactions performs the replace right away, so the
                // fragment is attached before onResume goes on to the analytics step.
                getSupportFragmentManager()
                        .executePendingTransactions();
            }

            // A push click event is sent only on the first resume while GCM is enabled.
            if (!pushTracked && AppConfig.bool_ishaveGCM)
                GoogleAnalyticsManager.getInstance().sendPushClickEvent(
                        GoogleAnalyticsManager.setPushLabelNameFormatter(pushDate, pushMessage, null, newsId, newsType),
                        pushMessage);

            // The flag is set after the event call, so the first resume that qualifies sends
            // exactly once. With GCM off, the flag stays false.
            if (!pushTracked && AppConfig.bool_ishaveGCM) {
                pushTracked = true;
            }

        }

        /**
         * Always reads the WidgetService preferences and overwrites any values taken from an
         * intent. Each missing key yields "".
         */
        public final void loadSavedPushData() {

            widgetPreferences =
                    getSharedPreferences("WidgetService", MODE_PRIVATE);
            if (widgetPreferences != null) {
                newsId = widgetPreferences.getString(BUNDLE_STRING_NEWS_ID, "");
                newsType = widgetPreferences.getString(BUNDLE_STRING_NEWS_TYPE, "");
                apiLogFrom = widgetPreferences.getString(BUNDLE_STRING_FROM, "");
                pushDate = widgetPreferences.getString(BUNDLE_STRING_PUSH_DATE, "");
                pushMessage = widgetPreferences.getString(BUNDLE_STRING_PUSH_MESSAGE, "");
            }

        }

        @OnClick(R.id.backImageView)
        public void setBackImageView() {
            finish();
        }

        @Override
        public void onBackPressed() {
            // Only the first fragment in the manager is consulted. The activity closes only when
            // that fragment is a NewsArticleFragment whose onBackPressed returns true. With no
            // fragment, another fragment type or a false result, the press is swallowed.
            Fragment fragment = getSupportFragmentManager().getFragments().isEmpty()
                    ? null : getSupportFragmentManager().getFragments().get(0);
            if (fragment != null && fragment instanceof NewsArticleFragment) {
                NewsArticleFragment mFragment = (NewsArticleFragment) fragment;
                if (mFragment.onBackPressed()) {
                    super.onBackPressed();
                    finish();
                }
            }
        }

    }
