package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;

import cc.calraria.ct.activity.activity.NewsListActivity;

/**
 * Callback at the end of the animation for a read-more tag. It opens NewsListActivity for the
 * item's first category id. It makes no network check because onReadMoreTagClick checks before
 * starting the animation.
 */
final class NewsFragment$6$1 extends AnimatorListenerAdapter {
    private NewsFragment$6 clickListener;
    private int position;
    private View view;

    NewsFragment$6$1(NewsFragment$6 clickListener, View view, int i) {
        this.clickListener = clickListener;
        this.view = view;
        this.position = i;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.view.setLayerType(2, null);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.setLayerType(0, null);
        Intent intent = new Intent(this.clickListener.fragment.getActivity(), NewsListActivity.class);
        intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
        // Only the first category id is passed. The caller starts this animation only when that
        // list is non-empty and the id maps to a SubCategoryVO.
        intent.putExtra("BUNDLE_STRING_DATA_ID", (String) this.clickListener.list.get(this.position).getCatShowIds().get(0));
        this.clickListener.fragment.startActivity(intent);
        this.clickListener.fragment.getActivity().overridePendingTransition(17432576, 17432577);
    }
}
