package cc.calraria.ct.activity.VO2.New;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reaction of a news item: the reaction's id ("1" to "6") and how many readers chose it.
 */
public class FeelScaleVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;

    @SerializedName("count")
    private Integer count;

    public String getId() {
        return id;
    }

    public Integer getCount() {
        return count;
    }
}
