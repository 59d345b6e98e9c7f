package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.ArrayList;

/**
 * Fluent configuration for a general section model before it goes into a controller: identity,
 * layout, bind and unbind listeners, span size, the category list and the selected id.
 * NavGeneralItemModel_ implements every method and returns itself, so calls chain.
 */
public interface NavGeneralItemModelBuilder {
  NavGeneralItemModelBuilder id(long id);

  NavGeneralItemModelBuilder id(long id1, long id2);

  NavGeneralItemModelBuilder id(CharSequence key);

  NavGeneralItemModelBuilder id(CharSequence key1, long id2);

  NavGeneralItemModelBuilder id(CharSequence key1, CharSequence... keys);

  NavGeneralItemModelBuilder id(Number... keys);

  NavGeneralItemModelBuilder layout(@LayoutRes int arg1);

  /**
   * After each bind the listener gets the model, holder and position; null leaves no listener.
   */
  NavGeneralItemModelBuilder onBind(
      OnModelBoundListener<NavGeneralItemModel_, NavGeneralItemModel.NavGeneralItemHolder> arg1);

  NavGeneralItemModelBuilder onUnbind(
      OnModelUnboundListener<NavGeneralItemModel_, NavGeneralItemModel.NavGeneralItemHolder> arg1);

  NavGeneralItemModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback arg1);

  NavGeneralItemModelBuilder mAppInfoCatgVOs(
      ArrayList<AppInfoCatgVO> mAppInfoCatgVOs);

  /**
   * The selected id is stored alongside the list and handed to the adapter with it on bind.
   */
  NavGeneralItemModelBuilder mSelectedCatId(String mSelectedCatId);
}
