/*
 * ViewPager adapter that builds one NewListFragment per SimpleCatVO category and passes the
 * category id and name as fragment arguments. The state-saving base class may destroy and recreate
 * fragments, which then rebuild from those arguments.
 */
package cc.calraria.ct.activity.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cc.calraria.ct.activity.VO2.SimpleCatVO;
import cc.calraria.ct.activity.fragments.NewListFragment;

import java.util.ArrayList;

final class NewsPagerAdapter2 extends FragmentStatePagerAdapter
{
	private ArrayList<SimpleCatVO> items = null;

	/**
	 * The activity argument is not kept; only the list reference is stored, so later changes to
	 * the list show up once the adapter is notified.
	 */
	NewsPagerAdapter2(HomeNewsListActivity mActivity, FragmentManager fm, ArrayList<SimpleCatVO> items)
	{
		super(fm);
		this.items = items;
	}

	@Override
	public Fragment getItem(int position)
	{
		NewListFragment fragment = new NewListFragment();
		Bundle args = new Bundle();
		args.putString("BUNDLE_STRING_CAT_ID", items.get(position).getId());
		args.putString("BUNDLE_STRING_CAT_NAME", items.get(position).getName());
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount()
	{
		// A null list counts as zero pages, so getItem is never asked for a position in it.
		return items == null ? 0 : items.size();
	}
}
