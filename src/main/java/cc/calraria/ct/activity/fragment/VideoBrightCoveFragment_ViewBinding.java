package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

/**
 * Binds VideoBrightCoveFragment's views. Each lookup is required, so a missing id or a wrong view
 * type fails in the constructor.
 */
public class VideoBrightCoveFragment_ViewBinding implements Unbinder {
    private VideoBrightCoveFragment target;
    private View newsShareView;
    private View newsCancelView;

    @UiThread
    public VideoBrightCoveFragment_ViewBinding(final VideoBrightCoveFragment target, View source) {
        this.target = target;
        target.mContentCommentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_comment_linear_layout, "field 'mContentCommentLinearLayout'", LinearLayout.class);
        target.mContentFragmentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.content_fragment_nested_scroll_view, "field 'mContentFragmentNestedScrollView'", NestedScrollView.class);
        target.mContent_bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_bottom_linear_layout, "field 'mContent_bottomLinearLayout'", LinearLayout.class);
        // Cancel and share are only click targets. Both forward to target.onClick, and they are
        // stored so unbind can detach them.
        View view = Utils.findRequiredView(source, R.id.news_cancel_image_view, "method 'onClick'");
        this.newsCancelView = view;
        view.setOnClickListener(new NewsCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.news_share_image_view, "method 'onClick'");
        this.newsShareView = view;
        view.setOnClickListener(new NewsShareClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoBrightCoveFragment target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mContentCommentLinearLayout = null;
        target.mContentFragmentNestedScrollView = null;
        target.mContent_bottomLinearLayout = null;
        // Listeners are removed before the references are dropped, so the views stop holding the
        // fragment.
        this.newsCancelView.setOnClickListener(null);
        this.newsCancelView = null;
        this.newsShareView.setOnClickListener(null);
        this.newsShareView = null;
    }

    /**
     * Debounced tap on the cancel view, so a rapid repeat tap is ignored. The view goes to the shared
     * onClick handler.
     */
    private static final class NewsCancelClickListener extends DebouncingOnClickListener {
        private VideoBrightCoveFragment target;

        NewsCancelClickListener(VideoBrightCoveFragment_ViewBinding binding, VideoBrightCoveFragment videoBrightCoveFragment) {
            this.target = videoBrightCoveFragment;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }

    /**
     * Debounced tap on the share view, so a rapid repeat tap is ignored. The view goes to the shared
     * onClick handler.
     */
    private static final class NewsShareClickListener extends DebouncingOnClickListener {
        private VideoBrightCoveFragment target;

        NewsShareClickListener(VideoBrightCoveFragment_ViewBinding binding, VideoBrightCoveFragment videoBrightCoveFragment) {
            this.target = videoBrightCoveFragment;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
}
