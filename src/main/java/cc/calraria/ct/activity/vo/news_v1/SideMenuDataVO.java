/*
 * Holds side menu data read from the keys "groups", "catlist" and "activitylist"; its getters and
 * setters replace null lists with empty ones. The two mapping methods take a subcategory list and
 * user-chosen category ids and set each subcategory's subscription flag to "true" or "false". A
 * subcategory whose BFixed is "true" is subscribed. Any other subcategory is subscribed when its
 * id or English name equals one of the ids as text.
 */
package cc.calraria.ct.activity.vo.news_v1;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.GroupsVO;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SideMenuDataVO implements Serializable {

    private static final long serialVersionUID = -8553416181768624920L;

    @SerializedName("groups")
    private ArrayList<GroupsVO> GroupList;

    @SerializedName("catlist")
    private ArrayList<AppInfoCatgVO> CategoryList;

    @SerializedName("activitylist")
    private ArrayList<LaunchVO> ActivityList;

    /**
     * Stores the new empty list in the field, so items a caller adds to the returned list stay in
     * this object.
     */
    public ArrayList<LaunchVO> getActivityList() {
        if (ActivityList==null){
            ActivityList=new ArrayList<>();
        }
        return ActivityList;
    }

    public ArrayList<AppInfoCatgVO> getCategoryList() {
        if (CategoryList==null) CategoryList=new ArrayList<>();
        return CategoryList;
    }

    public ArrayList<GroupsVO> getGroupList() {
        if (GroupList==null) GroupList=new ArrayList<>();
        return GroupList;
    }

    /**
     * Returns the subscribed subcategories in the order it walks the input, and also updates the
     * flag on each input item. Neither argument may be null. An id matches when
     * getIdOrCategoryengname equals its toString, so 12 matches "12".
     */
    public ArrayList<SubCategoryVO> getSubscribeSubCategoryList(ArrayList<SubCategoryVO> subCatList, ArrayList<Integer> catIds) {
        ArrayList<SubCategoryVO> result = new ArrayList<>();
        for(SubCategoryVO subCategoryVO: subCatList) {
            subCategoryVO.setIsSubscrible(subCategoryVO.getBFixed().equals("true") ? "true" : "false");
            if (subCategoryVO.getBFixed().equals("true")) {
                result.add(subCategoryVO);
            }

            for (Integer catId : catIds) {
                if (subCategoryVO.getIdOrCategoryengname().equals(catId.toString())) {
                    subCategoryVO.setIsSubscrible("true");
                    result.add(subCategoryVO);
                }
            }
        }
        return result;
    }

    /**
     * Returns the whole list with flags set rather than a filtered copy. A null list becomes an
     * empty one, and a null catUserList marks every subcategory as subscribed.
     */
    public ArrayList<SubCategoryVO> mapCatUserListToCatList(ArrayList<SubCategoryVO> subcatlist, ArrayList<Integer> catUserList) {
        if (subcatlist == null) {
            subcatlist = new ArrayList<>();
        }
        int subCatSize = subcatlist.size();
        for (int i = 0; i < subCatSize; i++) {
            SubCategoryVO subcatvo = subcatlist.get(i);
            subcatvo.setIsSubscrible(subcatvo.getBFixed().equals("true") ? "true" : "false");
            if (catUserList == null) {
                subcatvo.setIsSubscrible("true");
            } else {
                for (Integer catUserId : catUserList) {
                    if (subcatvo.getIdOrCategoryengname().equals(catUserId.toString())) {
                        subcatvo.setIsSubscrible("true");
                    }
                }
            }
        }
        return subcatlist;
    }

    public void setActivityList(ArrayList<LaunchVO> ActivityList) {
        if (ActivityList == null) {
            ActivityList = new ArrayList<>();
        }
        this.ActivityList = ActivityList;
    }

    public void setCategoryList(ArrayList<AppInfoCatgVO> sbcatgs) {
        if (sbcatgs == null) {
            sbcatgs = new ArrayList<>();
        }
        this.CategoryList = sbcatgs;
    }

    public void setGroupList(ArrayList<GroupsVO> groups) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        this.GroupList = groups;
    }
}
