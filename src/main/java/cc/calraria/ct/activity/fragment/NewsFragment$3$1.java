/*
 * Animation listener for a keyword's pulse effect. It draws the keyword view on a hardware layer
 * while animating. When the animation ends, it opens NewsListActivity for that keyword with a fade
 * transition.
 */
package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;

import cc.calraria.ct.activity.activity.NewsListActivity;

final class NewsFragment$3$1 extends AnimatorListenerAdapter {

    private NewsFragment$3 parent;
    private View itemView;

    NewsFragment$3$1(NewsFragment$3 parent, View itemView) {
        this.parent = parent;
        this.itemView = itemView;
    }

    @Override public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // A hardware layer makes the animated view's per-frame redraws cheaper; it is dropped
        // again when the animation ends.
        this.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Navigation waits for the end of the animation, so the pulse is seen first. Android also
        // calls onAnimationEnd after a cancel, so a cancelled pulse still navigates.
        this.itemView.setLayerType(View.LAYER_TYPE_NONE, null);
        Intent intent = new Intent(this.parent.fragment.getActivity(), NewsListActivity.class);
        intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
        intent.putExtra("BUNDLE_STRING_DATA_ID", this.parent.keyword);
        intent.putExtra("BUNDLE_STRING_COME_FORM", "\u5f9e\u65b0\u805e\u5167\u9801\u95dc\u9375\u5b57");
        this.parent.fragment.startActivity(intent);
        this.parent.fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
