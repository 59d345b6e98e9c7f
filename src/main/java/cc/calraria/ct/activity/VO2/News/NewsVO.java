/*
 * A single news feed entry read by Gson. It holds an id, category show ids, image contents, a
 * creation time in epoch milliseconds, a category tag, and flags for caption, video and ad
 * document. adType and adPosition have no @SerializedName, default to null and -1, and use
 * chainable setters that return this. Helper methods pick the label, format the time, and take the
 * first category id or image, each with its own fallback for missing data.
 */
package cc.calraria.ct.activity.VO2.News;

import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.BaseNewsVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class NewsVO extends BaseNewsVO implements Serializable {

    private static final long serialVersionUID = -674791405091822093L;

    @SerializedName("id")
    private String Id;

    @SerializedName("catShowIds")
    private ArrayList<String> CatShowIds;

    @SerializedName("imgContents")
    private ArrayList<BaseContentVO> ImgContentList;

    @SerializedName("created")
    private long Created;

    @SerializedName("catShowTag")
    private CatTagVO CatShowTag;

    @SerializedName("bCaptionOnPic")
    private Integer BCaptionOnPic = 0;

    @SerializedName("bVideo")
    private Integer BVideo = 0;

    @SerializedName("bAdDoc")
    Integer BAdDoc;

    private String adType;

    private Integer adPosition = -1;

    public String getNewTagName(SubCategoryVO subCategoryVO) {
        if (subCategoryVO == null) {
            // Without a subcategory, only type "6" gets the label 贊助. Every other type gets two
            // spaces, which keeps the label non-empty.
            return getType().equals("6") ? "贊助" : "  ";
        } else {
            // With a subcategory, only a type "1" item whose bAdDoc is 1 shows 贊助. Example: a type
            // "1" item with bAdDoc 0, or an item of any other type, shows the subcategory's name.
            return getType().equals("1") ? (getBAdDoc() == 1 ? "贊助" : subCategoryVO.getName()) : subCategoryVO.getName();
        }
    }

    public String getCreatedString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Timestamp(getCreated()));
    }

    public String getCreateHHMMString() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Timestamp(getCreated()));
    }

    // pick up first one baseContent's url, or an empty string
    public String getImgContentListFirstBaseContentVOUrl() {
        // Also falls back to "" when the first item's URL is null or empty, and it never looks at
        // later items.
        return (ImgContentList != null && !ImgContentList.isEmpty() && !TextUtils.isEmpty(ImgContentList.get(0).getUrl())) ? ImgContentList.get(0).getUrl() : "";
    }

    // pick up first one baseContent, or null
    public BaseContentVO getImgContentListFirstBaseContentVO() {
        return (ImgContentList != null && !ImgContentList.isEmpty()) ? ImgContentList.get(0) : null;
    }

    public String getAdType() {
        return adType;
    }

    public NewsVO setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public Integer getAdPosition() {
        return adPosition;
    }

    public NewsVO setAdPosition(Integer adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public String getId() {
        return Id;
    }

    public long getCreated() {
        return Created;
    }

    /**
     * @return first item in catShowIds, or an empty string if there is none.
     */
    public String getCatShowIdsPositionOne() {
        return (CatShowIds != null && CatShowIds.size() != 0) ? CatShowIds.get(0) : "";
    }

    public String getCatShowIdsByOne() {
        // Uses the same first-item rule as getCatShowIdsPositionOne, but the fallback is "-1"
        // instead of "".
        return (CatShowIds != null && !CatShowIds.isEmpty()) ? CatShowIds.get(0) : "-1";
    }

    public ArrayList<String> getCatShowIds() {
        if (CatShowIds == null || CatShowIds.size() == 0) {
            // An empty list is replaced as well as a null one, and the returned list is always the
            // stored one, so items a caller adds stay on this object.
            CatShowIds = new ArrayList<String>();
        }
        return CatShowIds;
    }

    public Integer getBAdDoc() {
        // A missing flag reads as 0, which getNewTagName relies on when it compares the flag to 1.
        return BAdDoc == null ? 0 : BAdDoc;
    }

    public ArrayList<BaseContentVO> getImgContentList() {
        // The fresh list made for a missing field is not stored, so items added to it do not reach
        // this object.
        return ImgContentList == null ? new ArrayList<BaseContentVO>(1) : ImgContentList;
    }

    public CatTagVO getCatShowTag() {
        return CatShowTag;
    }

    public Integer getBCaptionOnPic() {
        return BCaptionOnPic;
    }

    public Integer getBVideo() {
        return BVideo;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (this == object) {
            result = true;
        } else if (object == null || getClass() != object.getClass()) {
            result = false;
        } else {
            NewsVO that = (NewsVO) object;
            if (this.Id != null) {
                result = this.Id.equals(that.Id);
            } else {
                // Two entries with null ids are equal, which matches hashCode returning 0 for a
                // null id.
                if (that.Id == null) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.Id != null ? this.Id.hashCode() : 0;
    }

}
