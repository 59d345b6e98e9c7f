package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import holder.EmptyItemHolder;

/**
 * A builder interface to generate {@link EpoxyModel}s which are also able to set values on the
 * generated view.
 */
public interface EmptyItemModelBuilder {
  /**
   *
   * @param id Model ID Epoxy requires a stable, unique long identifier for every model. It uses
   * this to know which view type to recycle for a model, track view state, implement animations,
   * etc. If you have an id for this object, such as a database ID, that's the easiest way to
   * guarantee stability. You can also use some other method for hashing an identifying aspect of
   * the object to a long.
   */
  EmptyItemModelBuilder id(long id);

  /**
   * Each id overload sets the one model id and replaces any id set by an earlier call. The key
   * forms hash the text into that long.
   */
  EmptyItemModelBuilder id(@Nullable CharSequence key);

  /**
   * The values are combined into one id, so the same values in the same order give the same id on
   * every build.
   */
  EmptyItemModelBuilder id(@Nullable Number... ids);

  EmptyItemModelBuilder id(long id1, long id2);

  EmptyItemModelBuilder id(@Nullable CharSequence key, long id);

  EmptyItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Setting or clearing a listener counts as a model change, so it has to be done before the model
   * is added to a controller.
   */
  EmptyItemModelBuilder onBind(
      OnModelBoundListener<EmptyItemModel_, EmptyItemHolder> listener);

  EmptyItemModelBuilder onUnbind(
      OnModelUnboundListener<EmptyItemModel_, EmptyItemHolder> listener);

  EmptyItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyItemModel_, EmptyItemHolder> listener);

  EmptyItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyItemModel_, EmptyItemHolder> listener);

  /**
   * Override the default layout to use to build a view.
   */
  EmptyItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set an override for {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}
   */
  EmptyItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
