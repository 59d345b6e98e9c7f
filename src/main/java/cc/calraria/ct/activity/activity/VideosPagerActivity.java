/*
 * Pages through a list of video news items, starting at a chosen position, while a single YouTube
 * player fragment sits in its own frame beside the pager. layoutYoutubePlayerVideoId stores a
 * non-empty video id and passes it to the player, and onRestart reloads that stored id. onPause
 * pauses the player when the fragment has one. On finish, the id of the news item on the current
 * page goes back as the result, and the activity unregisters from ActivityManager, which can also
 * close it through notifyActivityFinish.
 */
package cc.calraria.ct.activity.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.ActivityManager;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.VideosPagerAdapter;
import cc.calraria.ct.activity.fragment.VideoYouTubePlayerFragment;

import com.google.android.youtube.player.YouTubePlayer;

import java.util.ArrayList;

@Deprecated
public class VideosPagerActivity extends AppCompatActivity implements ActivityManager.NewsDetailActivityLimitListener {
    private static final String TAG = VideosPagerActivity.class.getName();
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    public static final String BUNDLE_SERIALIZABLE_NEWS_LIST = "BUNDLE_SERIALIZABLE_NEWS_LIST";
    public static final String BUNDLE_INT_SELECT_POSITION = "BUNDLE_INT_SELECT_POSITION";
    private VideoYouTubePlayerFragment  playerFragment;
    private YouTubePlayer youTubePlayer;
    private ViewPager viewPager;
    /**
     * The last non-empty id given to layoutYoutubePlayerVideoId; null until then.
     */
    private String videoId;
    private ArrayList<NewsVO> newsList;
    private int selectPosition;
    private String comeFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish indexes this list by the current page, so it must hold an item for every pager
        // position.
        newsList = (ArrayList<NewsVO>) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_NEWS_LIST);
        selectPosition = getIntent().getIntExtra(BUNDLE_INT_SELECT_POSITION, 0);
        comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);

        setContentView(R.layout.activity_videos_pager);

        initVideoFragment();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // The pager neither saves nor restores its own state, so it always opens at
        // selectPosition.
        viewPager.setSaveEnabled(false);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(new VideosPagerAdapter(getSupportFragmentManager(), newsList, selectPosition, comeFrom));
        viewPager.setCurrentItem(selectPosition);


        if(selectPosition == 0) {
            // ViewPager sends no page-selected event for the item it already shows, so position 0
            // is reported by hand.
            pageChangeListener.onPageSelected(0);
        }

    }

    public YouTubePlayer getYouTubePlayer() {
        // Asks the fragment on every call and updates the cached field. The result can be null,
        // which onPause checks.
        youTubePlayer = playerFragment.getYouTubePlayer();
        return youTubePlayer;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the last stored video id, which may still be null if none was ever given.
        playerFragment.reloadVideoId(videoId, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(getYouTubePlayer() != null) {
            getYouTubePlayer().pause();
            getYouTubePlayer().getCurrentTimeMillis();
        }
    }

    public void initVideoFragment() {
        playerFragment = VideoYouTubePlayerFragment.newInstance();
        // The player uses the platform FragmentManager, while the pager's adapter uses the support
        // one.
        FragmentManager fragmentManager = this.getFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.videoplayerFrameLayout, playerFragment).commit();
    }//end of initVideoFragment

    public void layoutYoutubePlayerVideoId(String videoId) {
        if(!TextUtils.isEmpty(videoId)) {
            this.videoId = videoId;
            playerFragment.setVideoId(videoId);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the adapter from the pager before the activity is destroyed.
        viewPager.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Goes straight to finish, so leaving with back always sets the result intent.
        this.finish();
    }

    @Override
    public void finish() {
        //把活動玩過哪個index記錄下來
        Intent intent = new Intent();
        // Example: if the pager shows page 3, the id of newsList.get(3) is returned.
        intent.putExtra(BUNDLE_STRING_NEWS_ID, newsList.get(viewPager.getCurrentItem()).getId());
        setResult(RESULT_OK, intent);

        // Unregisters here as well as on ActivityManager-driven closes, which also come through
        // finish.
        ActivityManager.getInstance().notifyRemoveListener(this);
        super.finish();
    }

    @Override
    public void notifyActivityFinish() {
        this.finish();
    }
}
