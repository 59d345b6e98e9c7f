/*
 * Models one vote entry in the list: id, type, title, hit and score counters, attached images and
 * the nested VoteVO. Image helpers pick a URL from ImgContents by detail type or by position. Two
 * fields without JSON mappings, adType and adPosition, mark entries used as ad slots. Their
 * setters and setType return this so calls can be chained.
 */
package cc.calraria.ct.activity.VO2.Vote;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VotesVO implements Serializable {

    private static final long serialVersionUID = -7179139463817991096L;

    public static final String AD_TYPE_VPON = "VPON";
    public static final String AD_TYPE_ADMOB = "ADMOB";
    public static final String AD_TYPE_DFP = "DFP";

    @SerializedName("id")
    String Id;

    @SerializedName("type")
    String Type;

    @SerializedName("title")
    String Title;

    @SerializedName("hit")
    Integer Hit;

    @SerializedName("score")
    Integer Score;

    @SerializedName("imgContents")
    ArrayList<ImgContentVO> ImgContents;

    @SerializedName("vote")
    VoteVO Vote;

    private String adType;

    /**
     * Starts at -1 until setAdPosition assigns a slot.
     */
    private Integer adPosition = -1;

    /**
     * Returns the URL of the first image whose detail type is full as soon as it finds one. If
     * none matches, it falls back to the first preview image. It returns an empty string when the
     * list is null or holds neither kind.
     */
    public String getFullTypeImgContentVOURL(){
        String imgUrl = "";
        if (ImgContents == null) {
            return imgUrl;
        }
        for (ImgContentVO vo : ImgContents) {
            if (vo.getDetailType().equals(ImgContentVO.DETIALTYPE_FULL)) {
                imgUrl = vo.getUrl();
                return imgUrl;
            }
        }
        if(TextUtils.isEmpty(imgUrl)){
            imgUrl = getPreviewTypeImgContentVOURL();
        }
        return imgUrl;
    }

    /**
     * Takes the first image in the list whatever its detail type. It returns an empty string for a
     * null or empty list or an empty URL.
     */
    public String getOnlyFullTypeImgContentVOURL() {
        if(ImgContents == null){
            return "";
        }
        else if(ImgContents.size() == 0){
            return "";
        }
        else if(TextUtils.isEmpty(ImgContents.get(0).getUrl())){
            return "";
        }
        else {
            return ImgContents.get(0).getUrl();
        }
    }

    public ImgContentVO getOnlyFullTypeImgContentVO() {
        if(ImgContents == null){
            return null;
        }
        else if(ImgContents.size() == 0){
            return null;
        }
        else{
            return ImgContents.get(0);
        }
    }

    /**
     * Only getFullTypeImgContentVOURL calls this, after its null check, so ImgContents is not null
     * here.
     */
    private String getPreviewTypeImgContentVOURL(){
        String imgUrl = "";
        for (ImgContentVO vo : ImgContents) {
            if (vo.getDetailType().equals(ImgContentVO.DETIALTYPE_PREVIEW)) {
                imgUrl = vo.getUrl();
                break;
            }
        }
        return imgUrl;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getType() {
        return Type;
    }

    public VotesVO setType(String type) {
        Type = type;
        return this;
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
        // A null list yields a new empty list on each call, so adding to the returned list stores
        // nothing in this object.
        if(ImgContents == null){
            return new ArrayList<>();
        }
        else {
            return ImgContents;
        }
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

    public VoteVO getVote() {
        // A missing vote yields a fresh VoteVO whose fields are all null, so its string helpers
        // return null. That object is not kept, so setters called on it are lost.
        if(Vote == null){
            return new VoteVO();
        }
        else {
            return Vote;
        }
    }

    public void setVote(VoteVO vote) {
        Vote = vote;
    }

    /**
     * @see #AD_TYPE_ADMOB
     * @see #AD_TYPE_DFP
     * @see #AD_TYPE_VPON
     */
    public String getAdType() {
        return adType;
    }

    public VotesVO setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public Integer getAdPosition() {
        return adPosition;
    }

    public VotesVO setAdPosition(Integer adPosition) {
        this.adPosition = adPosition;
        return this;
    }
}
