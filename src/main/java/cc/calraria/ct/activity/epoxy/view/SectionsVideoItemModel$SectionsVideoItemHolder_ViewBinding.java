/*
 * Sets a SectionsVideoItemModel$SectionsVideoItemHolder's nested list and divider drawable from a
 * source view at construction; unbind clears the target reference and the list field, and each
 * binding allows only one unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class SectionsVideoItemModel$SectionsVideoItemHolder_ViewBinding implements Unbinder {
    private SectionsVideoItemModel$SectionsVideoItemHolder target;

    @UiThread
    public SectionsVideoItemModel$SectionsVideoItemHolder_ViewBinding(SectionsVideoItemModel$SectionsVideoItemHolder target, View source) {
        this.target = target;
        // Required lookup: if the view is missing or not a RecyclerView, construction fails rather
        // than leaving mRecyclerView null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSectionDecorationDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.recyclerview_divider_space);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionsVideoItemModel$SectionsVideoItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any second unbind hit the exception above.
            this.target = null;
            target.mRecyclerView = null;
        }
    }
}
