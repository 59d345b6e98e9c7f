/*
 * Holds one search result entry, filled by Gson from capitalised JSON keys. Equality and hashing
 * rest on ArticleID alone, so results that share an id collapse into one in sets. The string
 * getters never return null: getArticleID, getCategoryID and getType write their default back into
 * the field, while the others only return "". getType feeds getNewTagName, which picks a label
 * from the type and an optional subcategory.
 */
package cc.calraria.ct.activity.vo.news_v1;

import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class SearchListContentVO implements Serializable {
    private static final long serialVersionUID = -3065578553105117639L;

    @SerializedName("AuthorName")
    String AuthorName;

    @SerializedName("ArticleID")
    String ArticleID;

    @SerializedName("Title")
    String Title;

    @SerializedName("CategoryName")
    String CategoryName;

    @SerializedName("CategoryID")
    String CategoryID;

    @SerializedName("CategoryLink")
    String CategoryLink;

    @SerializedName("Content")
    String Content;

    @SerializedName("ImageUrl")
    String ImageUrl;

    @SerializedName("ArticleUrl")
    String ArticleUrl;

    @SerializedName("SiteID")
    Integer SiteID;

    @SerializedName("SrcID")
    Integer SrcID;

    @SerializedName("ContentTypeID")
    String ContentTypeID;

    @SerializedName("PublishDatetime")
    String PublishDatetime;

    @SerializedName("Status")
    Integer Status;

    @SerializedName("Enable")
    Integer Enable;

    @SerializedName("HasVideo")
    Integer HasVideo;

    @SerializedName("ArticleDate")
    String ArticleDate;

    @SerializedName("ArticleTime")
    String ArticleTime;

    /**
     * Defaults to "1" when the key is absent. An explicit null or empty value in the JSON still
     * overwrites it, and getType repairs that case.
     */
    @SerializedName("Type")
    String Type = "1";

    @Override
    public boolean equals(Object obj) {
        // 檢查是否為同一類型
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        // 轉型並比較欄位值
        SearchListContentVO otherVO = (SearchListContentVO) obj;
        return Objects.equals(ArticleID, otherVO.ArticleID);

    }

    @Override
    public int hashCode() {
        // 根據欄位計算 hash 值
        return 329 + Objects.hashCode(ArticleID);
    }

    /**
     * Writes "" back into the field. After this call, equals compares "" rather than null, so this
     * entry no longer equals another entry whose ArticleID is still null.
     */
    public String getArticleID() {
        if (ArticleID == null) ArticleID = "";
        return ArticleID;
    }

    public String getArticleUrl() {
        if (ArticleUrl==null) {
            return "";
        }
        return ArticleUrl;
    }

    public String getAuthorName() {
        if (AuthorName==null) {
            return "";
        }
        return AuthorName;
    }

    public String getCategoryID() {
        if (CategoryID==null) CategoryID = "";
        return CategoryID;
    }

    public String getCategoryName() {
        if (CategoryName==null) {
            return "";
        }
        return CategoryName;
    }

    public String getContent() {
        if (Content==null) {
            return "";
        }
        return Content;
    }

    public String getImgUrl() {
        if (ImageUrl==null) {
            return "";
        }
        return ImageUrl;
    }

    /**
     * With no subcategory, type "6" (TYPE_SELL) gets the sponsor tag and every other type gets two
     * spaces. With a subcategory, only type "1" gets the subcategory's name, and other types get
     * "".
     */
    public String getNewTagName(SubCategoryVO subCategoryVO) {
        if (subCategoryVO == null) {
            // getType never returns null or empty, so calling equals on its result cannot throw.
            if (getType().equals(NewsConstants.TYPE_SELL)) {
                return NewsConstants.TAG_NAME_SPONSOR;
            }
            return "  ";
        }
        if (getType().equals("1")) {
            return subCategoryVO.getName();
        }
        return "";
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and returns the value without seconds, so a value ending in
     * "12:30:45" comes back ending in "12:30". Text that does not parse prints its stack trace and
     * yields "", the same result as a missing value.
     */
    public String getPublishDatetimeString() {
        if (!TextUtils.isEmpty(PublishDatetime)) {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = sdf.parse(PublishDatetime);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                return format.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getTitle() {
        if (Title==null) {
            return "";
        }
        return Title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n");
    }

    public String getType() {
        if (TextUtils.isEmpty(Type)) {
            Type = "1";
        }
        return Type;
    }
}
