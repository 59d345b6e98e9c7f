package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds NewsFragment's views and click handlers. Every lookup is required, so a missing id or a
 * wrong view type fails here in the constructor, not later.
 */
public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;
    private View newsShareView;
    private View newsCancelView;
    private View fbImageView;
    private View lineImageView;

    @UiThread
    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;
        target.mNewFragmentCoverImageView = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.new_fragment_cover_image_view, "field 'mNewFragmentCoverImageView'", SimpleDraweeView.class);
        target.mContentCommentLinearLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.content_comment_linear_layout, "field 'mContentCommentLinearLayout'", LinearLayout.class);
        target.mNewsFragmentNestedScrollView = (NestedScrollView) Utils.findRequiredViewAsType(source, R.id.news_fragment_nested_scroll_view, "field 'mNewsFragmentNestedScrollView'", NestedScrollView.class);
        target.mBottomCommentBarLinearLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.bottom_comment_bar_linear_layout, "field 'mBottomCommentBarLinearLayout'", LinearLayout.class);
        // The F and Line image views are both fields and click targets. The raw View is kept so
        // unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.f_image_view, "field 'mFBImageView' and method 'setFBImageView'");
        target.mFBImageView = (ImageView) Utils.castView(view, R.id.f_image_view, "field 'mFBImageView'", ImageView.class);
        this.fbImageView = view;
        view.setOnClickListener(new NewsFragment_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.line_image_view, "field 'mLineImageView' and method 'setLineImageView'");
        target.mLineImageView = (ImageView) Utils.castView(view, R.id.line_image_view, "field 'mLineImageView'", ImageView.class);
        this.lineImageView = view;
        view.setOnClickListener(new NewsFragment_ViewBinding$2(this, target));
        // Cancel and share both forward to target.onClick, which receives the tapped view. These
        // views are stored here only so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.news_cancel_image_view, "method 'onClick'");
        this.newsCancelView = view;
        view.setOnClickListener(new NewsFragment_ViewBinding$3(this, target));
        view = Utils.findRequiredView(source, R.id.news_share_image_view, "method 'onClick'");
        this.newsShareView = view;
        view.setOnClickListener(new NewsFragment_ViewBinding$4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so a repeated unbind fails fast. Listeners are removed before
        // the View references are dropped, so the views stop holding the fragment.
        this.target = null;
        target.mNewFragmentCoverImageView = null;
        target.mContentCommentLinearLayout = null;
        target.mNewsFragmentNestedScrollView = null;
        target.mBottomCommentBarLinearLayout = null;
        target.mFBImageView = null;
        target.mLineImageView = null;
        this.fbImageView.setOnClickListener(null);
        this.fbImageView = null;
        this.lineImageView.setOnClickListener(null);
        this.lineImageView = null;
        this.newsCancelView.setOnClickListener(null);
        this.newsCancelView = null;
        this.newsShareView.setOnClickListener(null);
        this.newsShareView = null;
    }
}
