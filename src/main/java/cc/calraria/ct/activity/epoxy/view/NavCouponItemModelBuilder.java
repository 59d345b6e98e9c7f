/*
 * Chainable setters that configure a coupon navigation model before it is added to a controller:
 * identity, layout, bind and unbind callbacks, span size and the launch list. NavCouponItemModel_
 * implements it, and each of its methods returns that same model so calls can be chained.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.ArrayList;

public interface NavCouponItemModelBuilder {
  NavCouponItemModelBuilder id(long id);

  NavCouponItemModelBuilder id(long id1, long id2);

  NavCouponItemModelBuilder id(CharSequence key);

  NavCouponItemModelBuilder id(CharSequence key1, long id2);

  /**
   * Takes one or more string keys and returns the builder so further setters can follow.
   */
  NavCouponItemModelBuilder id(CharSequence key1, CharSequence... keys);

  NavCouponItemModelBuilder id(Number... keys);

  NavCouponItemModelBuilder layout(@LayoutRes int arg1);

  /**
   * The listener receives the model, its holder and the position after each bind; passing null
   * means none is called.
   */
  NavCouponItemModelBuilder onBind(
      OnModelBoundListener<NavCouponItemModel_, NavCouponItemModel.NavCouponItemHolder> arg1);

  NavCouponItemModelBuilder onUnbind(
      OnModelUnboundListener<NavCouponItemModel_, NavCouponItemModel.NavCouponItemHolder> arg1);

  NavCouponItemModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback arg1);

  NavCouponItemModelBuilder mLaunchVOs(ArrayList<LaunchVO> mLaunchVOs);
}
