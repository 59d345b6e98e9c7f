/*
 * Click listener that holds one HomepageActivityVO from construction. On any click, whatever the
 * view, it passes that entry to ITMainActivity.openHomepageUrl.
 */
package cc.calraria.ct.activity.activities;

import android.view.View;

import cc.calraria.ct.activity.vo.HomepageActivityVO;

final class HomepageClickListener implements View.OnClickListener {
    private final ITMainActivity activity;
    private final HomepageActivityVO homepageVO;
    
    @Override
    public final void onClick(final View view) {
        this.activity.openHomepageUrl(this.homepageVO);
    }
    
    HomepageClickListener(final ITMainActivity activity, final HomepageActivityVO homepageVO) {
        this.activity=activity;
        this.homepageVO=homepageVO;
    }
}
