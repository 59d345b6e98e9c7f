/*
 * Epoxy list model for one section item that holds HTML content, a text size and four optional
 * listener callbacks, with the page_section_item_simple layout by default. Every setter for these
 * values calls onMutation before storing, so Epoxy can reject changes made after the model was
 * added to a controller. The pre-bind and post-bind hooks check that nothing changed between
 * adding and binding, or during binding. The model forwards bind, unbind and visibility events to
 * whichever listeners are set. equals and hashCode compare the listeners only by whether they are
 * present, so diffing reacts to content and size, not to new listener instances.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SectionItemModel_ extends SectionItemModel implements GeneratedModel<SectionItemModel.SectionItemHolder>, SectionItemModelBuilder {
    public OnModelBoundListener<SectionItemModel_, SectionItemModel.SectionItemHolder> boundListener;

    public OnModelUnboundListener<SectionItemModel_, SectionItemModel.SectionItemHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<SectionItemModel_, SectionItemModel.SectionItemHolder> visibilityStateChangedListener;

    public OnModelVisibilityChangedListener<SectionItemModel_, SectionItemModel.SectionItemHolder> visibilityChangedListener;

    /**
     * Adds the model through the base class, then registers it for Epoxy's debug check that it is
     * not mutated after being added.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SectionItemModel_ that = (SectionItemModel_) o;
        // Listeners are compared only by presence, not identity, so passing a fresh lambda on each
        // rebuild does not make an otherwise identical model unequal and force a rebind.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two null contents count as equal, and null against non-null does
        // not.
        if (htmlContent != null ? !htmlContent.equals(that.htmlContent) : that.htmlContent != null) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(that.textSize, textSize) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0 for set or unset, so listener identity
        // never changes the hash.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (htmlContent != null ? htmlContent.hashCode() : 0);
        // -0.0f == +0.0f is true in Java, so both zeros hash as 0 even though equals tells them
        // apart; unequal objects may share a hash, so the contract still holds.
        result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only content and text size, then appends the base model's own text.
        return "SectionItemModel_{" +
                "content=" + htmlContent +
                ", textSize=" + textSize +
                "}" + super.toString();
    }

    @Override
    public SectionItemModel_ content(String content) {
        // Must run before the field changes so Epoxy can throw if the model is already added and
        // locked.
        onMutation();
        this.htmlContent = content;
        return this;
    }

    @Override
    public SectionItemModel.SectionItemHolder createNewHolder() {
        // The holder starts with no view; mTextView stays null here until the holder is bound to
        // an inflated view.
        SectionItemModel.SectionItemHolder holder = new SectionItemModel.SectionItemHolder();
        holder.mTextView = null;
        return holder;
    }

    @Override
    public void handlePostBind(final SectionItemModel.SectionItemHolder object, int position) {
        // The listener runs after the bind itself; the check that follows then catches a bind or
        // listener that mutated this model.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SectionItemModel.SectionItemHolder object, final int position) {
        // Fails if any setter ran between adding the model to the controller and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SectionItemModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Register a listener callback to be invoked when this model is bound to a view.
     *
     * @param listener The callback, or null to remove it.
     */
    @Override
    public SectionItemModel_ onBind(OnModelBoundListener<SectionItemModel_, SectionItemModel.SectionItemHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Register a listener callback to be invoked when this model is unbound from a view.
     *
     * @param listener The callback, or null to remove it.
     */
    @Override
    public SectionItemModel_ onUnbind(OnModelUnboundListener<SectionItemModel_, SectionItemModel.SectionItemHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public SectionItemModel_ reset() {
        // Restores every attribute and listener of this class to its default (null or 0) before
        // the base class resets its own state, so one instance can be reused.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.htmlContent = null;
        this.textSize = 0;
        super.reset();
        return this;
    }

    /**
     * Section item html text size
     */
    @Override
    public SectionItemModel_ textSize(float textSize) {
        onMutation();
        this.textSize = textSize;
        return this;
    }

    @Override
    public SectionItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SectionItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SectionItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(SectionItemModel.SectionItemHolder object) {
        // The base unbind runs first and the listener after, the reverse of the visibility
        // callbacks below.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    public String content() {
        return htmlContent;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SectionItemModel.SectionItemHolder object) {
        // The listener is told before the base class handles the visibility change.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SectionItemModel.SectionItemHolder object) {
        // As with the percentage callback, the listener sees the state before the base handler.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SectionItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public float textSize() {
        return textSize;
    }

    /**
     * Register a listener callback to be invoked when this model's visibility changes on the screen.
     *
     * @param listener The callback to call when this view's visibility on the screen changes. Set to null to remove the listener.
     */
    @Override
    public SectionItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SectionItemModel_, SectionItemModel.SectionItemHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Register a listener callback to be invoked when this model's visibility state on the screen changes.
     *
     * @param listener The callback to call when this view's visibility on the screen changes. Set to null to remove the listener.
     */
    @Override
    public SectionItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionItemModel_, SectionItemModel.SectionItemHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Each id overload only delegates and returns this typed as SectionItemModel_, so chained
     * builder calls keep the concrete type.
     */
    @Override
    public SectionItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SectionItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SectionItemModel_ id(@Nullable CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SectionItemModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Used when no layout(...) call overrides the layout resource.
        return cc.calraria.ct.R.layout.page_section_item_simple;
    }
}
