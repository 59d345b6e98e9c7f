/*
 * Looks up the holder's LinearLayout by ID and type when constructed, failing if it is missing,
 * and clears the field on unbind. The target is nulled last, so a second unbind throws
 * IllegalStateException.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class DFPItemModel$DFPItemHolder_ViewBinding implements Unbinder {
    private DFPItemModel$DFPItemHolder target;

    @UiThread
    public DFPItemModel$DFPItemHolder_ViewBinding(DFPItemModel$DFPItemHolder target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_dfp, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DFPItemModel$DFPItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLinearLayout = null;

        this.target = null;
    }
}
