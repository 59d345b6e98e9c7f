/*
 * Lists the chained setters used to configure an AlignItemModel: ids, lifecycle and visibility
 * listeners, content attributes, layout and span size. Each method returns the builder so calls
 * can be chained.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.ParagraphTitleType;
import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Map;

/**
 * A builder interface for creating {@link AlignItemModel}.
 */
public interface AlignItemModelBuilder {

  /**
   * The id overloads give Epoxy different ways to set the model id it uses to track the item
   * between builds.
   */
  AlignItemModelBuilder id(long id);

  AlignItemModelBuilder id(long id0, long id1);

  AlignItemModelBuilder id(@Nullable CharSequence key);

  AlignItemModelBuilder id(@Nullable Number... ids);

  AlignItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  AlignItemModelBuilder id(@Nullable CharSequence key, long id);

  AlignItemModelBuilder onBind(OnModelBoundListener<AlignItemModel_, AlignItemModel.AlignItemHolder> listener);

  AlignItemModelBuilder onUnbind(OnModelUnboundListener<AlignItemModel_, AlignItemModel.AlignItemHolder> listener);

  AlignItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlignItemModel_, AlignItemModel.AlignItemHolder> listener);

  AlignItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AlignItemModel_, AlignItemModel.AlignItemHolder> listener);

  /**
   * RED renders the paragraph in red; any value other than NONE scales the text by 1.5.
   */
  AlignItemModelBuilder paragraphTitle(ParagraphTitleType paragraphTitle);

  /**
   * The HTML body text; it must be non-null when keyWordLink has entries.
   */
  AlignItemModelBuilder content(String content);

  AlignItemModelBuilder textSize(float textSize);

  AlignItemModelBuilder showMask(boolean showMask);

  /**
   * Receives taps on links inside the rendered text.
   */
  AlignItemModelBuilder clickListener(BetterLinkMovementMethod.OnLinkClickListener clickListener);

  /**
   * Each key found in content is wrapped in a link to its value before the HTML is parsed.
   */
  AlignItemModelBuilder keyWordLink(Map<String, String> keyWordLink);

  AlignItemModelBuilder layout(@LayoutRes int layoutRes);

  AlignItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
