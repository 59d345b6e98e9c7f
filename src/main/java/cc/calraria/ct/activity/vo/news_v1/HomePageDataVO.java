/*
 * Holds the home page payload that Gson fills from the JSON keys named in @SerializedName: several
 * lists of HomePageNewsVO, a list of VideoAreasVO, one flag and one HomepageActivityVO. Every
 * getter except getFastlistNeedShowTime works the same way when its key was absent. It creates an
 * empty list or a default object, stores it in the field and returns it. Callers can therefore
 * iterate without null checks, and items they add through a returned list stay in this object. The
 * setters replace a list outright, and a null passed to one is turned into a fresh empty list by
 * the next matching getter call.
 */
package cc.calraria.ct.activity.vo.news_v1;

import cc.calraria.ct.activity.vo.HomepageActivityVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomePageDataVO implements Serializable {

    /**
     * Fixes the serialization version so Java serialization does not derive one from the shape of
     * the class.
     */
    private static final long serialVersionUID = 3890463127595761333L;

    /**
     * The Java field names differ from the JSON keys; the annotation does the mapping, e.g. the
     * JSON key "list" fills NewsList.
     */
    @SerializedName("list")
    private ArrayList<HomePageNewsVO> NewsList;
    @SerializedName("realList")
    private ArrayList<HomePageNewsVO> RealList;
    @SerializedName("imgNewsList")
    private ArrayList<HomePageNewsVO> ImgNewsList;

    @SerializedName("starlist")
    private ArrayList<HomePageNewsVO> Starlist;
    @SerializedName("tubelist")
    private ArrayList<HomePageNewsVO> Tubelist;
    @SerializedName("lifelist")
    private ArrayList<HomePageNewsVO> Lifelist;
    @SerializedName("fastlist")
    private ArrayList<HomePageNewsVO> Fastlist;
    @SerializedName("fastlistNeedShowTime")
    Boolean FastlistNeedShowTime;
    @SerializedName("politiclist")
    private ArrayList<HomePageNewsVO> Politiclist;
    @SerializedName("albumlist")
    private ArrayList<HomePageNewsVO> Albumlist;
    @SerializedName("albumDeep")
    private ArrayList<HomePageNewsVO> AlbumDeep;
    @SerializedName("videoAreas")
    private ArrayList<VideoAreasVO> VideoAreaslist;

    @SerializedName("homepageActivity")
    private HomepageActivityVO HomepageActivityVO;


    /**
     * Because the new list is stored in the field, repeated calls return the same instance even
     * when the JSON omitted "albumDeep".
     */
    public ArrayList<HomePageNewsVO> getAlbumDeapList() {
        if (AlbumDeep == null) AlbumDeep = new ArrayList<>();
        return AlbumDeep;
    }

    public ArrayList<HomePageNewsVO> getAlbumlist() {
        if (Albumlist == null) Albumlist = new ArrayList<>();
        return Albumlist;
    }

    public ArrayList<HomePageNewsVO> getFastList() {
        // The capacity of 1 only sizes the backing array; the list still starts empty and grows as
        // items are added.
        if (Fastlist == null) Fastlist = new ArrayList<>(1);
        return Fastlist;
    }

    public Boolean getFastlistNeedShowTime() {
        return FastlistNeedShowTime;
    }

    /**
     * A missing "homepageActivity" key yields a default-constructed object, so callers see an
     * object in both cases and cannot use null to spot absence.
     */
    public HomepageActivityVO getHomepageActivityVO() {
        if (HomepageActivityVO == null) HomepageActivityVO = new HomepageActivityVO();
        return HomepageActivityVO;
    }

    public ArrayList<HomePageNewsVO> getImgNewsList() {
        if (ImgNewsList == null) ImgNewsList = new ArrayList<>(1);
        return ImgNewsList;
    }

    public ArrayList<HomePageNewsVO> getLifelist() {
        if (Lifelist == null) Lifelist = new ArrayList<>(1);
        return Lifelist;
    }

    public ArrayList<HomePageNewsVO> getNewsList() {
        if (NewsList == null) NewsList = new ArrayList<>();
        return NewsList;
    }

    public ArrayList<HomePageNewsVO> getPoliticlist() {
        if (Politiclist == null) Politiclist = new ArrayList<>(1);
        return Politiclist;
    }

    public ArrayList<HomePageNewsVO> getRealList() {
        if (RealList == null) RealList = new ArrayList<>();
        return RealList;
    }

    public ArrayList<HomePageNewsVO> getStarlist() {
        if (Starlist == null) Starlist = new ArrayList<>(1);
        return Starlist;
    }

    public ArrayList<HomePageNewsVO> getTubelist() {
        if (Tubelist == null) Tubelist = new ArrayList<>(1);
        return Tubelist;
    }

    public ArrayList<VideoAreasVO> getVideoAreaslist() {
        if (VideoAreaslist == null) VideoAreaslist = new ArrayList<>(1);
        return VideoAreaslist;
    }

    public void setAlbumDeapList(ArrayList<HomePageNewsVO> albumDeapList) {
        // The reference is stored as given; a null here is replaced by a new empty list on the
        // next getAlbumDeapList call.
        this.AlbumDeep = albumDeapList;
    }

    public void setAlbumlist(ArrayList<HomePageNewsVO> albumlist) {
        Albumlist = albumlist;
    }

    public void setFastList(ArrayList<HomePageNewsVO> list) {
        this.Fastlist = list;
    }

    public void setImgNewsList(ArrayList<HomePageNewsVO> ImgNewsListt) {
        this.ImgNewsList = ImgNewsListt;
    }

    public void setNewsList(ArrayList<HomePageNewsVO> NewsList) {
        this.NewsList = NewsList;
    }

    public void setRealList(ArrayList<HomePageNewsVO> RealList) {
        this.RealList = RealList;
    }

    public void setTubelist(ArrayList<HomePageNewsVO> Tubelist) {
        this.Tubelist = Tubelist;
    }


}
