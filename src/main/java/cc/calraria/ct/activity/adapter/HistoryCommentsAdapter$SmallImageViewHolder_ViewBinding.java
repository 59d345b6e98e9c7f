/*
 * Fills the five view fields of a HistoryCommentsAdapter.SmallImageViewHolder from a small-image
 * row and reads one dimension from resources into mSmallImgMargin. unbind drops the view
 * references only once, and the int dimension is left as it was.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HistoryCommentsAdapter$SmallImageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; after unbind it is null, so a second unbind throws.
   */
  private HistoryCommentsAdapter.SmallImageViewHolder target;

  @UiThread
  public HistoryCommentsAdapter$SmallImageViewHolder_ViewBinding(
      HistoryCommentsAdapter.SmallImageViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing from the row or
    // the view has another type.
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_img, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_player_icon, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_title, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_created_time, "field 'mCreatedTimeTextView'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    // getDimensionPixelSize converts the dimension to whole pixels for the screen density, and
    // gives at least 1 for a non-zero size.
    target.mSmallImgMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.video_img_margin_dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCommentsAdapter.SmallImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the view fields, so this binding can no longer reach the
    // holder.
    this.target = null;

    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
    target.mRelativeLayout = null;
  }
}
