/*
 * Models one top-level comment with its author, creation time, reply count and a list of replies
 * as CommentVO entries, and formats the time and reply count for display. Equality and hash code
 * depend only on CommentId, so lists and sets treat two objects with the same id as the same
 * comment whatever their other fields hold.
 */
package cc.calraria.ct.activity.VO2.New;

import cc.calraria.ct.activity.Utils.Util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TreeCommentVO implements Serializable {
    private static final long serialVersionUID = 1620788207017393802L;

    @SerializedName("commentId")
    private String CommentId;

    @SerializedName("content")
    private String Content;

    @SerializedName("created")
    private Long Created;

    @SerializedName("ownerName")
    private String OwnerName;

    @SerializedName("ownerPhotoUrl")
    private String OwnerPhotoUrl;

    @SerializedName("memberId")
    private String MemberId;

    /**
     * Stored apart from ChildComments, so the count shown by getChildCommentCountString comes from
     * this field, not from the list's size.
     */
    @SerializedName("childCommentCount")
    private Long ChildCommentCount;

    @SerializedName("childComments")
    private List<CommentVO> ChildComments;

    public String getCreatedString() {
        // A null or 0 creation time gives "", so a missing timestamp is never formatted as the
        // epoch; otherwise the shared formatter in Util formats it.
        return getCreated() != null && getCreated() != 0 ? Util.getInstance().dateFormat_for_New.format(this.getCreated()) : "";
    }

    public String getChildCommentCountString() {
        // Null or 0 replies give ""; a count of 3 gives "回覆：3".
        return getChildCommentCount() != null && getChildCommentCount() != 0 ? "回覆：" + getChildCommentCount() : "";
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public Long getCreated() {
        return Created;
    }

    public void setCreated(Long created) {
        Created = created;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getOwnerPhotoUrl() {
        return OwnerPhotoUrl;
    }

    public void setOwnerPhotoUrl(String ownerPhotoUrl) {
        OwnerPhotoUrl = ownerPhotoUrl;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public Long getChildCommentCount() {
        return ChildCommentCount;
    }

    public void setChildCommentCount(Long childCommentCount) {
        ChildCommentCount = childCommentCount;
    }

    public List<CommentVO> getChildComments() {
        return ChildComments;
    }

    public void setChildComments(List<CommentVO> childComments) {
        ChildComments = childComments;
    }

    /**
     * Two comments match when their ids are equal or both null. The class must match exactly, so a
     * subclass instance never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TreeCommentVO that = (TreeCommentVO) o;

        return CommentId != null ? CommentId.equals(that.CommentId) : that.CommentId == null;

    }

    /**
     * Uses the same single field as equals, with 0 for a null id, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return CommentId != null ? CommentId.hashCode() : 0;
    }
}
