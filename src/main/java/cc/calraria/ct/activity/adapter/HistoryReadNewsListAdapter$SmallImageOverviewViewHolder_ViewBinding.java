/*
 * Wires a SmallImageOverviewViewHolder to its item layout. The constructor looks up five required
 * child views in the source view by id and stores each one, cast to its expected widget type, in a
 * field of the holder. unbind clears those fields again. The constructor must run first, and
 * unbind may be called only once.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HistoryReadNewsListAdapter$SmallImageOverviewViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a second unbind call is detected
     * and rejected.
     */
    private HistoryReadNewsListAdapter.SmallImageOverviewViewHolder target;

    @UiThread
    public HistoryReadNewsListAdapter$SmallImageOverviewViewHolder_ViewBinding(HistoryReadNewsListAdapter.SmallImageOverviewViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type. A layout change therefore fails here, at bind time, rather
        // than as a null field later.
        target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mImgSimpleDraweeView, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
        target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.mPlayerIconImageView, "field 'mPlayerIconImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
        target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.mCreatedTimeTextView, "field 'mCreatedTimeTextView'", TextView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryReadNewsListAdapter.SmallImageOverviewViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgSimpleDraweeView = null;
        target.mPlayerIconImageView = null;
        target.mTitleTextView = null;
        target.mCreatedTimeTextView = null;
        target.mRelativeLayout = null;
    }
}
