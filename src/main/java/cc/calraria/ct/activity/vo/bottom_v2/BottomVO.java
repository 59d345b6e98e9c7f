/*
 * Describes one entry read by Gson: strings for id, name, code, type, url and two icons, an int
 * light value, and a list of SubCategoryVO under "cats". Each string getter replaces a null field
 * with "" and stores it, so later reads and the serialized form see the empty string. getCats
 * instead returns a fresh empty list without storing it.
 */
package cc.calraria.ct.activity.vo.bottom_v2;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BottomVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1922137301259125971L;

    /**
     * String constants for code and type values; the fields are strings, so compare them with
     * equals.
     */
    public static final String CODE_HOMEPAGE = "1";
    public static final String CODE_HOSTPAGE = "2";
    public static final String TYPE_WEBVIEW = "9";

    @SerializedName("cats")
    private ArrayList<SubCategoryVO> cats;
    /**
     * Returns a new list on every call while cats is null, so items added to that result are lost;
     * only a list parsed from JSON is shared.
     */
    public ArrayList<SubCategoryVO> getCats() {
        if (cats == null) {
            return new ArrayList<>(1);
        }
        return cats;
    }

    @SerializedName("icon")
    private String icon;
    public String getIcon() {
        if(icon == null) {
            icon = "";
        }
        return icon;
    }

    @SerializedName("iconSelected")
    private String iconSelected;
    public String getIconSelected() {
        if(iconSelected == null) {
            iconSelected = "";
        }
        return iconSelected;
    }

    @SerializedName("code")
    private String code;

    public String getCode() {
        if(code == null) {
            code = "";
        }
        return code;
    }

    @SerializedName("id")
    private String id;

    public String getId() {
        if(id == null) {
            id = "";
        }
        return id;
    }

    /**
     * A primitive int, so it stays 0 when the key is absent.
     */
    @SerializedName("light")
    private int light;

    public int getLight() {
        return light;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        if(name == null) {
            name = "";
        }
        return name;
    }

    @SerializedName("type")
    private String type;

    public String getType() {
        if(type == null) {
            type = "";
        }
        return type;
    }

    @SerializedName("url")
    private String url;

    public String getUrl() {
        if(url == null) {
            url = "";
        }
        return url;
    }
}
