/*
 * Declares a row model with no attributes, only a layout. EmptyItemModel_ below is the concrete
 * subclass built on it.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.ct.R;

import holder.EmptyItemHolder;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.epoxy_view_empty)
public abstract class EmptyItemModel extends EpoxyModelWithHolder<EmptyItemHolder> {
}
