/*
 * Fills and clears the holder's single image field. The constructor looks up the view by ID and
 * requires it to be a SimpleDraweeView. unbind nulls the field and then the target.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CoverItemModel$CoverItemHolder_ViewBinding implements Unbinder {
    private CoverItemModel$CoverItemHolder target;

    @UiThread
    public CoverItemModel$CoverItemHolder_ViewBinding(CoverItemModel$CoverItemHolder target, View source) {
        this.target = target;

        target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoverItemModel$CoverItemHolder target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSimpleDraweeView = null;

        this.target = null;
    }
}
