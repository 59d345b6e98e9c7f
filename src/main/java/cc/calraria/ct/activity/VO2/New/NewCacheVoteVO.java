/*
 * Models a vote as Gson parses it, with a status string, options, a voter count and start and end
 * times. Its two helpers map the status to display text and to a drawable. Both mappings use the
 * same three status constants, and an empty, null or unrecognised status gives the default of ""
 * or 0. NewCacheVO compares the status with STATUS_TYPE_END and formats Start and End as
 * millisecond timestamps.
 */
package cc.calraria.ct.activity.VO2.New;

import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.Vote.VoteOptionVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import cc.calraria.ct.activity.R;

public class NewCacheVoteVO implements Serializable {
    private static final long serialVersionUID = 6353277085698459599L;

    /* getStatusName Start */
    public static final String STATUS_TYPE_START = "start";
    /**
     * Each STATUS_TYPE value is matched exactly, case included, by the switch statements below.
     */
    public static final String STATUS_TYPE_UPCOMING = "upcoming";
    public static final String STATUS_TYPE_END = "end";

    /**
     * Display names paired one-to-one with the status values above.
     */
    private static final String STATUS_TYPE_START_NAME = "進行中";
    private static final String STATUS_TYPE_UPCOMING_NAME = "將開始";
    private static final String STATUS_TYPE_END_NAME = "已結束";
    /* getStatusName End */


    public static final String OPTION_TYPE_NORMAL = "normal";
    public static final String OPTION_TYPE_PK = "pk";

    @SerializedName("id")
    String Id;

    @SerializedName("catName")
    String CatName;

    @SerializedName("status")
    String Status;

    @SerializedName("optionType")
    String OptionType;

    @SerializedName("options")
    ArrayList<VoteOptionVO> Options;

    /**
     * Float, not integer; NewCacheVO truncates it with intValue for display.
     */
    @SerializedName("voter")
    Float Voter;

    /* 實際起迄日 */
    @SerializedName("start")
    Long Start;

    /**
     * Paired with Start; NewCacheVO.getStartEndTimeString reads both as epoch milliseconds.
     */
    @SerializedName("end")
    Long End;

    public String getStatusName() {
        // The empty check comes first because switching on a null String throws
        // NullPointerException. An unmatched status such as "paused" leaves the result "".
        String requestStatus = "";

        if (TextUtils.isEmpty(this.Status)) {
            return requestStatus;
        }

        switch (this.Status) {
            case STATUS_TYPE_START:
                requestStatus = STATUS_TYPE_START_NAME;
                break;
            case STATUS_TYPE_UPCOMING:
                requestStatus = STATUS_TYPE_UPCOMING_NAME;
                break;
            case STATUS_TYPE_END:
                requestStatus = STATUS_TYPE_END_NAME;
                break;
        }
        return requestStatus;
    }

    // background resource ids for each status
    public int getStatusBackgroundResource() {
        // Same guard and mapping as getStatusName, returning 0 when no drawable matches, e.g. for
        // status "done".
        int requestStatus = 0;
        if (TextUtils.isEmpty(this.Status)) {
            return requestStatus;
        }

        switch (this.Status) {
            case STATUS_TYPE_START:
                requestStatus = R.mipmap.interaction_start;
                break;
            case STATUS_TYPE_UPCOMING:
                requestStatus = R.mipmap.interaction_ready;
                break;
            case STATUS_TYPE_END:
                requestStatus = R.mipmap.interaction_end;
                break;
        }
        return requestStatus;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCatName() {
        return CatName;
    }

    public void setCatName(String catName) {
        CatName = catName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getOptionType() {
        return OptionType;
    }

    public void setOptionType(String optionType) {
        OptionType = optionType;
    }

    public ArrayList<VoteOptionVO> getOptions() {
        return Options;
    }

    public void setOptions(ArrayList<VoteOptionVO> options) {
        Options = options;
    }

    public Float getVoter() {
        return Voter;
    }

    public void setVoter(Float voter) {
        Voter = voter;
    }

    public Long getStart() {
        return Start;
    }

    public void setStart(Long start) {
        Start = start;
    }

    public Long getEnd() {
        return End;
    }

    public void setEnd(Long end) {
        End = end;
    }
}
