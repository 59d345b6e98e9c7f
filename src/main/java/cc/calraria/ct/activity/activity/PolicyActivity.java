package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.webkit.WebView;

import cc.calraria.melmerio.activity.R;

/**
 * The member terms and privacy policy, opened from the register form: the app's policy text (raw
 * resource policy) in a WebView.
 */
@Deprecated
public class PolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        WebView webView = (WebView) findViewById(R.id.policy_webView);
        webView.setWebViewClient(new PolicyWebViewClient(this, (byte) 0));
        webView.loadUrl("file:///android_res/raw/policy.txt");
    }
}
