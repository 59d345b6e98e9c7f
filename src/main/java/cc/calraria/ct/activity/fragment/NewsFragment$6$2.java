package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.R;

/**
 * Callback at the end of the animation for a read-more item. It opens ExtendReadActivity with the
 * item's id and type.
 */
final class NewsFragment$6$2 extends AnimatorListenerAdapter {
    private NewsFragment$6 clickListener;
    private int position;
    private View view;

    NewsFragment$6$2(NewsFragment$6 clickListener, View view, int i) {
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
        // Network is checked again here because the connection can drop while the animation runs.
        // onReadMoreItemClick also checks before starting it.
        if (DefaultApp.isNetworkAvailable()) {
            Intent intent = new Intent(this.clickListener.fragment.getActivity(), ExtendReadActivity.class);
            intent.putExtra("BUNDLE_STRING_NEWS_ID", this.clickListener.list.get(this.position).getId());
            intent.putExtra("BUNDLE_STRING_NEWS_TYPE", this.clickListener.list.get(this.position).getType());
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁延伸閱讀");
            // The result comes back to the fragment under request code 6767.
            this.clickListener.fragment.startActivityForResult(intent, 6767);
            this.clickListener.fragment.getActivity().overridePendingTransition(17432576, 17432577);
            return;
        }
        DialogUtils.popInfoDialog(this.clickListener.fragment.getActivity(), this.clickListener.fragment.getActivity().getString(R.string.prompt), this.clickListener.fragment.getActivity().getString(R.string.network_error_message), this.clickListener.fragment.getActivity().getString(R.string.ok), null, false).show();
    }
}
