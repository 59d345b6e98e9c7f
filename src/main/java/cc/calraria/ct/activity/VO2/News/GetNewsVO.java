/*
 * Top-level news response: Gson reads the "data" object into NewsDataVO, and the remaining fields
 * come from BaseVO.
 */
package cc.calraria.ct.activity.VO2.News;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

public class GetNewsVO extends BaseVO {

    public static final String HTTP_OK = "200";

    @SerializedName("data")
    private NewsDataVO NewsData;

    public void setNewsData(NewsDataVO newsData) {
        NewsData = newsData;
    }

    public NewsDataVO getNewsData() {
        return NewsData;
    }
}
