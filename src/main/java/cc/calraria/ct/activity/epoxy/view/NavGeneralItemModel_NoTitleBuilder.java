/*
 * Lists the chainable setters for the NavGeneralItemModel_NoTitle row. Callers set its category,
 * launch and group lists and the selected category id, then an id, and optionally a layout,
 * lifecycle callbacks and a span size override. Every method returns the builder, so the whole
 * setup can be written as one chain of calls.
 */
package cc.calraria.ct.activity.epoxy.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.GroupsVO;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

public interface NavGeneralItemModel_NoTitleBuilder {
  /**
   * The list setters take typed ArrayLists while the model keeps raw ArrayList fields, so the
   * element types are enforced only through this interface.
   */
  NavGeneralItemModel_NoTitleBuilder mAppInfoCatgVOs(ArrayList<AppInfoCatgVO> mAppInfoCatgVOs);

  NavGeneralItemModel_NoTitleBuilder mLaunchVOs(ArrayList<LaunchVO> mLaunchVOs);

  NavGeneralItemModel_NoTitleBuilder mSelectedCatId(String mSelectedCatId);

  NavGeneralItemModel_NoTitleBuilder mGroupsVO(ArrayList<GroupsVO> mGroupsVO);

  /**
   * These overloads give the row its identity from one number, two numbers, string keys, a key
   * with a number, or several numbers. Epoxy treats rows with the same id as the same item when it
   * compares one build with the next.
   */
  NavGeneralItemModel_NoTitleBuilder id(long id);

  NavGeneralItemModel_NoTitleBuilder id(long id1, long id2);

  NavGeneralItemModel_NoTitleBuilder id(@Nullable CharSequence key);

  NavGeneralItemModel_NoTitleBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  NavGeneralItemModel_NoTitleBuilder id(@Nullable CharSequence key, long id);

  NavGeneralItemModel_NoTitleBuilder id(@Nullable Number... ids);

  NavGeneralItemModel_NoTitleBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bound and unbound callbacks receive the model together with its NavGeneralItemHolder, so they
   * can reach mCatRecyclerView.
   */
  NavGeneralItemModel_NoTitleBuilder onBind(
      OnModelBoundListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> listener);

  NavGeneralItemModel_NoTitleBuilder onUnbind(
      OnModelUnboundListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> listener);

  NavGeneralItemModel_NoTitleBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> listener);

  NavGeneralItemModel_NoTitleBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> listener);

  /**
   * Accepts null, as its annotation allows.
   */
  NavGeneralItemModel_NoTitleBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
