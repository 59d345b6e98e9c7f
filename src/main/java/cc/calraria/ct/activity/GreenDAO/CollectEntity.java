/*
 * Holds one saved news item as a plain bean that CollectEntityDao maps to the COLLECT_ENTITY
 * table, one field per column. The eight fields follow the column order used by the DAO's bind and
 * read methods, so the full constructor's argument order must stay in step with readEntity. It
 * implements Serializable, so instances can go through Java serialization.
 */
package cc.calraria.ct.activity.GreenDAO;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CollectEntity implements Serializable {
    private static final long serialVersionUID = 6589339680919800742L;

    public static final String TYPE_BMP = "bmp";
    public static final String TYPE_GIF = "gif";
    public static final String TYPE_JPEG = "jpeg";
    public static final String TYPE_PNG = "png";
    /**
     * Primary key. It is null until the row is inserted; CollectEntityDao.updateKeyAfterInsert
     * then writes the generated row id back here.
     */
    private Long id;
    /**
     * Kept non-null because the NEWS_ID column is NOT NULL and the DAO binds it without a null
     * check. Operation returns without inserting when it is null.
     */
    @NonNull
    private String NewsId;
    private String NewsType;
    private String NewsTagId;
    @NonNull
    private String NewsTitle;
    /**
     * Read as epoch milliseconds by getCreatedString through Timestamp. Null is allowed, and the
     * column is nullable.
     */
    private Long NewsCreateed;
    private String NewsImgUrl;
    private String NewsImgType;

    /**
     * The argument order matches column indices 0 to 7, which readEntity relies on when it builds
     * an entity from a cursor.
     */
    public CollectEntity(Long id, @NonNull String NewsId, String NewsType,
            String NewsTagId, @NonNull String NewsTitle, Long NewsCreateed,
            String NewsImgUrl, String NewsImgType) {
        this.id = id;
        this.NewsId = NewsId;
        this.NewsType = NewsType;
        this.NewsTagId = NewsTagId;
        this.NewsTitle = NewsTitle;
        this.NewsCreateed = NewsCreateed;
        this.NewsImgUrl = NewsImgUrl;
        this.NewsImgType = NewsImgType;
    }

    /**
     * Leaves every field null, so the setter-based readEntity in the DAO can fill it.
     */
    public CollectEntity() {
    }

    /**
     * Formats NewsCreateed in the default time zone and locale as year-month-day hour:minute. For
     * example, 0 gives 1970-01-01 00:00 when the default zone is UTC. A fresh SimpleDateFormat is
     * made on each call, so no formatter is shared between threads.
     */
    public String getCreatedString() {
        if (this.NewsCreateed == null) {
            return "";
        }
        Date date = new Timestamp(this.NewsCreateed);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNewsId() {
        return this.NewsId;
    }

    public void setNewsId(String NewsId) {
        this.NewsId = NewsId;
    }

    public String getNewsType() {
        return this.NewsType;
    }

    public void setNewsType(String NewsType) {
        this.NewsType = NewsType;
    }

    public String getNewsTagId() {
        return this.NewsTagId;
    }

    public void setNewsTagId(String NewsTagId) {
        this.NewsTagId = NewsTagId;
    }

    public String getNewsTitle() {
        return this.NewsTitle;
    }

    public void setNewsTitle(String NewsTitle) {
        this.NewsTitle = NewsTitle;
    }

    public Long getNewsCreateed() {
        return this.NewsCreateed;
    }

    public void setNewsCreateed(Long NewsCreateed) {
        this.NewsCreateed = NewsCreateed;
    }

    public String getNewsImgUrl() {
        return this.NewsImgUrl;
    }

    public void setNewsImgUrl(String NewsImgUrl) {
        this.NewsImgUrl = NewsImgUrl;
    }

    public String getNewsImgType() {
        return this.NewsImgType;
    }

    public void setNewsImgType(String NewsImgType) {
        this.NewsImgType = NewsImgType;
    }

}
