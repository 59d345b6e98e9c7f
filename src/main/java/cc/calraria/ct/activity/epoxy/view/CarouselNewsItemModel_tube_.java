/*
 * Extends the carousel news model with Epoxy's generated behavior: fluent setters that write the
 * parent's listType, homePageNewsVOs, carouselListener and tubeListener fields, optional bind,
 * unbind and visibility callbacks, and value equality used for diffing. Every setter calls
 * onMutation first, so Epoxy can refuse a change made after the model has been added to a
 * controller. addTo records the model with debug validation. The pre-bind and post-bind hooks then
 * check that the hashCode has not changed since that point. equals and hashCode compare listeners
 * only by whether they are set, so replacing one listener with another does not mark the model as
 * changed.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

public class CarouselNewsItemModel_tube_ extends CarouselNewsItemModel_tube implements GeneratedModel<CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube>, CarouselNewsItemModel_tubeBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; each is null until set and is cleared again by reset.
     */
    public OnModelBoundListener boundListener;
    public OnModelUnboundListener unboundListener;
    public OnModelVisibilityStateChangedListener visibilityStateChangedListener;
    public OnModelVisibilityChangedListener visibilityChangedListener;

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.epoxy_item_carousel_news_tube;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model to the controller first; addWithDebugValidation then records
        // its state, so later mutation checks have a baseline to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public CarouselNewsItemModel_tube_ checklist(String listType) {
        // onMutation runs before the write, so Epoxy can refuse the change before the field is
        // touched.
        onMutation();
        super.listType = listType;
        return this;
    }

    public String checklist() {
        return super.listType;
    }

    @Override
    public CarouselNewsItemModel_tube_ mHomePageNewsVOs(ArrayList<HomePageNewsVO> mHomePageNewsVOs) {
        onMutation();
        // The list is stored by reference, so later changes to the same ArrayList also change what
        // this model's equals and hashCode return.
        super.homePageNewsVOs = mHomePageNewsVOs;
        return this;
    }

    public ArrayList<HomePageNewsVO> mHomePageNewsVOs() {
        return super.homePageNewsVOs;
    }

    @Override
    public CarouselNewsItemModel_tube_ listener(OnCarouselListener mCarouselListener) {
        onMutation();
        super.carouselListener = mCarouselListener;
        return this;
    }

    public OnCarouselListener listener() {
        return super.carouselListener;
    }

    @Override
    public CarouselNewsItemModel_tube_ onTubeListener(OnTubeListener mTubeListener) {
        onMutation();
        super.tubeListener = mTubeListener;
        return this;
    }

    public OnTubeListener onTubeListener() {
        return super.tubeListener;
    }

    @Override
    public CarouselNewsItemModel_tube_ onBind(OnModelBoundListener<CarouselNewsItemModel_tube_, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ onUnbind(OnModelUnboundListener<CarouselNewsItemModel_tube_, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselNewsItemModel_tube_, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ onVisibilityChanged(OnModelVisibilityChangedListener<CarouselNewsItemModel_tube_, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube dataBindingHolder, int position) {
        {
            // Compares the current hashCode with the one recorded in addTo; calling any setter
            // between adding and binding makes this throw with the given message.
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }
    }

    @Override
    public void handlePostBind(CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube object, int position) {
        // The bound listener runs before the check below, so if it changes any field that hashCode
        // covers, that validation fails.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        {
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }
    }

    @Override
    public void unbind(CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube object) {
        // The user listener is notified before the parent's handler, the same order used in
        // onVisibilityStateChanged below.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CarouselNewsItemModel_tube_ reset() {
        // Clears all eight fields, listeners and data alike, before the parent's reset, so a
        // reused model keeps no callbacks or data from its earlier use.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        super.listType = null;
        super.homePageNewsVOs = null;
        super.carouselListener = null;
        super.tubeListener = null;
        super.reset();
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ show() {
        super.show();
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CarouselNewsItemModel_tube_ layout(@LayoutRes int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects every other model class, including an instance of the parent type
        // alone.
        if (!(o instanceof CarouselNewsItemModel_tube_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarouselNewsItemModel_tube_ that = (CarouselNewsItemModel_tube_) o;
        // Listeners count only by presence: two models with different non-null bound listeners
        // still compare equal, so swapping callbacks alone does not make Epoxy rebind the item.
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
        // listType and the news list are compared by value; ArrayList equality checks element by
        // element, so it depends on HomePageNewsVO's own equals.
        if (super.listType != null ? !super.listType.equals(that.listType) : that.listType != null) {
            return false;
        }
        if (super.homePageNewsVOs != null ? !super.homePageNewsVOs.equals(that.homePageNewsVOs) : that.homePageNewsVOs != null) {
            return false;
        }
        if ((super.carouselListener == null) != (that.carouselListener == null)) {
            return false;
        }
        if ((super.tubeListener == null) != (that.tubeListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a set listener adds 1 and a null one adds 0, while data fields add their
        // own hashCodes. For example, if super.hashCode() is 5 and only boundListener is set, the
        // first two steps give 31*5+1 = 156 and then 31*156+0 = 4836.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (super.listType != null ? super.listType.hashCode() : 0);
        result = 31 * result + (super.homePageNewsVOs != null ? super.homePageNewsVOs.hashCode() : 0);
        result = 31 * result + (super.carouselListener != null ? 1 : 0);
        result = 31 * result + (super.tubeListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels use the setter names rather than the field names, so checklist= shows
        // listType and listener= shows carouselListener.
        return "CarouselNewsItemModel_tube_{" +
                "checklist=" + listType +
                ", mHomePageNewsVOs=" + homePageNewsVOs +
                ", listener=" + carouselListener +
                ", onTubeListener=" + tubeListener +
                "}" + super.toString();
    }

    @Override
    public CarouselNewsItemHolder_tube createNewHolder(ViewParent viewParent) {
        CarouselNewsItemHolder_tube holder_ = new CarouselNewsItemHolder_tube();
        holder_.mAutoScrollViewPager = null;
        return (CarouselNewsItemHolder_tube) holder_;
    }
}
