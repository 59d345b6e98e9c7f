/*
 * Connects a NonImgViewHolder's two text fields to the views with matching ids under source.
 * unbind nulls the fields again and throws if called a second time.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class NewsArticleListAdapter$NonImgViewHolder_ViewBinding implements Unbinder {
  public NewsArticleListAdapter.NonImgViewHolder target;

  @UiThread
  public NewsArticleListAdapter$NonImgViewHolder_ViewBinding(
      NewsArticleListAdapter.NonImgViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw IllegalStateException
    // with the quoted field name.
    target.mTitleJustifyTextView = Utils.findRequiredViewAsType(source, R.id.infoarticle_nonimg_item_title_justify_textview, "field 'mTitleJustifyTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.infoarticle_nonimg_item_titlecreatedtimetextview, "field 'mCreatedTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleListAdapter.NonImgViewHolder target = this.target;
    // Having cleared this.target on the first call, a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleJustifyTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
