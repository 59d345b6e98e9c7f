/*
 * Holds one full news article and offers helpers that turn its fields into display strings and
 * JSON arrays. Getters follow three patterns. Some store a default ("", 0, an empty list or a new
 * CatShowTagVO) in the field on first read, some return a fresh empty list without storing it, and
 * the rest return the field as it is, which may be null. The author and keyword helpers join names
 * with "、". The date helpers read PublishDatetime as epoch milliseconds and format it in the
 * device's default locale and time zone.
 */
package cc.calraria.ct.activity.vo.news_v1;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;

public class NewsArticleVO {
    private String ArticleDate;
    private String SrcLinkm;
    private String SrcLink;
    private Long EventDatetime;
    private String SrcName;
    private String SrcID;
    private ArrayList<AuthorsVO> Authors;
    private ArrayList<ContentsVO> Contents;
    private Long ArticleID;
    private Long PublishDatetime;
    private String CategoryName;
    private String ChannelID;
    private String CategoryID;
    private String Title;
    private Integer ContentTypeID;
    private String SubTitle;
    private Integer Status;
    private String ChannelName;
    private String ChannelEngName;
    private String CategoryEngName;
    private ArrayList<RelationArticlesVO> RelationArticles;
    private ArrayList<SiteSettingVO> SiteSetting;
    private ArrayList<String> CategoryIDs;
    private ArrayList<String> Keywords;
    private CatShowTagVO CatShowTag;

    public String ArticleDate() {
        return ArticleDate;
    }

    public Long getArticleID() {
        return ArticleID;
    }


    /**
     * String.valueOf on a null ArticleID yields the text "null" rather than throwing.
     */
    public String getArticleIDInString() {
        return String.valueOf(ArticleID);
    }

    /**
     * Puts the source name and a space before the joined authors; e.g. source "S" with authors A
     * and B gives "S A、B". With a source but no authors, the trailing space remains.
     */
    public String getAuthorAndSrcName() {
        StringBuilder ans = new StringBuilder();
        if (!TextUtils.isEmpty(SrcName)) {
            ans.append(SrcName);
            ans.append(" ");
        }
        if (getAuthors() != null && !getAuthors().isEmpty()) {
            ans.append(getAuthorName());
        }
        return ans.toString();
    }

    /**
     * Names are joined with "、", e.g. A and B give "A、B". A separator goes only between names
     * that are kept. Empty names are skipped.
     */
    public String getAuthorName() {
        // If every author name is empty, the result is an empty string.
        if (getAuthors() == null || getAuthors().isEmpty()) {
            return "";
        } else {
            StringBuilder ans = new StringBuilder();
            for (AuthorsVO authorsVO : getAuthors()) {
                if (!TextUtils.isEmpty(authorsVO.getName())) {
                    if (ans.length() > 0) {
                        ans.append("、");
                    }
                    ans.append(authorsVO.getName());
                }
            }
            return ans.toString();
        }
    }

    public ArrayList<AuthorsVO> getAuthors() {
        // A null or empty list is answered with a new list that is not stored, so items added
        // through it never reach this article.
        if (Authors == null || Authors.size() == 0) {
            return new ArrayList<>();
        }
        return Authors;
    }

    /**
     * Unlike getAuthorName, this keeps every name, null or empty included, so authors A and an
     * empty name give a list of two entries.
     */
    public ArrayList<String> getAuthorsName() {
        if (Authors == null || Authors.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<String> authors = new ArrayList<>();
        for (AuthorsVO authorsVO : Authors) {
            authors.add(authorsVO.getName());
        }
        return authors;
    }

    public JSONArray getAuthorsNameInJSONArray() {

        if (Authors == null || Authors.size() == 0) {
            return new JSONArray();
        }

        JSONArray authors = new JSONArray();
        for (AuthorsVO authorsVO : Authors) {
            authors.put(authorsVO.getName());
        }
        return authors;
    }

    /**
     * The new CatShowTagVO is stored, so later calls and any changes made to it share one object.
     */
    public CatShowTagVO getCatShowTag() {
        if (CatShowTag == null) {
            CatShowTag = new CatShowTagVO();
        }

        return CatShowTag;
    }

    public ArrayList<String> getCategoryIDs() {
        if (CategoryIDs == null) {
            CategoryIDs = new ArrayList<>(1);
        }
        return CategoryIDs;
    }

    /**
     * Returns only the first category id, or "" when the list is null or empty.
     */
    public String getCategoryIDsPositionOne() {
        if (CategoryIDs == null) {
            return "";
        } else if (CategoryIDs.size() == 0) {
            return "";
        } else {
            return CategoryIDs.get(0);
        }
    }

    public String getCategoryName() {
        if (this.CategoryName == null) CategoryName = "";
        return CategoryName;
    }

    public Integer getContentTypeID() {
        return ContentTypeID;
    }

    public ArrayList<ContentsVO> getContentsList() {
        if (Contents != null) {
            return Contents;
        }
        return new ArrayList<>();
    }

    /**
     * Scans Contents in order and returns the first entry whose type is one of the four listed
     * video kinds; it returns null when none matches or when Contents is null.
     */
    public ContentsVO getFirstNewsContentsVO() {
        if (Contents == null) {
            return null;
        }
        for (ContentsVO contentsVO : Contents) {
            if (contentsVO.getType().equals("AkamaiLiveVideo") || contentsVO.getType().equals("Brightcove") || contentsVO.getType().equals("VideoFB") || contentsVO.getType().equals("Video")) {
                return contentsVO;
            }
        }
        return null;
    }

    /**
     * Looks only at the first content entry and returns "" if the list is missing, empty, or the
     * entry's type is empty.
     */
    public String getImgContentsListFirstContentsVOType() {

        if (Contents == null) return "";
        else if (Contents.size() == 0) return "";
        else if (TextUtils.isEmpty(Contents.get(0).getType())) return "";
        return Contents.get(0).getType();

    }

    /**
     * Mirrors the type lookup above but reads the first entry's URL.
     */
    public String getImgContentsListFirstContentsVOUrl() {

        if (Contents == null) return "";
        else if (Contents.size() == 0) return "";
        else if (TextUtils.isEmpty(Contents.get(0).getUrl())) return "";
        return Contents.get(0).getUrl();
    }

    public ArrayList<String> getKeywords() {
        if (Keywords == null) {
            Keywords = new ArrayList<>();
        }
        return Keywords;
    }

    public JSONArray getKeywordsInJSONArray() {
        if (Keywords == null || Keywords.size() == 0) {
            return new JSONArray();
        }
        JSONArray keywords = new JSONArray();

        for (String s : Keywords) {
            keywords.put(s);
        }
        return keywords;
    }

    /**
     * Joined with "、". Separator placement uses each entry's position in the list, so no
     * separator follows the last entry.
     */
    public String getKeywordsName() {

        if (Keywords == null || Keywords.size() == 0) {
            return "";
        } else {
            StringBuilder ans = new StringBuilder();

            int position = 0;
            for (String s : Keywords) {
                // The index is compared before it is incremented, so only the last entry gets no
                // separator; e.g. [a, b, c] gives "a、b、c".
                if (position++ != Keywords.size() - 1) {
                    ans.append(s);
                    ans.append("、");
                } else {
                    ans.append(s);
                }
            }
            return ans.toString();

        }
    }

    /**
     * Later "Video" entries overwrite earlier ones, so this returns the content of the last one,
     * or "" when there is none.
     */
    public String getNewsContentsYoutubeId() {

        if (Contents == null) return "";

        String ytid = "";

        for (ContentsVO contentsVO : Contents) {
            if (!TextUtils.isEmpty(contentsVO.getType()) && contentsVO.getType().equals("Video")) {
                ytid = contentsVO.getContent();
            }
        }

        return ytid;
    }

    /**
     * Returns a null reference when PublishDatetime is absent.
     */
    public String getPublishDateString() {
        String result = null;
        if (PublishDatetime != null) {
            result = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(PublishDatetime));
        }
        return result;
    }

    public Long getPublishDateTime() {
        return PublishDatetime;
    }

    /**
     * Both values present give "D / S", where D is the formatted date and S the source. Only a
     * date gives D alone. Otherwise SrcName is returned as stored, which may be null or empty.
     */
    public String getPublishDateTimeAndSrcName() {
        String ans = "";

        if (PublishDatetime != null && !TextUtils.isEmpty(SrcName)) {
            ans = new StringBuilder()
                    .append(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(PublishDatetime)))
                    .append(" / ")
                    .append(SrcName)
                    .toString();
        } else {
            if (PublishDatetime != null && TextUtils.isEmpty(SrcName)) {
                ans = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(PublishDatetime));
            } else {
                ans = SrcName;
            }
        }
        return ans;
    }

    /**
     * Differs from getPublishDateString only when the date is absent: it returns the four-letter
     * text "null" instead of a null reference.
     */
    public String getPublishDateTimeGAFormat() {
        String result = "null";
        if (PublishDatetime != null) {
            result = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(PublishDatetime));
        }
        return result;
    }

    public String getPublishDateTimeString() {
        String result = null;
        if (PublishDatetime != null) {
            result = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(PublishDatetime));
        }
        return result;
    }

    public ArrayList<RelationArticlesVO> getRelationArticles() {
        // A new empty list is returned without being stored, so additions to it are not kept.
        return RelationArticles == null ? new ArrayList<>() : RelationArticles;
    }

    public ArrayList<SiteSettingVO> getSiteSetting() {
        return SiteSetting;
    }

    public String getSrcID() {
        if (this.SrcID == null) {
            this.SrcID = "";
        }
        return SrcID;
    }

    public String getSrcLink() {
        if (SrcLink == null) {
            SrcLink = "";
        }
        return SrcLink;
    }

    public String getSrcLinkm() {
        if (SrcLinkm == null) {
            SrcLinkm = "";
        }
        return SrcLinkm;
    }

    /**
     * Both null and empty names come back as "", and nothing is written to the field.
     */
    public String getSrcName() {

        if (TextUtils.isEmpty(SrcName)) {
            return "";
        }
        return SrcName;
    }

    /**
     * Stores 0 when Status is absent, so the unboxing on return cannot fail.
     */
    public int getStatus() {
        if (Status == null) {
            Status = 0;
        }
        return Status;
    }

    public String getSubTitle() {
        return SubTitle;
    }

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

    public void setSiteSetting(ArrayList<SiteSettingVO> siteSetting) {
        SiteSetting = siteSetting;
    }
}
