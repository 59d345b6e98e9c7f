/*
 * One category's block of the video feed. Gson reads the category, the image-news list, and the
 * "list" key into the videos list. All items are held as NewsVO, so they share NewsVO's helpers.
 */
package cc.calraria.ct.activity.VO2.Video;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoContentVO implements Serializable {

    private static final long serialVersionUID = -5873584328064553739L;

    @SerializedName("cat")
    private BaseCategoryVO Category;
    
    @SerializedName("imgNewsList")
    private ArrayList<NewsVO> ImgNewsList;
    
    @SerializedName("list")
    private ArrayList<NewsVO> VideosList;

    public BaseCategoryVO getCategory() {
        return Category;
    }

    public void setCategory(BaseCategoryVO category) {
        this.Category = category;
    }

    public ArrayList<NewsVO> getImgNewsList() {
        if (ImgNewsList == null) {
            // Both list getters create and store an empty list when the key was absent, so callers
            // never see null and items they add persist.
            ImgNewsList = new ArrayList<>();
        }
        return ImgNewsList;
    }

    public void setImgNewsList(ArrayList<NewsVO> mainNewsList) {
        this.ImgNewsList = mainNewsList;
    }

    public ArrayList<NewsVO> getVideosList() {
        if(VideosList==null) VideosList = new ArrayList<>();
        return VideosList;
    }

    public void setVideosList(ArrayList<NewsVO> videosList) {
        VideosList = videosList;
    }


}
