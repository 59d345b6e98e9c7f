/*
 * Extends DFPnItemModel with the setters, bind hooks and equality that Epoxy's diffing relies on.
 * The model holds an ad view plus optional bind and unbind listeners. A controller adds the model
 * through addTo, which turns on debug validation. From then on, every setter calls onMutation
 * first, and handlePreBind and handlePostBind compare the model against the state recorded at add
 * time. So the model must be fully set up before it is added and left alone while bound. The id,
 * layout, span and visibility overloads only forward to the base and return this for chaining.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class DFPnItemModel_ extends DFPnItemModel implements DFPnItemModelBuilder, GeneratedModel<DFPnItemModel$DFPnItemHolder> {
    /**
     * Set through onBind and called from handlePostBind after each bind. Only whether it is null
     * takes part in equals and hashCode.
     */
    private OnModelBoundListener<DFPnItemModel_, DFPnItemModel$DFPnItemHolder> boundListener;
    private OnModelUnboundListener<DFPnItemModel_, DFPnItemModel$DFPnItemHolder> unboundListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base add runs first. Then the model's current state is recorded so the validate
        // calls below can detect later changes.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, DFPnItemModel$DFPnItemHolder holder,
                              final int position) {
        // Runs before the holder is filled. It fails if any attribute changed after addTo, because
        // the diff computed then would no longer match what gets bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
            + "and being bound.", position);
    }

    @Override
    public void handlePostBind(final DFPnItemModel$DFPnItemHolder object, int position) {
        // The listener fires before the second check, so a listener that changes the model is
        // caught by it.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DFPnItemModel_ onBind(
            OnModelBoundListener<DFPnItemModel_, DFPnItemModel$DFPnItemHolder> listener) {
        // Setting a listener counts as a mutation, so it has to happen before the model is added
        // to a controller.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(DFPnItemModel$DFPnItemHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public DFPnItemModel_ onUnbind(
            OnModelUnboundListener<DFPnItemModel_, DFPnItemModel$DFPnItemHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public DFPnItemModel_ publisherAdView(PublisherAdView publisherAdView) {
        onMutation();
        // Stored by reference in the field inherited from DFPnItemModel. Null is accepted, and
        // null is what reset leaves behind.
        this.publisherAdView = publisherAdView;
        return this;
    }

    public PublisherAdView publisherAdView() {
        return publisherAdView;
    }

    @Override
    public DFPnItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DFPnItemModel_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public DFPnItemModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public DFPnItemModel_ id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public DFPnItemModel_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public DFPnItemModel_ id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public DFPnItemModel_ layout(@LayoutRes int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public DFPnItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    protected DFPnItemModel$DFPnItemHolder createNewHolder() {
        return new DFPnItemModel$DFPnItemHolder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.epoxy_view_df_pn_item;
    }

    @Override
    public DFPnItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DFPnItemModel_ show(boolean arg0) {
        super.show(arg0);
        return this;
    }

    @Override
    public DFPnItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DFPnItemModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.publisherAdView = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DFPnItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DFPnItemModel_ that = (DFPnItemModel_) o;
        // Listeners are compared only by presence, so replacing one non-null listener with another
        // does not make the diff see a change.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        // Unlike the listeners, the ad view is compared with equals, so swapping it for an unequal
        // view marks the model as changed.
        if (publisherAdView != null ? !publisherAdView.equals(that.publisherAdView) : that.publisherAdView != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each flag adds 1 or 0 to the 31-based hash, matching the presence-only test in equals.
        // For example, a base hash of 7 with only a bound listener gives (7*31+1)*31+0 = 6758
        // before the ad view term is added.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (publisherAdView != null ? publisherAdView.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the ad view is printed. The listeners are left out, and the base description is
        // appended after the closing brace.
        return "DFPnItemModel_{"
            + "publisherAdView=" + publisherAdView
            + "}" + super.toString();
    }
}
