/*
 * Shows the view held in MyApp.mCustomView inside a full-screen container and removes it again in
 * finish, where NewsArticleFragment's chrome client is told to hide its custom view. The static
 * FbActivity and bool_thispageisopen record whether an instance is current; they are set in
 * onCreate and onResume. The back and fullscreen controls go to FbFullscreenClickHandler with
 * codes 0 and 1. Touches on the overlay only clear focus and are not consumed.
 */
package cc.calraria.ct.activity.activities.ig;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activity.BaseOrientationActivity;
import cc.calraria.ct.activity.epoxy.NewsArticleFragment;
import handlers.FbFullscreenClickHandler;

public class FBfullscreenActivity extends BaseOrientationActivity {
    public static final String BUNDLE_STRING_VIDEO_IS_LIVE = "BUNDLE_STRING_VIDEO_IS_LIVE";
    public final String logTag = "FBfullScreen";
    /**
     * Refers to the most recently created or resumed instance and is cleared only by that same
     * instance.
     */
    public static Activity FbActivity=null;
    public static boolean bool_thispageisopen=false;
    // Other 'instance' members
    public FrameLayout container;
    public View fullScreenButton,touchOverlay;
    public ImageView backButton;

    // Clears focus from the container and the custom view; missing views are ignored
    public final void clearViewFocus(){
        try{
            container.clearFocus();
            MyApp.mCustomView.clearFocus();
        }catch (NullPointerException ex){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FbActivity = this;
        bool_thispageisopen=true;
        container = (FrameLayout) findViewById(R.id.containerFB);
        fullScreenButton = (View) findViewById(R.id.fullScreenButtonFB);
        backButton = (ImageView) findViewById(R.id.backButtonFB);
        touchOverlay = (View) findViewById(R.id.touchOverlayFB);
        // finish does not stop onCreate, so the rest of the setup still runs with an empty
        // container.
        if(MyApp.mCustomView==null) {
            FBfullscreenActivity.this.finish();
        }else{
            container.addView(MyApp.mCustomView);
        }

        // Move views to top
        clearViewFocus();
        // Each call puts its view on top, so the fullscreen button ends up topmost, then the back
        // button, then the overlay above the custom view.
        touchOverlay.bringToFront();
        backButton.bringToFront();
        fullScreenButton.bringToFront();

        // The flag is consumed here, so the next opening hides the button unless the flag is set
        // again.
        if(MyApp.bool_isfacebookvideo) {
            fullScreenButton.setVisibility(View.VISIBLE);
            MyApp.bool_isfacebookvideo = false;
        }else{
            if(!MyApp.bool_isfacebookvideo)
                fullScreenButton.setVisibility(View.GONE);
        }


        backButton.setOnClickListener(new FbFullscreenClickHandler(this, 0));
        fullScreenButton.setOnClickListener(new FbFullscreenClickHandler(this, 1));
        // Returning false leaves the touch unconsumed, so it still reaches the views beneath the
        // overlay.
        touchOverlay.setOnTouchListener((v, event) -> { clearViewFocus(); return false; });



    }

    @Override
    public void onResume() {
        super.onResume();
        FbActivity = this;
        bool_thispageisopen=true;
    }

    @Override
    public void onDestroy() {
        // The check keeps an older instance being destroyed from clearing the registration of a
        // newer one.
        if (FbActivity == this) {
            FbActivity = null;
            bool_thispageisopen = false;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fb_fullscreen_activity;
    }

    @Override
    public void onBackPressed() {
        // Runs the back handler (code 0) before the default back handling.
        backButton.performClick();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
    }

    @Override
    public void finish() {
        // Detaches the custom view from this container before the chrome client is notified.
        container.removeView(MyApp.mCustomView);
        container.removeAllViews();
        WebChromeClient mWebChromeClient=NewsArticleFragment.mWebChromeClient;
        if(mWebChromeClient!=null)
            mWebChromeClient.onHideCustomView();
        super.finish();
    }


}
