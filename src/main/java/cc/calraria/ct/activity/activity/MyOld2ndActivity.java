/*
 * Shows the medals earned for an active score. The score comes from the starting intent, or from
 * saved state after the screen is recreated. MedalManager turns the score into a medal list, which
 * fills a 3D tag cloud. The number of medals picks one of five star images. Pressing the back
 * image closes the screen with a fade.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.MedalManager;
import cc.calraria.ct.activity.adapter.My3DMedalAdapter;
import cc.calraria.ct.activity.vo.MedalVO;

import com.moxun.tagcloudlib.view.TagCloudView;

import java.util.List;

@Deprecated
public class MyOld2ndActivity extends AppCompatActivity {

    /**
     * Key for the score that the starting intent passes in.
     */
    public static final String BUNDLE_FLOAT_MY_ACTIVE_SCORE = "BUNDLE_FLOAT_MY_ACTIVE_SCORE";
    /**
     * A separate key, used only to keep the score across recreation through onSaveInstanceState.
     */
    public static final String BUNDLE_FLOAT_STORE_MY_ACTIVE_SCORE = "BUNDLE_FLOAT_STORE_MY_ACTIVE_SCORE";

    @BindView(R.id.my_old_TagCloudView)
    TagCloudView mOldTagCloudView = null;

    @BindView(R.id.my_old2nd_MedalImageView)
    ImageView mObtainMedalImageView = null;

    /**
     * Always assigned in onCreate, and onSaveInstanceState unboxes it with putFloat.
     */
    private Float activeScore;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat(BUNDLE_FLOAT_STORE_MY_ACTIVE_SCORE, activeScore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_old2nd_layout);
        // Runs after setContentView, so the bound views exist before the adapter and image are set
        // below.
        ButterKnife.bind(this);

        //Send to Google Analytics.
        GoogleAnalyticsManager.getInstance().sendMyActivePageScreenView();

        activeScore = getIntent().getFloatExtra(BUNDLE_FLOAT_MY_ACTIVE_SCORE, 0.0F);

        // A saved score takes priority over the intent extra, so the screen shows the same medals
        // after a rotation.
        if (savedInstanceState != null) {
            activeScore = savedInstanceState.getFloat(BUNDLE_FLOAT_STORE_MY_ACTIVE_SCORE);
        }

        List<MedalVO> medalVOList = MedalManager.getInstance().getMedalList(activeScore);
        mOldTagCloudView.setAdapter(new My3DMedalAdapter(this, medalVOList));

        // Only list sizes 1 to 5 set a star image. For example, 3 medals show star3, while 0 or 6
        // match no case and no image is set.
        switch (medalVOList.size()) {
            case 1: {
                mObtainMedalImageView.setImageResource(R.drawable.star1);
            }
            break;

            case 2: {
                mObtainMedalImageView.setImageResource(R.drawable.star2);
            }
            break;

            case 3: {
                mObtainMedalImageView.setImageResource(R.drawable.star3);
            }
            break;

            case 4: {
                mObtainMedalImageView.setImageResource(R.drawable.star4);
            }
            break;

            case 5: {
                mObtainMedalImageView.setImageResource(R.drawable.star5);
            }
            break;
        }
    }

    @OnClick(R.id.my_old2nd_BackImageView)
    public void backImageViewOnClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

}
