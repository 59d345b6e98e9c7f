/*
 * One category's block of the news feed as Gson reads it: the category, several lists of NewsVO
 * and a homepage activity. The img-news, news and fast lists are created empty on first read when
 * missing, so their getters never return null. The album list, tube list and activity stay null
 * when absent. The two combining methods build a new list from those getters on each call and
 * leave the stored lists unchanged.
 */
package cc.calraria.ct.activity.VO2.News;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.vo.HomepageActivityVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsContentVO implements Serializable {

    private static final long serialVersionUID = 1007292890254230348L;

    @SerializedName("cat")
    private BaseCategoryVO Category;

    @SerializedName("imgNewsList")
    private ArrayList<NewsVO> ImgNewsList;

    @SerializedName("list")
    private ArrayList<NewsVO> NewsList;

    @SerializedName("fastlist")
    private ArrayList<NewsVO> FastList;

    @SerializedName("albumlist")
    private ArrayList<NewsVO> Albumlist;

    @SerializedName("tubelist")
    private ArrayList<NewsVO> Tubelist;

    @SerializedName("homepageActivity")
    private HomepageActivityVO HomepageActivityVO;

    /**
     * type 3 is AD
     */
    public ArrayList<NewsVO> getNonAdNewsVOsList() {
        // Scans only the main list, so items in the image list are never included here, whatever
        // their type.
        ArrayList<NewsVO> noAdNEwsVOList = new ArrayList<NewsVO>();
        ArrayList<NewsVO> list = getNewsList();

        // getNewsList never returns null, so a missing list gives an empty result instead of an
        // exception.
        for (NewsVO newsVO : list) {
            if (!newsVO.getType().equals("3")) {
                noAdNEwsVOList.add(newsVO);
            }
        }
        return noAdNEwsVOList;
    }

    public ArrayList<NewsVO> getAllNewsVOsList() {
        // get with ad news
        ArrayList<NewsVO> newsVOList = new ArrayList<NewsVO>();

        ArrayList<NewsVO> imgList = getImgNewsList();
        ArrayList<NewsVO> list = getNewsList();

        // Image items come first, then the main list, with ads kept. Example: 2 image items and 5
        // list items give 7 entries, and the image items sit at indexes 0 and 1.
        newsVOList.addAll(imgList);
        newsVOList.addAll(list);
        return newsVOList;
    }

    public void setCategory(BaseCategoryVO category) {
        this.Category = category;
    }

    public BaseCategoryVO getCategory() {
        return Category;
    }

    public ArrayList<NewsVO> getImgNewsList() {
        if (ImgNewsList == null) {
            // The new list is stored, so later reads return the same instance and any items added
            // to it persist.
            ImgNewsList = new ArrayList<NewsVO>(1);
        }
        return ImgNewsList;
    }

    public void setImgNewsList(ArrayList<NewsVO> mainNewsList) {
        this.ImgNewsList = mainNewsList;
    }

    public void setNewsList(ArrayList<NewsVO> newsList) {
        NewsList = newsList;
    }

    public ArrayList<NewsVO> getNewsList() {
        if (NewsList == null) {
            NewsList = new ArrayList<NewsVO>();
        }
        return NewsList;
    }

    public ArrayList<NewsVO> getFastList() {
        if (FastList == null) {
            FastList = new ArrayList<NewsVO>(1);
        }
        return FastList;
    }

    public void setFastList(ArrayList<NewsVO> fastList) {
        FastList = fastList;
    }

    public ArrayList<NewsVO> getAlbumlist() {
        return Albumlist;
    }

    public void setAlbumlist(ArrayList<NewsVO> albumlist) {
        Albumlist = albumlist;
    }

    public ArrayList<NewsVO> getTubelist() {
        return Tubelist;
    }

    public void setTubelist(ArrayList<NewsVO> tubelist) {
        Tubelist = tubelist;
    }

    public HomepageActivityVO getHomepageActivityVO() {
        return HomepageActivityVO;
    }

    public void setHomepageActivityVO(HomepageActivityVO homepageActivityVO) {
        HomepageActivityVO = homepageActivityVO;
    }
}
