/*
 * Video category block read by Gson: the category plus two lists of VideoNewsVO from the "list"
 * and "imgNewsList" keys. Unlike VideoContentVO, which holds NewsVO items and fills in missing
 * lists, these getters return null when a key is absent. Callers must therefore check for null
 * before iterating.
 */
package cc.calraria.ct.activity.VO2.Video;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoVO implements Serializable {

    private static final long serialVersionUID = 2729163807368146877L;

    @SerializedName("cat")
    private BaseCategoryVO Category;

    @SerializedName("list")
    private ArrayList<VideoNewsVO> VideoNewsList;

    @SerializedName("imgNewsList")
    private ArrayList<VideoNewsVO> VideoNewsImgList;

    public void setCategory(BaseCategoryVO category) {
        Category = category;
    }

    public BaseCategoryVO getCategory() {
        return Category;
    }

    public void setVideoNewsList(ArrayList<VideoNewsVO> videoNewsList) {
        this.VideoNewsList = videoNewsList;
    }

    public ArrayList<VideoNewsVO> getVideoNewsList() {
        return VideoNewsList;
    }

    public ArrayList<VideoNewsVO> getVideoNewsImgList() {
        return VideoNewsImgList;
    }

    public void setVideoNewsImgList(ArrayList<VideoNewsVO> videoNewsList) {
        this.VideoNewsImgList = videoNewsList;
    }

}
