/*
 * Concrete model for a comment row: it adds bound and unbound callbacks to CommentItemModel,
 * exposes the comment and listener as chainable setters with getters, and supplies the holder and
 * layout. Every setter calls onMutation first, which Epoxy uses to refuse edits to a model already
 * added. The bind checks compare against the hashCode recorded in addTo.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import cc.calraria.ct.activity.R;

public class CommentItemModel_ extends CommentItemModel implements GeneratedModel<CommentItemModel.CommentItemHolder>, CommentItemModelBuilder {
    /**
     * Optional callbacks; null means no callback runs.
     */
    private OnModelBoundListener<CommentItemModel_, CommentItemModel.CommentItemHolder> boundListener;
    private OnModelUnboundListener<CommentItemModel_, CommentItemModel.CommentItemHolder> unboundListener;


    /**
     * After the normal add, addWithDebugValidation records the model's state, which the later bind
     * checks compare against.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        this.addWithDebugValidation(epoxyController);
    }

    /**
     * Runs before bind and reports, with this message and the position, any change made since
     * addTo.
     */
    public void handlePreBind(EpoxyViewHolder eph, CommentItemHolder h, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound callback runs first and the state is checked afterwards, so a callback that
     * modifies the model is caught too.
     */
    public void handlePostBind(CommentItemHolder h, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, h, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Null clears the callback. Equality tracks only whether a callback is present, so swapping
     * one non-null callback for another leaves equals unchanged.
     */
    public CommentItemModel_ onBind(OnModelBoundListener<CommentItemModel_, CommentItemModel.CommentItemHolder> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * The unbound callback runs after CommentItemModel.unbind has already removed the row's click
     * listener.
     */
    public void unbind(CommentItemModel.CommentItemHolder holder) {
        super.unbind(holder);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, holder);
        }

    }

    public CommentItemModel_ onUnbind(OnModelUnboundListener<CommentItemModel_, CommentItemModel.CommentItemHolder> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * The builder names mTreeCommentVO and mListener write and read the treeCommentVO and listener
     * fields.
     */
    public CommentItemModel_ mTreeCommentVO(TreeCommentVO treeCommentVO1) {
        this.onMutation();
        this.treeCommentVO = treeCommentVO1;
        return this;
    }

    public TreeCommentVO mTreeCommentVO() {
        return this.treeCommentVO;
    }

    public CommentItemModel_ mListener(OnNewsListener listener1) {
        this.onMutation();
        this.listener = listener1;
        return this;
    }

    public OnNewsListener mListener() {
        return this.listener;
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this typed as CommentItemModel_, so
     * chaining keeps the concrete type.
     */
    public CommentItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CommentItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CommentItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CommentItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CommentItemModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public CommentItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public CommentItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public CommentItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public CommentItemModel_ show() {
        super.show();
        return this;
    }

    public CommentItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CommentItemModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Epoxy calls this to make a holder for each new view.
     */
    protected CommentItemHolder createNewHolder() {
        return new CommentItemHolder();
    }

    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_comment_item;
    }

    /**
     * Clears both callbacks and both attributes, then the superclass state; bind needs a new
     * comment set after this.
     */
    public CommentItemModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.treeCommentVO = null;
        this.listener = null;
        super.reset();
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CommentItemModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CommentItemModel_ that = (CommentItemModel_)o;
            // Callbacks are compared by presence alone, so two models with different non-null
            // bound listeners still count as equal here.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if (this.treeCommentVO != null) {
                if (!this.treeCommentVO.equals(that.treeCommentVO)) {
                    return false;
                }
            } else if (that.treeCommentVO != null) {
                return false;
            }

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

    public int hashCode() {
        int result = super.hashCode();
        // The presence flags mirror equals: a set bound listener adds 1 here, which grows to 31^3
        // = 29791 after the three later multiplications.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.treeCommentVO != null ? this.treeCommentVO.hashCode() : 0);
        result = 31 * result + (this.listener != null ? this.listener.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "CommentItemModel_{mTreeCommentVO=" + this.treeCommentVO + ", mListener=" + this.listener + "}" + super.toString();
    }
}
