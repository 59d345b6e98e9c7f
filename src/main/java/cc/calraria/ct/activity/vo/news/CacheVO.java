/*
 * Holds the cached part of one news item (title, source, authors, timestamps, tags, content
 * blocks, votes, feelings and comment info) and turns it into display strings. Most list getters
 * return a new empty list for a missing field, so callers can iterate without null checks. The
 * exceptions are getCatShowIds, which stores its new list in the field, and getList_FeelScaleVO,
 * which returns the raw value. Date helpers format created as epoch milliseconds in the device's
 * default locale, and content helpers scan contents by each block's type string.
 */
package cc.calraria.ct.activity.vo.news;

import android.text.TextUtils;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.FeelScaleVO;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteRelVO;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.News.CatTagVO;
import cc.calraria.ct.activity.task.MEStatusCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CacheVO {
    private TreeCommentInfoVO cmtInfo;
    private ArrayList<String> authors;
    private String srcLink;
    private Integer bAdDoc;
    private String srclinkm;
    private Integer feelsum;
    private Integer feelingId;
    private ArrayList<FeelScaleVO> feelscales;
    private ArrayList<String> htags;
    private String intro;
    private NewCacheVoteVO vote;
    private Long created;
    private String srctitle;
    private String title;
    private String id;
    private ArrayList<NewCacheVoteRelVO> voteRels;
    private Integer type;
    private ArrayList<String> catShowIds;
    private ArrayList<BaseContentVO> contents;
    private ArrayList<NewRefVO> rels;
    private CatTagVO catShowTag;

    /**
     * Scans every block and keeps the content of the last one typed youtube, so with two such
     * blocks the second wins. It returns an empty string when contents is null or nothing matches.
     * TextUtils.isEmpty keeps a null type from reaching equals.
     */
    public String getNewsContentsYoutubeId() {
        String youtubeId = "";
        if (this.contents == null) {
            youtubeId = "";
        } else {
            for (BaseContentVO baseContentVO : contents) {
                if (!TextUtils.isEmpty(baseContentVO.getType()) && baseContentVO.getType().equals("youtube")) {
                    youtubeId = baseContentVO.getContent();
                }
            }
        }
        return youtubeId;
    }

    /**
     * Returns the first block in list order whose type is akamai, brightcove, fb or youtube, or
     * null when contents is null or nothing matches.
     */
    public BaseContentVO getFirstNewsContentsVO() {
        if (this.contents != null) {
            for (BaseContentVO baseContentVO : contents) {
                if (baseContentVO.getType().equals("akamai") || baseContentVO.getType().equals("brightcove") || baseContentVO.getType().equals("fb") || baseContentVO.getType().equals("youtube")) {
                    return baseContentVO;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * With both created and a non-empty source title, the result is the yyyy-MM-dd HH:mm date,
     * then " / ", then the title. With only created, it is the date alone. Otherwise it is
     * srctitle exactly as stored, which may be null or empty.
     */
    public String getCreatedSrckTitleString() {
        String srcckTittle = "";

        if (created != null && !TextUtils.isEmpty(srctitle)) {
            // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
            // thread-safe, is shared between callers.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            srcckTittle = String.format(Locale.getDefault(), "%s / %s", simpleDateFormat.format(new Date(this.created)), this.srctitle);
        } else if (created != null && TextUtils.isEmpty(srctitle)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            srcckTittle = simpleDateFormat.format(new Date(this.created));
        } else {
            srcckTittle = this.srctitle;
        }
        return srcckTittle;
    }

    /**
     * Uses the same minute-level pattern as the combined string, but returns null when created is
     * missing.
     */
    public String getCreatedString() {
        if (created != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            return simpleDateFormat.format(new Date(this.created));
        }

        return null;
    }

    /**
     * Day-only date. When created is missing it returns the four-letter text "null", not a null
     * reference.
     */
    public String getCreatedGAFormat() {
        if (created != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return simpleDateFormat.format(new Date(this.created));
        }

        return "null";
    }

    /**
     * Tag name: the sponsor label for sponsored docs, else the subcategory name.
     */
    @Deprecated
    public String getNewTagName(SubCategoryVO subCategoryVO) {

        // This check runs first, so a null subcategory yields an empty string even for a sponsored
        // doc.
        if (subCategoryVO == null) {
            return "";
        }

        // String.valueOf turns a null type into "null" instead of throwing. Only type 1 together
        // with a flag of 1 selects the fixed label, and getBAdDoc maps a missing flag to 0.
        if (String.valueOf(getType()).equals("1") && getBAdDoc() == 1) {
            return "贊助";
        }

        return subCategoryVO.getName();
    }

    /**
     * Returns an empty string for a null or empty list, and otherwise the first id.
     */
    public String getCatShowIdsPositionOne() {

        if (this.catShowIds == null || this.catShowIds.size() == 0) {
            return "";
        }

        return this.catShowIds.get(0);
    }

    /**
     * Looks only at the first block and returns an empty string rather than null when the list is
     * missing or empty, or when that block's url is empty.
     */
    public String getImgContentListFirstBaseContentVOUrl() {
        if (contents == null) {
            return "";
        } else if (contents.size() == 0) {
            return "";
        } else {
            if (TextUtils.isEmpty(contents.get(0).getUrl())) {
                return "";
            } else {
                return contents.get(0).getUrl();
            }
        }
    }

    /**
     * Same first-block rule as the url helper, applied to the type string.
     */
    public String getImgContentListFirstBaseContentVOType() {
        if (contents == null) {
            return "";
        } else if (contents.size() == 0) {
            return "";
        } else {
            if (TextUtils.isEmpty(contents.get(0).getType())) {
                return "";
            } else {
                return this.contents.get(0).getType();
            }
        }
    }

    public String getAuthorsString() {
        // Goes through getAuthors, which never returns null, so a missing list yields an empty
        // string instead of throwing.
        if (getAuthors().size() > 0) {
            return getAuthors().get(0);
        }
        return "";
    }

    /**
     * The source title and a trailing space come first, only when the title is non-empty, followed
     * by the first author. For example, title Src and authors [A] give "Src A", and an empty title
     * with no authors gives an empty string.
     */
    public String getAuthorsSrcTitleString() {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(srctitle)) {
            stringBuilder.append(this.srctitle);
            stringBuilder.append(" ");
        }

        if (!getAuthors().isEmpty()) {
            stringBuilder.append(getAuthors().get(0));
        }

        return stringBuilder.toString();
    }

    public TreeCommentInfoVO getTreeCommentInfoVO() {
        // Passes through a null cmtInfo and one whose code equals MEStatusCode.OK. Comment info
        // carrying any other code is hidden as null.
        if (cmtInfo == null || cmtInfo.getCode().equals(MEStatusCode.OK)) {
            return cmtInfo;
        }
        return null;
    }

    public ArrayList<String> getAuthors() {
        // Both a null and an empty list are replaced by a new list that is not stored, so adding
        // to the result leaves the field unchanged in those cases.
        return authors == null || authors.size() == 0 ? new ArrayList<String>() : authors;
    }

    public String getSrcTitle() {
        return TextUtils.isEmpty(this.srctitle) ? "" : this.srctitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getId() {
        return this.id;
    }

    public Long getCreated() {
        return created;
    }

    public ArrayList<String> getHtags() {
        return htags == null ? new ArrayList<String>() : htags;
    }

    public Integer getType() {
        return this.type;
    }

    public String getIntro() {
        return this.intro;
    }

    public ArrayList<NewRefVO> getRels() {
        return rels == null ? new ArrayList<NewRefVO>() : rels;
    }

    public ArrayList<BaseContentVO> getContentList() {
        return this.contents != null ? this.contents : new ArrayList<BaseContentVO>();
    }

    public ArrayList<String> getCatShowIds() {
        // Unlike the other list getters, the new list is kept in the field, so later calls return
        // the same instance and any additions persist.
        if (catShowIds == null) {
            catShowIds = new ArrayList<>(1);
        }
        return catShowIds;
    }

    public ArrayList<NewCacheVoteRelVO> getVoteRels() {
        return voteRels == null ? new ArrayList<NewCacheVoteRelVO>() : voteRels;
    }

    public NewCacheVoteVO getNewCacheVote() {
        return this.vote;
    }

    public Integer getFeelingId() {
        return feelingId;
    }

    public Integer getFeelsum() {
        return feelsum;
    }

    public ArrayList<FeelScaleVO> getList_FeelScaleVO() {
        // Returns the field directly, so it may be null.
        return this.feelscales;
    }

    public String getSrcLink() {
        return srcLink;
    }

    public Integer getBAdDoc() {
        // A missing flag reads as 0, which lets callers compare it with 1 without unboxing a null.
        return bAdDoc == null ? 0 : bAdDoc;
    }

    public String getSrclinkm() {
        return this.srclinkm;
    }

    public CatTagVO getCatShowTag() {
        return catShowTag;
    }
}
