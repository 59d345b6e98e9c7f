/*
 * Connects a BigImgViewHolder to the child views of its item layout. The constructor looks up four
 * views under source by id and stores them in the holder's fields. unbind later nulls those
 * fields, and it may succeed only once.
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

public class NewsArticleListAdapter$BigImgViewHolder_ViewBinding implements Unbinder {
  public NewsArticleListAdapter.BigImgViewHolder target;

  @UiThread
  public NewsArticleListAdapter$BigImgViewHolder_ViewBinding(
      NewsArticleListAdapter.BigImgViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view has
    // another class, and the quoted text names the field in the error. A layout without any one of
    // these ids therefore fails while binding.
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.infoarticle_bigimg_item_simpledraweeview, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mImgPlayerIcon = Utils.findRequiredViewAsType(source, R.id.infoarticle_bigimg_item_videoicon, "field 'mImgPlayerIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.infoarticle_bigimg_item_titletextview, "field 'mTitleTextView'", TextView.class);
    target.mTitleTimeTextView = Utils.findRequiredViewAsType(source, R.id.infoarticle_bigimg_item_titletimetextview, "field 'mTitleTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleListAdapter.BigImgViewHolder target = this.target;
    // The target reference is the once-only flag: the first call nulls it, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSimpleDraweeView = null;
    target.mImgPlayerIcon = null;
    target.mTitleTextView = null;
    target.mTitleTimeTextView = null;
  }
}
