/*
 * Gives a ViewPager2 one ReadNewsListFragment per sub-category tab. Each fragment gets the list
 * code and list name along with the tab's id-or-English-name and its display name as arguments.
 * The fragment type is the same for every tab, and no tab field changes the choice.
 */
package cc.calraria.ct.activity.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;

import java.util.ArrayList;

public class NewReadNewsPagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference from the caller, so changes the caller makes show up in pages created
     * later.
     */
    public final ArrayList<SubCategoryVO> subCategoryVOs;
    public final String listCode;
    public final String listName;

    public NewReadNewsPagerAdapter(@NonNull FragmentManager fragmentManager,
                                   @NonNull Lifecycle lifecycle,
                                   String listCode,
                                   String listName,
                                   ArrayList<SubCategoryVO> tabList) {
        super(fragmentManager, lifecycle);
        this.listCode = listCode;
        this.listName = listName;
        this.subCategoryVOs = tabList;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        ArrayList<SubCategoryVO> scs = this.subCategoryVOs;

        fragment = new ReadNewsListFragment();
        bundle.putString("BUNDLE_STRING_CAT_LIST_CODE", listCode);
        // The tab's id-or-English-name comes from getIdOrCategoryengname and is passed as the
        // category id.
        bundle.putString("BUNDLE_STRING_CAT_ID", scs.get(position).getIdOrCategoryengname());


        bundle.putString("BUNDLE_STRING_CAT_LIST_NAME", listName);
        bundle.putString("BUNDLE_STRING_CAT_NAME", scs.get(position).getName());


        // The arguments are set before the fragment is returned, so they are there by the time the
        // pager attaches it.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null tab list gives zero pages.
        return (this.subCategoryVOs == null) ? 0 : this.subCategoryVOs.size();
    }
}
