/*
 * Binds BrightCoveContentFragment's views for ButterKnife. The constructor finds the two required
 * views by id and casts them, and reads the extra-height dimension in pixels; unbind nulls the two
 * view fields and throws if called a second time.
 */
package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class BrightCoveContentFragment_ViewBinding implements Unbinder {

    private BrightCoveContentFragment target;

    @UiThread
    public BrightCoveContentFragment_ViewBinding(BrightCoveContentFragment target, View source) {
        this.target = target;

        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_brightcove_content_fl_content_fl, "field 'mFrameLayout'", FrameLayout.class);
        target.mLoadingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_brightcove_content_rl_loading_panel_rl, "field 'mLoadingRelativeLayout'", RelativeLayout.class);
        // The dimension is read in whole pixels from the source view's resources and is not reset
        // by unbind.
        target.mVideoFbPlayerExtraHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.video_fb_player_extra_height);
    }

    @CallSuper
    @Override
    public void unbind() {
        BrightCoveContentFragment target = this.target;
        // A second unbind finds target already null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrameLayout = null;
        target.mLoadingRelativeLayout = null;
    }
}
