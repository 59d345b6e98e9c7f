/*
 * Shows one news or vote item opened from a push notification or app link. onCreate reads the item
 * id, type, source and push details from the launching intent and finishes at once when the type
 * is empty. Otherwise it places a NewFragment or VoteFragment in the container and logs a
 * push-click analytics event. It then registers with the ActivityManager singleton so it can be
 * told to close through notifyActivityFinish, and both finish and onDestroy unregister it. Back
 * presses are handed to the hosted NewFragment, which decides whether the screen may close.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.ActivityManager;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.epoxy.NewFragment;
import cc.calraria.ct.activity.fragment.VoteFragment;

public class PushActivity extends BaseActivity implements ActivityManager.NewsDetailActivityLimitListener {

    @BindView(R.id.category_name_text_view)
    TextView              mCategoryNameTextView = null;
    @BindView(R.id.shared_image_view)
    ImageView             mSharedImageView      = null;
    /**
     * These extra keys are read from the launching intent, and the same keys are copied into the
     * fragment arguments. The source key's value differs from its constant name and matches the
     * literal PushListActivity puts on its intents.
     */
    public final static String BUNDLE_STRING_NEWS_ID  = "BUNDLE_STRING_NEWS_ID";
    public final static String BUNDLE_STRING_NEWS_TYPE = "BUNDLE_STRING_NEWS_TYPE";
    public final static String BUNDLE_STRING_FROM                 = "BUNDLE_STRING_API_LOG_FROM";
    public final static String BUNDLE_STRING_PUSH_DATE            = "BUNDLE_STRING_PUSH_DATE";
    public final static String BUNDLE_STRING_PUSH_MESSAGE         = "BUNDLE_STRING_PUSH_MESSAGE";

    private String newsId;
    private String newsType;
    private String apiLogFrom;
    private String pushDate;
    private String pushMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_push);
        ButterKnife.bind(this);

        newsId = this.getIntent().getStringExtra(BUNDLE_STRING_NEWS_ID);
        newsType = this.getIntent().getStringExtra(BUNDLE_STRING_NEWS_TYPE);
        apiLogFrom = this.getIntent().getStringExtra(BUNDLE_STRING_FROM);
        pushDate = this.getIntent().getStringExtra(BUNDLE_STRING_PUSH_DATE);
        pushMessage = this.getIntent().getStringExtra(BUNDLE_STRING_PUSH_MESSAGE);

        // A null or empty type closes the screen before any fragment, analytics call or listener
        // registration happens.
        if (TextUtils.isEmpty(newsType)) {
            finish();
            return;
        }

        // Only the exact value "APPLink" is kept as the display source. Any other value, for
        // example "LPUSH", is replaced by the fixed push-notification label.
        String comeForm = apiLogFrom.equals("APPLink") ? apiLogFrom : "從推播通知";

        Fragment fragment = null;
        // Types "1" and "2" share NewFragment and "4" uses VoteFragment, each with the same three
        // arguments. Any other type leaves fragment null, so the container stays empty while the
        // activity stays open.
        switch (newsType) {
            case "1":
            case "2": {
                Bundle bundle = new Bundle();
                bundle.putString(BUNDLE_STRING_NEWS_ID, newsId);
                bundle.putString("BUNDLE_STRING_COME_FORM", comeForm);
                bundle.putString(BUNDLE_STRING_FROM, apiLogFrom);

                fragment = new NewFragment();
                fragment.setArguments(bundle);
                break;
            }
            case "4": {
                Bundle bundle = new Bundle();
                bundle.putString(BUNDLE_STRING_NEWS_ID, newsId);
                bundle.putString("BUNDLE_STRING_COME_FORM", comeForm);
                bundle.putString(BUNDLE_STRING_FROM, apiLogFrom);

                fragment = new VoteFragment();
                fragment.setArguments(bundle);
                break;
            }
        }

        if (fragment != null) {
            this.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.news_fragment_bottom_in, R.anim.news_fragment_top_out)
                .replace(R.id.fragment_container_frame_layout, fragment)
                .commit();
            // Runs the replace at once so the fragment is in the manager before onCreate returns.
            // onBackPressed looks it up by its container.
            this.getSupportFragmentManager().executePendingTransactions();
        }

        // GA
        GoogleAnalyticsManager.getInstance().sendPushClickEvent(
            GoogleAnalyticsManager.setPushLabelNameFormatter(pushDate, pushMessage, null, newsId, newsType), pushMessage);

        // Registered last, after the early-finish path. finish() or onDestroy() removes it again.
        ActivityManager.getInstance().addActivityLimitListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here as well as in finish removes the listener even when the activity is
        // destroyed without finish being called.
        ActivityManager.getInstance().notifyRemoveListener(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // ActivityManager: 通知 Listener activity 離開
        ActivityManager.getInstance().notifyRemoveListener(this);

        super.finish();

        // This is applied right after super.finish, so the closing uses no enter animation and
        // fades this screen out.
        this.overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container_frame_layout);

        // Only a NewFragment can close the screen through back. When its onBackPressed returns
        // true, the default back handling runs and finish is called. For any other fragment, or
        // none, the press is ignored.
        if (fragment != null && fragment instanceof NewFragment) {
            if ((((NewFragment) fragment).onBackPressed())) {
                super.onBackPressed();

                this.finish();
            }
        }
    }

    @OnClick(R.id.back_image_view)
    public void setBackImageView() {
        this.finish();
    }

    ///////////////////////////////////////////////////////////////////////////
    // ActivityManager.NewsDetailActivityLimitListener Callback Method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void notifyActivityFinish() {
        // ActivityManager calls this when it wants the screen closed. Going through finish also
        // unregisters the listener.
        this.finish();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method
    ///////////////////////////////////////////////////////////////////////////

    public void layoutTopBarViews(boolean isBackendVisible) {
        // Only true changes anything: it shows the category name and hides the share icon. false
        // leaves both views as they are.
        if (isBackendVisible) {
            mCategoryNameTextView.setVisibility(View.VISIBLE);
            mSharedImageView.setVisibility(View.GONE);
        }
    }

    public void layoutCategoryNameTextView(String categroyId) {
        mCategoryNameTextView.setVisibility(View.VISIBLE);
        // The passed string is shown as it is, and the view is made visible even when that string
        // is empty.
        mCategoryNameTextView.setText(categroyId);
    }
}
