/*
 * Feeds a Conductor pager one HomeVideosMoreListController per category, built from the id of the
 * category at the requested position, with the page count following the list size.
 */
package cc.calraria.ct.activity.adapter;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.controllers.HomeVideosMoreListController;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.support.ControllerPagerAdapter;

import java.util.ArrayList;

/* Adapter for the viewpager. Pages one HomeVideosMoreListController per category */

/* 過期作廢 */
@Deprecated
public class VideosCatControllerPagerAdapter extends ControllerPagerAdapter
{
    private ArrayList<BaseCategoryVO> categories = new ArrayList<>();

    public VideosCatControllerPagerAdapter(Controller controller, ArrayList<BaseCategoryVO> categories)
    {
        // The true flag asks the base adapter to save each page controller's state.
        super(controller, true);
        // The caller's list is kept by reference, so changes to it later alter what the pager
        // reports.
        this.categories = categories;
    }

    @Override
    public Controller getItem(final int position)
    {
        return new HomeVideosMoreListController(categories.get(position).getId());
    }

    @Override
    public int getCount()
    {
        return categories.size();
    }
}
