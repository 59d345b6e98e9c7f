/*
 * Describes one home page news item as Gson fills it from JSON, along with helpers that turn raw
 * fields into display values. The title getter turns <br> tags into newlines, the link getter
 * picks between the short and the full link, and the date getters format epoch milliseconds or an
 * ISO-like string. getType and getPublishDatetime write their normalized value back into the
 * field, so every later read sees the rewritten value. Equality and hashing use only Id, so two
 * items with the same id count as equal in sets, maps and list lookups.
 */
package cc.calraria.ct.activity.vo.news_v1;

import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.CatTagVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class HomePageNewsVO implements Serializable {
    private static final long serialVersionUID = -1740898819334027020L;

    @SerializedName("title")
    private String Title;

    @SerializedName("srctitle")
    private String SrcTitle;
    @SerializedName("content")
    private String Content;
    /**
     * Epoch milliseconds; getCreatedString and getCreateHHMMString format it through a Timestamp.
     */
    @SerializedName("created")
    private long Created;

    @SerializedName("hyperLink")
    private String HyperLink;
    @SerializedName("hyperLinkFull")
    private String HyperLinkfull;
    @SerializedName("id")
    private String Id;
    @SerializedName("location")
    private String Location;

    @SerializedName("colorBGTop")
    private String ColorBGTop;

    @SerializedName("colorBGBottom")
    private String ColorBGBottom;
    @SerializedName("colorFont")
    private String ColorFont;

    @SerializedName("categoryName")
    private String CategoryName;
    @SerializedName("categoryEngName")
    private String CategoryEngName;
    @SerializedName("categoryID")
    private String CategoryID;
    @SerializedName("categoryUrl")
    private String CategoryUrl;
    /**
     * Gson builds this class through its implicit no-argument constructor, so these initial values
     * remain when the JSON omits the key.
     */
    @SerializedName("articleCount")
    private Integer ArticleCount = 0;
    @SerializedName("type")
    private String Type;
    @SerializedName("catShowIds")
    private ArrayList<String> CatShowIds;
    @SerializedName("catShowTag")
    private CatTagVO CatShowTag;
    @SerializedName("authors")
    private ArrayList<String> Authors;
    @SerializedName("authorName")
    private String AuthorName;
    @SerializedName("publishDatetime")
    private String PublishDatetime;
    @SerializedName("publishDatetimeGMT")
    private long PublishDatetimeGMT;
    @SerializedName("imgUrl")
    private String ImgUrl;
    @SerializedName("bCaptionOnPic")
    private Integer BCaptionOnPic = 0;
    @SerializedName("bVideo")
    private Integer BVideo = 0;
    private String adType;
    private Integer adPosition = -1;

    public String getAuthorName() {
        return AuthorName;
    }

    public Integer getBCaptionOnPic() {
        return BCaptionOnPic;
    }

    public Integer getBVideo() {
        return BVideo;
    }

    public ArrayList<String> getCatShowIds() {
        // A null or empty list is swapped for a new empty one that is stored in the field, so
        // items added through the returned list persist.
        if (CatShowIds == null || CatShowIds.size() == 0) {
            CatShowIds = new ArrayList<>();
        }

        return CatShowIds;
    }

    /**
     * Returns only the first id, or the text "-1" when the list is null or empty.
     */
    public String getCatShowIdsByOne() {
        if (CatShowIds == null || CatShowIds.isEmpty()) {
            return "-1";
        } else {
            return CatShowIds.get(0);
        }
    }

    public CatTagVO getCatShowTag() {
        return CatShowTag;
    }

    public String getCategoryEngName() {
        return CategoryEngName;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCategoryUrl() {
        return CategoryUrl;
    }

    public String getColorBGBottom() {
        return ColorBGBottom;
    }


    public String getColorBGTop() {
        return ColorBGTop;
    }

    public String getColorFont() {
        return ColorFont;
    }

    public String getContent() {
        return Content;
    }

    /**
     * Uses the device's default locale and time zone; e.g. a Created value of 3600000 in a UTC
     * zone gives "01:00".
     */
    public String getCreateHHMMString() {
        Timestamp timestamp = new Timestamp(getCreated());
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestamp);
    }

    public long getCreated() {
        return Created;
    }

    /**
     * Same source as getCreateHHMMString, but the date is prefixed, giving "yyyy-MM-dd HH:mm" in
     * the device's default time zone.
     */
    public String getCreatedString() {
        Timestamp timestamp = new Timestamp(getCreated());
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(timestamp);
    }


    /**
     * The trimmed HyperLink is tested for "http" anywhere in its text; a relative value such as
     * "/news/1" therefore falls back to HyperLinkfull. When the test passes, the untrimmed
     * HyperLink is returned.
     */
    public String getHyperLink() {
        String urlStr = HyperLink.trim();
        if (urlStr.contains("http")) {
            return HyperLink;
        } else {
            return HyperLinkfull;
        }
    }

    public String getId() {
        return Id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    /**
     * The raw field is checked before getType is called, so this method never writes the default
     * "1"; the result is true only for the exact type "2".
     */
    public boolean getIsVideoType() {
        boolean isBoolean = false;
        if (!TextUtils.isEmpty(this.Type)) {
            isBoolean = getType().equals("2");
        }
        return isBoolean;
    }

    public String getLocation() {
        return Location;
    }

    /**
     * With no subcategory the result is "贊助" for type "6" and two spaces for every other type. The
     * call to getType may store "1" in Type when the JSON had none.
     */
    public String getNewTagName(SubCategoryVO subCategoryVO) {

        String sLocalTag = "  ";
        if (subCategoryVO == null) {
            if (getType().equals("6")) {
                sLocalTag = "贊助";
            }
        } else {
            if (!getType().equals("1") || !getType().equals("3")) {
                sLocalTag = subCategoryVO.getName();
            } else {
                sLocalTag = "贊助";
            }
        }
        return sLocalTag;
    }

    /**
     * An ISO-like value of the form "date T HH:mm:ss" is split at "T" and rejoined with a space.
     * The joined text is then parsed with "yyyy-MM-dd HH:mm", which ignores the trailing seconds,
     * and formatted again, so "D T03:04:05" becomes "D 03:04". The result is stored back in the
     * field, which keeps repeated calls stable. If parsing fails, the joined text is kept and
     * returned; a null field returns null.
     */
    public String getPublishDatetime() {
        Date d = new Date();
        SimpleDateFormat sdf = null;
        if (PublishDatetime == null) {
            return PublishDatetime;
        }
        if (!PublishDatetime.equals("") || !TextUtils.isEmpty(PublishDatetime)) {
            String[] publishDatetimeArr = PublishDatetime.split("T");
            if (publishDatetimeArr.length > 1) {
                PublishDatetime = publishDatetimeArr[0].toString() + " " + publishDatetimeArr[1].toString();

            }
        }
        // Parsing and formatting share one formatter and therefore one time zone, so the
        // wall-clock time survives the round trip unchanged.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            d = sdf.parse(PublishDatetime);
            PublishDatetime = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return PublishDatetime;
    }

    public long getPublishDatetimeGMT() {
        return PublishDatetimeGMT;
    }

    public String getSrcTitle() {
        return SrcTitle;
    }

    /**
     * Only the four casings of a bare "<br>" are replaced; forms such as "<br/>" pass through
     * unchanged. A null title yields an empty string.
     */
    public String getTitle() {
        String result = "";
        if (Title != null) {
            result = Title.replace("<br>", "\n")
                    .replace("<BR>", "\n")
                    .replace("<Br>", "\n")
                    .replace("<bR>", "\n");
        }

        return result;
    }

    /**
     * Stores "1" when Type is absent, so callers that go through this getter always get a type.
     */
    public String getType() {
        if (Type == null) {
            Type = "1";
        }
        return Type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomePageNewsVO that = (HomePageNewsVO) o;
        // Equality rests only on Id, so two items whose Id is null are equal to each other.
        return Id != null ? Id.equals(that.Id) : that.Id == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same Id that equals compares, which keeps equal items in the same hash
        // bucket.
        return Id != null ? Id.hashCode() : 0;
    }

    public ArrayList<String> getAuthors() {
        // Follows the same pattern as getCatShowIds: the replacement list is stored, so items
        // added through it persist.
        if (Authors == null || Authors.size() == 0) {
            Authors = new ArrayList<>();
        }
        return Authors;
    }

    /**
     * Returns the first author, or an empty string when there are none.
     */
    public String getAuthorsByOne() {
        if (Authors == null || Authors.isEmpty()) {
            return "";
        } else {
            return Authors.get(0);
        }
    }

    public Integer getArticleCount() {
        return ArticleCount;
    }
}
