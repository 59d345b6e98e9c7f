/*
 * Describes one vote-related entry attached to an item, parsed by Gson, carrying a nested
 * NewCacheVoteVO and a list of image variants. getFullTypeImgContentVOURL scans those variants in
 * order for one whose detail type is "full" and returns its URL. getImgContents replaces a missing
 * list with an empty stored one, so the scan needs no null check and simply finds nothing.
 */
package cc.calraria.ct.activity.VO2.New;

import cc.calraria.ct.activity.VO2.Vote.ImgContentVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewCacheVoteRelVO implements Serializable {
    private static final long serialVersionUID = -2706797784211775192L;

    /**
     * The value getType returns.
     */
    public static final String TYPE_VOTE = "4";

    @SerializedName("id")
    String Id;
    @SerializedName("type")
    String Type;
    @SerializedName("title")
    String Title;
    @SerializedName("hit")
    Integer Hit;
    @SerializedName("imgContents")
    ArrayList<ImgContentVO> ImgContents;
    @SerializedName("score")
    Integer Score;
    @SerializedName("vote")
    NewCacheVoteVO Vote;


    public String getFullTypeImgContentVOURL() {
        // Returns the first match's URL and stops; "" when the list is empty or no entry has
        // detail type "full".
        String urlString = "";
        for (ImgContentVO imgContentVO : getImgContents()) {
            if (imgContentVO.getDetailType().equals("full")) {
                urlString = imgContentVO.getUrl();
                break;
            }
        }
        return urlString;
    }


    private String getPreviewTypeImgContentVOURL() {
        String urlString = "";
        for (ImgContentVO imgContentVO : getImgContents()) {
            if (imgContentVO.getDetailType().equals("preview")) {
                urlString = imgContentVO.getUrl();
                break;
            }
        }
        return urlString;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getType() {
        return TYPE_VOTE;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Integer getHit() {
        return Hit;
    }

    public void setHit(Integer hit) {
        Hit = hit;
    }

    public ArrayList<ImgContentVO> getImgContents() {
        // Stored, so the empty list persists for later calls and for additions.
        if (ImgContents == null) {
            ImgContents = new ArrayList<>();
        }
        return ImgContents;
    }

    public void setImgContents(ArrayList<ImgContentVO> imgContents) {
        ImgContents = imgContents;
    }

    public Integer getScore() {
        return Score;
    }

    public void setScore(Integer score) {
        Score = score;
    }

    public NewCacheVoteVO getVote() {
        return Vote;
    }

    public void setVote(NewCacheVoteVO vote) {
        Vote = vote;
    }
}
