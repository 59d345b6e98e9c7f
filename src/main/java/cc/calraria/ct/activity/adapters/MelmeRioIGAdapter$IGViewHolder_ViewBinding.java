/*
 * Binds and releases the Instagram-style item holder: the constructor fetches seven required views
 * by id, casting each to its field's type, and unbind detaches the holder and nulls all seven
 * fields. It is used once per holder and cannot be unbound twice.
 */
package cc.calraria.ct.activity.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MelmeRioIGAdapter$IGViewHolder_ViewBinding implements Unbinder {
  private MelmeRioIGAdapter.IGViewHolder target;

  @UiThread
  public MelmeRioIGAdapter$IGViewHolder_ViewBinding(MelmeRioIGAdapter.IGViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated item layout or the view is of
    // another type, so the layout must contain all seven views.
    target.mProfileSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.parcel_item_news_ig_profile_SimpleDraweeView, "field 'mProfileSimpleDraweeView'", SimpleDraweeView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.parcel_item_news_ig_userName_TextView, "field 'mUserNameTextView'", TextView.class);
    target.mImagesSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.parcel_item_news_ig_images_SimpleDraweeView, "field 'mImagesSimpleDraweeView'", SimpleDraweeView.class);
    target.mTextTextView = Utils.findRequiredViewAsType(source, R.id.parcel_item_news_ig_text_TextView, "field 'mTextTextView'", TextView.class);
    target.mLikesTextView = Utils.findRequiredViewAsType(source, R.id.parcel_item_news_ig_likes_TextView, "field 'mLikesTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.parcel_item_news_ig_createdTime_TextView, "field 'mCreatedTimeTextView'", TextView.class);
    target.mCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.parcel_item_news_ig_comment_count_TextView, "field 'mCommentCountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelmeRioIGAdapter.IGViewHolder target = this.target;
    // Calling unbind again throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps the item views after unbinding.
    target.mProfileSimpleDraweeView = null;
    target.mUserNameTextView = null;
    target.mImagesSimpleDraweeView = null;
    target.mTextTextView = null;
    target.mLikesTextView = null;
    target.mCreatedTimeTextView = null;
    target.mCommentCountTextView = null;
  }
}
