/*
 * Fills the eight view fields of a FavoriteNewsListAdapter.SmallImgSwipeViewHolder from a swipe
 * row layout and clears them again on unbind. The constructor runs on the UI thread with the
 * inflated row as its source. After unbind the binding keeps no holder, so the views can be
 * released only once.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class FavoriteNewsListAdapter$SmallImgSwipeViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that null is what makes a second unbind throw.
   */
  private FavoriteNewsListAdapter.SmallImgSwipeViewHolder target;

  @UiThread
  public FavoriteNewsListAdapter$SmallImgSwipeViewHolder_ViewBinding(
      FavoriteNewsListAdapter.SmallImgSwipeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is not in the row or the view has another
    // type, and the quoted field name appears in the message. The row layout therefore has to
    // contain all eight ids.
    target.mMainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.history_news_swipe_root, "field 'mMainRelativeLayout'", RelativeLayout.class);
    target.mDeleteTextView = Utils.findRequiredViewAsType(source, R.id.history_news_delete, "field 'mDeleteTextView'", TextView.class);
    target.mContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_root, "field 'mContentLinearLayout'", LinearLayout.class);
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_img, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_player_icon, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_title, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_created_time, "field 'mCreatedTimeTextView'", TextView.class);
    target.mImgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.history_news_small_img_relative_layout, "field 'mImgRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteNewsListAdapter.SmallImgSwipeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding spent before the holder's view references are
    // dropped.
    this.target = null;

    // All eight view fields are nulled, so the holder no longer keeps the row's views reachable
    // through them.
    target.mMainRelativeLayout = null;
    target.mDeleteTextView = null;
    target.mContentLinearLayout = null;
    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
    target.mImgRelativeLayout = null;
  }
}
