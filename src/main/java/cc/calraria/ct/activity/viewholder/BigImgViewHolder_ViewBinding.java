/*
 * Wires a BigImgViewHolder to its layout. The constructor looks up three required views by id with
 * type checks and loads both title-background drawables from the source context. unbind clears the
 * view fields and releases the holder, and it may be called only once.
 */
package cc.calraria.ct.activity.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BigImgViewHolder_ViewBinding implements Unbinder {
  private BigImgViewHolder target;

  @UiThread
  public BigImgViewHolder_ViewBinding(BigImgViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class; the quoted name
    // appears only in that error.
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpledraweeview_holder_big_image_cover_image_simple_draweeview, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.imageview_holder_big_image_player_icon_image_view, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_holder_big_image_title_text_view, "field 'mTitleTextView'", TextView.class);

    Context context = source.getContext();
    target.mReadedBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.holder_big_image_news_image_bg);
    target.mBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.holder_big_image_news_no_image_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImgViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two drawable fields are left in place; only the views are released.
    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTitleTextView = null;
  }
}
