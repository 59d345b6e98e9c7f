/*
 * Declares the chainable setters for LinkItemModel_. Each call returns the builder, so a link row
 * can be configured in one expression. The setters cover the id, layout, span size, the four data
 * attributes read by LinkItemModel.bind, and the bound, unbound and visibility callbacks.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LinkItemModelBuilder {
  /**
   * The id overloads give Epoxy a stable identity for the row across rebuilds, built from numbers,
   * strings or several of them combined.
   */
  LinkItemModelBuilder id(long id);

  LinkItemModelBuilder id(long id1, long id2);

  LinkItemModelBuilder id(@Nullable CharSequence key);

  LinkItemModelBuilder id(@Nullable CharSequence key, long id2);

  LinkItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LinkItemModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides page_section_link, the layout the model uses by default.
   */
  LinkItemModelBuilder layout(@LayoutRes int layoutRes);

  LinkItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LinkItemModelBuilder title(String title);

  LinkItemModelBuilder url(String url);

  LinkItemModelBuilder textSize(float textSize);

  LinkItemModelBuilder clickListener(
      BetterLinkMovementMethod.OnLinkClickListener clickListener);

  /**
   * Each callback receives the concrete LinkItemModel_ together with its holder.
   */
  LinkItemModelBuilder onBind(
      OnModelBoundListener<LinkItemModel_, LinkItemModel.LinkItemHolder> listener);

  LinkItemModelBuilder onUnbind(
      OnModelUnboundListener<LinkItemModel_, LinkItemModel.LinkItemHolder> listener);

  LinkItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LinkItemModel_, LinkItemModel.LinkItemHolder> listener);

  LinkItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LinkItemModel_, LinkItemModel.LinkItemHolder> listener);
}
