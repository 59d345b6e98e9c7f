package cc.calraria.ct.activity.epoxy.view.new_page.sections;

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
 * A builder interface to generate {@link EpoxyModel}s which are also able to set values on the
 * generated view.
 */
public interface ImgItemModelBuilder {
  /**
   *
   * @param id Model ID Epoxy requires a stable, unique long identifier for every model. It uses
   * this to know which view type to recycle for a model, track view state, implement animations,
   * etc. If you have an id for this object, such as a database ID, that's the easiest way to
   * guarantee stability. You can also use some other method for hashing an identifying aspect of
   * the object to a long.
   */
  ImgItemModelBuilder id(long id);

  /**
   * Each id overload sets the one model id and replaces any earlier one. The key forms hash the
   * text into that long.
   */
  ImgItemModelBuilder id(@Nullable CharSequence key);

  ImgItemModelBuilder id(@Nullable Number... ids);

  ImgItemModelBuilder id(long id1, long id2);

  ImgItemModelBuilder id(@Nullable CharSequence key, long id);

  ImgItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * A null or empty url loads no image.
   */
  ImgItemModelBuilder url(String url);

  /**
   * Null, empty or whitespace-only content hides the caption.
   */
  ImgItemModelBuilder content(String content);

  /**
   * Stored as given and compared with equals. A new listener instance on each build makes the
   * model unequal to the previous one.
   */
  ImgItemModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The model-aware listener is wrapped into a View.OnClickListener. Null clears the click
   * handler.
   */
  ImgItemModelBuilder clickListener(
          OnModelClickListener<ImgItemModel_, ImgItemModel.ImgItemHolder> clickListener);

  /**
   * Setting any listener counts as a model change, so it must happen before the model is added to
   * a controller.
   */
  ImgItemModelBuilder onBind(
      OnModelBoundListener<ImgItemModel_, ImgItemModel.ImgItemHolder> listener);

  ImgItemModelBuilder onUnbind(
      OnModelUnboundListener<ImgItemModel_, ImgItemModel.ImgItemHolder> listener);

  ImgItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImgItemModel_, ImgItemModel.ImgItemHolder> listener);

  ImgItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImgItemModel_, ImgItemModel.ImgItemHolder> listener);

  /**
   * Override the default layout to use to build a view.
   */
  ImgItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set an override for {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}
   */
  ImgItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
