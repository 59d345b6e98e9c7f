/*
 * Concrete model for the comment-count row: it adds bound and unbound callbacks to
 * CommentnItemModel, exposes commentCount and listener as chainable setters with matching getters,
 * and supplies the holder and default layout. Setters call onMutation before writing, so Epoxy can
 * reject edits to a model already added. handlePreBind and handlePostBind compare hashCode with
 * the value recorded in addTo, so equals and hashCode must cover every field bind reads.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import cc.calraria.ct.activity.R;

public class CommentnItemModel_ extends CommentnItemModel implements CommentnItemModelBuilder, GeneratedModel<CommentnItemModel.CommentnItemHolder> {
    /**
     * Null means no callback; only whether each is set takes part in equality.
     */
    private OnModelBoundListener<CommentnItemModel_, CommentnItemModel.CommentnItemHolder> boundListener;
    private OnModelUnboundListener<CommentnItemModel_, CommentnItemModel.CommentnItemHolder> unboundListener;

    public CommentnItemModel_() {
    }

    /**
     * addWithDebugValidation records the state right after adding, which is the baseline for the
     * later bind checks.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        this.addWithDebugValidation(epoxyController);
    }

    /**
     * Runs before bind and reports, with this message and the position, any change made since
     * addTo.
     */
    public void handlePreBind(EpoxyViewHolder eph, CommentnItemHolder h, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Order matters: the bound callback runs first and the check second, so a callback that edits
     * the model is reported too.
     */
    public void handlePostBind(CommentnItemHolder h, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, h, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public CommentnItemModel_ onBind(OnModelBoundListener<CommentnItemModel_, CommentnItemModel.CommentnItemHolder> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * The superclass unbind runs before the unbound callback.
     */
    public void unbind(CommentnItemModel.CommentnItemHolder holder) {
        super.unbind(holder);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, holder);
        }

    }

    public CommentnItemModel_ onUnbind(OnModelUnboundListener<CommentnItemModel_, CommentnItemModel.CommentnItemHolder> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Writes the field that bind turns into the label; for example, "5" shows as 我要留言 (5).
     */
    public CommentnItemModel_ commentCount(String commentCount) {
        this.onMutation();
        this.commentCount = commentCount;
        return this;
    }

    public String commentCount() {
        return this.commentCount;
    }

    public CommentnItemModel_ listener(OnNewListener listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    public OnNewListener listener() {
        return this.listener;
    }

    /**
     * The id overloads pass through to EpoxyModel and return this as CommentnItemModel_ for
     * chaining.
     */
    public CommentnItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CommentnItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CommentnItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CommentnItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CommentnItemModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public CommentnItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public CommentnItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public CommentnItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Visibility helpers forwarded to EpoxyModel, each returning this.
     */
    public CommentnItemModel_ show() {
        super.show();
        return this;
    }

    public CommentnItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CommentnItemModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * A fresh holder for a new view; its fields stay null until bindView binds them.
     */
    protected CommentnItemHolder createNewHolder() {
        return new CommentnItemHolder();
    }

    /**
     * The layout used unless layout(int) has set another.
     */
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_comment_n_item;
    }

    /**
     * Clears the callbacks and attributes, then the superclass state; afterwards bind shows the
     * zero-count label because commentCount is null.
     */
    public CommentnItemModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.commentCount = null;
        this.listener = null;
        super.reset();
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CommentnItemModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CommentnItemModel_ that = (CommentnItemModel_)o;
            // Callbacks are compared by presence only, so replacing one set listener with another
            // keeps the models equal and Epoxy sees no change.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if (this.commentCount != null) {
                if (!this.commentCount.equals(that.commentCount)) {
                    return false;
                }
            } else if (that.commentCount != null) {
                return false;
            }

            // listener is compared with its own equals, and null is handled the same way.
            if (this.listener != null) {
                if (!this.listener.equals(that.listener)) {
                    return false;
                }
            } else if (that.listener != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * Uses the same field order as equals: a present callback adds 1 before the remaining
     * multiplications by 31, and the string uses String.hashCode.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.commentCount != null ? this.commentCount.hashCode() : 0);
        result = 31 * result + (this.listener != null ? this.listener.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "CommentnItemModel_{commentCount=" + this.commentCount + ", listener=" + this.listener + "}" + super.toString();
    }
}
