/*
 * Holds one push list entry, filled by Gson from the keys named in @SerializedName. Identity rests
 * on id alone: equals and hashCode both use it, so two entries with the same id count as one in
 * sets and in list lookups. Text getters turn null into "". The title getter also turns <br> tags
 * into newlines, and the two date string getters format epoch milliseconds.
 */
package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class PushListContentVO implements Serializable {
    private static final long serialVersionUID = -3503645144920135338L;

    @SerializedName("categoryName")
    String categoryName;

    @SerializedName("srctitle")
    String srctitle;

    @SerializedName("created")
    Long created;

    @SerializedName("hyperLink")
    String hyperLink;

    @SerializedName("imgUrl")
    String imgUrl;

    @SerializedName("categoryID")
    private String categoryID;

    @SerializedName("title")
    String title;

    @SerializedName("id")
    String id;

    @SerializedName("type")
    String type;

    @SerializedName("haveVideo")
    Integer haveVideo;


    @SerializedName("publishDatetime")
    Long publishDatetime;

    private String adType;

    @Override
    public boolean equals(Object obj) {
        // 檢查是否為同一類型
        if (obj == null) return false;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (getClass() != obj.getClass()) return false;

        // 轉型並比較欄位值
        PushListContentVO otherVO = (PushListContentVO) obj;
        return Objects.equals(id, otherVO.id);

    }

    /**
     * Derived from id alone to stay consistent with equals. A null id hashes to 0 through
     * Objects.hashCode, giving 329.
     */
    @Override
    public int hashCode() {
        // 根據欄位計算 hash 值
        return 329 + Objects.hashCode(id);
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        if (categoryName==null) {
            return "";
        }
        return categoryName;
    }

    public long getCreated() {
        return created;
    }

    /**
     * Formats epoch milliseconds in the device's default time zone; for example, 0 gives
     * "1970-01-01 08:00" on a UTC+8 device. A new SimpleDateFormat is made on each call because
     * that class is not thread-safe to share.
     */
    public String getCreatedTimeString() {
        if (created==null) {
            return "";
        }
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(created));
    }

    public int getHaveVideo() {
        return haveVideo;
    }

    public String getHyperLink() {
        if (hyperLink==null){
            return "";
        }
        return hyperLink;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        if (imgUrl==null){
            return "";
        }
        return imgUrl;
    }

    public String getPublishDateTimeString() {
        if (publishDatetime==null) {
            return "";
        }
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(publishDatetime));
    }

    public String getSrctitle() {
        if (srctitle==null){
            return "";
        }
        return srctitle;
    }

    public String getTitle() {
        if (title==null){
            return "";
        }
        // Only these four case spellings of <br> are replaced; forms such as "<br/>" or "<br />"
        // pass through unchanged.
        return title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n");
    }

    public String getType() {
        return type;
    }
}
