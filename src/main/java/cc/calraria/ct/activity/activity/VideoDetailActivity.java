/*
 * Shows one video news item by hosting EvriRexVideoFragment and passing it the news id, source and
 * log-source extras from the intent unchanged. It registers with ActivityManager as a limit
 * listener, so that manager can close it through notifyActivityFinish. It unregisters both in
 * finish and in onDestroy. comScore's Analytics is told each time the screen enters or leaves the
 * foreground.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.ActivityManager;
import cc.calraria.ct.activity.epoxy.EvriRexVideoFragment;

import com.comscore.Analytics;

@Deprecated
public class VideoDetailActivity extends AppCompatActivity implements ActivityManager.NewsDetailActivityLimitListener {
    /**
     * The value spells COME_FORM, and the fragment receives it under this same key.
     */
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    /**
     * The value differs from the constant's name, so senders must use the constant.
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    private String comeFrom;
    private String apiLogFrom;
    private String newsId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail_no_fragment);
        newsId = getIntent().getStringExtra(BUNDLE_STRING_NEWS_ID);
        comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);
        apiLogFrom = getIntent().getStringExtra( BUNDLE_STRING_FROM);

        findViewById(R.id.closeEvriRexDetail).setOnClickListener(new VideoDetailCloseListener(this));

        Bundle bunlde = new Bundle();
        bunlde.putString(BUNDLE_STRING_NEWS_ID, newsId);
        bunlde.putString(BUNDLE_STRING_COME_FORM, comeFrom);
        bunlde.putString(BUNDLE_STRING_FROM, apiLogFrom);

        EvriRexVideoFragment fragment =new EvriRexVideoFragment();
        fragment.setArguments(bunlde);

        // commitNow attaches the fragment synchronously, before this activity registers with
        // ActivityManager on the next line.
        getSupportFragmentManager().beginTransaction().replace(R.id.videoFragmentFrame, fragment).commitNow();
        ActivityManager.getInstance().addActivityLimitListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onDestroy() {
        // Also removed in finish, so when finish leads to destroy the removal runs twice.
        ActivityManager.getInstance().notifyRemoveListener(this);
        super.onDestroy();
    }

    @Override
    public void notifyActivityFinish() {
        this.finish();
    }

    @Override
    public void finish() {
        ActivityManager.getInstance().notifyRemoveListener(this);
        super.finish();
        // Called after super.finish: the closing screen fades out and the screen below gets no
        // enter animation.
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
