/*
 * Gson-mapped group that inherits itemId and belongTo and adds an id, a title, a showGroupTitle
 * flag and a nested list of item entries. The flag is a Boolean, so it stays null when the key is
 * absent.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupsVO extends GroupsItemsVo {

    @SerializedName("id")
    private String Id;
    @SerializedName("title")
    private String Title;
    @SerializedName("showGroupTitle")
    private Boolean GroupTitle;
    @SerializedName("items")
    private ArrayList<GroupsItemsVo> ItemsVo;


    public GroupsVO() {
    }

    public Boolean getGroupTitle() {
        return GroupTitle;
    }

    public String getId() {
        return Id;
    }

    public ArrayList<GroupsItemsVo> getItemsVo() {
        return ItemsVo;
    }

    public String getTitle() {
        // Turns the four case spellings of <br> into newlines and gives "" for a null title; for
        // example "A<BR>B" becomes "A", newline, "B".
        return Title != null ? Title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n") : "";
    }

    public void setGroupTitle(Boolean groupTitle) {
        GroupTitle = groupTitle;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setItemsVo(ArrayList<GroupsItemsVo> itemsVo) {
        ItemsVo = itemsVo;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
