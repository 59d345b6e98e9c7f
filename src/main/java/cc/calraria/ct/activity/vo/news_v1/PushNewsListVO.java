/*
 * Holds a push news page: an article count and the entry list read from the JSON key "list". The
 * getters give 0 and a fresh empty list when the data lacks them.
 */
package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PushNewsListVO {

    private Integer articleCount;
    @SerializedName("list")
    private ArrayList<PushListContentVO> ListContents;

    public int getArticleCount() {
        if (articleCount==null) articleCount=0;
        return articleCount;
    }

    public ArrayList<PushListContentVO> getListContents() {
        if (ListContents==null) {
            return new ArrayList<>();
        }
        return ListContents;
    }


}
