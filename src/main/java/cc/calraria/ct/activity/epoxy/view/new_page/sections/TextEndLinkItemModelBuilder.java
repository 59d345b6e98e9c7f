package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained setters for a TextEndLinkItemModel_; every method returns the same instance. The id
 * overloads all reduce to one long model id, which should be distinct for each item shown
 * together. title is the link text. When it is null or empty, the row shows a blank line and url
 * is not used. url becomes the href of that one link. clickListener receives taps on the link and
 * is cleared when the view is unbound. textSize can be set, but on every bind it is replaced by
 * the personalized size, and the shown text is 1.25 times that value in sp.
 */
public interface TextEndLinkItemModelBuilder {
    /**
     * @param id Model ID to set
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder id(long id);

    /**
     * @param key Key used to generate model IDs
     * @param otherKeys Keys used to generate model IDs
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids Numbers used to generate the model ID
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder id(@Nullable Number... ids);

    /**
     * @param id1 First ID for generating a unique ID
     * @param id2 Second ID for generating a unique ID
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder id(long id1, long id2);

    /**
     * @param id1 First ID for generating a unique ID
     * @param id2 Second ID for generating a unique ID
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder id(@Nullable CharSequence id1, long id2);

    /**
     * @param id Model ID to set
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder id(@Nullable CharSequence id);

    /**
     * @param title Text on hyperlink
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder title(String title);

    /**
     * @param url Hyperlink address
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder url(String url);

    /**
     * @param clickListener Click listener
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder clickListener(BetterLinkMovementMethod.OnLinkClickListener clickListener);

    /**
     * @param layout Resource of the model's layout
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder layout(@LayoutRes int layout);

    /**
     * @param textSize Text size; replaced by the personalized text size when binding
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder textSize(float textSize);

    /**
     * @param spanSizeOverride Span size for the model
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * @param listener Model building listener
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder onBind(OnModelBoundListener<TextEndLinkItemModel_, TextEndLinkItemModel.TextEndLinkItemHold> listener);

    /**
     * @param listener Model building listener
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder onUnbind(OnModelUnboundListener<TextEndLinkItemModel_, TextEndLinkItemModel.TextEndLinkItemHold> listener);

    /**
     * @param listener Model building listener
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextEndLinkItemModel_, TextEndLinkItemModel.TextEndLinkItemHold> listener);

    /**
     * @param listener Model building listener
     * @return This builder instance
     */
    TextEndLinkItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextEndLinkItemModel_, TextEndLinkItemModel.TextEndLinkItemHold> listener);
}
