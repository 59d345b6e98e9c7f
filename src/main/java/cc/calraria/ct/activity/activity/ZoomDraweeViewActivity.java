/*
 * Shows a swipeable pager of photos with one caption line below it. onCreate reads the list and
 * the selected url from the intent and finds the index of the first item whose url matches. It
 * then attaches the pager, moves it to that index and fills the caption. After that, each page
 * change rewrites the caption through onPageSelected, and closing the screen fades out.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.BaseContentVO;

import java.util.ArrayList;

/**
 * Zoomable photos of an article (extra IMAGE_ARRLIST), one per page, starting at the tapped one
 * (extra SELECT_URL); the text under the photo is its caption.
 */
public class ZoomDraweeViewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    public static final String SELECT_URL = "SELECT_URL";
    public static final String IMAGE_ARRLIST = "IMAGE_ARRLIST";

    private ArrayList<BaseContentVO> images = null;
    private TextView descTextView = null;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_draweeview);
        // A missing extra leaves an empty list, so the pager has no pages and the caption stays
        // blank.
        images = (ArrayList<BaseContentVO>) getIntent().getSerializableExtra(IMAGE_ARRLIST);
        if (images == null) {
            images = new ArrayList<>();
        }
        String selectUrl = getIntent().getStringExtra(SELECT_URL);
        // Stays 0 when no url matches or selectUrl is null; for urls [a, b, c] and selectUrl "b"
        // the loop gives 1.
        int position = 0;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getUrl().equals(selectUrl)) {
                position = i;
                break;
            }
        }
        descTextView = (TextView) findViewById(R.id.zoomDraweeviewActivity_ImgDescTextView);
        ViewPager viewPager = (ViewPager) findViewById(R.id.zoomDraweeviewActivity_MultiTouchViewPager);
        viewPager.setAdapter(new PhotoPagerAdapter(this, images));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(position, false);
        // The caption is filled by hand because the pager does not report a page change when it is
        // already on the chosen page, as with position 0.
        onPageSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The bound check gives an empty caption for any position past the end of the list.
        descTextView.setText(position < images.size() ? images.get(position).getTitle() : "");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the fade replaces the default exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
