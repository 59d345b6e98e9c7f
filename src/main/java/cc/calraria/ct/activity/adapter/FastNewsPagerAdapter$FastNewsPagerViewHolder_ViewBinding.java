/*
 * Fills the view fields of a FastNewsPagerAdapter.FastNewsPagerViewHolder from an inflated pager
 * item and later releases them. The constructor resolves three views by id and reads the title
 * color, and unbind nulls the three view fields and works only once.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class FastNewsPagerAdapter$FastNewsPagerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private FastNewsPagerAdapter.FastNewsPagerViewHolder target;

  @UiThread
  public FastNewsPagerAdapter$FastNewsPagerViewHolder_ViewBinding(
      FastNewsPagerAdapter.FastNewsPagerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTitleTextView'", TextView.class);
    target.mRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'mRootConstraintLayout'", ConstraintLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mImageView'", ImageView.class);
    target.mTitleTextColor = ContextCompat.getColor(source.getContext(), R.color.fast_news_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastNewsPagerAdapter.FastNewsPagerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding spent; the int color field is left as it is.
    this.target = null;

    target.mTitleTextView = null;
    target.mRootConstraintLayout = null;
    target.mImageView = null;
  }
}
