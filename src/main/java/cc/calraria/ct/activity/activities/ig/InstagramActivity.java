/*
 * Requests Instagram authorization from MelmeRioClient as soon as it is created. The subscribe and
 * finally actions from handlers run around the request, and the result is delivered to
 * IGResultConsumer with code 1. toggleLoading adds or removes a loading layout over the
 * background. The subscription and the web view are released in onDestroy.
 */
package cc.calraria.ct.activity.activities.ig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.cloud.MelmeRioClient;
import io.reactivex.disposables.Disposable;
import handlers.InstagramAuthorizeFinallyAction;
import handlers.InstagramAuthorizeSubscribeAction;

/**
 * Fetches Instagram authorization through MelmeRioClient. Tapping the background layout closes
 * this screen.
 */
public class InstagramActivity extends AppCompatActivity {

    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout = null;
    @BindView(R.id.mWebView)
    WebView mWebView = null;
    public View loadingView = null;
    /**
     * Set as the activity result before the request starts, so a screen closed early returns this
     * value.
     */
    public static final int resultCode = 0;
    private Disposable authorizeDisposable = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);
        ButterKnife.bind(this);

        // Any later result set during the activity's life replaces this one.
        setResult(resultCode);

        authorizeDisposable = MelmeRioClient.getIntance()
                .getIGAuthorize()
                .doOnSubscribe(new InstagramAuthorizeSubscribeAction(this))
                .doFinally(new InstagramAuthorizeFinallyAction())
                .subscribe(new IGResultConsumer(this, 1));
    }

    @OnClick(R.id.mRelativeLayout)
    public void setRelativeLayout(){
        finish();
    }

    /**
     * Each call with true inflates and adds a new loading view and keeps only the newest one in
     * loadingView. A call with false removes only that newest view.
     */
    public final void toggleLoading(boolean loading){
        if (loading){
            loadingView = LayoutInflater.from(this).inflate(R.layout.activity_china_times_loading, mRelativeLayout, false);
            mRelativeLayout.addView(loadingView);
            return;
        }

        // Calling with false before any loading view exists does nothing.
        if ((loadingView != null))
            mRelativeLayout.removeView(loadingView);
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops results from reaching IGResultConsumer after the activity is gone.
        if (authorizeDisposable != null) {
            authorizeDisposable.dispose();
            authorizeDisposable = null;
        }
        if (mWebView != null){
            // The web view is detached from its parent before destroy is called, and the field is
            // nulled so this cleanup runs at most once.
            mWebView.removeAllViews();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }
}
