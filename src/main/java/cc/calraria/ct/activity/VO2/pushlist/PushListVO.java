/*
 * Top-level push list response: the JSON data object maps to a PushListDataVO, alongside whatever
 * fields BaseVO carries.
 */
package cc.calraria.ct.activity.VO2.pushlist;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushListVO extends BaseVO implements Serializable{

    private static final long serialVersionUID = 6957907216789287501L;
    @SerializedName("data")
    private PushListDataVO data;

    public PushListDataVO getData() {
        return data;
    }

    public void setData(PushListDataVO data) {
        this.data = data;
    }
}
