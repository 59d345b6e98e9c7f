/*
 * Gson reads the "list" array into NewsContentVO blocks, one per category. The getter returns null
 * if the key was absent, and the other fields come from BaseDataVO.
 */
package cc.calraria.ct.activity.VO2.News;

import cc.calraria.ct.activity.VO2.BaseDataVO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsDataVO extends BaseDataVO {

    private static final long serialVersionUID = 3603480216864867007L;

    @SerializedName("list")
    private ArrayList<NewsContentVO> NewsContentList;

    public void setNewsContentList(ArrayList<NewsContentVO> newsContentList) {
        NewsContentList = newsContentList;
    }

    public ArrayList<NewsContentVO> getNewsContentList() {
        return NewsContentList;
    }
}
