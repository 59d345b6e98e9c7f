/*
 * Handles push notifications that carry a URL without showing any screen of its own. onCreate
 * reads the push extras. When the URL is non-empty, it logs a push-click analytics event and opens
 * the URL in a Custom Tab with the app's red toolbar and fade animations. Whether or not a tab
 * opened, the activity finishes at the end of onCreate. finish suppresses the transition
 * animation.
 */
package cc.calraria.ct.activity.activity;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;

public class PushCustomTabsActivity extends AppCompatActivity {

    public static final String BUNDLE_STRING_PUSH_URL     = "BUNDLE_STRING_PUSH_URL";
    public static final String BUNDLE_STRING_PUSH_NEWSID  = "BUNDLE_STRING_PUSH_NEWSID";
    public static final String BUNDLE_STRING_PUSH_NEWSTYPE  = "BUNDLE_STRING_PUSH_NEWSTYPE";
    public static final String BUNDLE_STRING_PUSH_DATE    = "BUNDLE_STRING_PUSH_DATE";
    public static final String BUNDLE_STRING_PUSH_MESSAGE = "BUNDLE_STRING_PUSH_MESSAGE";

    private String pushDate;
    private String pushMessage;
    private String pushUrl;
    private String pushNewsType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.pushDate = this.getIntent().getStringExtra(BUNDLE_STRING_PUSH_DATE);
        this.pushMessage = this.getIntent().getStringExtra(BUNDLE_STRING_PUSH_MESSAGE);
        this.pushUrl = this.getIntent().getStringExtra(BUNDLE_STRING_PUSH_URL);
        this.getIntent().getStringExtra(BUNDLE_STRING_PUSH_NEWSID);
        this.pushNewsType = this.getIntent().getStringExtra(BUNDLE_STRING_PUSH_NEWSTYPE);

        // A null or empty URL skips both the analytics event and the launch, and the activity just
        // closes.
        if (!TextUtils.isEmpty(this.pushUrl)) {
            // GA
            GoogleAnalyticsManager.getInstance().sendPushClickEvent(
                GoogleAnalyticsManager.setPushLabelNameFormatter(
                    this.pushDate, this.pushMessage, this.pushUrl, null, this.pushNewsType), this.pushMessage);

            // If no app can handle the Custom Tab intent, launchUrl throws
            // ActivityNotFoundException and a short toast is shown instead of the page.
            try {
                int color = ContextCompat.getColor(this, R.color.light_red);

                // The exit animations give no enter animation to the screen returning under the
                // tab, and the tab itself fades out.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder()
                    .setToolbarColor(color)
                    .setShowTitle(true)
                    .setStartAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out)
                    .setExitAnimations(this, 0, android.R.anim.fade_out);
                CustomTabsIntent customTabsIntent = builder.build();

                customTabsIntent.launchUrl(this, Uri.parse(this.pushUrl));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(this, this.getString(R.string.app_toast_message_custom_tab_activity_not_found_exception), Toast.LENGTH_SHORT).show();
            }
        }

        this.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Binds to the Custom Tabs service of the browser package named here and asks it to warm
        // up.
        CustomTabsClient.connectAndInitialize(this, "com.android.chrome");
    }

    @Override
    public void finish() {
        super.finish();

        // 消除轉場動畫
        overridePendingTransition(0, 0);
    }
}
