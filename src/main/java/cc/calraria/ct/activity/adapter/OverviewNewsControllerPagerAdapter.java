/*
 * Supplies one NewsController per subcategory in a Conductor pager, passing the category id and a
 * come-from label. The label depends on call order: the first page built gets an empty label, then
 * a pending main-news flag applies, then a matching side-menu position, each used once, and
 * otherwise a default label. getItemPosition returns POSITION_NONE, so every page is rebuilt after
 * notifyDataSetChanged.
 */
package cc.calraria.ct.activity.adapter;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.controller.NewsController;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.support.ControllerPagerAdapter;

import java.util.ArrayList;

/**
 * 新聞再分類頁面   使用的 ViewPagerAdapter
 */
@Deprecated
public class OverviewNewsControllerPagerAdapter extends ControllerPagerAdapter {

    public ArrayList<SubCategoryVO> mSubCategoryList = new ArrayList<>();
    private int slidingMenuPosition  = -1;
    private boolean firstLoad = true;
    private boolean comeFromMainNews;

    public OverviewNewsControllerPagerAdapter(Controller host, ArrayList<SubCategoryVO> mSubCategoryList) {
        super(host, true);
        // The entries are copied, so later edits to the caller's list do not change the pages.
        this.mSubCategoryList.clear();
        this.mSubCategoryList.addAll(mSubCategoryList);
    }


    @Override
    public Controller getItem(int position) {
        String  catId =  mSubCategoryList.get(position).getId();

        String comeFrom = "";

        if(firstLoad){
            firstLoad = false;
        }else{
            if(comeFromMainNews){
               comeFromMainNews=false;
                comeFrom="從新聞總覽頁";
            }else{
                // Example: after setFormSlidingMenuPosition(2), the first getItem(2) gets the
                // side-menu label and resets the position to -1. Later calls for position 2 get
                // the default label.
                if(slidingMenuPosition==position){
                    slidingMenuPosition=-1;
                    comeFrom="從新聞側選單";
                }else{
                    comeFrom="從左右滑動";
                }
            }
        }

        return new NewsController(catId,comeFrom);
    }

    @Override
    public int getCount() {
        return mSubCategoryList.size();
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setFormSlidingMenuPosition(int position){
        slidingMenuPosition = position;
    }

    public void setComeFormMainNewsPage(boolean comeFormMainNews){
        this.comeFromMainNews = comeFormMainNews;
    }

}
