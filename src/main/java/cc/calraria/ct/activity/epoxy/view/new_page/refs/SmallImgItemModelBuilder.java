/*
 * Lists the chainable setters a caller uses to configure a small-image row: ids, title, url,
 * created time, context, click handling, layout, span size and lifecycle listeners. Each method
 * returns the builder, so calls can be strung together before the model is added. Listener types
 * are tied to SmallImgItemModel_ and its holder.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.refs;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SmallImgItemModelBuilder {
  /**
   * The id overloads give several ways to form an id from numbers, strings, or a mix of the two.
   */
  SmallImgItemModelBuilder id(long id);

  SmallImgItemModelBuilder id(@Nullable Number... ids);

  SmallImgItemModelBuilder id(long id1, long id2);

  SmallImgItemModelBuilder id(@Nullable CharSequence key);

  SmallImgItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys2);

  SmallImgItemModelBuilder id(@Nullable CharSequence key1, long id2);

  SmallImgItemModelBuilder title(String title);

  SmallImgItemModelBuilder url(String url);

  SmallImgItemModelBuilder created(String created);

  SmallImgItemModelBuilder mcontext(Context context);

  /**
   * There are two click overloads: a plain View listener, or an Epoxy listener that is also given
   * the model.
   */
  SmallImgItemModelBuilder clickListener(View.OnClickListener clickListener);

  SmallImgItemModelBuilder clickListener(
      OnModelClickListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> clickListener);

  SmallImgItemModelBuilder layout(@LayoutRes int layoutRes);

  SmallImgItemModelBuilder onBind(
      OnModelBoundListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> onBind);

  SmallImgItemModelBuilder onUnbind(
      OnModelUnboundListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> onUnbind);

  /**
   * onVisibilityChanged receives visible sizes and percentages, while onVisibilityStateChanged
   * receives a single state code.
   */
  SmallImgItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> onVisibilityChanged);

  SmallImgItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> onVisibilityStateChanged);

  SmallImgItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
