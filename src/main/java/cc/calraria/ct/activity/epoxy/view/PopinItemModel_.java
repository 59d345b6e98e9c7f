/*
 * A generated Epoxy model subclass that adds four lifecycle listener slots to PopinItemModel and
 * turns its listener and recommendView fields into chainable setters. A controller adds the model
 * through addTo. Epoxy then calls handlePreBind, the bind itself and handlePostBind, with unbind
 * and the visibility callbacks coming later. Each hook forwards to the matching listener when one
 * is set. Every setter calls onMutation first so Epoxy's debug validation can catch a model
 * changed after being added, while equals and hashCode decide whether a rebuilt model counts as
 * changed.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.R;
import cc.popin.sdk.PopinRecommendView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PopinItemModel_ extends PopinItemModel
        implements GeneratedModel<PopinItemModel.PopinItemHolder>, PopinItemModelBuilder {
    /**
     * Each listener slot stays null until its setter runs or after reset, and a null slot means
     * the matching callback is skipped.
     */
    public OnModelBoundListener<PopinItemModel_, PopinItemModel.PopinItemHolder> boundListener;
    public OnModelUnboundListener<PopinItemModel_, PopinItemModel.PopinItemHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<PopinItemModel_, PopinItemModel.PopinItemHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<PopinItemModel_, PopinItemModel.PopinItemHolder> visibilityListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model registers with the controller before addWithDebugValidation runs, so the later
        // pre-bind and post-bind checks have a state of this model to compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PopinItemModel_)) return false;
        if (!super.equals(o)) return false;
        PopinItemModel_ that = (PopinItemModel_) o;
        // Listeners count only by whether they are set, not by identity, so passing a fresh lambda
        // on every rebuild does not make the model look changed and force a rebind.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // The OnNewListener and PopinRecommendView are compared with their own equals, so a
        // different instance counts as a change unless those classes define equality otherwise.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (recommendView != null ? !recommendView.equals(that.recommendView) : that.recommendView != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, with each listener adding 1 when set and 0 when not; for example, with
        // only boundListener set, this step gives 31 * super.hashCode() + 1 whatever lambda is
        // held.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (recommendView != null ? recommendView.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels name the setters rather than the fields, so listener prints as onNewListener
        // and recommendView as onPopinView.
        return "PopinItemModel_{"
                + "onNewListener=" + listener
                + ", onPopinView=" + recommendView
                + "}" + super.toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_popin;
    }

    @Override
    public PopinItemHolder createNewHolder() {
        // The new holder starts with both view references cleared and holds no view until Epoxy
        // binds it to the inflated layout.
        PopinItemHolder p = new PopinItemHolder();
        p.mCover = null;
        p.mPopinItemView = null;
        return p;
    }

    @Override
    public PopinItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PopinItemModel_ onBind(
            OnModelBoundListener<PopinItemModel_, PopinItemModel.PopinItemHolder> boundListener) {
        // onMutation runs before the assignment so that, with debug validation on, changing a
        // model already added to a controller is reported instead of silently altering what is
        // shown; every setter below follows the same order.
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public PopinItemModel_ onNewListener(OnNewListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public PopinItemModel_ onPopinView(PopinRecommendView recommendView) {
        onMutation();
        this.recommendView = recommendView;
        return this;
    }

    @Override
    public PopinItemModel_ onUnbind(
            OnModelUnboundListener<PopinItemModel_, PopinItemModel.PopinItemHolder> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public PopinItemModel_ reset() {
        // Every field this class sets goes back to null before super.reset restores the base
        // state, so a reused model carries no stale listener or view.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        listener = null;
        recommendView = null;
        super.reset();
        return this;
    }

    @Override
    public PopinItemModel_ layout(@LayoutRes int layoutRes) {
        // The layout, show, hide and span overrides only delegate and narrow the return type so
        // calls keep chaining on PopinItemModel_.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PopinItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PopinItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(PopinItemHolder holder) {
        // The base unbind runs first, so the unbound listener sees the holder after the model's
        // own cleanup.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * These getters share the setters' names but take no argument, and they return null before the
     * setter has run or after reset.
     */
    public OnNewListener onNewListener() {
        return listener;
    }

    public PopinRecommendView onPopinView() {
        return recommendView;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, PopinItemModel.PopinItemHolder holder) {
        // The user listener fires before the base class handles the change, and
        // onVisibilityStateChanged keeps the same order.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PopinItemHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, PopinItemModel.PopinItemHolder object,
                              final int position) {
        // Fails when the model's state no longer matches what it was when added, meaning it was
        // mutated between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PopinItemHolder object, int position) {
        // The bound listener runs before the check, so a listener that mutates the model during
        // binding is caught by the same validation.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PopinItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PopinItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PopinItemModel_, PopinItemHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public PopinItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PopinItemModel_, PopinItemHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public PopinItemModel_ id(long id) {
        // The id overloads pass straight through to EpoxyModel and return this model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public PopinItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PopinItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PopinItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PopinItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public PopinItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
