/*
 * Gson-mapped entry holding an item id and the id it belongs to, read from the JSON keys itemId
 * and belongTo, and the base type of GroupsVO.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupsItemsVo implements Serializable {

    @SerializedName("itemId")
    private String ItemId;
    @SerializedName("belongTo")
    private String BelongTo;

    public GroupsItemsVo() {
    }

    public String getBelongTo() {
        return BelongTo;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setBelongTo(String belongTo) {
        BelongTo = belongTo;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }
}
