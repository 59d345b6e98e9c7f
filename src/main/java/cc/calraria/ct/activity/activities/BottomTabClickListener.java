/*
 * Click listener for one bottom tab. It captures the tab's BottomVO and the shared item list when
 * built, and on any click hands both to ITMainActivity.selectBottomItem, whichever view was
 * clicked.
 */
package cc.calraria.ct.activity.activities;

import android.view.View;

import cc.calraria.ct.activity.vo.bottom_v2.BottomVO;

import java.util.ArrayList;

final class BottomTabClickListener implements View.OnClickListener {
    private final ITMainActivity activity;
    private final BottomVO bottomVO;
    private final ArrayList items;
    
    @Override
    public final void onClick(final View view) {
        this.activity.selectBottomItem(this.bottomVO, this.items);
    }
    
    BottomTabClickListener(final ITMainActivity activity, final BottomVO bottomVO, final ArrayList items) {
        this.activity=activity;
        this.bottomVO=bottomVO;
        this.items=items;
    }
}
