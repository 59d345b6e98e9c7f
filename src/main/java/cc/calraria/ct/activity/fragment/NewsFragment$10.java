/*
 * Click handler for a top-level comment row. It opens SubCommentActivity with the news title, news
 * id, the clicked comment and its position, and expects a result under request code 6666. It then
 * logs an analytics event. The fragment's newsVO must already be loaded, because its cached part
 * supplies the title, id and analytics subcategory.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Intent;
import android.view.View;

import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.activity.SubCommentActivity;

import java.util.List;

final class NewsFragment$10 implements View.OnClickListener {

    private NewsFragment fragment;
    private TreeCommentVO comment;
    private int position;
    private List comments;

    NewsFragment$10(NewsFragment fragment, TreeCommentVO comment, List comments, int position) {
        this.fragment = fragment;
        this.comment = comment;
        this.comments = comments;
        this.position = position;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), SubCommentActivity.class);
        intent.putExtra("BUNDLE_STRING_TITLE", this.fragment.newsVO.getCacheVO().getTitle());
        intent.putExtra("BUNDLE_STRING_NEWS_ID", this.fragment.newsVO.getCacheVO().getId());
        intent.putExtra("BUNDLE_STRING_COMMENT_DATA", this.comment);
        // The position is the comment's index in the captured list plus the offset given at
        // construction. For example, index 2 with offset 1 sends 3.
        intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", this.comments.indexOf(this.comment) + position);
        this.fragment.startActivityForResult(intent, 6666);
        GoogleAnalyticsManager.getInstance().sendNewsDetailClickSomeoneCommentEvent(this.fragment.getGaSubCat(this.fragment.newsVO.getCacheVO()), this.fragment.newsVO.getCacheVO().getTitle());
    }
}
