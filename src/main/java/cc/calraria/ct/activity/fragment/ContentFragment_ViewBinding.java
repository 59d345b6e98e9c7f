/*
 * Binds ContentFragment's views for ButterKnife. The constructor finds three required layouts and
 * two button views by id, and wires both buttons to the fragment's onClick through
 * DebouncingOnClickListener subclasses. unbind nulls the layout fields, removes both click
 * listeners and drops the button references, and throws if called twice.
 */
package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class ContentFragment_ViewBinding implements Unbinder {

    private ContentFragment target;

    @UiThread
    public ContentFragment_ViewBinding(ContentFragment target, View source) {
        this.target = target;

        target.mContentCommentLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_content_ll_content_comment_ll, "field 'mContentCommentLinearLayout'", LinearLayout.class);
        target.mContentFragmentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_content_nsv_scroll_view_nsv, "field 'mContentFragmentNestedScrollView'", NestedScrollView.class);
        target.mContent_bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_content_ll_button_group_ll, "field 'mContent_bottomLinearLayout'", LinearLayout.class);

        // The button views are kept in this binding, not in the fragment, so unbind can later
        // remove their listeners.
        shareButtonView = Utils.findRequiredView(source, R.id.fragment_content_ib_share_ib, "method 'onClick'");
        shareButtonView.setOnClickListener(new ShareClickListener(this, target));
        eyeButtonView = Utils.findRequiredView(source, R.id.fragment_content_ib_eye_ib, "method 'onClick'");
        eyeButtonView.setOnClickListener(new EyeClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentCommentLinearLayout = null;
        target.mContentFragmentNestedScrollView = null;
        target.mContent_bottomLinearLayout = null;

        // Removing the listener stops later clicks from reaching a fragment whose views are
        // unbound.
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        eyeButtonView.setOnClickListener(null);
        eyeButtonView = null;
    }

    private View shareButtonView;
    private View eyeButtonView;

    /**
     * DebouncingOnClickListener ignores further clicks until the current one has been handled, and
     * only then calls doClick.
     */
    private static final class ShareClickListener extends DebouncingOnClickListener {
        ShareClickListener(ContentFragment_ViewBinding binding, ContentFragment fragment) {
            this.fragment = fragment;
        }

        private final ContentFragment fragment;

        @Override
        public final void doClick(View view) {
            // Both listeners call the same onClick and pass the clicked view along unchanged.
            fragment.onClick(view);
        }
    }

    private static final class EyeClickListener extends DebouncingOnClickListener {
        EyeClickListener(ContentFragment_ViewBinding binding, ContentFragment fragment) {
            this.fragment = fragment;
        }

        private ContentFragment fragment;

        @Override
        public final void doClick(View view) {
            fragment.onClick(view);
        }
    }
}
