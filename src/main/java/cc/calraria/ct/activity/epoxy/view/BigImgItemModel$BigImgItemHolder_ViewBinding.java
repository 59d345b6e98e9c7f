/*
 * Fills a BigImgItemHolder's view and color fields from the inflated item view and clears them
 * again on unbind. The constructor looks up four views by id, with type checks for three of them,
 * and reads two colors from the view's context. unbind drops the target and nulls the view
 * references. The two int colors are left in place, since they are primitives and hold no view.
 */
package cc.calraria.ct.activity.epoxy.view;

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

public class BigImgItemModel$BigImgItemHolder_ViewBinding implements Unbinder {
  private BigImgItemModel.BigImgItemHolder target;

  @UiThread
  public BigImgItemModel$BigImgItemHolder_ViewBinding(BigImgItemModel.BigImgItemHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredView and findRequiredViewAsType throw an IllegalStateException
    // naming the field when an id is absent from the layout. A layout missing any of these four
    // views therefore fails at bind time.
    target.itemView = Utils.findRequiredView(source, R.id.item_big_news, "field 'itemView'");
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.highlight_simpleDraweeView, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.big_highlight_player_play_icon, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.bigcaption_textView, "field 'mTitleTextView'", TextView.class);

    // Colors are resolved once here through ContextCompat. They are not read again on each bind.
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.colorAppTextColorLight);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.colorAppTextColor);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImgItemModel.BigImgItemHolder target = this.target;
    // target is nulled right after this check, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTitleTextView = null;
  }
}
