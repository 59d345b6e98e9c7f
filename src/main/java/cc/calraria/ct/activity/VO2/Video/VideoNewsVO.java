/*
 * Detailed video news record that Gson reads on top of BaseNewsVO. Every scalar is held as a
 * String exactly as sent, including the created, mtime and wtime values, the enable flag and the
 * count, so no parsing or formatting happens here. The list fields hold strings or VideoContentVO
 * items. Each getter returns the stored field as it is, which is null when the key was missing.
 * Setters replace fields one at a time with no checks, so a caller can build or adjust an instance
 * without JSON.
 */
package cc.calraria.ct.activity.VO2.Video;

import cc.calraria.ct.activity.VO2.BaseNewsVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoNewsVO extends BaseNewsVO implements Serializable {

    private static final long serialVersionUID = -3889293569004046196L;

    @SerializedName("idref")
    private String Idref;

    @SerializedName("importer")
    private String Importer;

    /**
     * NewsVO keeps created as a long of epoch milliseconds, but this class keeps the raw string,
     * so any numeric comparison needs the caller to parse it first.
     */
    @SerializedName("created")
    private String Created;

    @SerializedName("mtime")
    private String MTime;

    @SerializedName("wtime")
    private String WTime;

    @SerializedName("intro")
    private String Intro;

    /**
     * The JSON array "authors" maps to a list: an empty array gives an empty list, and a missing
     * key leaves null.
     */
    @SerializedName("authors")
    private ArrayList<String> AuthorsList;

    @SerializedName("src")
    private String Src;

    @SerializedName("copr")
    private String Copr;

    @SerializedName("catIds")
    private ArrayList<String> CatIdList;

    @SerializedName("cys")
    private ArrayList<String> CyList;

    /**
     * Stored as text, so any check on it must compare strings rather than a boolean.
     */
    @SerializedName("benable")
    private String Benable;

    @SerializedName("feelscales")
    private ArrayList<String> FeelScaleList;

    /**
     * Kept as text too, so a value such as "12" must be parsed before any arithmetic.
     */
    @SerializedName("mcount")
    private String Mcount;

    /**
     * Both content lists reuse VideoContentVO, so each element carries its own category and NewsVO
     * lists.
     */
    @SerializedName("contents")
    private ArrayList<VideoContentVO> ContentList;

    @SerializedName("imgContents")
    private ArrayList<VideoContentVO> ImgContentList;

    public void setIdref(String idref) {
        this.Idref = idref;
    }

    public String getIdref() {
        return Idref;
    }

    public void setImporter(String importer) {
        this.Importer = importer;
    }

    public String getImporter() {
        return Importer;
    }

    public void setCreated(String created) {
        this.Created = created;
    }

    public String getCreated() {
        return Created;
    }

    public void setMTime(String mtime) {
        this.MTime = mtime;
    }

    public String getMTime() {
        return MTime;
    }

    public void setWTime(String wtime) {
        this.WTime = wtime;
    }

    public String getWTime() {
        return WTime;
    }

    public void setIntro(String intro) {
        this.Intro = intro;
    }

    public String getIntro() {
        return Intro;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference show in
     * both.
     */
    public void setAuthorsList(ArrayList<String> authors) {
        this.AuthorsList = authors;
    }

    public ArrayList<String> getAuthorsList() {
        return AuthorsList;
    }

    public void setSrc(String src) {
        this.Src = src;
    }

    public String getSrc() {
        return Src;
    }

    public void setCopr(String copr) {
        this.Copr = copr;
    }

    public String getCopr() {
        return Copr;
    }

    public void setCatIdList(ArrayList<String> catIds) {
        this.CatIdList = catIds;
    }

    public ArrayList<String> getCatIdList() {
        return CatIdList;
    }

    public void setCyList(ArrayList<String> cys) {
        this.CyList = cys;
    }

    public ArrayList<String> getCyList() {
        return CyList;
    }

    public void setBenable(String benable) {
        this.Benable = benable;
    }

    public String getBenable() {
        return Benable;
    }

    public void setFeelScaleList(ArrayList<String> feelscales) {
        this.FeelScaleList = feelscales;
    }

    public ArrayList<String> getFeelScaleList() {
        return FeelScaleList;
    }

    public void setMcount(String mcount) {
        this.Mcount = mcount;
    }

    public String getMcount() {
        return Mcount;
    }

    public void setContentList(ArrayList<VideoContentVO> contents) {
        this.ContentList = contents;
    }

    public ArrayList<VideoContentVO> getContentList() {
        return ContentList;
    }

    public void setImgContentList(ArrayList<VideoContentVO>imgContents) {
        this.ImgContentList = imgContents;
    }

    public ArrayList<VideoContentVO> getImgContentList() {
        return ImgContentList;
    }
}
