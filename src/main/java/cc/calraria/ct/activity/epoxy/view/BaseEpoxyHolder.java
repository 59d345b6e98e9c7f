/*
 * Binds each subclass's annotated view and color fields against the item view through ButterKnife.
 * Subclasses that override bindView must call super, or those fields stay null or zero.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class BaseEpoxyHolder extends EpoxyHolder {
    @Override
    @CallSuper
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
