/*
 * Fills the holder's two view fields from an inflated item view and clears them again. The
 * constructor looks up each view by ID and type and fails if one is absent. unbind nulls the
 * fields and drops the target, so a second unbind throws.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class CommentsItemModel$CommentsItemHolder_ViewBinding implements Unbinder {
    private CommentsItemModel$CommentsItemHolder target;

    @UiThread
    public CommentsItemModel$CommentsItemHolder_ViewBinding(CommentsItemModel$CommentsItemHolder target, View source) {
        this.target = target;

        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty, "field 'mEmptyTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsItemModel$CommentsItemHolder target = this.target;
        // Guards against a double unbind, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyTextView = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
