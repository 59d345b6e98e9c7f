/*
 * Lists the chainable calls that configure a read-more row: its ids, layout, span size, bind and
 * unbind callbacks, and the two row attributes. ReadMoreItemModel_ implements each call by
 * returning itself, so calls can be chained on one model.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ReadMoreItemModelBuilder {
  /**
   * The id overloads give the row its identity in the list; each form takes different key parts.
   */
  ReadMoreItemModelBuilder id(long id);

  ReadMoreItemModelBuilder id(long arg0, long arg1);

  ReadMoreItemModelBuilder id(CharSequence arg0);

  ReadMoreItemModelBuilder id(CharSequence arg0, long arg1);

  ReadMoreItemModelBuilder id(CharSequence arg0, CharSequence... arg1);

  ReadMoreItemModelBuilder id(Number... arg0);

  ReadMoreItemModelBuilder layout(@LayoutRes int arg0);

  ReadMoreItemModelBuilder onBind(
      OnModelBoundListener<ReadMoreItemModel_, ReadMoreItemModel$ReadMoreItemHolder> listener);

  ReadMoreItemModelBuilder onUnbind(
      OnModelUnboundListener<ReadMoreItemModel_, ReadMoreItemModel$ReadMoreItemHolder> listener);

  /**
   * The linked item must be set before the row is bound, since ReadMoreItemModel.bind reads it
   * with no null check.
   */
  ReadMoreItemModelBuilder newRefVO(NewRefVO newRefVO);

  /**
   * This listener takes part in the model's equals and hashCode.
   */
  ReadMoreItemModelBuilder listener(OnNewListener listener);

  ReadMoreItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);
}
