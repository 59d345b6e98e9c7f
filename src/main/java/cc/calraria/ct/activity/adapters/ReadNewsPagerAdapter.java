/*
 * Pages one ReadNewsListFragment per subcategory in the list given at construction, with each tab
 * titled by its subcategory's name. getItem builds a new fragment whose arguments carry the shared
 * category list code and name, plus that page's subcategory id and name. FragmentStatePagerAdapter
 * decides when getItem is called.
 */
package cc.calraria.ct.activity.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;

import java.util.ArrayList;

public class ReadNewsPagerAdapter extends FragmentStatePagerAdapter {
    public final String catListCode;
    public final String catListName;
    public final ArrayList subCategories;

    public ReadNewsPagerAdapter(FragmentManager fm, int behavior, String catListCode, String catListName, ArrayList<SubCategoryVO> subCategories) {
        super(fm, behavior);
        this.catListCode = catListCode;
        this.catListName = catListName;
        this.subCategories = subCategories;
    }

    @Override
    public int getCount() {
        // A null subcategory list gives zero pages, so getPageTitle and getItem, which read the
        // list without a null check, are asked for no position.
        return (subCategories == null) ? 0 : subCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((SubCategoryVO) subCategories.get(position)).getName();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle fragmentArguments = new Bundle();
        ReadNewsListFragment fragment = new ReadNewsListFragment();
        fragmentArguments.putString("BUNDLE_STRING_CAT_LIST_CODE", catListCode);
        fragmentArguments.putString("BUNDLE_STRING_CAT_ID", ((SubCategoryVO) subCategories.get(position)).getIdOrCategoryengname());
        fragmentArguments.putString("BUNDLE_STRING_CAT_LIST_NAME", catListName);
        fragmentArguments.putString("BUNDLE_STRING_CAT_NAME", ((SubCategoryVO) subCategories.get(position)).getName());
        fragment.setArguments(fragmentArguments);
        return fragment;
    }
}
