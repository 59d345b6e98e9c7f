/*
 * Models the cached part of an item as parsed by Gson, extending MainNewsVO with authors, tags,
 * content blocks, related entries, vote data, feeling scales and a comment tree, and turns these
 * into display text. The vote helpers all read through getNewCacheVote and format times as
 * "yyyy-MM-dd HH:mm" in the device's default locale and time zone. Several list getters replace a
 * null field with an empty list, but only getHtags, getRels, getContentList and getCatShowIds
 * store it; getAuthors and getVoteRels hand back a throwaway list, so adding to those leaves the
 * object unchanged.
 */
package cc.calraria.ct.activity.VO2.New;

import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.MainNewsVO;
import cc.calraria.ct.activity.task.MEStatusCode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewCacheVO extends MainNewsVO implements Serializable {
    private static final long serialVersionUID = -6314743823877886078L;

    @SerializedName("intro")
    String Intro;
    @SerializedName("authors")
    ArrayList<String> Authors;

    @SerializedName("hit")
    String Hit;
    @SerializedName("benable")
    String benable;
    @SerializedName("htags")
    ArrayList<String> Htags;
    @SerializedName("contents")
    ArrayList<BaseContentVO> ContentList;
    @SerializedName("catIds")
    ArrayList<String> CatIds;
    @SerializedName("catShowIds")
    ArrayList<String> CatShowIds;
    @SerializedName("rels")
    ArrayList<NewRefVO> Rels;
    @SerializedName("voteRels")
    ArrayList<NewCacheVoteRelVO> VoteRels;
    @SerializedName("vote")
    NewCacheVoteVO NewCacheVote;
    @SerializedName("feelingId")
    public Integer FeelingId;
    @SerializedName("feelsum")
    public Integer Feelsum;
    /**
     * Read through getBAdDoc, which turns a missing value into 0; getNewTagName compares it with
     * 1.
     */
    @SerializedName("bAdDoc")
    Integer BAdDoc;

    @SerializedName("feelscales")
    public List<FeelScaleVO> List_FeelScaleVO;
    /**
     * Kept raw here, but getTreeCommentInfoVO hides it unless its code equals MEStatusCode.OK.
     */
    @SerializedName("cmtInfo")
    public TreeCommentInfoVO TreeCommentInfoVO;


    public String getCreatedSrckTitleString() {
        // Builds the creation time, then " / " and the source title when that title is non-empty,
        // otherwise the time alone; getCreated and getSrcTitle are inherited from the superclass.
        String startText = "";
        if (!TextUtils.isEmpty(getSrcTitle())) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            startText = dateFormat.format(new Date(getCreated())) + " / " + getSrcTitle();
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            startText = dateFormat.format(new Date(getCreated()));
        }

        return startText;
    }

    /**
     * Returns "" for a null category. Otherwise the fixed label is chosen only when type is "1"
     * and BAdDoc is 1; any other pair, including a missing BAdDoc read as 0, falls back to the
     * category's name.
     */
    public String getNewTagName(SubCategoryVO SubCategoryVO) {
        if (SubCategoryVO == null) {
            return "";
        } else {
            if (getType().equals("1") && getBAdDoc() == 1) {
                return "贊助";
            } else {
                return SubCategoryVO.getName();
            }
        }
    }

    public String getAuthorsString() {
        // Only the first author is shown; a null or empty list yields "".
        String authors = "";

        if (getAuthors().size() > 0) {
            authors = getAuthors().get(0);
        }

        return authors;
    }

    /* 投票 Start */
    public String getStartEndTitle() {
        // Returns null when there is no vote. Objects.equals lets a null status count as not
        // ended, so it gets the start-and-end heading; only status "end" gets the ended heading.
        String title = null;
        if (getNewCacheVote() != null) {
            if (!java.util.Objects.equals(getNewCacheVote().getStatus(), NewCacheVoteVO.STATUS_TYPE_END)) {
                title = "投票起迄時間：";
            } else {
                title = "投票已結束：";
            }
        }
        return title;
    }

    public String getStartEndTimeString() {
        String startText = null;
        if (getNewCacheVote() != null) {
            // Null when there is no vote; otherwise the start and end millisecond values are each
            // formatted and joined by the fixed separator.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            startText = String.format(Locale.getDefault(), "%s 至 %s",
                    dateFormat.format(new Date(getNewCacheVote().getStart())),
                    dateFormat.format(new Date(getNewCacheVote().getEnd())));
        }
        return startText;
    }

    public String getVotingCountString() {
        // Null means there is no vote at all, while a vote with no voter count shows 0. The Float
        // count is truncated by intValue, so 12.9 gives "總票數：12".
        int voterCount = 0;
        if (getNewCacheVote() == null) {
            return null;
        }
        if (getNewCacheVote().getVoter() != null) {
            voterCount = getNewCacheVote().getVoter().intValue();
        }
        return "總票數：" + voterCount;
    }
    /* 投票 End */

    public TreeCommentInfoVO getTreeCommentInfoVO() {
        // Returns null both when the field is null and when its code is not MEStatusCode.OK, so
        // callers need only a null check before reading comments.
        if (TreeCommentInfoVO != null) {
            if (!TreeCommentInfoVO.getCode().equals(MEStatusCode.OK)) {
                return null;
            }
        }

        return TreeCommentInfoVO;
    }


    public ArrayList<String> getAuthors() {
        // Null or empty gives a new list that is not stored.
        if (Authors == null || Authors.size() == 0) {
            return new ArrayList<>();
        }

        return Authors;
    }

    public void setAuthors(ArrayList<String> authors) {
        Authors = authors;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }


    public ArrayList<String> getHtags() {
        // Stored, unlike getAuthors, so later calls return the same list.
        if (Htags == null) {
            Htags = new ArrayList<>();
        }

        return Htags;
    }


    public void setHtags(ArrayList<String> htags) {
        Htags = htags;
    }

    public String getBenable() {
        return benable;
    }

    public void setBenable(String benable) {
        this.benable = benable;
    }

    public String getHit() {
        return Hit;
    }

    public void setHit(String hit) {
        Hit = hit;
    }

    public ArrayList<NewRefVO> getRels() {
        if (Rels == null) {
            Rels = new ArrayList<>();
        }

        return Rels;
    }


    public void setRels(ArrayList<NewRefVO> rels) {
        Rels = rels;
    }

    public ArrayList<BaseContentVO> getContentList() {
        if (ContentList == null) {
            ContentList = new ArrayList<>();
        }

        return ContentList;
    }

    public ArrayList<String> getCatIds() {
        // No null substitution here, unlike getCatShowIds.
        return CatIds;
    }

    public void setCatIds(ArrayList<String> catIds) {
        CatIds = catIds;
    }

    public ArrayList<String> getCatShowIds() {
        if (CatShowIds == null) {
            CatShowIds = new ArrayList<>();
        }

        return CatShowIds;
    }

    public void setCatShowIds(ArrayList<String> catShowIds) {
        CatShowIds = catShowIds;
    }


    public ArrayList<NewCacheVoteRelVO> getVoteRels() {
       // A null field gives a fresh unstored list on each call.
       return VoteRels == null ? new ArrayList<>() : VoteRels;
    }

    public void setVoteRels(ArrayList<NewCacheVoteRelVO> voteRels) {
        VoteRels = voteRels;
    }

    public NewCacheVoteVO getNewCacheVote() {
        return NewCacheVote;
    }

    public void setNewCacheVote(NewCacheVoteVO newCacheVote) {
        NewCacheVote = newCacheVote;
    }


    public Integer getFeelingId() {
        return FeelingId;
    }

    public void setFeelingId(Integer feelingId) {
        FeelingId = feelingId;
    }

    public Integer getFeelsum() {
        return Feelsum;
    }

    public void setFeelsum(Integer feelsum) {
        Feelsum = feelsum;
    }

    public List<FeelScaleVO> getList_FeelScaleVO() {
        return List_FeelScaleVO;
    }

    public void setList_FeelScaleVO(List<FeelScaleVO> list_postFeelVO) {
        List_FeelScaleVO = list_postFeelVO;
    }

    public void setTreeCommentInfoVO(TreeCommentInfoVO treeCommentInfoVO) {
        this.TreeCommentInfoVO = treeCommentInfoVO;
    }

    public Integer getBAdDoc() {
        // A missing value reads as 0, so the comparison in getNewTagName never has to unbox a
        // null.
        return BAdDoc == null ? 0 : BAdDoc;
    }

    public void setBAdDoc(Integer BAdDoc) {
        this.BAdDoc = BAdDoc;
    }

}
