package cc.calraria.ct.activity.VO2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A category as the API sends it: id, code and name. The app-info categories and the category of
 * a news or video item build on it.
 */
public class BaseCategoryVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String Id;

    @SerializedName("code")
    private String Code;

    @SerializedName("name")
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
