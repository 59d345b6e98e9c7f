package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the share view, so a rapid repeat tap is ignored. The view goes to the shared
 * onClick handler.
 */
final class VideoBrightCoveFragment_ViewBinding$2 extends DebouncingOnClickListener {
    private VideoBrightCoveFragment target;

    VideoBrightCoveFragment_ViewBinding$2(VideoBrightCoveFragment_ViewBinding binding, VideoBrightCoveFragment videoBrightCoveFragment) {
        this.target = videoBrightCoveFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
