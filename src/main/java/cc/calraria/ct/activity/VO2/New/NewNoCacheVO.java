/*
 * Holds the "noCache" half of an item as Gson parses it: a source link, a feeling id, a vote
 * option id and a score. Each field is null when its key is absent. It adds no logic beyond
 * getters and setters.
 */
package cc.calraria.ct.activity.VO2.New;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewNoCacheVO implements Serializable {
    private static final long serialVersionUID = 2212334000061855357L;

    @SerializedName("srclink")
    String Srclink;
    /**
     * Boxed Integer, so absence is null rather than 0.
     */
    @SerializedName("feelingId")
    Integer FeelingId;
    @SerializedName("voteOptionId")
    String VoteOptionId;
    /**
     * Kept as a String here, whereas NewCacheVoteRelVO stores its score as an Integer.
     */
    @SerializedName("score")
    String Score;

    public String getSrclink() {
        return Srclink;
    }

    public void setSrclink(String srclink) {
        Srclink = srclink;
    }

    public Integer getFeelingId() {
        return FeelingId;
    }

    public void setFeelingId(Integer feelingId) {
        FeelingId = feelingId;
    }

    public String getVoteOptionId() {
        return VoteOptionId == null ? null : VoteOptionId;
    }

    public void setVoteOptionId(String voteOptionId) {
        VoteOptionId = voteOptionId;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }
}
