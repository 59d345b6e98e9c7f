package cc.calraria.ct.activity.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AdConfigManager;
import cc.calraria.ct.activity.Utils.AdJavascriptManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AdConfig.ADConfigVO;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;
import cc.calraria.ct.activity.adapter.VotesPagerAdapter;
import cc.calraria.ct.activity.events.AdRespEvent;
import cc.calraria.ct.activity.events.PostVotingEvent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Pager of the votes of the votes list, one VoteFragment a page, opened at the tapped vote. On
 * leaving it returns the id of the vote on screen (BUNDLE_STRING_VOTE_ID): with RESULT_OK once a
 * vote was cast here, so the list reloads, else with RESULT_CANCELED, so the list only scrolls to
 * it. The cover ad of the ad config is shown over the votes when the config lists votes.
 */
@SuppressWarnings("unchecked")
public class VotingDetailActivity extends AppCompatActivity {

    public static final String BUNDLE_SERIALIZABLE_VOTING_DETAIL_LIST = "BUNDLE_SERIALIZABLE_VOTING_DETAIL_LIST";
    public static final String BUNDLE_INT_SELECT_POSITION = "BUNDLE_INT_SELECT_POSITION";
    public static final String BUNDLE_STRING_VOTE_ID = "BUNDLE_STRING_VOTE_ID";

    /**
     * Content type of votes in the cover ad config (news type "4").
     */
    private static final int COVER_AD_CONTENT_TYPE = 4;

    private ArrayList<VotesVO> votes;
    private boolean voted = false;

    PersonalizeManager personalizeManager = null;
    private ADConfigVO coverAdConfig = null;
    private CompositeSubscription subscriptions = null;

    private ViewPager mViewPager = null;
    WebView mAdWebView = null;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting_detail);

        votes = (ArrayList<VotesVO>) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_VOTING_DETAIL_LIST);
        int selectPosition = getIntent().getIntExtra(BUNDLE_INT_SELECT_POSITION, 0);

        personalizeManager = PersonalizeManager.getInstance();
        subscriptions = new CompositeSubscription();

        findViewById(R.id.ibBurger).setOnClickListener(v -> onBackPressed());

        mViewPager = (ViewPager) findViewById(R.id.votingDetailActivity_View);
        mViewPager.setAdapter(new VotesPagerAdapter(getSupportFragmentManager(), votes));
        mViewPager.setCurrentItem(Math.max(selectPosition, 0), false);

        mAdWebView = (WebView) findViewById(R.id.votingDetailActivity_AdWebView);
        mAdWebView.getSettings().setJavaScriptEnabled(true);

        //開啟廣告設定
        String adConfigJson = personalizeManager.getAdConfigJsonString();
        if (!TextUtils.isEmpty(adConfigJson)) {
            coverAdConfig = new Gson().fromJson(adConfigJson, ADConfigVO.class);
            if (coverAdConfig != null && coverAdConfig.getCoverAdOfContent() != null) {
                switch (AdConfigManager.getInstance().inspectStartAd(COVER_AD_CONTENT_TYPE, coverAdConfig.getCoverAdOfContent())) {
                    case 0:
                        break;
                    case 1:
                        loadCoverAd(this);
                        break;
                    default:
                        long delay = AdConfigManager.getInstance().inspectAdTaskSchedulelDelayTime(System.currentTimeMillis(), coverAdConfig.getCoverAdOfContent().getInterval());
                        if (delay == 1 || delay == 0) {
                            subscriptions.add(new CoverAdTask(this).schedule(delay));
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        mViewPager.setAdapter(null);
        if (mAdWebView != null) {
            mAdWebView.setWebViewClient(null);
            mAdWebView.setWebChromeClient(null);
            ((ViewGroup) mAdWebView.getParent()).removeView(mAdWebView);
            mAdWebView.destroy();
            mAdWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A cover ad on screen takes the first back press.
        if (mAdWebView != null && mAdWebView.getVisibility() == View.VISIBLE) {
            mAdWebView.setVisibility(View.GONE);
            mAdWebView.stopLoading();
            return;
        }
        finish();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        if (votes != null && !votes.isEmpty()) {
            intent.putExtra(BUNDLE_STRING_VOTE_ID, votes.get(mViewPager.getCurrentItem()).getId());
        }
        setResult(voted ? RESULT_OK : RESULT_CANCELED, intent);
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * VoteFragment posts this after a vote was cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostVotingEvent(PostVotingEvent event) {
        if (event.isVoting()) {
            voted = true;
        }
    }

    /**
     * The ad page's txtFlag: "show" brings the loaded cover ad on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdJavascriptRespEvent(AdRespEvent event) {
        if (mAdWebView != null && AdJavascriptManager.FLAG_VALUE_READY.equals(event.getResponse())) {
            mAdWebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the "webview" cover ad into the ad view, which stays hidden until the page says "show";
     * other ad types show nothing.
     */
    static void loadCoverAd(VotingDetailActivity activity) {
        if (activity.mAdWebView == null || !"webview".equals(activity.coverAdConfig.getCoverAdOfContent().getAdType())) {
            return;
        }
        final String adUrl = activity.coverAdConfig.getCoverAdOfContent().getUrl();
        activity.mAdWebView.setVisibility(View.GONE);
        activity.mAdWebView.setWebChromeClient(new AdChromeClient(adUrl));
        activity.mAdWebView.setWebViewClient(new WebViewClient() {
            // The close URL only hides the ad; any other link of the ad opens outside the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.setVisibility(View.GONE);
                if (!url.equals(AdConfigManager.CLOSE_URL) && !url.equals(adUrl)) {
                    try {
                        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
                    } catch (android.content.ActivityNotFoundException ignored) {
                    }
                }
                return true;
            }
        });
        activity.mAdWebView.loadUrl(adUrl);
    }

    /**
     * Reads the ad page's txtFlag once the page has mostly loaded.
     */
    static final class AdChromeClient extends WebChromeClient {
        private final String adUrl;
        private boolean checked = false;

        AdChromeClient(String adUrl) {
            this.adUrl = adUrl;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (!checked && newProgress > 80 && adUrl.equals(view.getOriginalUrl())) {
                checked = true;
                view.evaluateJavascript(AdJavascriptManager.EVALUATE_JAVASCRIPT, new VotingDetailValueCallback(this));
            }
        }

        /**
         * evaluateJavascript gives the value JSON-quoted; the quotes are dropped.
         */
        static void postAdResponse(String value) {
            EventBus.getDefault().post(new AdRespEvent().setResponse(value == null ? "" : value.replaceAll("\"", "")));
        }
    }

    /**
     * Shows the cover ad after the given delay and records the time it was shown.
     */
    static final class CoverAdTask {
        final VotingDetailActivity activity;

        CoverAdTask(VotingDetailActivity activity) {
            this.activity = activity;
        }

        Subscription schedule(long delay) {
            return Observable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(new VotingDetailAdRecordFunc(this))
                    .subscribe();
        }
    }
}
