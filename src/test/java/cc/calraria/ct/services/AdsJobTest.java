package cc.calraria.ct.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.viewholder.VponReadMoreNewAdViewHolder;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad config that the start fetches from the stand-in's web service host decides the
 * in-list ad positions, and an ad row whose ad network has nothing to give stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest extends StandInTest {

    /**
     * The start keeps the ad config; its Vpon list ads are switched off (status 0), so no list
     * gets ad positions. A Vpon row asks for its ad, gets none and stays hidden.
     */
    @Test
    public void adConfigIsKeptAndEmptyAdRowsStayHidden() {
        new AppDriver().start(AppDriver.launcherIntent());
        String config = PersonalizeManager.getInstance().getAdConfigJsonString();
        assertNotNull(config);
        assertTrue(config, config.contains("AdOfList"));
        assertEquals(0, PersonalizeManager.getInstance().getAdTypePositions("extend").size());

        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_list_readmore_vpadn, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        VponReadMoreNewAdViewHolder holder = new VponReadMoreNewAdViewHolder(row);
        holder.bindView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, holder.mContainer.getVisibility());
        assertEquals(null, holder.mVpadnNativeAd);
    }
}
