/*
 * Wraps one group of the push message list: its list field holds the PushDetailVO entries and
 * stays null when the JSON leaves it out.
 */
package cc.calraria.ct.activity.VO2.pushlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *推播消息列表list裡的list
 * */
public class PushListSubVO implements Serializable {

    private static final long serialVersionUID = -7567333955497821222L;
    //推播消息列表清單
    @SerializedName("list")
    private List<PushDetailVO> list;

    public List<PushDetailVO> getList() {
        return list;
    }

    public void setList(List<PushDetailVO> list) {
        this.list = list;
    }
}
