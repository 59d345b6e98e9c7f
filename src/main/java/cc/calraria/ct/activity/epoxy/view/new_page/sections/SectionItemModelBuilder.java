package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chained setters for a SectionItemModel_; every method returns the same instance so calls can be
 * strung together. The id overloads all reduce to one long model id, and items shown together
 * should get distinct ids. content and textSize both take part in equality: content is compared as
 * a string, and null content is allowed. The four listener setters only count by whether a
 * listener is set, so swapping one non-null listener for another does not make two models unequal.
 */
public interface SectionItemModelBuilder {
    /**
     * @param id Model ID to set
     * @return This builder instance
     */
    SectionItemModelBuilder id(long id);

    /**
     * @param key Key used to generate model IDs
     * @param otherKeys Keys used to generate model IDs
     * @return This builder instance
     */
    SectionItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids Numbers used to generate the model ID
     * @return This builder instance
     */
    SectionItemModelBuilder id(@Nullable Number... ids);

    /**
     * @param id1 First ID for generating a unique ID
     * @param id2 Second ID for generating a unique ID
     * @return This builder instance
     */
    SectionItemModelBuilder id(long id1, long id2);

    /**
     * @param id1 First ID for generating a unique ID
     * @param id2 Second ID for generating a unique ID
     * @return This builder instance
     */
    SectionItemModelBuilder id(@Nullable CharSequence id1, long id2);

    /**
     * @param id Model ID to set
     * @return This builder instance
     */
    SectionItemModelBuilder id(@Nullable CharSequence id);

    /**
     * @param layout Resource of the model's layout
     * @return This builder instance
     */
    SectionItemModelBuilder layout(@LayoutRes int layout);

    /**
     * @param content Section item html content
     * @return This builder instance
     */
    SectionItemModelBuilder content(String content);

    /**
     * @param textSize Section item html text size
     * @return This builder instance
     */
    SectionItemModelBuilder textSize(float textSize);

    /**
     * @param spanSizeOverride Span size for the model
     * @return This builder instance
     */
    SectionItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * @param listener Model building listener
     * @return This builder instance
     */
    SectionItemModelBuilder onBind(OnModelBoundListener<SectionItemModel_, SectionItemModel.SectionItemHolder> listener);

    /**
     * @param listener Model building listener
     * @return This builder instance
     */
    SectionItemModelBuilder onUnbind(OnModelUnboundListener<SectionItemModel_, SectionItemModel.SectionItemHolder> listener);

    /**
     * @param listener Model building listener
     * @return This builder instance
     */
    SectionItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionItemModel_, SectionItemModel.SectionItemHolder> listener);

    /**
     * @param listener Model building listener
     * @return This builder instance
     */
    SectionItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionItemModel_, SectionItemModel.SectionItemHolder> listener);
}
