/*
 * Holds a vote list response: the JSON "data" array maps onto VotesVOsList, each entry a VotesVO,
 * alongside whatever fields BaseVO carries.
 */
package cc.calraria.ct.activity.VO2.Vote;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetVotesVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = -728816331974720207L;

    @SerializedName("data")
    ArrayList<VotesVO> VotesVOsList;

    public ArrayList<VotesVO> getVotesVOsList() {
        return VotesVOsList;
    }

    public void setVotesVOsList(ArrayList<VotesVO> votesVOsList) {
        VotesVOsList = votesVOsList;
    }

}
