/*
 * Fills the four view fields of a PushNewsListAdapter.BigImgViewHolder from its inflated row, and
 * clears them again on unbind. ButterKnife.bind(holder, view) in the adapter finds this class by
 * the holder's class name plus "_ViewBinding" and runs the constructor. unbind may then be called
 * once.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PushNewsListAdapter$BigImgViewHolder_ViewBinding implements Unbinder {
  public PushNewsListAdapter.BigImgViewHolder target;

  @UiThread
  public PushNewsListAdapter$BigImgViewHolder_ViewBinding(PushNewsListAdapter.BigImgViewHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, if the id is absent from source or if the view has
    // another class.
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simple_drawee_view_push_news_list_item_big_img, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mImgPlayerIcon = Utils.findRequiredViewAsType(source, R.id.iv_push_news_list_item_big_img_play, "field 'mImgPlayerIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_push_news_list_item_big_img_title, "field 'mTitleTextView'", TextView.class);
    target.mTitleTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_push_news_list_item_big_img_title_time, "field 'mTitleTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushNewsListAdapter.BigImgViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSimpleDraweeView = null;
    target.mImgPlayerIcon = null;
    target.mTitleTextView = null;
    target.mTitleTimeTextView = null;
  }
}
