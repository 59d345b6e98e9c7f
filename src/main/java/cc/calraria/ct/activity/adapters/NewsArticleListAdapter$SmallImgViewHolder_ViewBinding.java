/*
 * Connects a SmallImgViewHolder to its item layout. The constructor finds the image view, the
 * video icon and two text views by id under source and assigns them to the holder. unbind reverses
 * this once, by nulling both the target reference and each field.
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

public class NewsArticleListAdapter$SmallImgViewHolder_ViewBinding implements Unbinder {
  public NewsArticleListAdapter.SmallImgViewHolder target;

  @UiThread
  public NewsArticleListAdapter$SmallImgViewHolder_ViewBinding(
      NewsArticleListAdapter.SmallImgViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted field name, when the id
    // is absent or the view has a different class. The order of the four lookups does not matter,
    // since each is independent.
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.infoarticle_smallimg_item_simpledraweeview, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mImgPlayerIcon = Utils.findRequiredViewAsType(source, R.id.infoarticle_smallimg_item_videoicon, "field 'mImgPlayerIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.infoarticle_smallimg_item_titletextview, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.infoarticle_smallimg_item_titlecreatedtimetextview, "field 'mCreatedTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleListAdapter.SmallImgViewHolder target = this.target;
    // this.target doubles as a bound flag, so a second unbind throws rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSimpleDraweeView = null;
    target.mImgPlayerIcon = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
