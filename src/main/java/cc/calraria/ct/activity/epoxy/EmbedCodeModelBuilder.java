/*
 * Declares the chainable setter surface for an Epoxy list item model. Each method assigns one
 * property or callback and returns the builder, so calls can be strung together before the model
 * is added to a controller. The id overloads set the model's stable identity, and layout and
 * spanSizeOverride adjust how it is placed. The on... methods register bind, unbind and visibility
 * callbacks typed to EmbedCodeModel_ and its LinkItemHolder.
 */
package cc.calraria.ct.activity.epoxy;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EmbedCodeModelBuilder {
  EmbedCodeModelBuilder id(long id);

  EmbedCodeModelBuilder id(long id1, long id2);

  EmbedCodeModelBuilder id(@Nullable CharSequence key);

  EmbedCodeModelBuilder id(@Nullable CharSequence key, long id);

  EmbedCodeModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  EmbedCodeModelBuilder id(@Nullable Number... ids);

  EmbedCodeModelBuilder layout(@LayoutRes int layoutRes);

  EmbedCodeModelBuilder onBind(OnModelBoundListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> listener);

  EmbedCodeModelBuilder onNewListener(OnNewListener newListener);

  EmbedCodeModelBuilder onUnbind(OnModelUnboundListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> listener);

  EmbedCodeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> listener);

  EmbedCodeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> listener);

  EmbedCodeModelBuilder read(ImageView coverImageView);

  EmbedCodeModelBuilder read_pause(ImageView playIconImageView);

  /**
   * The parameter is named fullScreenMode, and the implementing class stores the int in its
   * fullScreenMode field despite the method name.
   */
  EmbedCodeModelBuilder screenWidth(int fullScreenMode);

  EmbedCodeModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  EmbedCodeModelBuilder type(String title);

  EmbedCodeModelBuilder url(String url);
}
