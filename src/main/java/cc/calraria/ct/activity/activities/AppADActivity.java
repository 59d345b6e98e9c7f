/*
 * Full-screen, transparent WebView activity that shows an ad page whose URL comes from the
 * launching intent, then closes itself when the ad is done or rejected. Once the ad URL finishes
 * loading, a script reads the page's txtFlag value and passes it to the bridge registered as
 * MEAndroid. An AdRespEvent received over the EventBus then either starts a 2500 ms timer that
 * runs an AppADSubscriber, or finishes the activity. Taps on other links open them in an external
 * app and close the ad. Every close goes through finish, which records the ad time with
 * PersonalizeManager.
 */
package cc.calraria.ct.activity.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AdConfigManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.events.AdRespEvent;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The EventBus subscription only works between onStart and onStop, and the pending timer lives in
 * subscriptions until onDestroy clears it.
 */
@Deprecated
public class AppADActivity extends AppCompatActivity {

    /**
     * Bundle field
     */
    public static final String BUNDLE_STRING_AD_URL = "BUNDLE_STRING_AD_URL";

    /**
     * Bundle field values
     */
    public static final String FLAG_VALUE_NO_READY = "hide";

    /**
     * Only this value is checked: a response of "show" keeps the ad open, and any other response,
     * including "hide", finishes the activity.
     */
    public static final String FLAG_VALUE_READY = "show";

    /**
     * Activity components.
     */
    @BindView(R.id.web_view_app_adactivity)
    WebView mWebView = null;

    /**
     * Read from the BUNDLE_STRING_AD_URL extra in onCreate; both WebView clients compare URLs
     * against it to tell the ad page from other navigations.
     */
    String adUrl; // should get from Bundle

    private PersonalizeManager personalizeManager = null;

    /**
     * Keeps the flag-reading script to a single run, because onProgressChanged can report 100 more
     * than once.
     */
    boolean injected = false;

    /**
     * Holds the delayed ready timer so onDestroy can cancel it before it fires on a destroyed
     * activity.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView installs the layout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_ad_layout);
        // Fills mWebView from the layout; every later mWebView call depends on this binding.
        ButterKnife.bind(this);
        personalizeManager = PersonalizeManager.getInstance();

        adUrl = getIntent().getStringExtra(BUNDLE_STRING_AD_URL);
        // A missing or empty extra ends the activity, because there is nothing to load.
        if (TextUtils.isEmpty(adUrl)) {
            finish();
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The script run on load completion calls window.MEAndroid, so the bridge has to be added
        // under exactly this name.
        mWebView.addJavascriptInterface(new AdJsInterface(this), "MEAndroid");
        // Now webView is transparent.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.getBackground().setAlpha(0); // 0~255 透明度值
        // Captured by the anonymous clients below; inside shouldOverrideUrlLoading the parameter
        // named url hides this local, so that method compares against the adUrl field.
        final String url = adUrl;
        injected = false;
        AdConfigManager.getInstance().clearCookiesAndCache(this, mWebView);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Progress from any page whose original URL is not the ad URL is ignored, so the
                // flag is read only from the ad page.
                if (!TextUtils.isEmpty(view.getOriginalUrl()) &&
                        view.getOriginalUrl().equals(adUrl)) {
                    // Ask the page for its ready flag once, when loading completes.
                    if (!injected && progress >= 100) {
                        if (!injected) {
                            // Reads the value of the element with id txtFlag and hands it to the
                            // bridge's parserHTMLTagValue method.
                            mWebView.loadUrl("javascript:window.MEAndroid" +
                                    ".parserHTMLTagValue(document.getElementById('txtFlag').value);");
                            injected = !injected;
                        }
                    }
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public final void onPageFinished(WebView webView, String finishedUrl) {
                super.onPageFinished(webView, finishedUrl);
                // Closes the activity once any page other than the requested one finishes loading,
                // for example after a redirect.
                if (!finishedUrl.equals(url)) {
                    finish();
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = true;
                // handled starts as true, so the close URL and the ad URL itself are reported as
                // handled and the WebView does not load them.
                if (url.equals("http://www.newsportal.example/adevent/slot/adclose.html")) {
                    // Close current page
                    mWebView.setVisibility(View.INVISIBLE);
                    mWebView.removeAllViews();
                    finish();
                } else
                if (!url.equals(adUrl)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // If no app can open the link, the error is only logged; the ad still
                        // closes on the next line.
                        Log.e("AppADActivity", "No app handles " + url, e);
                    }
                    finish();
                    handled = super.shouldOverrideUrlLoading(view, url);
                }
                return handled;
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because registration is undone in onStop, an AdRespEvent posted while the activity is
        // stopped does not reach it.
        EventBus.getDefault().register(this); // for activity event
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the pending 2500 ms timer so AppADSubscriber does not run after
        // destruction.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every close path, including back, link taps and the close URL, passes through here and
        // stores the current time in milliseconds.
        personalizeManager.applyAdRecordTime(System.currentTimeMillis());
        super.finish();
        // Called after super.finish() with zero animations, so the ad disappears without an exit
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdJavascriptRespEvent(AdRespEvent event) {
        if (event.getResponse().equals(AppADActivity.FLAG_VALUE_READY)) {
            // Waits 2500 ms and then delivers to AppADSubscriber on the main thread; the
            // subscription is kept so onDestroy can cancel it.
            subscriptions.add(Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppADSubscriber(this)));
        } else {
           finish();
        }
    }

    /** Auxiliary methods */

    /**
     * Slide in effect
     */
    final void slideIn() {
        // Screen height in pixels; the page starts this far down, just below the screen.
        final int targetY = getResources().getDisplayMetrics().heightPixels;
        // Before animation
        mWebView.setVisibility(View.VISIBLE);
        // Ensure the child view is already measured.
        final ViewTreeObserver viewTreeObserver = mWebView.getViewTreeObserver();
        // Waits for a layout pass so the WebView is measured before it moves.
        viewTreeObserver.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Removed first, so the animation starts only on the first layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                // Uses Rebound's spring with tension 100 and friction 20.
                Spring spring = SpringSystem.create().createSpring();
                spring.setSpringConfig(new SpringConfig(100, 20));
                spring.addListener(new SimpleSpringListener(){
                    @Override
                    public final void onSpringUpdate(Spring spring) {
                        // With a height of 1920, a spring value of 0 gives a translation of 1920,
                        // off screen; 960 gives 960; at rest the value is 1920 and the translation
                        // is 0.
                        float distance = (float) (targetY - spring.getCurrentValue());
                        Log.e("AppADActivity", "slideInTop() distance-> " + distance);
                        mWebView.setTranslationY(distance);
                    }
                });
                // The spring moves from its start value of 0 toward the screen height, and this
                // drives the updates above.
                spring.setEndValue(targetY);
            }
        });
    }

}
