/*
 * A plain video category entry filled through setters, with no Gson key names. The id and name
 * start as empty strings and the past time starts as "0", so the getters return non-null values
 * unless a setter is passed null.
 */
package cc.calraria.ct.activity.VO2.Video;

import java.io.Serializable;

public class VideoCatSimpleVO implements Serializable {

    private static final long serialVersionUID = 5878702180784376745L;

    public static final String TYPE_OVERVIEW_ID = "3";
    public static final String TYPE_OVERVIEW_NAME = "總覽";

    private String CatId = "";
    private String CatName = "";

    private String PastTime = "0";

    public void setCatId(String catId) {
        CatId = catId;
    }

    public String getCatId() {
        return CatId;
    }

    public void setCatName(String catName) {
        CatName = catName;
    }

    public String getCatName() {
        return CatName;
    }

    public void setPastTime(String pastTime) {
        PastTime = pastTime;
    }

    public String getPastTime() {
        return PastTime;
    }

}
