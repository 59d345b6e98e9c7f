/*
 * Carries one vote's settings and timing from JSON: category, options, option type, voter figure,
 * start and end times and a status code. The status code drives two methods. getVoteStatusString
 * maps it to a display label, and getVoteStartTimeString picks the time line shown for that state.
 * Times are formatted through one shared static SimpleDateFormat in the device's default locale.
 */
package cc.calraria.ct.activity.VO2.Vote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VoteVO implements Serializable {

    private static final long serialVersionUID = 3982857215353980592L;

    @SerializedName("catName")
    String CatName;

    @SerializedName("options")
    ArrayList<VoteOptionVO> Options;

    @SerializedName("optionType")
    String OptionType;

    @SerializedName("voter")
    Float Voter;

    @SerializedName("start")
    Long Start;

    @SerializedName("end")
    Long End;

    // upcoming: 還沒開始 start:進行中 end:已結束
    @SerializedName("status")
    String Status;

    /**
     * Only the three STATUS_TYPE codes give a label; a missing or unknown status gives null.
     */
    public String getVoteStatusString(){
        if(Status != null) {
            switch (Status) {
                case STATUS_TYPE_UPCOMING:
                    return STATUS_NAME_UPCOMING;
                case STATUS_TYPE_START:
                    return STATUS_NAME_START;
                case STATUS_TYPE_END:
                    return STATUS_NAME_END;
                default:
                    return null;
            }
        }
        else{
            return null;
        }
    }

    /**
     * Both Start and Status must be present. Upcoming votes show the start time, running votes
     * show nothing, and ended votes show the end time, falling back to Start when End is missing.
     */
    public String getVoteStartTimeString(){
        if(Start != null && Status != null){
            switch (Status) {
                case STATUS_TYPE_UPCOMING:
                    // Start and End are passed to Date as milliseconds since the epoch, then
                    // printed as year-month-day hour:minute.
                    return String.format(Locale.getDefault(), "將於%s開始", mSimpleDateFormat.format(new Date(Start)));
                case STATUS_TYPE_START:
                    return null;
                case STATUS_TYPE_END:
                    return String.format(Locale.getDefault(), "截至%s", mSimpleDateFormat.format(new Date(End != null ? End : Start)));
                default:
                    return null;
            }
        }
        else{
            return null;
        }
    }

    /**
     * Depends only on End, whatever the status.
     */
    public String getVoteEndTimeString(){
        if(End == null){
            return null;
        }
        else{
            return String.format(Locale.getDefault(), "截至%s", mSimpleDateFormat.format(new Date(End)));
        }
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

    /**
     * These are the status codes as they arrive in the JSON status field; the switch statements
     * above compare against them.
     */
    public static final String STATUS_TYPE_UPCOMING = "upcoming";
    public static final String STATUS_TYPE_START = "start";
    public static final String STATUS_TYPE_END = "end";

    /**
     * These are the display labels returned by getVoteStatusString, one for each status code in
     * the same order.
     */
    public static final String STATUS_NAME_UPCOMING = "將開始";
    public static final String STATUS_NAME_START = "進行中";
    public static final String STATUS_NAME_END = "已結束";

    private static final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
}
