package cc.calraria.ct.activity.epoxy;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.vo.news_v1.RelationArticlesVO;

/**
 * Click callbacks the host implements. Methods that take an argument receive the clicked item's
 * data. The article page of the older API (NewFragment) takes the calls without a position, the
 * newer one (NewsArticleFragment) those with the position of the clicked row, popin and related
 * reads; each does nothing for the other's calls.
 */
public interface OnNewListener {
    void onReadMoresItemClicked(NewRefVO newRef);

    void onCommentItemClicked();

    default void onCommentClicked() {
    }

    default void onFBClicked() {
    }

    default void onLineClicked() {
    }

    void onReadMoresTagItemClicked(SubCategoryVO subCategory);

    default void onCopyClicked(String message) {
    }

    void onSectionsImgItemClicked(String picUrl);

    default void onFBClicked(int position) {
    }

    default void onLineClicked(int position) {
    }

    default void onCopyClicked(String srcLink, int position) {
    }

    default void onCommentClicked(int position) {
    }

    default void onPopinItemClicked(String url) {
    }

    default void onRecommendedReadItemClicked(RelationArticlesVO relationArticle) {
    }
}
