/*
 * Binds the title and created-time TextViews of a PushNewsListAdapter.NonImgViewHolder to views in
 * its row, and nulls them on unbind. The adapter reaches it through ButterKnife.bind for view type
 * 5 and for any unknown view type.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class PushNewsListAdapter$NonImgViewHolder_ViewBinding implements Unbinder {
  public PushNewsListAdapter.NonImgViewHolder target;

  @UiThread
  public PushNewsListAdapter$NonImgViewHolder_ViewBinding(PushNewsListAdapter.NonImgViewHolder target, View source) {
    this.target = target;

    target.mTitleJustifyTextView = Utils.findRequiredViewAsType(source, R.id.tv_push_news_list_item_non_img_title, "field 'mTitleJustifyTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_push_news_list_item_non_img_created_time, "field 'mCreatedTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushNewsListAdapter.NonImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the null check above.
    this.target = null;

    target.mTitleJustifyTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
