/*
 * Fills the six view fields of a TitleItemModel.TitleItemHolder from an inflated row and clears
 * them again on unbind. The constructor looks up each view by id and type, and unbind nulls them,
 * so one instance serves a single bind–unbind cycle.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.JustifyTextView;

public class TitleItemModel$TitleItemHolder_ViewBinding implements Unbinder {
  private TitleItemModel.TitleItemHolder target;

  @UiThread
  public TitleItemModel$TitleItemHolder_ViewBinding(TitleItemModel.TitleItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message; the title must be a JustifyTextView.
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.item_news_title_tag, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_news_title_title, "field 'mTitleTextView'", JustifyTextView.class);
    target.mCreatedSrcTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_news_title_created_src_title, "field 'mCreatedSrcTitleTextView'", TextView.class);
    target.mAuthorsTextView = Utils.findRequiredViewAsType(source, R.id.item_news_title_authors, "field 'mAuthorsTextView'", TextView.class);
    target.mFBImageView = Utils.findRequiredViewAsType(source, R.id.item_news_title_fb_share, "field 'mFBImageView'", ImageView.class);
    target.mLineImageView = Utils.findRequiredViewAsType(source, R.id.item_news_title_line_share, "field 'mLineImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleItemModel.TitleItemHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.mTagTextView = null;
    target.mTitleTextView = null;
    target.mCreatedSrcTitleTextView = null;
    target.mAuthorsTextView = null;
    target.mFBImageView = null;
    target.mLineImageView = null;
  }
}
