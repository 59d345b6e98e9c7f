/*
 * Response whose "data" key holds a list of integers. getCategoryList returns null when the key is
 * absent, and otherwise returns the stored list itself, not a copy.
 */
package cc.calraria.ct.activity.VO2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCatList extends BaseVO {

    @SerializedName("data") private ArrayList<Integer> CategoryList = null;

    public void setCategoryList(ArrayList<Integer> list) {
        CategoryList = list;
    }

    public ArrayList<Integer> getCategoryList() {
        return CategoryList;
    }
}
