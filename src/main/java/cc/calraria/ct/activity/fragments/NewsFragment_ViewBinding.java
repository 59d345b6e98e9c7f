/*
 * Connects a NewsFragment to its inflated layout. The constructor looks up each required view,
 * stores it in the fragment's fields, attaches click listeners that forward to fragment methods,
 * and loads two divider drawables. The five clickable views are also kept in fields of the binding
 * so unbind can detach their listeners later, because two of them have no fragment field. The
 * constructor must run first, then unbind once; a second unbind throws.
 */
package cc.calraria.ct.activity.fragments;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private NewsFragment target;

  /**
   * Each view that gets a listener is kept here so unbind can detach it; the two comment views
   * have no fragment field, so these references are the only handle on them.
   */
  private View viewCoverImage;

  private View viewFbImage;

  private View viewLineImage;

  private View viewCommentBarBlank;

  private View viewComment;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used because one view serves both a field and a click handler;
    // castView then checks its type, and the shared description names both in any error.
    view = Utils.findRequiredView(source, R.id.new_fragment_cover_image_view, "field 'mNewFragmentCoverImageView' and method 'setNewFragmentCoverImageView'");
    target.mNewFragmentCoverImageView = Utils.castView(view, R.id.new_fragment_cover_image_view, "field 'mNewFragmentCoverImageView'", SimpleDraweeView.class);
    viewCoverImage = view;
    // The listener holds the fragment, so unbind must remove it to drop that reference.
    view.setOnClickListener(new CoverImageClickListener(this, target));
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.text_view_tag, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_main_title, "field 'mTitleTextView'", TextView.class);
    target.mCreatedSrcTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_create_time_src_title, "field 'mCreatedSrcTitleTextView'", TextView.class);
    target.mAuthorsTextView = Utils.findRequiredViewAsType(source, R.id.text_view_authors, "field 'mAuthorsTextView'", TextView.class);
    target.mContentCommentLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_content_comment, "field 'mContentCommentLinearLayout'", LinearLayout.class);
    target.mNewsFragmentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_news_fragment, "field 'mNewsFragmentNestedScrollView'", NestedScrollView.class);
    target.mBottomCommentBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_comment_bar, "field 'mBottomCommentBarLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_template_for_fb, "field 'mFBImageView' and method 'setFBImageView'");
    target.mFBImageView = Utils.castView(view, R.id.image_view_template_for_fb, "field 'mFBImageView'", ImageView.class);
    viewFbImage = view;
    view.setOnClickListener(new FbImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_view_template_for_line, "field 'mLineImageView' and method 'setLineImageView'");
    target.mLineImageView = Utils.castView(view, R.id.image_view_template_for_line, "field 'mLineImageView'", ImageView.class);
    viewLineImage = view;
    view.setOnClickListener(new LineImageClickListener(this, target));
    // This view and the next both route to the fragment's single onClick, which receives the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.image_view_comment_bar_blank, "method 'onClick'");
    viewCommentBarBlank = view;
    view.setOnClickListener(new CommentBarBlankClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_view_comment, "method 'onClick'");
    viewComment = view;
    view.setOnClickListener(new CommentClickListener(this, target));

    // The two divider drawables are loaded once here from the source view's context and handed to
    // the fragment; unbind does not clear them.
    Context context = source.getContext();
    target.mRefDecorationDrawable = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider_full_half_height);
    target.mSectionDecorationDrawable = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider_space);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind throw rather
    // than touch views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewFragmentCoverImageView = null;
    target.mTagTextView = null;
    target.mTitleTextView = null;
    target.mCreatedSrcTitleTextView = null;
    target.mAuthorsTextView = null;
    target.mContentCommentLinearLayout = null;
    target.mNewsFragmentNestedScrollView = null;
    target.mBottomCommentBarLinearLayout = null;
    target.mFBImageView = null;
    target.mLineImageView = null;

    // Detaching each listener drops the reference from these views back to the fragment, and then
    // the binding's own view references are released.
    viewCoverImage.setOnClickListener(null);
    viewCoverImage = null;
    viewFbImage.setOnClickListener(null);
    viewFbImage = null;
    viewLineImage.setOnClickListener(null);
    viewLineImage = null;
    viewCommentBarBlank.setOnClickListener(null);
    viewCommentBarBlank = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
  }

  /**
   * Debounced click handler for the cover image: a rapid repeat click is ignored, and each
   * accepted click calls the fragment's cover image method. The binding argument is not stored.
   */
  private static final class CoverImageClickListener extends DebouncingOnClickListener {
    private NewsFragment fragment;

    CoverImageClickListener( NewsFragment_ViewBinding binding,  NewsFragment target){
      fragment = target;
    }

    @Override
    public final void doClick(View view){
      fragment.setNewFragmentCoverImageView();
    }
  }

  /**
   * Forwards a debounced click on the first template image view to the fragment's matching
   * handler.
   */
  private static final class FbImageClickListener extends DebouncingOnClickListener {
    private NewsFragment fragment;

    FbImageClickListener( NewsFragment_ViewBinding binding,  NewsFragment target){
      fragment = target;
    }

    @Override
    public final void doClick(View view){
      fragment.setFBImageView();
    }
  }

  /**
   * Follows the same pattern for the second template image view.
   */
  private static final class LineImageClickListener extends DebouncingOnClickListener {
    private NewsFragment fragment;

    LineImageClickListener( NewsFragment_ViewBinding binding,  NewsFragment target){
      fragment = target;
    }

    @Override
    public final void doClick(View view){
      fragment.setLineImageView();
    }
  }

  /**
   * Handles the blank comment bar image and passes the clicked view through to the fragment's
   * shared onClick.
   */
  private static final class CommentBarBlankClickListener extends DebouncingOnClickListener {
    private NewsFragment fragment;

    CommentBarBlankClickListener( NewsFragment_ViewBinding binding,  NewsFragment target){
      fragment = target;
    }

    @Override
    public final void doClick(View view){
      fragment.onClick(view);
    }
  }

  /**
   * Handles the comment image and, like the blank bar listener, forwards the view to onClick.
   */
  private static final class CommentClickListener extends DebouncingOnClickListener {
    private NewsFragment fragment;

    CommentClickListener( NewsFragment_ViewBinding binding,  NewsFragment target){
      fragment = target;
    }

    @Override
    public final void doClick(View view){
      fragment.onClick(view);
    }
  }
}
