/*
 * Click handler that scrolls the fragment to the comment data captured at construction. It does
 * nothing if that reference was null, and it never re-reads the fragment's current data.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;

final class NewsFragment$13 implements View.OnClickListener {

    private NewsFragment fragment;
    private TreeCommentInfoVO comment;

    NewsFragment$13(NewsFragment fragment, TreeCommentInfoVO comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override public final void onClick(View v) {
        if (comment != null) {
            this.fragment.scrollToComment(comment);
        }
    }
}
