/*
 * Represents a related entry listed under an item, parsed by Gson, with helpers that pick the
 * first image and the first category id. Type and adType are set in code through chaining setters
 * that return this; adType has no annotation, so Gson maps it by its field name. The first-element
 * helpers differ in what they return when empty (null, "" or "-1"), so a caller must check for the
 * value its helper gives.
 */
package cc.calraria.ct.activity.VO2.New;

import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.BaseContentVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewRefVO implements Serializable {
    private static final long serialVersionUID = 1213338094817035025L;

    /**
     * Values for adType.
     */
    public static final String AD_TYPE_DFP = "DFP";
    public static final String AD_TYPE_VPON = "VPON";
    public static final String AD_TYPE_ADMOB = "ADMOB";

    @SerializedName("type")
    String type;
    private String adType;

    @SerializedName("id")
    String Id;
    @SerializedName("title")
    String Title;
    @SerializedName("srclink")
    String Srclink;
    /**
     * Primitive long, so a missing "created" key leaves 0.
     */
    @SerializedName("created")
    private long Created;

    @SerializedName("imgContents")
    ArrayList<BaseContentVO> ImgContentList;
    @SerializedName("catShowIds")
    ArrayList<String> CatShowIds;


    public BaseContentVO getImgContentListFirstBaseContentVO() {
        // Null when the list is null or empty.
        if (ImgContentList != null && !ImgContentList.isEmpty()) {
            return ImgContentList.get(0);
        } else {
            return null;
        }
    }

    public String getImgContentListFirstBaseContentVOUrl() {
        // Also returns "" when the first image's URL is null or empty, so callers always get a
        // string.
        if (ImgContentList != null && !ImgContentList.isEmpty() && !TextUtils.isEmpty(ImgContentList.get(0).getUrl())) {
            return ImgContentList.get(0).getUrl();
        } else {
            return "";
        }
    }


    public String getCatShowIdsByOne() {
        // "-1" for a missing or empty list, whereas getCatShowIdsPositionOne gives "".
        if (CatShowIds != null && !CatShowIds.isEmpty()) {
            return CatShowIds.get(0);
        } else {
            return "-1";
        }
    }

    public String getId() {
        return Id;
    }

    public String getType() {
        return type;
    }

    public NewRefVO setType(String type) {
        this.type = type;
        return this;
    }

    public String getTitle() {

        // A null title is replaced by "" and stored.
        if (Title == null) {
            Title = "";
        }

        return Title;
    }

    public String getSrclink() {
        return Srclink;
    }

    public ArrayList<BaseContentVO> getImgContentList() {
        return ImgContentList;
    }

    public String getCatShowIdsPositionOne() {
        return CatShowIds == null || CatShowIds.size() == 0 ? "" : CatShowIds.get(0);
    }

    public ArrayList<String> getCatShowIds() {
        // A null or empty list is replaced by a new stored list with capacity 1.
        if (CatShowIds == null || CatShowIds.size() == 0) {
            CatShowIds = new ArrayList<>(1);
        }

        return CatShowIds;
    }

    public String getAdType() {
        return adType;
    }

    public NewRefVO setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public long getCreated() {
        return Created;
    }

}
