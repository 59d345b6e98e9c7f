/*
 * Runs a paged guide: onCreate gives the pager its adapter and registers this activity as its page
 * listener, and onPageSelected swaps the done and ignore labels as the user pages. The click
 * methods end the screen, and the finish override gives every exit the same fade.
 */
package cc.calraria.ct.activity.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.adapter.AppOperatingParallaxAdapter;

/**
 * The guide shown on first run and from the settings: one page per guide image. Ignore and done
 * both mark the guide as seen; done replaces ignore on the last page.
 */
public class AppOperatingPagerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    View mDividerView = null;
    LinearLayout mBottomLinearLayout = null;
    ImageView mCloseImageView = null;

    private ViewPager mViewPager = null;
    private View mDoneTextView = null;
    private View mIgnoreTextView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_operating_pager);
        ButterKnife.bind(this);

        mDoneTextView = findViewById(R.id.doneTextView);
        mIgnoreTextView = findViewById(R.id.ignoreTextView);
        mViewPager = (ViewPager) findViewById(R.id.appOperatingViewPager);
        mViewPager.setAdapter(new AppOperatingParallaxAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getCount() - 1 is the last index. With five pages, position 4 shows done and hides
        // ignore, and positions 0 to 3 do the reverse. The labels change only here, on a page
        // change.
        boolean isLast = position == mViewPager.getAdapter().getCount() - 1;
        mDoneTextView.setVisibility(isLast ? View.VISIBLE : View.GONE);
        mIgnoreTextView.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setCloseImageViewClick() {
        finish();
    }

    public void setDoneTextViewClick() {
        // Marks the guide as seen before leaving, as ignore does. Close only finishes, so after it
        // the guide still counts as unseen.
        PersonalizeManager.getInstance().applyAppGuideStatus(true);
        finish();
    }

    public void setIgnoreTextViewClick() {
        PersonalizeManager.getInstance().applyAppGuideStatus(true);
        finish();
    }

    public void setContactUsTextViewClick() {
        // ACTION_SENDTO with a bare mailto: URI matches only apps that send mail, with no
        // recipient filled in. The subject comes from resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_operating_contact_us_subject));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no mail app on the device, the user gets a short toast instead of the uncaught
            // exception startActivity would throw.
            Toast.makeText(this, R.string.app_operating_no_mail_app, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the fade applies on every exit path: close, done, ignore
        // and back.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
