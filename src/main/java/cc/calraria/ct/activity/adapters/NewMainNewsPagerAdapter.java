/*
 * Creates one fragment per sub-category tab for a ViewPager2, choosing the fragment class from the
 * tab's code, the list code or the tab's English category name. Each fragment gets the list code,
 * list name, tab id and tab name in its arguments. In the push list, a background thread may also
 * be started each time a page is created. The MainNewsFragment passed to the constructor is not
 * kept.
 */
package cc.calraria.ct.activity.adapters;

import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.emoji2.text.k_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.epoxy.HostNewsListFragment;
import cc.calraria.ct.activity.epoxy.NewsArticleListFragment;
import cc.calraria.ct.activity.epoxy.PushNewsListFragment;
import cc.calraria.ct.activity.epoxy.VideoAlbumNewsListFragment;
import cc.calraria.ct.activity.fragments.HomePageFragment;
import cc.calraria.ct.activity.fragments.MainNewsFragment;
import cc.calraria.ct.activity.fragments.WebFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class NewMainNewsPagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference from the caller and read again on every createFragment call.
     */
    public final ArrayList<SubCategoryVO> subCategoryVOs;
    /**
     * Used on every page: "push" and "hotnews" choose the fragment type for all non-homepage tabs.
     */
    public final String listCode;
    public final String listName;

    public NewMainNewsPagerAdapter(@NonNull FragmentManager fragmentManager,
                                   @NonNull Lifecycle lifecycle,
                                   String listCode,
                                   String listName,
                                   ArrayList<SubCategoryVO> tabList,
                                   MainNewsFragment mainNewsFragment) {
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


        // The checks run in order, so "homepage" wins over everything and the list code comes
        // before the tab's own code. For example, a "web" tab in the push list still gets a
        // PushNewsListFragment. Each value compared must not be null.
        if (scs.get(position).getCode().equals("homepage") ) {
            fragment = new HomePageFragment(); //首頁
            bundle.putString("BUNDLE_STRING_CAT_LIST_CODE", listCode);
            // The homepage and default branches send getIdOrCategoryengname, while the push,
            // hotnews and VideoAlbum branches send getId.
            bundle.putString("BUNDLE_STRING_CAT_ID", scs.get(position).getIdOrCategoryengname());
        } else if (this.listCode.equals("push")) { // 即時新聞
            fragment = new PushNewsListFragment();
            bundle.putString("BUNDLE_STRING_CAT_LIST_CODE", listCode);
            bundle.putString("BUNDLE_STRING_CAT_ID", scs.get(position).getId());

        } else if (this.listCode.equals("hotnews")) { // 頭條
            fragment = new HostNewsListFragment();
            bundle.putString("BUNDLE_STRING_CAT_LIST_CODE", listCode);
            bundle.putString("BUNDLE_STRING_CAT_ID",scs.get(position).getId());
            bundle.putString("BUNDLE_STRING_CATEGORYENGNAME", scs.get(position).getCategoryengname());
        } else if (scs.get(position).getCategoryengname().equals("VideoAlbum")) {  // 影音
            fragment = new VideoAlbumNewsListFragment();
            bundle.putString("BUNDLE_STRING_CAT_LIST_CODE", listCode);
            bundle.putString("BUNDLE_STRING_CAT_ID", scs.get(position).getId());
            bundle.putString("BUNDLE_STRING_CATEGORYENGNAME", scs.get(position).getCategoryengname());
            bundle.putString("BUNDLE_STRING_CAT_CODE", scs.get(position).getCode());
        } else if (scs.get(position).getCode().equals("web")) { //話題
            fragment = new WebFragment();
            // The fragment from the factory, built from the tab's URL and code, takes the place of
            // the instance made just above.
            fragment = WebFragment.getInstance(scs.get(position).getUrl(), scs.get(position).getCode());
        } else if (scs.get(position).getCode().equals("wantrich")) { //發大財
            fragment = new WebFragment();
            fragment = WebFragment.getInstance(scs.get(position).getUrl(), scs.get(position).getCode());
        } else {
            fragment = new NewsArticleListFragment();
            bundle.putString("BUNDLE_STRING_CAT_LIST_CODE", listCode);
            bundle.putString("BUNDLE_STRING_CAT_ID", scs.get(position).getIdOrCategoryengname());
        }
        // The list name and tab name are added on every branch, including the web tabs.
        bundle.putString("BUNDLE_STRING_CAT_LIST_NAME", listName);
        bundle.putString("BUNDLE_STRING_CAT_NAME", scs.get(position).getName());

        // Tab 0 is read no matter which position is being created, so the list must not be empty.
        String firstTabName = scs.get(0).getName();

        Calendar calendar = Calendar.getInstance();
        // "MM/dd" yields, for example, "03/15". It is compared with the first tab's name, and "HH"
        // gives a 24-hour value from 0 to 23.
        CharSequence day = DateFormat.format("MM/dd", calendar.getTime());
        CharSequence hour = DateFormat.format("HH", calendar.getTime());
        int time = Integer.parseInt(hour.toString());

        // background task for the push list when the first tab's name is not today's date, from 7 o'clock on
        if (listCode.equals("push") && !firstTabName.equals(day.toString()) && time >= 7) {
            new Thread(new k_2(4)).start();
        }
        // The bundle is attached only after all branches have run, so the shared keys end up on
        // whichever fragment was chosen.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null tab list gives zero pages instead of throwing.
        return (this.subCategoryVOs == null) ? 0 : this.subCategoryVOs.size();
    }
}
