/*
 * Fills and clears the holder's container field. The constructor requires a LinearLayout under the
 * given ID. unbind nulls the field and then the target, so unbinding twice throws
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

public class DFPnItemModel$DFPnItemHolder_ViewBinding implements Unbinder {
    private DFPnItemModel$DFPnItemHolder target;

    @UiThread
    public DFPnItemModel$DFPnItemHolder_ViewBinding(DFPnItemModel$DFPnItemHolder target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_dfpn, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DFPnItemModel$DFPnItemHolder target = this.target;
        // A null target shows that an earlier unbind already cleared the bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLinearLayout = null;

        this.target = null;
    }
}
