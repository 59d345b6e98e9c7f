/*
 * Holds one child comment as Gson maps it from JSON, with each field bound to the key named in its
 * annotation. TreeCommentVO keeps a list of these as its replies. Fields are public and also
 * reachable through plain getters and setters. A key absent from the JSON leaves its field null.
 */
package cc.calraria.ct.activity.VO2.New;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentVO implements Serializable {
    /**
     * Fixed so that instances written with Java serialization still read back after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -2300024895088223459L;

    @SerializedName("memberId")
    public String MemberId;

    /**
     * Boxed, so a missing "time" key gives null rather than zero.
     */
    @SerializedName("time")
    public Long Time;

    @SerializedName("content")
    public String Content;

    @SerializedName("realname")
    public String Realname;

    @SerializedName("imgUrl")
    public String ImgUrl;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public Long getTime() {
        return Time;
    }

    public void setTime(Long time) {
        Time = time;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getRealname() {
        return Realname;
    }

    public void setRealname(String realname) {
        Realname = realname;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }
}
