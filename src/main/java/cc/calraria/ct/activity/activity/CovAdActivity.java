/*
 * onCreate reads the extras into fields, loads the image file through a Fresco controller and
 * listens for taps on the image and the close label. Tapping the image only opens the target and
 * leaves the ad showing. The close label and back both go through closeAd, which opens the push
 * URL first, sets RESULT_OK and fades out.
 */
package cc.calraria.ct.activity.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.VO2.BaseContentVO;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * The cover ad: shows the downloaded image (a gif plays), opens the ad's target when tapped, and
 * closes back to the screen that started it; a push URL handed over is opened on close.
 */
public class CovAdActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra keys that the starting screen fills.
     */
    public static final String BUNDLE_STRING_FILE_PATH = "BUNDLE_STRING_FILE_PATH";
    public static final String BUNDLE_STRING_IMGCONTENT_TYPE = "BUNDLE_STRING_IMGCONTENT_TYPE";
    public static final String BUNDLE_STRING_TARGET = "BUNDLE_STRING_TARGET";
    public static final String BUNDLE_STRING_ADID = "BUNDLE_STRING_ADID";
    public static final String BUNDLE_STRING_PUSH_URL = "BUNDLE_STRING_PUSH_URL";

    private String target;
    private String pushUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cov_ad);

        String filePath = getIntent().getStringExtra(BUNDLE_STRING_FILE_PATH);
        String type = getIntent().getStringExtra(BUNDLE_STRING_IMGCONTENT_TYPE);
        target = getIntent().getStringExtra(BUNDLE_STRING_TARGET);
        pushUrl = getIntent().getStringExtra(BUNDLE_STRING_PUSH_URL);

        SimpleDraweeView imageView = (SimpleDraweeView) findViewById(R.id.covAdImageView);
        // With no file path the view shows no image, but both tap targets still work.
        if (!TextUtils.isEmpty(filePath)) {
            // Animation plays only when the type equals BaseContentVO.TYPE_GIF; any other type, or
            // none, leaves it still.
            imageView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.fromFile(new File(filePath)))
                    .setAutoPlayAnimations(BaseContentVO.TYPE_GIF.equals(type))
                    .build());
        }
        imageView.setOnClickListener(this);
        findViewById(R.id.covAdCloseTextView).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.covAdImageView) {
            if (!TextUtils.isEmpty(target)) {
                openUrl(target);
            }
        } else {
            // Only the close label reaches this branch, since it and the image are the only views
            // given this listener.
            closeAd();
        }
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as close, so the push URL opens and RESULT_OK is set either
        // way.
        closeAd();
    }

    private void closeAd() {
        if (!TextUtils.isEmpty(pushUrl)) {
            openUrl(pushUrl);
        }
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app can open the link; the ad stays as it is.
        }
    }
}
