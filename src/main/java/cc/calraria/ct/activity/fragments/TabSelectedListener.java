package cc.calraria.ct.activity.fragments;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab changes of the read-aloud screen (ReadNewsFragment): the tabs are coloured again and the
 * selected category's name (without "/") is kept as "ChildNode_Name" for the analytics.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final ReadNewsFragment fragment;

    public TabSelectedListener(ReadNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ReadNewsFragment.istablechange = true;
        fragment.onUpdateTab(tab);
        if (fragment.cats != null && tab.getPosition() < fragment.cats.size()) {
            fragment.prefs.edit().putString("ChildNode_Name", ((SubCategoryVO) fragment.cats.get(tab.getPosition())).getName().replace("/", "")).apply();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.onUpdateTab(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
