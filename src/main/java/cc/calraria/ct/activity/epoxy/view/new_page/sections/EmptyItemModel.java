package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import holder.EmptyItemHolder;

/**
 * Adds no fields or bind logic; the row shows only its layout.
 */
@EpoxyModelClass(layout = 2131558697)
public abstract class EmptyItemModel extends EpoxyModelWithHolder<EmptyItemHolder> {
}
