/*
 * Supplies one Conductor router per ViewPager page, each rooted at a NewsController for the
 * SubCategoryVO at that position. When a page's router first gets its root, the adapter passes a
 * label describing how the page was reached. The label is chosen from three one-shot states: the
 * very first page, a pending jump from the main news page, and a pending sliding-menu position.
 * The two setters arm the last two states, and configureRouter clears each one once it has been
 * used.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.controllers.NewsController;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;

import java.util.ArrayList;

public class HomeNewsRouterPagerAdapter extends RouterPagerAdapter {

    public ArrayList<SubCategoryVO> mSubCategoryVOs = new ArrayList<>();
    private int slidingMenuPosition = -1;
    private boolean firstPage = true;

    private boolean comeFromMainNewsPage;

    public HomeNewsRouterPagerAdapter(@NonNull Controller host, ArrayList<SubCategoryVO> subCategoryVOs) {
        super(host);

        mSubCategoryVOs.clear();
        mSubCategoryVOs.addAll(subCategoryVOs);


    }

    @Deprecated
    public void setSubCategoryVOs(ArrayList<SubCategoryVO> subCategoryVOs) {
        mSubCategoryVOs.clear();
        mSubCategoryVOs.addAll(subCategoryVOs);
        notifyDataSetChanged();

    }

    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // A router that already has a root keeps its controller, so each page router gets its
        // label only once. The position doubles as the transaction tag.
        if (!router.hasRootController()) {
            String subCategoryId = mSubCategoryVOs.get(position).getId();

            // Describes how the user reached this page
            String comeFrom;
            // Order matters: the first page wins over both flags, and the main-page flag wins over
            // the menu position. For example, with the menu position set to 3, configuring page 3
            // picks the menu label and resets the position to -1. Configuring page 2 instead picks
            // the swipe label and leaves 3 armed.
            if (firstPage) {
                comeFrom = "";
                firstPage = false;

            } else if (comeFromMainNewsPage) {
                comeFrom = "從新聞總覽頁";
                comeFromMainNewsPage = false;

            } else if (slidingMenuPosition == position) {
                comeFrom = "從新聞側選單";
                slidingMenuPosition = -1;

            } else {
                comeFrom = "從左右滑動";

            }
            router.setRoot(RouterTransaction.with(new NewsController(subCategoryId, comeFrom)).tag(String.valueOf(position)));

        }

    }

    @Override
    public int getCount() {
        return mSubCategoryVOs.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so pages are rebuilt after setSubCategoryVOs.
        return PagerAdapter.POSITION_NONE;
    }

    public void setFormSlidingMenuPosition(int slidingMenuPosition) {
        this.slidingMenuPosition = slidingMenuPosition;

    }

    public void setComeFormMainNewsPage(boolean fromMainNewsPage) {
        this.comeFromMainNewsPage = fromMainNewsPage;

    }

}
