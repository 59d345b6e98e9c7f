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
 * A builder interface for a model in a {@link com.airbnb.epoxy.EpoxyController}.
 */
public interface MemberWallItemModelBuilder {

    /**
     * Set a stable id for the model.
     */
    MemberWallItemModelBuilder id(long id);

    /**
     * Set a stable id for the model.
     *
     * @see #id(long)
     * @see #id(CharSequence)
     */
    MemberWallItemModelBuilder id(long id, long idHash2);

    /**
     * Set a stable id for the model.
     */
    MemberWallItemModelBuilder id(@Nullable CharSequence key);

    /**
     * Set a stable id for the model.
     */
    MemberWallItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... ids);

    /**
     * Set a stable id for the model.
     *
     * @see #id(CharSequence)
     */
    MemberWallItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set a stable id for the model.
     */
    MemberWallItemModelBuilder id(@Nullable Number... ids);

    /**
     * Set the layout to use for this model.
     *
     * @param layoutRes Layout resource.
     */
    MemberWallItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a callback that decides how many grid spans this model takes up.
     */
    MemberWallItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set a callback to be called when this model is bound to the holder (ie added to the recycler view).
     */
    MemberWallItemModelBuilder onBind(
            OnModelBoundListener<MemberWallItemModel_, MemberWallItemModel.MemberWallItemHolder> onModelBoundListener);


    /**
     * Set a callback to be called when this model is unbound from the holder (ie removed from the recycler view).
     */
    MemberWallItemModelBuilder onUnbind(
            OnModelUnboundListener<MemberWallItemModel_, MemberWallItemModel.MemberWallItemHolder> onModelUnboundListener);


    /**
     * Set a callback to be called when this model's view visibility state changes.
     */
    MemberWallItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MemberWallItemModel_, MemberWallItemModel.MemberWallItemHolder> onModelVisibilityStateChangedListener);


    /**
     * Set a callback to be called when this model's view's visibility changes.
     */
    MemberWallItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MemberWallItemModel_, MemberWallItemModel.MemberWallItemHolder> onModelVisibilityChangedListener);

    /**
     * The plain listener that bind attaches directly to the login_to_read view. Null is accepted
     * and clears the view's listener.
     */
    MemberWallItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Overload taking a model-aware listener. When clicked, that listener is given this model and
     * its holder along with the view.
     */
    MemberWallItemModelBuilder clickListener(OnModelClickListener<MemberWallItemModel_, MemberWallItemModel.MemberWallItemHolder> clickListener);

    /**
     * Second listener stored on the model. Like the first, it has a plain overload and a
     * model-aware overload.
     */
    MemberWallItemModelBuilder clickListener2(View.OnClickListener clickListener2);

    /**
     * Model-aware overload of clickListener2.
     */
    MemberWallItemModelBuilder clickListener2(OnModelClickListener<MemberWallItemModel_, MemberWallItemModel.MemberWallItemHolder> clickListener2);

    /**
     * Shown in tv_content only when title is also non-empty. Otherwise it leaves the view's
     * current text in place.
     */
    MemberWallItemModelBuilder content(String content);

    /**
     * Stores registerStr on the model. The register text in bind comes from a string resource
     * instead.
     */
    MemberWallItemModelBuilder registerStr(String registerStr);

    /**
     * Shown in tv_title only together with a non-empty content. In that case tv_content2 is also
     * hidden.
     */
    MemberWallItemModelBuilder title(String title);
}
