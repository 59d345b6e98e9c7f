package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.activity.NewDetailActivity;
import cc.calraria.ct.activity.R;

/**
 * Pulse-animation callback for a vote-zone item. Navigation happens in onAnimationEnd, after the
 * animation has run, not at click time.
 */
final class NewsFragment$5$1 extends AnimatorListenerAdapter {
    private NewsFragment$5 clickListener;
    private View view;

    NewsFragment$5$1(NewsFragment$5 clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // The layer type set here lasts only for the animation and is reset in onAnimationEnd.
        this.view.setLayerType(2, null);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.setLayerType(0, null);
        // Network is checked when the animation ends. When offline, an info dialog is shown and
        // NewDetailActivity is not started.
        if (DefaultApp.isNetworkAvailable()) {
            Intent intent = new Intent(this.clickListener.fragment.getActivity(), NewDetailActivity.class);
            intent.putExtra("BUNDLE_STRING_LAUNCH_TYPE", this.clickListener.cacheVoteRelVO.getType());
            intent.putExtra("BUNDLE_STRING_NEWS_ID", this.clickListener.cacheVoteRelVO.getId());
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁");
            intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "EMBED");
            this.clickListener.fragment.startActivity(intent);
            this.clickListener.fragment.getActivity().overridePendingTransition(17432576, 17432577);
            return;
        }
        DialogUtils.popInfoDialog(this.clickListener.fragment.getActivity(), this.clickListener.fragment.getActivity().getString(R.string.prompt), this.clickListener.fragment.getActivity().getString(R.string.network_error_message), this.clickListener.fragment.getActivity().getString(R.string.ok), null, false).show();
    }
}
