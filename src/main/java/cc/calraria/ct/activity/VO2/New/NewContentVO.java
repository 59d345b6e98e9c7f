/*
 * Pairs the two halves of one item from the JSON: the "cache" object as NewCacheVO and the
 * "noCache" object as NewNoCacheVO. Either is null when its key is missing, so callers check each.
 */
package cc.calraria.ct.activity.VO2.New;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewContentVO implements Serializable {
    private static final long serialVersionUID = 8875165017076778643L;

    @SerializedName("cache")
    NewCacheVO NewCacheVO;
    @SerializedName("noCache")
    NewNoCacheVO NewNoCacheVO;

    public NewCacheVO getNewCacheVO() {
        return NewCacheVO;
    }

    public void setNewCacheVO(NewCacheVO NewCacheVO) {
        this.NewCacheVO = NewCacheVO;
    }

    public NewNoCacheVO getNewNoCacheVO() {
        return NewNoCacheVO;
    }

    public void setNewNoCacheVO(NewNoCacheVO NewNoCacheVO) {
        this.NewNoCacheVO = NewNoCacheVO;
    }

}
