package cc.calraria.ct.activity.widget;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import java.util.List;

/**
 * Tab helper of the news categories. The TabLayout's tag holds the category list; the indicator
 * takes the colour of the selected category when the category has one.
 */
public class CustomTabLayoutHelper extends TabLayoutHelper implements TabLayout.OnTabSelectedListener {

    public CustomTabLayoutHelper(TabLayout tabLayout, ViewPager viewPager) {
        super(tabLayout, viewPager);
        tabLayout.addOnTabSelectedListener(this);
        paintIndicator(tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        paintIndicator(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void release() {
        tabLayout.removeOnTabSelectedListener(this);
        super.release();
    }

    private void paintIndicator(int position) {
        Object cats = tabLayout.getTag();
        if (!(cats instanceof List) || position < 0 || position >= ((List<?>) cats).size()) {
            return;
        }
        Object cat = ((List<?>) cats).get(position);
        if (cat instanceof SubCategoryVO && !TextUtils.isEmpty(((SubCategoryVO) cat).getColor())) {
            // A malformed colour leaves the indicator as it is, as an empty one does.
            try {
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor(((SubCategoryVO) cat).getColor()));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
