/*
 * Binds and releases the coupon navigation row holder: the constructor fetches the required name
 * and icon views by id and casts them, and unbind detaches the holder and nulls both fields.
 */
package cc.calraria.ct.activity.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder_ViewBinding implements Unbinder {
  private NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder target;

  @UiThread
  public NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder_ViewBinding(NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or the view has another type.
    target.mCatNameTextView = Utils.findRequiredViewAsType(source, R.id.parcel_item_nav_coupon_model_catName_TextView, "field 'mCatNameTextView'", TextView.class);
    target.mCatSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.parcel_item_nav_coupon_model_catIcon_SimpleDraweeView, "field 'mCatSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavCouponItemModelAdapter$NavGeneralItemModelItemViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatNameTextView = null;
    target.mCatSimpleDraweeView = null;
  }
}
