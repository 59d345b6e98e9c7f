/*
 * Binds a fragment's views from an inflated layout. The constructor looks up each required view by
 * id, stores most of them on the fragment, attaches debouncing click listeners that forward to the
 * fragment, and loads a decoration drawable. unbind reverses this. The four private View fields
 * keep the clicked views so that unbind can detach their listeners. Construction comes before
 * unbind, and unbind can succeed only once per instance.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

/**
 * produce by butterknife
 */

public class EvriRexVideoFragment_ViewBinding implements Unbinder {
    private EvriRexVideoFragment target;
    /**
     * Kept only so unbind can remove the click listener; the fragment also holds this same view as
     * mFBImageView.
     */
    private View fbImageView;
    private View lineImageView;
    private View feedbackView;
    private View favoriteView;
    @UiThread
    public EvriRexVideoFragment_ViewBinding(final EvriRexVideoFragment target, View source) {
        this.target = target;
        target.mContentCommentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_commentLinearLayout, "field 'mContentCommentLinearLayout'", LinearLayout.class);
        target.mContentFragmentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.contentFragment_NestedScrollView, "field 'mContentFragmentNestedScrollView'", NestedScrollView.class);
        target.mContent_bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_bottomLinearLayout, "field 'mContent_bottomLinearLayout'", LinearLayout.class);
        // Found once as a plain View and then cast, so one reference serves both the fragment
        // field and the click listener; a missing id makes findRequiredView throw with the quoted
        // description.
        View mFBImageViewView = Utils.findRequiredView(source, R.id.mFBImageView, "field 'mFBImageView' and method 'setFBImageView'");
        target.mFBImageView = Utils.castView(mFBImageViewView, R.id.mFBImageView, "field 'mFBImageView'", ImageView.class);
        fbImageView = mFBImageViewView;
        mFBImageViewView.setOnClickListener(new FbImageClickListener(this, target));
        View mLineImageViewView = Utils.findRequiredView(source, R.id.mLineImageView, "field 'mLineImageView' and method 'setLineImageView'");
        target.mLineImageView = Utils.castView(mLineImageViewView, R.id.mLineImageView, "field 'mLineImageView'", ImageView.class);
        lineImageView = mLineImageViewView;
        mLineImageViewView.setOnClickListener(new LineImageClickListener(this, target));
        // The feedback and favorite rows are not stored on the fragment; both listeners call the
        // same fragment onClick, which must tell them apart by the view passed in.
        feedbackView = Utils.findRequiredView(source, R.id.feedbackLinearLayout, "method 'onClick'");
        feedbackView.setOnClickListener(new FeedbackClickListener(this, target));
        favoriteView = Utils.findRequiredView(source, R.id.favoriteLinearLayout, "method 'onClick'");
        favoriteView.setOnClickListener(new FavoriteClickListener(this, target));
        Context context = source.getContext();
        target.mRefDecorationDrawable = ContextCompat.getDrawable(context, R.drawable.garyxuxian);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvriRexVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a second unbind hit the null check above and throw,
            // instead of touching fields already nulled.
            this.target = null;
            target.mContentCommentLinearLayout = null;
            target.mContentFragmentNestedScrollView = null;
            target.mContent_bottomLinearLayout = null;
            target.mFBImageView = null;
            target.mLineImageView = null;
            fbImageView.setOnClickListener(null);
            fbImageView = null;
            lineImageView.setOnClickListener(null);
            lineImageView = null;
            feedbackView.setOnClickListener(null);
            feedbackView = null;
            favoriteView.setOnClickListener(null);
            favoriteView = null;
        }
    }
}
