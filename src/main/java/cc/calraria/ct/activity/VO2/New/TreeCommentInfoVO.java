/*
 * Groups a comment-tree response: a status code, the top-level comments and paging data.
 * NewCacheVO.getTreeCommentInfoVO returns this object only when its code equals MEStatusCode.OK.
 */
package cc.calraria.ct.activity.VO2.New;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeCommentInfoVO implements Serializable {
    private static final long serialVersionUID = -2814581559517034569L;

    @SerializedName("code")
    private Integer Code;

    @SerializedName("comments")
    private List<TreeCommentVO> comments;

    /**
     * No default; getPageInfo can return null.
     */
    @SerializedName("pageInfo")
    private PageInfoVO pageInfo;

    public List<TreeCommentVO> getComments() {
        // A missing list is replaced by an empty stored list, so iteration needs no null check.
        if (comments == null) {
            comments = new ArrayList<>();
        }
        return comments;
    }

    public void setComments(List<TreeCommentVO> comments) {
        this.comments = comments;
    }

    public PageInfoVO getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoVO pageInfo) {
        this.pageInfo = pageInfo;
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }
}
