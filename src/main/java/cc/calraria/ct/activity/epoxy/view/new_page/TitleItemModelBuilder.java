package cc.calraria.ct.activity.epoxy.view.new_page;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link TitleItemModel_}.
 */
public interface TitleItemModelBuilder {

    /**
     * @param CatShowTagColor Attribute property value.
     * @return This builder to continue configuring the model.
     */
    TitleItemModelBuilder CatShowTagColor(String CatShowTagColor);

    /**
     * @param CatShowTagName Attribute property value.
     * @return This builder to continue configuring the model.
     */
    TitleItemModelBuilder CatShowTagName(String CatShowTagName);

    /**
     * Authors
     * @param authors Attribute property value.
     * @return This builder to continue configuring the model.
     */
    TitleItemModelBuilder authors(String authors);

    /**
     * Created
     * @param created Attribute property value.
     * @return This builder to continue configuring the model.
     */
    TitleItemModelBuilder created(String created);

    /**
     * Main title
     * @param title Attribute property value.
     * @return This builder to continue configuring the model.
     */
    TitleItemModelBuilder title(String title);

    /**
     * @param subTitle Attribute property value.
     * @return This builder to continue configuring the model.
     */
    TitleItemModelBuilder subTitle(String subTitle);

    /**
     * @param textSize Attribute property value.
     * @return This builder to continue configuring the model.
     */
    TitleItemModelBuilder textSize(float textSize);

    /**
     * All id overloads set one model id. It must stay the same for the same item across rebuilds
     * and be unique within the controller.
     */
    TitleItemModelBuilder id(long id);

    TitleItemModelBuilder id(long id1, long id2);

    TitleItemModelBuilder id(@Nullable CharSequence key);

    TitleItemModelBuilder id(@Nullable CharSequence key, long id);

    TitleItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    TitleItemModelBuilder id(@Nullable Number... ids);

    /**
     * Overrides the default layout, which must still hold the holder's six view ids.
     */
    TitleItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Only whether a listener is set counts toward model equality, so replacing one listener with
     * another does not count as a change.
     */
    TitleItemModelBuilder onBind(OnModelBoundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener);

    TitleItemModelBuilder onUnbind(OnModelUnboundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener);

    TitleItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener);

    TitleItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener);

    /**
     * Lets the model take a span count other than its default in a grid layout.
     */
    TitleItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
