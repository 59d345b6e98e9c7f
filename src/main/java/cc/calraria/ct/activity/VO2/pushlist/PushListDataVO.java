/*
 * Holds one page of the push message list from JSON: the now and past values, total page count,
 * current page index, a hashcode value and the list of groups. Each PushListSubVO in list carries
 * its own list of PushDetailVO messages, so the messages sit two levels deep.
 */
package cc.calraria.ct.activity.VO2.pushlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *推播消息列表data
 * */
public class PushListDataVO implements Serializable {

    private static final long serialVersionUID = 3372014300359548491L;
    /**
     * The primitive fields default to 0 when the JSON leaves them out, while list stays null.
     */
    @SerializedName("now")
    private long now;
    @SerializedName("past")
    private long past;
    //總頁數
    @SerializedName("totalPages")
    private int totalPages;
    //當前頁
    @SerializedName("index")
    private int index;
    //清單列表
    @SerializedName("list")
    private List<PushListSubVO> list;
    @SerializedName("hashcode")
    private int hashcode;

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public long getPast() {
        return past;
    }

    public void setPast(long past) {
        this.past = past;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getHashcode() {
        return hashcode;
    }

    public void setHashcode(int hashcode) {
        this.hashcode = hashcode;
    }

    public List<PushListSubVO> getList() {
        return list;
    }

    public void setList(List<PushListSubVO> list) {
        this.list = list;
    }
}
