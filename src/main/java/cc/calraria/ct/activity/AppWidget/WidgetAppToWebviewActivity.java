package cc.calraria.ct.activity.AppWidget;

import android.os.Bundle;

import cc.calraria.ct.activity.activity.BaseWebViewActivity;

public class WidgetAppToWebviewActivity extends BaseWebViewActivity {

    public final static String BUNDLE_STRING_PUSH_NEWSTYPE = "BUNDLE_STRING_PUSH_NEWSTYPE";

    public final static String BUNDLE_STRING_PUSH_NEWSID = "BUNDLE_STRING_PUSH_NEWSID";

    public final static String BUNDLE_STRING_PUSH_DATE = "BUNDLE_STRING_PUSH_DATE";

    public final static String BUNDLE_STRING_PUSH_URL = "BUNDLE_STRING_PUSH_URL";

    public final static String BUNDLE_STRING_PUSH_MESSAGE = "BUNDLE_STRING_PUSH_MESSAGE";

    public String pushUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup runs before mWebView is used below.
        super.onCreate(savedInstanceState);

        final String pushDate = getIntent().getStringExtra(BUNDLE_STRING_PUSH_DATE);

        final String pushMessage = getIntent().getStringExtra(BUNDLE_STRING_PUSH_MESSAGE);

        pushUrl = getIntent().getStringExtra(BUNDLE_STRING_PUSH_URL);

        final String newsId = getIntent().getStringExtra(BUNDLE_STRING_PUSH_NEWSID);

        final String newsType = getIntent().getStringExtra(BUNDLE_STRING_PUSH_NEWSTYPE);

        // A null or empty URL, or one with any other scheme, is not loaded here.
        if (pushUrl != null && (pushUrl.startsWith("http://") || pushUrl.startsWith("https://"))) {
            mWebView.loadUrl(pushUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Returns the raw extra even when onCreate declined to load it, so the result may be null or a
     * non-web URL.
     */
    @Override
    public String getmUrl() {
        return pushUrl;
    }
}
