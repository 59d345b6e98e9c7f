/*
 * Carries paging figures for a comment list, with getTotalCountString capping the total for
 * display.
 */
package cc.calraria.ct.activity.VO2.New;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageInfoVO implements Serializable {
    private static final long serialVersionUID = 3296322471162046634L;
    @SerializedName("pageCount")
    private Integer PageCount;

    @SerializedName("pageIndex")
    private Integer PageIndex;

    @SerializedName("totalCount")
    private Integer TotalCount;

    public String getTotalCountString() {
        // Null shows "0", and values above 999 show "999+", so 1000 gives "999+" while 999 gives
        // "999". Negative values pass through as their digits.
        if (TotalCount == null) {
            return "0";
        } else {
            if (TotalCount > 999) {
                return "999+";
            } else {
                return TotalCount.toString();
            }
        }
    }

    public Integer getPageCount() {
        return PageCount;
    }

    public void setPageCount(Integer pageCount) {
        PageCount = pageCount;
    }

    public Integer getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        PageIndex = pageIndex;
    }

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer totalCount) {
        TotalCount = totalCount;
    }
}
