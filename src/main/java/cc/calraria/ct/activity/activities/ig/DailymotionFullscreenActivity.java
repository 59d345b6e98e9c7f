/*
 * Shows a video full screen in a web player, taking the "Dailymotionid" extra either as embed HTML
 * or as a value handed to the player's load method. onCreate sets flags in the "pushsample"
 * preferences, binds the views, configures the web view and then loads the content. The back and
 * fullscreen controls are handled by DailymotionClickHandler, with codes 0 and 1. finish and
 * onDestroy both tear down the player, and the null check in each lets whichever runs second skip
 * that work.
 */
package cc.calraria.ct.activity.activities.ig;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activity.BaseOrientationActivity;
import handlers.DailymotionClickHandler;

public class DailymotionFullscreenActivity extends BaseOrientationActivity {

    @BindView(R.id.mVideoView)
    PlayerWebViewDM mVideoView = null;
    @BindView(R.id.mBackImg)
    ImageView mBackImg = null;
    @BindView(R.id.vFullScreenbtn)
    View vFullScreenbtn = null;

    public SharedPreferences prefs;
    public String videoId;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_dailymotion_fullscreen;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are set to true here, but finish resets only "CONTENT", so "CONTENTHOME"
        // stays true after this screen closes.
        prefs = getSharedPreferences("pushsample", MODE_PRIVATE);
        prefs.edit().putBoolean("CONTENTHOME", true).putBoolean("CONTENT", true).apply();

        // The bound fields stay null until this call, so every use of mVideoView must come after
        // it.
        ButterKnife.bind(this);

        mVideoView.clearCache(true);
        mVideoView.getSettings().setUseWideViewPort(true);
        mVideoView.getSettings().setLoadWithOverviewMode(true);
        mVideoView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mVideoView.getSettings().setSupportZoom(true);
        mVideoView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mVideoView.getSettings().setJavaScriptEnabled(true);

        videoId = getIntent().getExtras().getString("Dailymotionid");
        // An empty extra loads nothing and leaves the fullscreen button unset, although both click
        // handlers are still attached.
        if(!videoId.isEmpty()){
            // Embed markup is loaded only when it also mentions the Dailymotion site; the base URL
            // makes relative references in the markup resolve against that origin.
            if (videoId.contains("<iframe style")) {
                if (videoId.contains("https://www.dailymotion.com")) {
                    mVideoView.loadDataWithBaseURL("https://www.dailymotion.com", videoId, "text/html", "utf-8", null);
                }
            } else {
                // Strips the autoplay-off parameter before loading, so "abc?autoplay=0" becomes
                // "abc".
                if (videoId.contains("?autoplay=0")) {
                    videoId = videoId.replace("?autoplay=0", "");
                }
                mVideoView.setVisibility(View.VISIBLE);
                mVideoView.load(videoId);
            }
            mVideoView.setFullscreenButton(true);
        }

        mBackImg.setOnClickListener(new DailymotionClickHandler(this, 0));
        vFullScreenbtn.setOnClickListener(new DailymotionClickHandler(this, 1));

    }

    @Override
    public void finish() {
        // Runs before the player teardown so the flag is cleared even though mVideoView may
        // already be null.
        prefs.edit().putBoolean("CONTENT", false).apply();

        if (mVideoView != null) {
            mVideoView.stopLoading();
            mVideoView.release();
            mVideoView.load("");
            // Nulling the field makes onDestroy and onPause skip the player afterwards.
            mVideoView = null;
        }
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.stopLoading();
            mVideoView.release();
            mVideoView.load("");
            mVideoView = null;
        }
    }

}
