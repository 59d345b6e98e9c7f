/*
 * Supplies the instruction pager with one AppOperatingFragment per image. Each fragment gets its
 * drawable id through its arguments bundle.
 */
package cc.calraria.ct.activity.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cc.calraria.ct.activity.fragment.AppOperatingFragment;
import cc.calraria.ct.activity.R;

public class AppOperatingParallaxAdapter extends FragmentStatePagerAdapter {

    /**
     * Array order sets page order and its length sets getCount, so adding a drawable here adds a
     * page.
     */
    private int[] imageResourceIds = new int[]{
            R.drawable.instructions01,
            R.drawable.instructions02,
            R.drawable.instructions03,
            R.drawable.instructions04,
    };

    public AppOperatingParallaxAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new AppOperatingFragment();
        Bundle bundle = new Bundle();
        // The pager only asks for positions 0 to getCount() - 1. For example, position 2 passes
        // instructions03 to the new fragment.
        bundle.putInt("BUNDLE_INT_IMAGE_RESOURCE_ID", imageResourceIds[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return imageResourceIds.length;
    }
}
