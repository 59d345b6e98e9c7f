/*
 * One-shot layout listener that unregisters itself first, so later layouts don't repeat the
 * scroll. It then scrolls to the comments once the comment layout has been measured.
 */
package cc.calraria.ct.activity.fragment;

import android.view.ViewTreeObserver;

final class NewsFragment$23$1 implements ViewTreeObserver.OnGlobalLayoutListener {

    private NewsFragment$23 parent;

    NewsFragment$23$1(NewsFragment$23 parent) {
        this.parent = parent;
    }

    @Override public final void onGlobalLayout() {
        parent.fragment.commentLinearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        parent.fragment.scrollToComment(parent.fragment.treeCommentInfoVO);
    }
}
