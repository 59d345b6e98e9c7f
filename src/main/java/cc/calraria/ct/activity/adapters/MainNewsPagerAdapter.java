/*
 * Builds one pager fragment per sub-category, chosen by its code, and hands it the shared category
 * code and list name plus that sub-category's id and name as bundle arguments.
 * FragmentStatePagerAdapter calls getItem only when a page is needed and can later destroy a page
 * while keeping its saved state. Page titles come from the sub-category names.
 */
package cc.calraria.ct.activity.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.fragments.HomePageFragment;
import cc.calraria.ct.activity.fragments.NewListFragment;

import java.util.ArrayList;

public class MainNewsPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<SubCategoryVO> subCategories = null;
    private String categoryCode = "";
    private String catListName = "";

    /**
     * The sub-category list is kept by reference, so changing it later changes what the pager
     * shows.
     */
    public MainNewsPagerAdapter(FragmentManager fm, String BUNDLE_STRING_CAT_LIST_CODE, String keyword, ArrayList<SubCategoryVO> subCategories) {
        super(fm);
        this.categoryCode = BUNDLE_STRING_CAT_LIST_CODE;
        this.catListName = keyword;
        this.subCategories = subCategories;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        Fragment fragment = null;
        // Only the exact code "homepage" selects HomePageFragment; every other code gets a
        // NewListFragment, and both receive the same list code.
        if(subCategories.get(position).getCode().equals("homepage")){
            fragment = new HomePageFragment();
            bundle.putString("BUNDLE_STRING_CAT_LIST_CODE", this.categoryCode);
        }else{
            fragment = new NewListFragment();
            bundle.putString("BUNDLE_STRING_CAT_LIST_CODE", this.categoryCode);
        }
        // Arguments are set before the fragment is returned, so the fragment can read them in its
        // own lifecycle.
        bundle.putString("BUNDLE_STRING_CAT_ID", subCategories.get(position).getId());
        bundle.putString("BUNDLE_STRING_CAT_NAME", subCategories.get(position).getName());
        bundle.putString("BUNDLE_STRING_CAT_LIST_NAME", this.catListName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem and getPageTitle are not called for it.
        return (subCategories == null ? 0 : subCategories.size());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subCategories.get(position).getName();
    }
}
