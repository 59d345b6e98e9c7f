/*
 * Callback interface with ten abstract methods and no defaults, so an implementer must supply
 * every one. Five take no argument, while the others receive a comment, content, vote or reference
 * value object, a sub-category, or a picture URL or link string.
 */
package cc.calraria.ct.activity.epoxy;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteRelVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;

public interface OnNewsListener {
    void onCommentsItemClicked(TreeCommentVO comment);

    void onEmotionsClicked();

    void onCoverItemClicked(BaseContentVO baseContent);

    void onFBClicked();

    void onLineClicked();

    void onSectionsImgItemClicked(String picUrl);

    void onReadMoresTagItemClicked(SubCategoryVO subCategory);

    void onKeywordsItemClick(String url);

    void onVoteRefsItemClicked(NewCacheVoteRelVO newCacheVoteRel);

    void onReadMoresItemClicked(NewRefVO newRef);
}
