/*
 * Serializable holder of a comment count, read from the JSON key comment_count and exposed only as
 * a display string.
 */
package cc.calraria.ct.activity.vo.news.comment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class FBCommentShareVO implements Serializable{

    private static final long serialVersionUID = -8446285133480608015L;

    @SerializedName("comment_count")
    private int comment_count;

    /**
     * Counts up to 9 use the space flag plus a trailing space, so 5 gives " 5 " and 0 gives " 0 ".
     * Counts above 999 give "999+". Counts from 10 to 999 print plainly.
     */
    public String getComment_count() {
        if (this.comment_count <= 9) {
            return String.format(Locale.getDefault(), "% 2d ", comment_count);
        } else if (this.comment_count > 999) {
            return "999+";
        } else {
            return String.valueOf(comment_count);
        }
    }
}
