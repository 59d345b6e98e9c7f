/*
 * Shows one news item or one vote item, picked by the launch type in the starting intent. It puts
 * a NewsFragment or a VoteFragment into the detail container and passes the news id, the source
 * and the API log source to it as arguments. The activity registers with the shared
 * ActivityManager as a limit listener so that it can be closed through notifyActivityFinish. It
 * unregisters in both finish and onDestroy.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.ActivityManager;
import cc.calraria.ct.activity.epoxy.NewsFragment;
import cc.calraria.ct.activity.fragment.VoteFragment;

import com.comscore.Analytics;

public class NewDetailActivity extends AppCompatActivity implements ActivityManager.NewsDetailActivityLimitListener {

    public static final String BUNDLE_STRING_LAUNCH_TYPE = "BUNDLE_STRING_LAUNCH_TYPE";
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";

    /**
     * The key text ends in API_LOG_FROM rather than FROM, so readers must use this constant, not a
     * string built from its name.
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";

    public static final String TYPE_VOTE = "４";

    private String newsId ;
    private String launchType;
    private String comeFrom ;
    private String apiLogFrom;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdetail_layout);
        ButterKnife.bind(this);
        // All four values come only from the intent; savedInstanceState is never read here.
        newsId = getIntent().getStringExtra(BUNDLE_STRING_NEWS_ID);
        launchType = getIntent().getStringExtra(BUNDLE_STRING_LAUNCH_TYPE);
        comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);
        apiLogFrom = getIntent().getStringExtra(BUNDLE_STRING_FROM);
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        // The launch type must be non-null and one of "news", "4" or "vote": switching on a null
        // string throws, and any other value leaves fragment null when setArguments is called
        // below.
        switch (launchType) {
            case "news":
                bundle.putString(BUNDLE_STRING_NEWS_ID , newsId);
                bundle.putString(BUNDLE_STRING_COME_FORM, comeFrom);
                bundle.putString(BUNDLE_STRING_FROM,apiLogFrom);
                fragment = new NewsFragment();
                break;
            case "4":
            case "vote":
                // The vote case passes the same three arguments under the same keys as the news
                // case.
                bundle.putString(BUNDLE_STRING_NEWS_ID , newsId);
                bundle.putString(BUNDLE_STRING_COME_FORM, comeFrom);
                bundle.putString(BUNDLE_STRING_FROM,apiLogFrom);
                fragment = new VoteFragment();
                break;
        }
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_slideup_fragment, fragment) .commit();
        // Stays registered until finish() or onDestroy() removes it.
        ActivityManager.getInstance().addActivityLimitListener(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().notifyRemoveListener(this);
        super.onDestroy();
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
    public void finish() {
        // onDestroy calls notifyRemoveListener again, so the manager sees this activity removed
        // twice on a normal close.
        ActivityManager.getInstance().notifyRemoveListener(this);
        super.finish();
        // This runs after super.finish, so closing uses no enter animation and fades this screen
        // out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @OnClick(R.id.back_imageview)
    public void setBackImageView() {
        // The back button and the limit listener both close through finish, so both unregister and
        // fade out the same way.
        finish();
    }

    @Override
    public void notifyActivityFinish() {
        finish();
    }
}
