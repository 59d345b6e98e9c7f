/*
 * Serializable pair of an id and its share details, mapped by Gson from the JSON keys id and
 * share. The share object supplies the formatted comment count.
 */
package cc.calraria.ct.activity.vo.news.comment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FBCommentVO implements Serializable{

    private static final long serialVersionUID = 1890561023566489566L;
    @SerializedName("share")
    FBCommentShareVO share;
    @SerializedName("id")
    String id;

    public FBCommentShareVO getShare() {
        return share;
    }

    public String getId() {
        return id;
    }
}
