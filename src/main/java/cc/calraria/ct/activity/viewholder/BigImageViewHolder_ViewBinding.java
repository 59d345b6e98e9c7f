/*
 * Wires a BigImageViewHolder to its layout. The constructor looks up five required views by id,
 * checks that each has the expected class and assigns it to the matching holder field. It then
 * loads the read-state drawable through the source view's context. unbind nulls those view fields
 * and drops the holder reference, so it can run only once.
 */
package cc.calraria.ct.activity.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BigImageViewHolder_ViewBinding implements Unbinder {
  private BigImageViewHolder target;

  @UiThread
  public BigImageViewHolder_ViewBinding(BigImageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different class. The
    // quoted field name is used only to make that error message readable.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout_holder_big_image_news_item_main_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpledraweeview_holder_big_image_news_item_cover_image_simple_draweeview, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.imageview_holder_big_image_news_item_player_player_icon_image_view, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.textview_holder_big_image_news_item_tag_text_view, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_holder_big_image_news_item_title_text_view, "field 'mTitleTextView'", TextView.class);

    Context context = source.getContext();
    // ContextCompat loads the drawable the same way on every API level; it is read once per
    // binding and reused for every item the holder shows.
    target.mReadedBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.holder_big_image_news_image_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; mReadedBigImgBgColor stays on the holder.
    target.mFrameLayout = null;
    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTagTextView = null;
    target.mTitleTextView = null;
  }
}
