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

/**
 * Declares the chainable setters for configuring a non-image reference row before it is added to
 * an Epoxy controller. The id overloads set the row's stable identity. title and created supply
 * the displayed text, and mcontext takes a Context. The on... methods attach optional lifecycle
 * and visibility callbacks.
 */
public interface NonImgItemModelBuilder {
  NonImgItemModelBuilder id(long id);

  NonImgItemModelBuilder id(long id1, long id2);

  NonImgItemModelBuilder id(@Nullable CharSequence key);

  NonImgItemModelBuilder id(@Nullable CharSequence key1, long id);

  NonImgItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  NonImgItemModelBuilder id(@Nullable Number... ids);

  NonImgItemModelBuilder layout(@LayoutRes int layoutRes);

  NonImgItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  NonImgItemModelBuilder title(String title);

  NonImgItemModelBuilder created(String created);

  NonImgItemModelBuilder mcontext(Context context);

  /**
   * One overload takes a plain view listener; the other takes a model-aware listener that also
   * receives the clicked model, its views and its position.
   */
  NonImgItemModelBuilder clickListener(View.OnClickListener clickListener);

  NonImgItemModelBuilder clickListener(
      OnModelClickListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> clickListener);

  /**
   * Bind and unbind callbacks receive the generated model and its holder.
   */
  NonImgItemModelBuilder onBind(OnModelBoundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener);

  NonImgItemModelBuilder onUnbind(OnModelUnboundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener);

  NonImgItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener);

  NonImgItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener);
}
