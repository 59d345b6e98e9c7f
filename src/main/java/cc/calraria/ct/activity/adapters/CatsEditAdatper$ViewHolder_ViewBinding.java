/*
 * Fills a CatsEditAdatper.ViewHolder's three view fields, its overlay colour and its selector
 * drawable from the inflated item view, and clears the view fields again on unbind. unbind may be
 * called only once per binding.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class CatsEditAdatper$ViewHolder_ViewBinding implements Unbinder {
  public CatsEditAdatper.ViewHolder target;

  @UiThread
  public CatsEditAdatper$ViewHolder_ViewBinding(CatsEditAdatper.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the ID is missing from the layout, and the message names the
    // field that failed.
    target.mMainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mMainLayout'");
    target.mRemoveImageView = Utils.findRequiredViewAsType(source, R.id.removeImageView, "field 'mRemoveImageView'", ImageView.class);
    target.mCatNameTextView = Utils.findRequiredViewAsType(source, R.id.catNameTextView, "field 'mCatNameTextView'", TextView.class);
    // The colour and drawable are resolved from the item view's own context.
    Context context = source.getContext();
    target.mAappMainOverlayColor = ContextCompat.getColor(context, R.color.black_alpha_50);
    target.mItemSelectorDrawable = ContextCompat.getDrawable(context, R.drawable.cats_edit_item_selector);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatsEditAdatper.ViewHolder target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared. The colour int and the drawable stay set on the holder.
    target.mMainLayout = null;
    target.mRemoveImageView = null;
    target.mCatNameTextView = null;
  }
}
